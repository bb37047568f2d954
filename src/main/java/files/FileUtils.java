// Hands on to kotlin.io.FilesKt (getFileName = nameWithoutExtension): the name this build's code calls it by.
package files;

import java.io.File;

public class FileUtils {
    public static String getFileName(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }

    /** = getFileName (DialogManager's file info). */
    public static String getDisplayName(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }

    /** = getFileName (PdfViewerScreen's rename dialog). */
    public static String nameWithoutExtension(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }

    /** Deletes the file (a partly copied one). */
    public static boolean delete(File file) {
        return file.delete();
    }

    /** = getFileName (FileMenuSheet's title). */
    public static String fileNameOf(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
