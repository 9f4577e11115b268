package app.player;

/** Case numbers used by switch statements over {@link SortMode}. */
public abstract class RelevanceMapping {
    public static final int[] $SwitchMap$app$player$SortOrder;

    static {
        // Slots left unset stay 0. SortMode needs at least 8 constants, because an out-of-range
        // index is not caught.
        int[] map = new int[SortMode.values().length];
        try {
            SortMode order = SortMode.RELEVANT;
            // A NoSuchFieldError leaves that slot at 0.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortMode order = SortMode.RELEVANT;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SortMode order = SortMode.RELEVANT;
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SortMode order = SortMode.RELEVANT;
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SortMode order = SortMode.RELEVANT;
            // Index 5 is skipped, so ordinal 6 maps to 5 and ordinal 7 maps to 6.
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SortMode order = SortMode.RELEVANT;
            map[7] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$player$SortOrder = map;
    }
}
