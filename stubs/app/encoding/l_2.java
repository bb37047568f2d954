// Stand-in for firebase-encoders-proto's AtProtobuf (R8 put it in this package as l): a field tag's value.
package app.encoding;

public final class l_2 {
    public final int tag;

    public l_2(int tag) {
        this.tag = tag;
    }
}
