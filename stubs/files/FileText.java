// Stand-in for kotlin.io.FilesKt (readText) under the invented name files.FileText.
package files;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileText {
    private FileText() {}

    /** File.readText(), in UTF-8 as Kotlin's default. */
    public static String read(File file) { return FilesKt.readText(file, Charsets.UTF_8); }
}
