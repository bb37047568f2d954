// Hands on to kotlin.io.FilesKt (e = nameWithoutExtension): the name this build's code calls it by.
package u7;

import java.io.File;

public final class i {
    private i() {
    }

    public static String e(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
