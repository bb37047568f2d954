// Hands on to app.dialogs.DialogCallback: the name this build's code calls it by. The PDF viewer's callbacks override
// some of its calls under other names; these hand the calls on to them.
package dialogs;

import app.ads.BooleanCallback;
import functions.ResultCallback;
import kotlin.jvm.functions.Function1;

public abstract class DialogCallback extends app.dialogs.DialogCallback {
    /** submitPassword under the PDF viewer's name: the password typed in the password dialog. */
    public void onPasswordEntered(String password, ResultCallback callback) {
    }

    /** onEmptyInput under the PDF viewer's name: the password dialog was submitted empty. */
    public void onPasswordRejected() {
    }

    /** onRename with the callback under the PDF viewer's type. */
    public void onRename(String newName, BooleanCallback callback) {
    }

    /** showWarningMessage under the PDF viewer's name: the rename dialog was submitted empty. */
    public void onFileError() {
    }

    /** showFailureMessage under the PDF viewer's name: the rename dialog was submitted with the same name. */
    public void onPermissionError() {
    }

    @Override
    public void submitPassword(String password, Function1 callback) {
        onPasswordEntered(password, callback::invoke);
    }

    @Override
    public void onEmptyInput() {
        onPasswordRejected();
    }

    @Override
    public void onRename(String newName, Function1 callback) {
        onRename(newName, (BooleanCallback) callback::invoke);
    }

    @Override
    public void showWarningMessage() {
        onFileError();
    }

    @Override
    public void showFailureMessage() {
        onPermissionError();
    }
}
