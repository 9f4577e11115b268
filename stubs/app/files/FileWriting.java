// Stand-in for kotlin.io.FilesKt (writeText) under the invented name app.files.FileWriting.
package app.files;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class FileWriting {
    private FileWriting() {}

    /** File.writeText(text, charset). */
    public static void writeText(File file, String text, Charset charset) { FilesKt.writeText(file, text, charset); }
}
