package app.player;

import java.util.HashSet;

/**
 * A set of keys kept for the life of a ProgState (kind 0: the reminder keys dismissed by the
 * user, "playlist|channel|program"). Written from its callers: ProgState and PendingPlayHandler.
 */
public final class ProgStore {
    public final int kind;
    public final HashSet keys;
    /**
     * The reminder loop's bookkeeping (ItemExpiryRefresher): set after its first pass; keys of
     * reminders already seen, of those first seen inside their lead window, and of those expanded.
     */
    public boolean initialized;
    public final HashSet<String> skippedKeys = new HashSet<>();
    public final HashSet<String> preNotifiedKeys = new HashSet<>();
    public final HashSet<String> expandedKeys = new HashSet<>();

    public ProgStore(int kind) {
        this.kind = kind;
        this.keys = new HashSet();
    }
}
