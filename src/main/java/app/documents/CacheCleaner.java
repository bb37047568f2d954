/*
 * Empties the entries found under a path inside the app's private files directory. The holder's
 * repository supplies the FileManager. n builds the directory File, passes it to H6_2.b, treats
 * the result as a List of File and calls FileManager.deleteContents on each entry.
 */
package app.documents;

import G3.A6_2;
import G3.H6_2;
import app.ads.FileManager;
import app.files.FileListViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class CacheCleaner extends p7.g_2 implements x7.p_2 {
    public final DocumentListViewModel holder;
    public final String path;

    public CacheCleaner(DocumentListViewModel holder, String path, n7.c_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.path = path;
    }

    // DocumentListViewModel's form: the continuation is given when the job starts.
    public CacheCleaner(DocumentListViewModel holder, String path) {
        this(holder, path, null);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((CacheCleaner) l((H7.u_2) obj, (n7.c_2) obj2)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object obj, n7.c_2 continuation) {
        return new CacheCleaner(this.holder, this.path, continuation);
    }

    @Override
    public final Object n(Object result) {
        A6_2.b(result);

        FileListViewModel viewModel = this.holder.repository;
        viewModel.getClass();
        String path = this.path;
        FileManager fileManager = viewModel.dataUtils;
        fileManager.getClass();
        // Any exception ends the loop early. Entries already emptied stay emptied, the failure is
        // only printed, and the method still returns normally.
        try {
            Iterator iterator = ((List) H6_2.b(new File(fileManager.context.getFilesDir(), path))).iterator();
            while (iterator.hasNext()) {
                FileManager.deleteContents((File) iterator.next());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return j7.n_2.a;
    }
}
