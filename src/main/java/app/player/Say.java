/*
 * A marker that holds one non-null text. Equality, hashing and toString are all derived from that
 * text alone.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class Say implements PlayerMarker {
    public final String text;

    public Say(final String text) {
        // A null text fails here, which lets hashCode call text.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    /**
     * Two Say objects are equal exactly when their texts are equal; for example, new Say("a")
     * equals new Say("a").
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Say)) {
            return false;
        }
        final Say say = (Say) other;
        return Intrinsics.areEqual(this.text, say.text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return StringBuilders.concat(new StringBuilder("Say(text="), this.text, ")");
    }
}
