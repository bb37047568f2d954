// SettingsScreen's Koin parameters (the screen itself) under the name it builds them by: app.common.ActionHandler.
package callbacks;

import app.common.ActionHandler;

public final class ScreenAction extends ActionHandler {
    public ScreenAction(Object owner, int kind) {
        super(kind, owner);
    }
}
