/*
 * Fills the PDF viewer's page-strip adapter and attaches it to the recycler view. It replaces the
 * adapter's page list with pageCount new unselected PageBitmap entries and marks the start page as
 * selected when it is in range. It then sets the PdfCore as bitmap loader and the screen as
 * listener, and notifies the adapter. Next it gives the recycler a horizontal LinearLayoutManager,
 * turns off change animations and sets the adapter. For a start page that qualifies, it posts a
 * scroll to that page. The no-argument invoke runs it directly.
 */
package app.viewer.tasks;

import G3.A6_2;

import app.files.adapter.PdfThumbAdapter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import binding.ScreenBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView;

import app.model.PageBitmap;

import pdf.annotation.PdfCore;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PdfViewerSetupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfCore core;
    public final int pageCount;
    public final PdfViewerScreen screen;
    public final int startPage;

    public PdfViewerSetupTask(PdfViewerScreen viewerScreen, PdfCore core, int pageCount, int startPage, Continuation continuation) {
        super(2, continuation);
        this.screen = viewerScreen;
        this.core = core;
        this.pageCount = pageCount;
        this.startPage = startPage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A6_2.b(result);
        PdfThumbAdapter adapter = this.screen.getResourceHelper();
        // The old list is cleared before it is swapped out, so anything still holding that list
        // sees it empty.
        adapter.pages.clear();
        // pageCount must not be negative, because the ArrayList capacity constructor throws
        // IllegalArgumentException for a negative value. Example: pageCount 3 gives three
        // unselected entries, and 0 gives an empty list.
        ArrayList list = new ArrayList<>(this.pageCount);
        for (int i = 0; i < this.pageCount; i++) {
            list.add(new PageBitmap(false));
        }
        adapter.pages = list;
        int page = this.startPage;
        // The bounds check keeps list.get in range. Example: startPage 5 with pageCount 3 leaves
        // every entry unselected.
        if (page >= 0 && page < this.pageCount) {
            ((PageBitmap) list.get(page)).selected = true;
        }
        adapter.bitmapLoader = this.core;
        adapter.pageCount = this.pageCount;
        adapter.listener = this.screen;
        Log.d("LMSDK", "Size = " + adapter.pages.size());
        adapter.notifyDataSetChanged();
        ViewBinding viewBinding = this.screen.binding;
        ScreenBinding screenBinding = (ScreenBinding) viewBinding;
        // Orientation 0 is RecyclerView.HORIZONTAL, and false keeps the items in normal,
        // non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.screen, 0, false);
        CustomRecyclerView customRecyclerView = screenBinding.recyclerView;
        customRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = customRecyclerView.getItemAnimator();
        // With change animations off, an item reported as changed is redrawn in place without a
        // cross-fade. The cast is guarded because the recycler may have no animator, or an
        // animator of another type.
        SimpleItemAnimator simpleItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        customRecyclerView.setAdapter(this.screen.getResourceHelper());
        // Jump to the start page unless it is one of the first four pages
        if (page < this.pageCount && (page < 0 || page >= 4)) {
            // Example: startPage 10 of 20 posts a scroll to item 10. startPage 2 posts nothing,
            // because the list already starts there. startPage 25 of 20 is skipped by the page <
            // pageCount test.
            customRecyclerView.clearPending();
            customRecyclerView.setTargetPosition(page);
            customRecyclerView.post(new RecyclerScrollRunnable(customRecyclerView, page, 2));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfViewerSetupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfViewerSetupTask(this.screen, this.core, this.pageCount, this.startPage, continuation);
    }

    // As the Kotlin tasks call it: built without a continuation and run in place.
    public PdfViewerSetupTask(PdfViewerScreen viewerScreen, PdfCore core, int pageCount, int startPage) {
        this(viewerScreen, core, pageCount, startPage, null);
    }

    /**
     * Runs the body on this instance with Unit as the result, skipping create. The continuation
     * stays null for instances built with the four-argument constructor.
     */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
