package app.dialogs;

import app.ads.DismissDialogCallback;
import app.encoding.PdfDialogHost;

import kotlin.jvm.functions.Function1;

/**
 * What the dialogs of DialogManager call when their buttons are pressed. Each handler overrides the calls of the
 * dialog it is shown with; the others do nothing. The callbacks handed over take a Boolean (success) and close
 * the dialog or let the user try again.
 *
 * <p>The dialogs and handlers call some of these under other names; those names hand on to the call meant, as
 * marked; a callback is handed on through the x7.l_2 forms, which hand on to the Function1 forms, so a handler
 * may override either.
 */
public abstract class DialogCallback extends PdfDialogHost {

    // --- confirmation dialog (custom_dialog, selection count): "yes" ---

    public void load(Function1 callback) {
    }

    /** {@link #load(Function1)} with the callback under the handlers' other type for it (the dialogs call this one). */
    public void load(x7.l_2 callback) {
        load((Function1) callback);
    }

    /** = {@link #load(Function1)}. */
    public void confirmSave(Function1 callback) {
        load(asCallback(callback));
    }

    // --- rename dialog ---

    /** The new name (not empty, not the old one) was submitted. */
    public void onRename(String newName, Function1 callback) {
    }

    /** = {@link #onRename} (the handlers' name for it). */
    public void renameDocument(String newName, DismissDialogCallback callback) {
        onRename(newName, callback);
    }

    /** Submitted with an empty name. */
    public void showWarningMessage() {
    }

    /** Submitted with the unchanged name. */
    public void showFailureMessage() {
    }

    // --- password dialog ---

    /** Submitted with an empty password. */
    public void onEmptyInput() {
        showPasswordError();
    }

    /** = {@link #onEmptyInput()} (the handlers' name for it). */
    public void showPasswordError() {
    }

    /** A file without password: lock it with this password. */
    public void lockFile(String password, DismissDialogCallback callback) {
    }

    /** A locked file: check this password; the callback gets whether it is right. */
    public void submitPassword(String password, Function1 callback) {
    }

    public void submitPassword(String password, x7.l_2 callback) {
        submitPassword(password, (Function1) callback);
    }

    /** = {@link #submitPassword(String, Function1)} (the PDF viewer's password prompt's name for it). */
    public void rename(String password, Function1 callback) {
        submitPassword(password, asCallback(callback));
    }

    /** After a right password: remove the password from the file. */
    public void unlockDocument(String password, Function1 callback) {
    }

    public void unlockDocument(String password, x7.l_2 callback) {
        unlockDocument(password, (Function1) callback);
    }

    // --- page dialog ---

    /** The page number entered is not a page of the document. */
    public void showMessage() {
    }

    /** = {@link #showMessage()}. */
    public void onInvalidPage() {
        showMessage();
    }

    /** Go to this page (0-based). */
    public void onPageSelected(int page) {
    }

    /** = {@link #onPageSelected(int)}. */
    public void goToPage(int page) {
        onPageSelected(page);
    }

    /** A callback under the handlers' other type for it. */
    public static x7.l_2 asCallback(Function1 callback) {
        if (callback == null || callback instanceof x7.l_2) {
            return (x7.l_2) callback;
        }
        return value -> callback.invoke(value);
    }
}
