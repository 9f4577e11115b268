/*
 * Key action carrying one digit, compared and hashed only by that value, so two Digit instances
 * holding the same digit are equal.
 */
package app.player;

public final class Digit extends KeyAction {
    public final int digit;

    public Digit(int digitValue) {
        this.digit = digitValue;
    }

    public final int getDigit() {
        return digit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Digit)) {
            return false;
        }

        Digit that = (Digit) other;
        return digit == that.digit;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single int that equals compares, keeping equal instances consistent in
        // hash-based collections.
        return Integer.hashCode(digit);
    }

    @Override
    public final String toString() {
        return A.u_2.l(new StringBuilder("Digit(d="), digit, ")");
    }
}
