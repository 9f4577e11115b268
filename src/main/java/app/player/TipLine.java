/*
 * Holds a chip string, a long dot and a text string as a value with field-wise equality, hashing
 * and a text form.
 */
package app.player;

import hashing.HashMath;

public final class TipLine {
    public final String chip;
    public final long dot;
    public final String text;

    public TipLine(String chip, long dot, String text, int defaults) {
        // Bit 1 of defaults forces chip to "" and bit 2 forces dot to 0, so defaults 3 with chip
        // "x" and dot 7 stores "" and 0, while defaults 0 keeps both.
        if ((defaults & 1) != 0) {
            chip = "";
        }
        k4.h_2.e(chip, "chip");
        long dotValue = (defaults & 2) != 0 ? 0L : dot;
        this.chip = chip;
        this.dot = dotValue;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipLine)) {
            return false;
        }
        TipLine tipLine = (TipLine) other;
        if (!k4.h_2.a(this.chip, tipLine.chip)) {
            return false;
        }
        if (this.dot != tipLine.dot) {
            return false;
        }
        if (!k4.h_2.a(this.text, tipLine.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chip and dot are mixed with multiplier 31, then the hash of text is added, covering the
        // same three fields that equals compares.
        int result = HashMath.mixLong(this.chip.hashCode() * 31, 31, this.dot);
        return this.text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TipLine(chip=" + chip + ", dot=" + dot + ", text=" + text + ")";
    }
}
