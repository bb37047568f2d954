// WelcomeScreen's Koin parameters under the name it builds them by: app.welcome.WelcomeScreenSupplier.
package welcome;

import app.welcome.WelcomeScreenSupplier;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

public final class WelcomeParameters extends WelcomeScreenSupplier {
    public WelcomeParameters(WelcomeScreen screen, int caseId) {
        super(screen, caseId);
    }
}
