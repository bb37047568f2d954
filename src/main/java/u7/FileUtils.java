// Hands on to kotlin.io.FilesKt.getNameWithoutExtension: the name this build's code calls it by.
package u7;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getDisplayName(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
