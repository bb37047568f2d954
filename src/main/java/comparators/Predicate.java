// The app's list comparators (app.common.Predicate), under the name this part of the code uses.
package comparators;

public final class Predicate extends app.common.Predicate {
    public Predicate(int kind) {
        super(kind);
    }
}
