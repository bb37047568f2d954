// Stand-in for firebase-encoders' ObjectEncoderContext (renamed O4.e).
package O4;

public interface e_2 {
}
