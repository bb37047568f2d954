/*
 * Holds the suspended state of OfficeToPdfScreen.runConversion. The L$ fields keep the screen,
 * Presentation and File across a suspension, label records where to resume, and result receives
 * the value delivered on resume.
 */
package app.convert.tasks;

import suspending.ContinuationImpl;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;
import com.wxiwei.office.pg.control.Presentation;

import java.io.File;

public final class OfficeToPdfContinuation extends ContinuationImpl {
    public OfficeToPdfScreen L$0;
    public Presentation L$1;
    public File L$2;
    public int label;
    public Object result;
    public final OfficeToPdfScreen screen;

    public OfficeToPdfContinuation(OfficeToPdfScreen officeToPdfScreen, ContinuationImpl continuation) {
        super(continuation);
        this.screen = officeToPdfScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as already started, so runConversion,
        // re-entered with null arguments, can tell a resume from a fresh call and read its state
        // from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return OfficeToPdfScreen.runConversion(this.screen, (Presentation) null, (File) null, this);
    }
}
