/*
 * Handles dialog callbacks for the PDF viewer. A failed open is reported with a short toast. When
 * a page is selected, it records the page, scrolls the page strip to it and shows that page in the
 * view animator.
 */
package app.viewer.tasks;

import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import binding.ScreenBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView;

import dialogs.DialogCallback;

public final class PdfViewerPageListener extends DialogCallback {
    public final PdfViewerScreen screen;

    public PdfViewerPageListener(PdfViewerScreen viewerScreen) {
        this.screen = viewerScreen;
    }

    @Override
    public final void showMessage() {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.screen, this.screen.getString(R.string.failed_to_open_pdf), 0).show();
    }

    @Override
    public final void onPageSelected(int page) {
        PdfViewerScreen screen = this.screen;
        screen.currentPage = page;
        ViewBinding viewBinding = screen.binding;
        CustomRecyclerView customRecyclerView = ((ScreenBinding) viewBinding).recyclerView;
        customRecyclerView.clearPending();
        customRecyclerView.setTargetPosition(page);
        // The scroll is posted rather than run at once, so it happens on a later pass of the main
        // loop. Kind 1 brings the page's item to the start edge with offset 0.
        customRecyclerView.post(new RecyclerScrollRunnable(customRecyclerView, page, 1));
        ViewBinding viewBinding2 = this.screen.binding;
        ScreenBinding screenBinding = (ScreenBinding) viewBinding2;
        PdfViewerScreen screen2 = this.screen;
        // currentPage was set at the top of this method, so the animator shows the same page the
        // strip scrolls to.
        screenBinding.viewAnimator.setDisplayedViewIndex(screen2.currentPage);
    }
}
