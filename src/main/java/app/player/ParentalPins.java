package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.SubtitleGroup;
import java.util.List;

/**
 * The automatic part of the parental lock (job 14: "adult groups auto-lock"): once a PIN is set,
 * every group whose name looks adult is locked. PinSetTask reports the count to the user.
 */
public final class ParentalPins {
    private ParentalPins() {
    }

    /**
     * Locks each live, movie and series group of every provider whose name matches the adult
     * pattern, and returns how many adult groups are locked now (those already locked included).
     */
    public static int countLockedGroupsAdult(PlayerDatabase db) {
        int count = 0;
        for (Object item : db.listProviders()) {
            long pid = ((Provider) item).id;
            count += lockAdult(pid, "l", db.listLiveGroups(pid));
            count += lockAdult(pid, "m", db.listVodGroups(pid, "m"));
            count += lockAdult(pid, "s", db.listVodGroups(pid, "s"));
        }
        return count;
    }

    /** groups holds (SubtitleGroup, channel count) pairs as PlayerDatabase lists them. */
    private static int lockAdult(long pid, String kind, List groups) {
        int count = 0;
        for (Object pair : groups) {
            SubtitleGroup group = (SubtitleGroup) ((W3.g) pair).j;
            if (group.name == null || !ParentalLockStore.matchesAdultName(group.name)) {
                continue;
            }
            if (!ParentalLockStore.getLockKeys(pid).contains(kind + ":" + group.id)) {
                ParentalLockStore.instance.setKeyLocked(pid, kind, group.id, true);
            }
            count++;
        }
        return count;
    }
}
