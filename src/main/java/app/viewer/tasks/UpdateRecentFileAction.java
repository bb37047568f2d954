/*
 * Updates the office viewer's file-index entry for one file and marks the screen's home item as a
 * favourite. The index is looked up by the file's path. Only when an entry exists is it updated
 * with true and the screen flagged as shared-open. The home item is marked whatever the lookup
 * finds, provided it is not null.
 */
package app.viewer.tasks;

import G3.A6_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import java.io.File;

import p7.g_2;
import x7.p_2;
import n7.c_2;
import H7.u_2;
import j7.n_2;
import kotlin.jvm.internal.Intrinsics;
import app.data.FileIndex;
import app.model.HomeItem;

public final class UpdateRecentFileAction extends g_2 implements p_2 {
    public final OfficeViewerScreen screen;
    public final File file;

    public UpdateRecentFileAction(OfficeViewerScreen officeviewerscreen, File file, c_2 continuation)
    {
        super(2, continuation);
        screen = officeviewerscreen;
        this.file = file;
    }

    @Override
    public final Object e(Object scope, Object completion)
    {
        UpdateRecentFileAction task = (UpdateRecentFileAction)l((u_2)scope, (c_2)completion);
        Object unit = n_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final c_2 l(Object value, c_2 continuation)
    {
        return new UpdateRecentFileAction(screen, file, continuation);
    }

    @Override
    public final Object n(Object result)
    {
        A6_2.b(result);

        OfficeViewerScreen officeviewerscreen = screen;
        FileIndex fileIndex = OfficeViewerScreen.getFileIndex(officeviewerscreen);
        File currentFile = file;
        String path = currentFile.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");

        // A path missing from the index is not added; the method goes straight on to the home
        // item.
        if(fileIndex.find(path) != null)
        {
            fileIndex = OfficeViewerScreen.getFileIndex(officeviewerscreen);
            path = currentFile.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            // The index update and setSharedOpen(true) happen together, so the shared-open flag is
            // set only on an index hit.
            fileIndex.update(path, true);
            officeviewerscreen.setSharedOpen(true);
        }
        HomeItem homeItem = officeviewerscreen.homeItem;
        if(homeItem != null)
            homeItem.isFavourite = true;
        return n_2.a;
    }
}
