package app.lambdas;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A screen's answer to a change of the network state (kind 12: WelcomeScreen keeps whether it is connected).
public final class ScreenLambda implements Function1<Boolean, Unit> {
    public final int kind;
    public final Object screen;

    public ScreenLambda(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Unit invoke(Boolean connected) {
        ((WelcomeScreen) this.screen).isConnected = connected;
        return Unit.INSTANCE;
    }
}
