// Hands on to kotlin.jvm.internal.Ref.BooleanRef (value = element): the name this build's code calls it by.
package lang;

// A boolean the code's lambdas share and change (BooleanRef is final, so this holds the value itself).
public final class BooleanFlag {
    public boolean value;
}
