/*
 * Coroutine body that rewrites the stored view state of a file that is already indexed, using the
 * Office viewer's current settings. It looks the file's path up in the index returned by
 * getFileIndex. Only on a hit does it build a FileIndexEntry from the screen's horizontal and
 * color-inversion flags. It then sends that entry into the store of the FileIndex held by
 * fileIndexLazy. Files with no entry stay out of the index, and the body returns Unit in every
 * case.
 */
package app.viewer.tasks;

import app.encoding.CoroutineUtils;
import app.encoding.Coroutines;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import n7.Continuation;

import coroutines.CoroutineScope;

import app.data.FileIndex;
import app.data.FileIndexEntry;

import functions.SuspendBlock;

import lambdas.SuspendLambda;

import lang.LazyValue;
import lang.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class OfficeRecentFileAdder extends SuspendLambda implements SuspendBlock {
    public final OfficeViewerScreen screen;
    public final File file;

    public OfficeRecentFileAdder(OfficeViewerScreen officeViewerScreen, File file, Continuation completion) {
        super(2, completion);
        this.screen = officeViewerScreen;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a copy made by create with the given scope and continuation, then returns Unit.
        OfficeRecentFileAdder officeRecentFileAdder = (OfficeRecentFileAdder) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.instance;
        officeRecentFileAdder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OfficeRecentFileAdder(this.screen, this.file, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        OfficeViewerScreen officeViewerScreen = this.screen;
        FileIndex fileIndex = OfficeViewerScreen.getFileIndex(officeViewerScreen);
        String filePath = this.file.getPath();
        Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
        // Precondition for the write: with no existing entry the method returns Unit without
        // touching the store.
        if (fileIndex.find(filePath) != null) {
            FileIndex value = (FileIndex) ((LazyValue) officeViewerScreen.fileIndexLazy).getValue();
            boolean viewMode = officeViewerScreen.isHorizontal();
            boolean invertedColors = officeViewerScreen.isColorInverted();
            String path = this.file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // Calling getClass on value throws NullPointerException if the lazy value is null,
            // before the entry is built.
            value.getClass();
            // The page is always 0 here. For example, a horizontal, inverted document at /a/b.docx
            // is stored as (true, 0, true, "/a/b.docx").
            FileIndexEntry fileIndexEntry = new FileIndexEntry(viewMode, 0, invertedColors, path);
            Coroutines.send(value.store, false, true, fileIndexEntry);
        }
        return Unit.instance;
    }
}
