/*
 * Pairs a PDF viewer screen with a PdfCore as a PdfDialogHost, so dialog click listeners receive
 * both in a single object.
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import app.encoding.PdfDialogHost;
import pdf.annotation.PdfCore;

public final class DialogArgs extends PdfDialogHost {
    public final PdfViewerScreen screen;
    public final PdfCore core;

    public DialogArgs(PdfViewerScreen activity, PdfCore core) {
        this.screen = activity;
        this.core = core;
    }
}
