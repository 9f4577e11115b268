package app.player;

/**
 * Each colour is computed once, at class load, by c0.G_2.c. Every getter returns that same stored
 * long.
 */
public abstract class ThemeColors {
    public static final long background = c0.G_2.c(4279835936L);
    public static final long BACKGROUND = background;
    public static final long surface = c0.G_2.c(4280954932L);
    public static final long SURFACE = surface;
    public static final long accent = c0.G_2.c(4279309334L);
    public static final long ACCENT = accent;
    public static final long highlight = c0.G_2.c(4283417273L);
    public static final long HIGHLIGHT = highlight;
    public static final long textPrimary = c0.G_2.c(4293454828L);
    public static final long TEXT = textPrimary;
    public static final long secondary = c0.G_2.c(4288192937L);
    public static final long SECONDARY = secondary;
    public static final long muted = c0.G_2.c(4293961034L);
    public static final long MUTED = muted;
    /** Secondary text: the secondary grey. */
    public static final long textSecondary = secondary;
    /** Dimmed labels (unselected tabs, counts): the secondary grey. */
    public static final long textDim = secondary;
    /** Third-level text under a subtitle: the secondary grey. */
    public static final long textTertiary = secondary;
    public static final long highlightDark = c0.G_2.c(4279135850L);
    public static final long highlightSurface = c0.G_2.c(4279644977L);
    /** The selected row of a list (the chip surface, as theme.ThemeColors.DIVIDER). */
    public static final long DIVIDER = highlightSurface;
    /** The focused or current row of a list when it is not the selected one (the dark highlight). */
    public static final long BORDER = highlightDark;
    /**
     * This is a compile-time constant, so callers inline 0. Changing it has no effect on them
     * until they are recompiled.
     */
    public static final int defaultMode = 0;
    public static final long success = c0.G_2.c(4286366847L);
    public static final long error = c0.G_2.c(4294084222L);

    public static long getAccent() {
        return accent;
    }

    public static long getBackground() {
        return background;
    }

    public static long getHighlight() {
        return highlight;
    }

    public static long getMuted() {
        return muted;
    }

    public static long getSecondary() {
        return secondary;
    }
}
