// Hands on to kotlin.io.FilesKt (nameWithoutExtension): the name this build's code calls it by.
package fileio;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileNames {
    private FileNames() {
    }

    public static String nameWithoutExtension(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
