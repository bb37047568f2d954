// Hands on to kotlin.jvm.internal.Intrinsics (through checks.Preconditions): the name this build's code calls it by.
package y7;

public final class Preconditions extends checks.Preconditions {
}
