/*
 * Pairs a numeric code with a raw byte payload and its type string, and decodes the payload as
 * UTF-8 text on request.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class TypedBytes {
    public final int code;
    public final byte[] bytes;
    public final String type;

    public TypedBytes(int code, byte[] bytes, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.code = code;
        this.bytes = bytes;
        this.type = type;
    }

    public final String asText() {
        return new String(this.bytes, Charsets.UTF_8);
    }
}
