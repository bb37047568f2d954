// Hands on to kotlin.NoWhenBranchMatchedException: the name this build's code calls it by.
package app.errors;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
