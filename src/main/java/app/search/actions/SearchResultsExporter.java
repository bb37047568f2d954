/*
 * Updates the search screen after a PDF unlock: its body hands the results list to the adapter's
 * sortItems, reports true to the dismiss callback and shows an unlocked toast. e builds a fresh
 * instance through l and runs its body immediately with Unit.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.widget.Toast;

import app.encoding.CoroutineUtils;

import app.ads.DismissDialogCallback;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import H7.u_2;
import j7.n_2;
import n7.c_2;
import p7.g_2;
import x7.p_2;

import java.util.List;

public final class SearchResultsExporter extends g_2 implements p_2 {
    /**
     * List handed to the adapter; the reference is stored as given and shared with every copy that
     * l creates.
     */
    public final List results;

    public final SearchScreen screen;
    public final DismissDialogCallback callback;

    public SearchResultsExporter(SearchScreen searchScreen, List list, DismissDialogCallback dismissDialogCallback, c_2 continuation) {
        super(2, continuation);
        this.screen = searchScreen;
        this.results = list;
        this.callback = dismissDialogCallback;
    }

    @Override
    public final Object e(Object obj, Object obj2) {

        SearchResultsExporter exporter = (SearchResultsExporter) l((u_2)obj,(c_2) obj2);

        kotlin.Unit unit = n_2.a;
        exporter.n(unit);
        return unit;
    }

    @Override
    public final c_2 l(Object obj, c_2 continuation) {
        return new SearchResultsExporter(this.screen, this.results, this.callback, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // The adapter changes before the callback fires, so the caller sees the updated list when
        // it is notified.
        CoroutineUtils.checkResult(obj);
        SearchScreen searchScreen = this.screen;
        searchScreen.getAdapter().sortItems(this.results);
        this.callback.invoke(Boolean.TRUE);
        Toast.makeText(searchScreen, searchScreen.getString(R.string.pdf_unlocked_successfully), 0).show();
        kotlin.Unit unit = n_2.a;
        return unit;
    }
}
