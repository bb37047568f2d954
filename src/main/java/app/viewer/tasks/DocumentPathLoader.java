/*
 * Passes a file's path to a DocumentLoader. e builds a copy through l with the same loader and
 * file plus the given completion, and then runs n. n turns the File into its path string and calls
 * load once.
 */
package app.viewer.tasks;

import kotlin.jvm.internal.Intrinsics;

import adapter.DocumentLoader;
import app.encoding.CoroutineUtils;

import java.io.File;

public final class DocumentPathLoader extends p7.g_2 implements x7.p_2 {
    public final DocumentLoader loader;
    public final File file;

    public DocumentPathLoader(DocumentLoader documentLoader, File file, n7.c_2 continuation) {
        super(2, continuation);
        this.loader = documentLoader;
        this.file = file;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((DocumentPathLoader) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 completion) {
        return new DocumentPathLoader(this.loader, this.file, completion);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        String path = this.file.getPath();
        // This null check throws if getPath returns null, before load ever sees the value.
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        this.loader.load(path);
        return j7.n_2.a;
    }
}
