// Hands on to kotlin.io.FilesKt (through files.FileUtils): the name this build's code calls it by.
package utils;

public final class FileUtils extends files.FileUtils {
}
