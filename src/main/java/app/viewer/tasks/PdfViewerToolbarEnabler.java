/*
 * Coroutine body that makes the PDF viewer's top action view and its four tool views usable,
 * setting each one enabled with alpha 1.0, fully opaque. It reads the views from the screen's
 * binding, changes nothing else, and returns Unit. As with the other tasks here, invoke builds a
 * copy through create and runs it.
 */
package app.viewer.tasks;

import android.view.View;

import app.encoding.CoroutineUtils;

import bindings.ScreenBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import n7.Continuation;

import coroutines.CoroutineScope;

import functions.SuspendBlock;

import lambdas.SuspendLambda;

import lang.Unit;

public final class PdfViewerToolbarEnabler extends SuspendLambda implements SuspendBlock {
    public final PdfViewerScreen screen;

    public PdfViewerToolbarEnabler(PdfViewerScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfViewerToolbarEnabler enabler = (PdfViewerToolbarEnabler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.instance;
        enabler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfViewerScreen viewer = this.screen;
        PdfViewerToolbarEnabler enabler = new PdfViewerToolbarEnabler(viewer, continuation);
        return enabler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PdfViewerScreen viewer = this.screen;
        // Enabled state and alpha are set together on each view. A view left enabled but faded, or
        // opaque but disabled, cannot result from this body.
        View view = PdfViewerScreen.getBinding(viewer).topActionView;
        view.setEnabled(true);
        view.setAlpha(1.0f);
        // The binding is fetched a second time for the tool views; both calls go through
        // getBinding on the same screen.
        ScreenBinding binding = PdfViewerScreen.getBinding(viewer);
        View view2 = binding.firstToolView;
        view2.setEnabled(true);
        view2.setAlpha(1.0f);
        View view3 = binding.secondToolView;
        view3.setEnabled(true);
        view3.setAlpha(1.0f);
        View view4 = binding.thirdToolView;
        view4.setEnabled(true);
        view4.setAlpha(1.0f);
        View view5 = binding.fourthToolView;
        view5.setEnabled(true);
        view5.setAlpha(1.0f);
        return Unit.instance;
    }
}
