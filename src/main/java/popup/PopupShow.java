package popup;

import android.view.View;

// The annotation popup has its new place: it shows.
public final class PopupShow implements Runnable {
    public final View view;
    public final int kind;

    public PopupShow(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
