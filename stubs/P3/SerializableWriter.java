// Stand-in for a Guava internal interface (name as in this app's build): copies values to an immutable form.
package P3;

public interface SerializableWriter {
    Object copyToImmutable(ValueSource source);
}
