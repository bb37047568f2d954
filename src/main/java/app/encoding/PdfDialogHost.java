package app.encoding;

/**
 * Base of the objects a dialog of DialogManager reports to: the dialog calls {@link #onDismissed()} when it goes
 * away. The hosts name their handler of it differently (onCancel, close, onAction): onDismissed hands on to
 * onCancel; each does nothing unless a subclass overrides it.
 */
public abstract class PdfDialogHost {

    public void onDismissed() {
        onCancel();
    }

    public void onCancel() {
    }

    public void close() {
    }

    public void onAction() {
    }
}
