package ripple;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.RippleView;

// The edit button has grown into place: it takes taps and starts to pulse.
public final class RippleEndAction implements Runnable {
    public final RippleView ripple;
    public final int kind;

    public RippleEndAction(RippleView ripple, int kind) {
        this.ripple = ripple;
        this.kind = kind;
    }

    @Override
    public void run() {
        ripple.setEnabled(true);
        ripple.startRipple();
    }
}
