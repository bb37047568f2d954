// Hands on to kotlin.io.FilesKt (getFileName = nameWithoutExtension): the name this build's code calls it by.
package fileutils;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getFileName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
