package app.player;

import java.util.HashSet;

/**
 * A set of keys kept for the life of a ProgState (kind 0: the reminder keys dismissed by the
 * user, "playlist|channel|program"). Written from its callers: ProgState and PendingPlayHandler.
 */
public final class ProgStore {
    public final int kind;
    public final HashSet keys;

    public ProgStore(int kind) {
        this.kind = kind;
        this.keys = new HashSet();
    }
}
