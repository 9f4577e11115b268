// Stand-in for kotlin.text.Charsets under its shrunk name s4.a_2 (a Kotlin object: its fields a = UTF_8,
// b = UTF_16BE, c = UTF_16LE, d = ISO_8859_1 are the real ones).
package s4;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {}

    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.UTF_16BE;
    public static final Charset c = Charsets.UTF_16LE;
    public static final Charset d = Charsets.ISO_8859_1;
}
