/*
 * Adapts two home-screen events to a Kotlin Function1 that returns Unit. In mode 0 the argument is
 * an IntentSender, launched through the screen's camera launcher. In any other mode it is a
 * Boolean connectivity state, stored on the screen, with ads loaded when it is true.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.IntentSenderRequest;
import kotlin.jvm.internal.Intrinsics;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

/**
 * Handles the home screen's intent-sender requests and connectivity changes,
 * selecting behaviour by a mode constant.
 */
public final class HomeBooleanCallback implements Function1<Object, Unit> {

    public final int mode;
    public final HomeScreen screen;

    public HomeBooleanCallback(HomeScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                android.content.IntentSender intentSender = (android.content.IntentSender) value;
                Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                screen.cameraLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
                return unit;
            }
            default: {
                // A false value only clears the flag. Ads are requested on every true report, so
                // repeated true reports call loadAds again each time.
                boolean isInternetConnected = ((Boolean) value).booleanValue();
                android.util.Log.d("Zxczcx", "isInternetConnected = " + isInternetConnected);
                screen.isInternetConnected = isInternetConnected;
                if (isInternetConnected) {
                    screen.loadAds();
                }
                return unit;
            }
        }
    }
}
