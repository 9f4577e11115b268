package app.player;

import J.ComposeUtils;
import J.IntState;

public abstract class GuideState {

    /**
     * Shared day index, starting from the 0 given here.
     */
    public static final IntState dayIndex = ComposeUtils.O(0);

    public static int getDayIndex() {
        return dayIndex.e();
    }
}
