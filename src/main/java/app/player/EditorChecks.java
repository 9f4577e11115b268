package app.player;

/**
 * Checks made before an editor applies a picked key.
 */
public abstract class EditorChecks {
    /**
     * True only while none of the three flags is set (no other dialog, menu or edit is open), the
     * same test the item cards use before they take focus.
     */
    public static final boolean canApply(J.e0_2 first, J.e0_2 second, J.e0_2 third) {
        return !CategoryStore.readSelected(first) && !CategoryStore.isEnabled(second) && !CategoryStore.readFlag(third);
    }
}
