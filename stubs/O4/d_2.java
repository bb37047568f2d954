// Stand-in for firebase-encoders' ObjectEncoder (renamed O4.d): encodes an object into a context.
package O4;

public interface d_2 {
    void a(Object value, Object context);
}
