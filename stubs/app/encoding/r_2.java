// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (R8 put it in this package as r): writes a field's value.
package app.encoding;

import O4.c_2;

public class r_2 implements O4.e_2 {
    public void b(c_2 field, String value, boolean inline) {
    }

    public void e(c_2 field, int value, boolean inline) {
    }
}
