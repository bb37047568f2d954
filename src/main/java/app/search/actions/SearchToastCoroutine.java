/*
 * Reports a boolean outcome. When resumed, it passes the stored flag to the callback and, if the
 * flag is false, shows the wrong-password toast. e builds a fresh instance through l for the given
 * continuation and runs n on it with the Unit value. n first passes its result to
 * CoroutineUtils.throwOnFailure, so nothing is reported if that throws.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.encoding.CoroutineUtils;

import android.content.Context;
import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

public final class SearchToastCoroutine extends p7.g_2 implements x7.p_2 {
    public final x7.l_2 callback;
    public final boolean enabled;
    public final SearchScreen screen;

    public SearchToastCoroutine(x7.l_2 callback, boolean enabled, SearchScreen screen, n7.c_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.enabled = enabled;
        this.screen = screen;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        SearchToastCoroutine result = (SearchToastCoroutine)this.l(scope, (n7.c_2) continuation);
        kotlin.Unit unit = j7.n_2.a;
        result.n(unit);
        return unit;
    }

    @Override
    public final n7.c_2 l(Object scope, n7.c_2 continuation) {
        boolean enabled = this.enabled;
        SearchScreen screen = this.screen;
        // The scope argument is not kept. The new instance copies the flag, screen and callback
        // and takes only the new continuation.
        return new SearchToastCoroutine(this.callback, enabled, screen, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.throwOnFailure(result);
        boolean enabled = this.enabled;
        Boolean boxed = enabled;
        // The callback gets the flag for both outcomes; only false also shows the toast.
        this.callback.b(boxed);
        if (!enabled) {
            Context context = this.screen;
            Toast.makeText(context, context.getString(R.string.wrong_password), 0).show();
        }

        return j7.n_2.a;
    }
}
