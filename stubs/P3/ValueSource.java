// Stand-in for a Guava internal type (name as in this app's build).
package P3;

public final class ValueSource {
}
