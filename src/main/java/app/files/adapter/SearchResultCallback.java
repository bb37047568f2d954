package app.files.adapter;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import app.ads.BooleanCallback;
import app.dialogs.DialogCallback;
import app.search.actions.BookmarkRunnable;
import app.search.actions.BookmarkToggleRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search screen's password jobs report whether they succeeded; the result goes to the screen's thread.
 * Mode 3: the PDF was locked (BookmarkRunnable); mode 2: the PDF was unlocked (BookmarkToggleRunnable).
 * The callback is the dialog's (it closes the dialog).
 */
public final class SearchResultCallback implements Function1<Boolean, Unit> {
    public final SearchScreen screen;
    public final int position;
    public final Function1 callback;
    public final int mode;

    public SearchResultCallback(SearchScreen screen, int position, Function1 callback, int mode) {
        this.screen = screen;
        this.position = position;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Boolean success) {
        SearchScreen screen = this.screen;
        Function1 callback = this.callback;
        if (this.mode == 3) {
            screen.runOnUiThread(new BookmarkRunnable(screen, success, this.position, DialogCallback.asCallback(callback)));
        } else {
            BooleanCallback booleanCallback = callback instanceof BooleanCallback ? (BooleanCallback) callback : callback::invoke;
            screen.runOnUiThread(new BookmarkToggleRunnable(screen, success, this.position, booleanCallback));
        }
        return Unit.INSTANCE;
    }
}
