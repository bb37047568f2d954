// Hands on to app.common.ActionHandler: the name this build's code calls it by.
package actions;

public class ActionHandler extends app.common.ActionHandler {
    public ActionHandler(int kind, Object owner) {
        super(kind, owner);
    }
}
