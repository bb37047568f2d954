// The app's list comparators (app.common.Predicate), under the name this part of the code uses.
package selectors;

public final class ItemSelector extends app.common.Predicate {
    public ItemSelector(int kind) {
        super(kind);
    }
}
