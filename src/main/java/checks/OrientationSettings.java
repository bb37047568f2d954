// Hands on to kotlin.jvm.internal.Ref.IntRef (value = element): the name this build's code calls it by.
package checks;

// An int the code's lambdas share and change (IntRef is final, so this holds the value itself).
public final class OrientationSettings {
    public int value;
}
