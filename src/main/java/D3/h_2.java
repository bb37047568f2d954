// Hands on to kotlin.NoWhenBranchMatchedException: the name this build's code calls it by.
package D3;

public class h_2 extends kotlin.NoWhenBranchMatchedException {
    public h_2() {
        super();
    }
}
