// Stand-in for the static holder R8 merged under A3.f_2. Members here are the Kotlin-stdlib ones:
// CollectionsKt.createListBuilder/build (t/k), FilesKt.readLines/readText/writeText (I/J/O), Regex's findNext (g);
// ContextCompat.getColor (y); Compose CornerRadiusKt.CornerRadius(x, y), packed (a).
// E is CollectionsKt.listOf(element).
package A3;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class f_2 {
    private f_2() {}

    /** listOf(element): a read-only list of one element. */
    public static java.util.List E(Object element) { return CollectionsKt.listOf(element); }

    /** createListBuilder(). */
    public static Y3.b_2 t() { return new Y3.b_2(CollectionsKt.createListBuilder()); }

    /** build(listBuilder): the same list, now read-only. */
    public static Y3.b_2 k(Y3.b_2 builder) { CollectionsKt.build(builder.real); return builder; }

    /** File.readLines() (UTF-8). */
    public static ArrayList I(File file) { return (ArrayList) FilesKt.readLines(file, Charsets.UTF_8); }

    /** File.readText() (UTF-8). */
    public static String J(File file) { return FilesKt.readText(file, Charsets.UTF_8); }

    /** File.writeText(text, charset). */
    public static void O(File file, String text, Charset charset) { FilesKt.writeText(file, text, charset); }

    /** Regex.kt's private Matcher.findNext(from, input), reached through Regex(pattern).find(input, from). */
    public static s4.d_2 g(Matcher matcher, int from, CharSequence input) {
        return s4.d_2.of(new kotlin.text.Regex(matcher.pattern()).find(input, from));
    }

    /** ContextCompat.getColor(context, id). */
    public static int y(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    /** CornerRadius(x, y), packed. */
    public static long a(float x, float y) {
        return androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(x, y);
    }
}
