package helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import databinding.ActivityPdfViewerBinding;
import pdfcore.SearchState;

// The PDF viewer's search field: the previous/next buttons work only with text to search for, and a changed text
// drops the marks of the last search.
public final class SearchTextWatcher implements TextWatcher {
    public final PdfViewerScreen screen;
    public final int kind;

    public SearchTextWatcher(PdfViewerScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ActivityPdfViewerBinding binding = PdfViewerScreen.getBinding(screen);
        boolean haveText = s != null && s.toString().length() > 0;
        binding.ivSearchPrevious.setEnabled(haveText);
        binding.ivSearchNext.setEnabled(haveText);
        binding.ivClearSearch.setVisibility(haveText ? View.VISIBLE : View.INVISIBLE);
        SearchState last = SearchState.lastResult;
        if (last != null && (s == null || !s.toString().equals(last.text))) {
            SearchState.lastResult = null;
            binding.pdfView.clearSearch();
        }
    }
}
