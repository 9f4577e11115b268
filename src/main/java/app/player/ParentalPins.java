package app.player;

import app.guide.PlayerDatabase;

/**
 * The automatic part of the parental lock ("adult groups auto-lock"): once a PIN is set,
 * ParentalLockStore locks the adult-looking groups it has not seen before and records them as seen,
 * so a group unlocked by hand stays unlocked. PinSetTask reports the count to the user.
 */
public final class ParentalPins {
    private ParentalPins() {
    }

    /**
     * Runs ParentalLockStore's adult-name scan over every provider's live, movie and series groups
     * (only groups not seen before are checked, then all are recorded in "seen_" + pid) and returns
     * how many it locked.
     */
    public static int countLockedGroupsAdult(PlayerDatabase db) {
        return ParentalLockStore.INSTANCE.applyAdultLocksToAll(db);
    }
}
