// Hands on to kotlin.NoWhenBranchMatchedException: the name this build's code calls it by.
package errors;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
