package fileSelection;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.selection.FileSelectionScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * The Koin parameters of FileSelectionScreen's lookups (preferences.LazyFactory 1-4), by kind: 0-2 the screen;
 * 3 the network monitor's callback, which keeps whether an interstitial may be loaded (online).
 */
public final class SelectionInitializer implements Function0<ParametersHolder> {
    public final FileSelectionScreen screen;
    public final int kind;

    public SelectionInitializer(FileSelectionScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public ParametersHolder invoke() {
        if (this.kind == 3) {
            Function1<Boolean, Unit> onNetworkStateChanged = connected -> {
                this.screen.isAdReady = connected;
                return Unit.INSTANCE;
            };
            return ParametersHolderKt.parametersOf(onNetworkStateChanged);
        }
        return ParametersHolderKt.parametersOf(this.screen);
    }
}
