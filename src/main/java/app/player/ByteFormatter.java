package app.player;

import java.util.Locale;

/**
 * Formats one array element for a joinToString (a Function1), selected by kind. Written from its
 * caller: kind 6 (ParentalLockStore.hashPin) gives each digest byte as two lower-case hex digits,
 * so a SHA-256 digest becomes 64 characters.
 */
public final class ByteFormatter implements kotlin.jvm.functions.Function1<Byte, CharSequence> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Byte value) {
        switch (this.kind) {
            case 6:
                return String.format(Locale.ROOT, "%02x", value);
            default:
                throw new IllegalStateException("ByteFormatter kind " + this.kind);
        }
    }
}
