/*
 * Coroutine body that sets favourite state for a file in the PDF viewer. For a path the view
 * model's file index already holds, it calls update with true and sets the screen's hasEdits flag.
 * Whether or not the path is indexed, it sets isFavourite on the screen's current HomeItem when
 * there is one. It mirrors OfficeBookmarkRemover, which passes false and clears the flag.
 */
package app.viewer.tasks;

import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import n7.Continuation;

import coroutines.CoroutineScope;

import app.data.FileIndex;

import functions.SuspendBlock;

import lambdas.SuspendLambda;

import lang.Unit;

import app.model.HomeItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfRecentFileAdder extends SuspendLambda implements SuspendBlock {
    public final PdfViewerScreen screen;
    public final File file;

    public PdfRecentFileAdder(PdfViewerScreen pdfViewerScreen, File file, Continuation completion) {
        super(2, completion);
        this.screen = pdfViewerScreen;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a copy made by create with the given scope and continuation, then returns Unit.
        PdfRecentFileAdder pdfRecentFileAdder = (PdfRecentFileAdder) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.instance;
        pdfRecentFileAdder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PdfRecentFileAdder(this.screen, this.file, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        PdfViewerScreen pdfViewerScreen = this.screen;
        FileIndex viewModel = PdfViewerScreen.getViewModel(pdfViewerScreen);
        File file = this.file;
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // An unindexed path gets no entry created here; only the HomeItem flag below changes.
        if (viewModel.find(path) != null) {
            FileIndex viewModel2 = PdfViewerScreen.getViewModel(pdfViewerScreen);
            // getPath is read again for the write. A File's path is fixed at construction, so both
            // reads give the same string.
            String path2 = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
            viewModel2.update(path2, true);
            pdfViewerScreen.hasEdits = true;
        }
        // currentItem may be null, in which case nothing beyond the index is touched.
        HomeItem homeItem = pdfViewerScreen.currentItem;
        if (homeItem != null) {
            homeItem.isFavourite = true;
        }
        return Unit.instance;
    }
}
