package app.player;

import J.ComposeUtils;
import J.IntState;

public abstract class GuideState {

    /**
     * Shared day index, starting from the 0 given here.
     */
    public static final IntState dayIndex = ComposeUtils.O(0);

    /**
     * Bumped by one after every live channel sync (ProviderSync), so composables that read it
     * reload the channel lists.
     */
    public static final IntState changeCounter = ComposeUtils.O(0);

    public static int getDayIndex() {
        return dayIndex.e();
    }
}
