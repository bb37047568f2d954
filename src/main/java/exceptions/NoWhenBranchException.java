// Hands on to kotlin.NoWhenBranchMatchedException: the name this build's code calls it by.
package exceptions;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}
