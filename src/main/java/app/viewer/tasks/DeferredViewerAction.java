/*
 * Carries out one of several deferred UI steps chosen by kind. target is the object acted on and
 * argument is its input; run casts both to the types each kind expects, so a mismatched pair
 * throws ClassCastException. Kinds 0 through 9 cover the PDF viewer, the list and home fragments,
 * and the page renderers. Any other value gives a PageAdapter a new core. The second constructor
 * takes a thread as target and an AnnotationCallback as argument.
 */
package app.viewer.tasks;

import android.widget.Adapter;
import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import java.util.List;

import actions.ActionHandler;
import app.home.CallbackRunnable;
import app.home.HomeFileListFragment;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.HomeFragment3;
import app.home.ListFragment;
import pdf.annotation.AnnotationCallback;
import pdf.annotation.LoadThread;
import pdf.annotation.PageAdapter;
import pdf.annotation.PageRenderer;
import pdf.annotation.PdfCore;
import pdf.PdfPageRenderer;
import pdf.annotation.RenderThread;
import pdf.ViewMode;

public final class DeferredViewerAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredViewerAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Casts by kind: 0 expects a PdfViewerScreen and an ActionHandler; 1 and 4 a fragment and
        // a kotlin.Triple; 2, 3, 5, 6 and 7 a fragment and a List; 8 a RenderThread; 9 a
        // LoadThread; any other value an Adapter and a PdfCore.
        switch (kind) {
            case 0:
                PdfViewerScreen pdfViewerScreen = (PdfViewerScreen) this.target;
                // Toast duration 0 is Toast.LENGTH_SHORT. The view mode is set to More before
                // enterAnnotationMode runs, and the handler's perform is called last.
                Toast.makeText(pdfViewerScreen, R.string.downloaded_successfully, 0).show();
                pdfViewerScreen.viewMode = ViewMode.More;
                PdfViewerScreen.enterAnnotationMode(pdfViewerScreen);
                ((ActionHandler) this.argument).perform();
                return;
            case 1:
                ListFragment listFragment = (ListFragment) this.target;
                // Wraps the triple in a CallbackRunnable with flag 0 (case 4 uses 1) and posts it
                // on the fragment's handler 50 ms later.
                listFragment.getHandler().postDelayed(new CallbackRunnable((kotlin.Triple) this.argument, 0), 50L);
                return;
            // Cases 2, 3, 5, 6 and 7 each pass the list to their target's adapter through
            // submitList.
            case 2:
                ((ListFragment) this.target).getAdapter().submitList((List) this.argument);
                return;
            case 3:
                ((HomeFragment2) this.target).getHomeAdapter().submitList((List) this.argument);
                return;
            case 4:
                HomeFileListFragment homeFileListFragment = (HomeFileListFragment) this.target;
                homeFileListFragment.getHandler().postDelayed(new CallbackRunnable((kotlin.Triple) this.argument, 1), 50L);
                return;
            case 5:
                ((HomeFileListFragment) this.target).getAdapter().submitList((List) this.argument);
                return;
            case 6:
                ((HomeFragment) this.target).getHomeAdapter().submitList((List) this.argument);
                return;
            case 7:
                ((HomeFragment3) this.target).getHomeAdapter().submitList((List) this.argument);
                return;
            case 8:
                // Re-renders at the owner's current zoom. The callback's updateAnnotations runs
                // only after render returns.
                PageRenderer pageRenderer = (PdfPageRenderer) ((RenderThread) this.target).view;
                pageRenderer.render(pageRenderer.owner.getCurrentZoom());
                ((AnnotationCallback) this.argument).updateAnnotations();
                return;
            case 9:
                PageRenderer pageRenderer2 = (PdfPageRenderer) ((LoadThread) this.target).view;
                pageRenderer2.render(pageRenderer2.owner.getCurrentZoom());
                ((AnnotationCallback) this.argument).updateAnnotations();
                return;
            default:
                // Swaps in the new core and calls notifyDataSetChanged so the adapter's views
                // rebind with it.
                PageAdapter pageAdapter = (PageAdapter) ((Adapter) this.target);
                pageAdapter.core = (PdfCore) this.argument;
                pageAdapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * kind comes from the last int, target is the thread and argument is the callback.
     */
    public DeferredViewerAction(Thread thread, int i, AnnotationCallback callback, int i2) {
        this.kind = i2;
        this.target = thread;
        this.argument = callback;
    }
}
