/*
 * Checked exception in which the one-argument constructor null-checks message, while the
 * two-argument form ignores mask and skips that check.
 */
package app.guide;

import k4.Intrinsics;

// Checked exception carrying a message.
public final class MatchException extends Exception {

    public MatchException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public MatchException(String message, int mask) {
        super(message);
    }
}
