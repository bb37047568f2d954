// SettingsScreen's dialog callback under the name it builds it by: input.InputCallback.
package callbacks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.settings.SettingsScreen;

public final class InputCallback extends input.InputCallback {
    public InputCallback(SettingsScreen screen) {
        super(screen);
    }
}
