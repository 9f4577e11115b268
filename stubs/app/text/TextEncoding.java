// Stand-in for kotlin.text.Charsets (UTF_8 as DEFAULT) under the invented name app.text.TextEncoding.
package app.text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class TextEncoding {
    private TextEncoding() {}

    public static final Charset DEFAULT = Charsets.UTF_8;
}
