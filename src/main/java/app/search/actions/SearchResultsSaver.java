/*
 * Finishes a PDF lock on the search screen: its body passes the results to the adapter's
 * sortItems, signals true through the boolean callback's b method and shows a locked toast.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.widget.Toast;

import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import H7.u_2;
import j7.n_2;
import n7.c_2;
import p7.g_2;
import x7.l_2;
import x7.p_2;

import java.util.List;

public final class SearchResultsSaver extends g_2 implements p_2 {
    public final List results;

    public final SearchScreen screen;
    /**
     * Unlike the other result classes, this takes an l_2 callback and reports through b rather
     * than invoke.
     */
    public final l_2 callback;

    public SearchResultsSaver(SearchScreen searchScreen, List list, l_2 booleanCallback, c_2 continuation) {
        super(2, continuation);
        this.screen = searchScreen;
        this.results = list;
        this.callback = booleanCallback;
    }

    @Override
    public final Object e(Object obj, Object obj2) {

        // l copies the screen, list and callback into a new instance, and e runs that copy with
        // Unit.
        SearchResultsSaver saver =  (SearchResultsSaver) l((u_2)obj, (c_2)obj2);

        kotlin.Unit unit = n_2.a;
        saver.n(unit);
        return unit;
    }

    @Override
    public final c_2 l(Object obj, c_2 continuation) {
        return new SearchResultsSaver(this.screen, this.results, this.callback, continuation);
    }

    @Override
    public final Object n(Object obj) {
        CoroutineUtils.checkResult(obj);
        SearchScreen searchScreen = this.screen;
        searchScreen.getAdapter().sortItems(this.results);
         this.callback.b(Boolean.TRUE);
        Toast.makeText(searchScreen, searchScreen.getString(R.string.pdf_locked_successfully), 0).show();
        kotlin.Unit unit = n_2.a;
        return unit;
    }
}
