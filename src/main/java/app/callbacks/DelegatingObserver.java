package app.callbacks;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchScreenBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the screens, by kind (the observers of their LiveData; ObserverDelegate hands the
 * values on). 8: the search screen's results, a Pair (files or null, done): the progress hides, the list shows
 * the files, and the empty view shows when there are none. (Other kinds are added by the screens that use them.)
 */
public class DelegatingObserver implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public DelegatingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 8: {
                SearchScreen screen = (SearchScreen) this.target;
                Object files = value instanceof Pair ? ((Pair) value).getFirst() : value;
                ArrayList items = files != null ? new ArrayList((List) files) : new ArrayList();
                SearchScreenBinding binding = (SearchScreenBinding) screen.binding;
                binding.progressBar.setVisibility(View.GONE);
                screen.getAdapter().setItems(items);
                binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No callback of kind " + this.kind);
        }
    }
}
