// Hands on to kotlin.io.FilesKt (getName = the file's name): the name this build's code calls it by.
package app.io;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getName(File file) {
        return file.getName();
    }
}
