// Hands on to kotlin.jvm.internal.Ref.IntRef (a = element): the name this build's code calls it by.
package y7;

public final class o_2 {
    public int a;

    public o_2() {
    }

    public o_2(int value) {
        this.a = value;
    }
}
