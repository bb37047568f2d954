/*
 * Continuation object for OfficeViewerScreen.loadDocument. On resume it records the result and
 * sets the sign bit of label, keeping its lower bits. It then calls loadDocument again on the
 * owning screen with null arguments and itself, returning whatever that call returns.
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import lambdas.ContinuationImpl;

import java.io.File;

public final class OfficeViewerContinuation extends ContinuationImpl {
    public OfficeViewerScreen screen;
    public com.wxiwei.office.pg.control.e_2 documentControl;
    public File file;
    public Object result;
    public int label;
    public final OfficeViewerScreen owner;

    public OfficeViewerContinuation(OfficeViewerScreen screen, ContinuationImpl continuation) {
        super(continuation);
        this.owner = screen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        this.label = label | Integer.MIN_VALUE;
        return OfficeViewerScreen.loadDocument(this.owner, null, null, this);
    }
}
