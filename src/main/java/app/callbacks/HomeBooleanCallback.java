package app.callbacks;

import app.core.VoidResult;
import app.functions.BooleanCallback;
import app.result.SenderRequest;
import app.util.Preconditions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

/**
 * Handles the home screen's intent-sender requests and connectivity changes,
 * selecting behaviour by a mode constant.
 */
public final class HomeBooleanCallback implements BooleanCallback {

    public final int mode;
    public final HomeScreen screen;

    public HomeBooleanCallback(HomeScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object value) {
        VoidResult unit = VoidResult.INSTANCE;
        switch (mode) {
            case 0: {
                android.content.IntentSender intentSender = (android.content.IntentSender) value;
                Preconditions.checkParameter(intentSender, "intentSender");
                screen.cameraLauncher.launch(new SenderRequest(intentSender, null, 0, 0));
                return unit;
            }
            default: {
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
