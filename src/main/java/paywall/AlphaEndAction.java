package paywall;

import android.view.View;

// The end of a fade-in (kind 0: the subscription screen's close button): the view becomes clickable.
public final class AlphaEndAction implements Runnable {
    public final View view;
    public final int kind;

    public AlphaEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
