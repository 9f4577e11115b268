package app.player;

import java.util.List;

// Aspect-ratio modes in their fixed cycle order: Fit, Fill, Stretch.
public abstract class AspectModes {
    public static final List modes = X3.o_2.X(new String[]{"Fit", "Fill", "Stretch"});

    // Maps a mode index to its resize-mode value: Fill gives 4, Stretch 3, anything else 0.
    public static int mapAspect(int pagerState) {
        if(pagerState == 1) {
            return 4;
        }
        if(pagerState == 2) {
            return 3;
        }
        return 0;
    }

    // Advances (or reverses) the aspect-ratio mode by `step` positions in the
    // fixed Fit -> Fill -> Stretch cycle, wrapping at both ends.
    public static int cycleMode(int index, int step) {
        int wrapped = (index + step) % AspectModes.modes.size();
        // Java's % keeps the sign of the dividend. For example, index 0 and step -1 give -1 % 3 =
        // -1, and (-1 + 3) % 3 = 2, which is Stretch.
        return (wrapped + AspectModes.modes.size()) % AspectModes.modes.size();
    }
}
