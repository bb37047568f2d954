// Hands on to the list comparators (app.common.Predicate): the name this build's code calls it by.
package app.misc;

public class Predicate extends app.common.Predicate {
    public Predicate(int kind) {
        super(kind);
    }
}
