/*
 * Updates FileMenuSheet's password row from a FileProtectionState. Ordinal 0 shows the
 * remove-password text with the unlock icon, ordinal 1 shows the set-password text with the lock
 * icon, and ordinal 2 hides the row. The body never suspends, so invoke builds a copy bound to the
 * given continuation and runs it straight through. The sheet's binding must still exist when it
 * runs.
 */
package app.convert;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.encoding.CoroutineUtils;

import coroutines.CoroutineScope;

import bindings.FileMenuBinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.NoWhenBranchMatchedException;

import lambdas.SuspendLambda;

import functions.SuspendBlock;

import n7.Continuation;

import lang.Unit;

import app.model.FileProtectionState;

import views.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBinderCoroutine extends SuspendLambda implements SuspendBlock {
    public final FileProtectionState $state;
    public final FileMenuSheet this$0;

    public StatusBinderCoroutine(FileMenuSheet fileMenuSheet, FileProtectionState fileProtectionState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fileMenuSheet;
        this.$state = fileProtectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that carries the same sheet and state.
        return new StatusBinderCoroutine(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        StatusBinderCoroutine statusBinder = (StatusBinderCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        kotlin.Unit unitValue = Unit.INSTANCE;
        statusBinder.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result; otherwise the value is not used.
        CoroutineUtils.throwOnFailure(obj);
        FileMenuSheet fileMenuSheet = this.this$0;
        ViewBinding currentBinding = fileMenuSheet.binding;
        // Throws if the sheet's binding is null, for example after its view has been torn down.
        Intrinsics.checkNotNull(currentBinding);
        FileMenuBinding fileMenuBinding = (FileMenuBinding) currentBinding;
        int ordinal = this.$state.ordinal();
        if (ordinal != 0) {
            TextView textView = fileMenuBinding.lockStatusText;
            AppCompatImageView appCompatImageView = fileMenuBinding.lockIcon;
            // For example, ordinal 2 hides setPasswordButton and leaves the text and icon as they
            // were.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fileMenuBinding.setPasswordButton.setVisibility(8);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // Ordinal 1 offers to set a password.
                textView.setText(fileMenuSheet.getString(R.string.set_password));
                appCompatImageView.setImageResource(R.drawable.ic_lock);
            }
        } else {
            TextView textView2 = fileMenuBinding.lockStatusText;
            AppCompatImageView appCompatImageView2 = fileMenuBinding.lockIcon;
            // Ordinal 0 offers to remove the password.
            textView2.setText(fileMenuSheet.getString(R.string.remove_password));
            appCompatImageView2.setImageResource(R.drawable.ic_unlock);
        }
        return Unit.INSTANCE;
    }
}
