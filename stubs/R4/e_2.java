// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (renamed R4.e): writes a field's value.
package R4;

import O4.c_2;

public class e_2 implements O4.e_2 {
    public void e(c_2 field, String value, boolean inline) {
    }

    public void b(c_2 field, int value, boolean inline) {
    }
}
