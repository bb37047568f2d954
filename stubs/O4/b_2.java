// Stand-in for firebase-encoders' EncodingException (com.google.firebase.encoders.EncodingException, renamed O4.b).
package O4;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
