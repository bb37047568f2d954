/*
 * Coroutine body that, for one file path, clears a mark the Office viewer keeps for that file. If
 * the file index already has an entry for the path, the entry is updated with false and the screen
 * gets setSharedOpen(true). Whether or not that entry exists, the screen's current HomeItem, when
 * present, has isFavourite cleared. Callers run it through invoke, which copies it via create
 * before running the body.
 */
package app.viewer.tasks;

import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import n7.Continuation;

import coroutines.CoroutineScope;

import functions.SuspendBlock;

import lambdas.SuspendLambda;

import lang.Unit;

import app.model.HomeItem;

public final class OfficeBookmarkRemover extends SuspendLambda implements SuspendBlock {
    public final OfficeViewerScreen screen;
    public final String path;

    public OfficeBookmarkRemover(OfficeViewerScreen officeViewerScreen, String str, Continuation completion) {
        super(2, completion);
        this.screen = officeViewerScreen;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy made by create, using the given scope and continuation. The body's own
        // return value is dropped and Unit is returned.
        OfficeBookmarkRemover officeBookmarkRemover = (OfficeBookmarkRemover) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.instance;
        officeBookmarkRemover.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OfficeBookmarkRemover(this.screen, this.path, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        OfficeViewerScreen officeViewerScreen = this.screen;
        // No entry is added for an unknown path. The update and setSharedOpen run only when find
        // returns non-null.
        if (OfficeViewerScreen.getFileIndex(officeViewerScreen).find(this.path) != null) {
            OfficeViewerScreen.getFileIndex(officeViewerScreen).update(this.path, false);
            officeViewerScreen.setSharedOpen(true);
        }
        // This step runs even when the path had no index entry, so the HomeItem flag is cleared
        // either way.
        HomeItem homeItem = officeViewerScreen.homeItem;
        if (homeItem != null) {
            homeItem.isFavourite = false;
        }
        return Unit.instance;
    }
}
