/*
 * No-argument action whose mode picks one of two navigation moves. Mode 0 records the current PIN
 * timer reading, stores inSettings in selectedTab and switches screenName to "settings". Any other
 * mode clears selectedTab to null and switches to "home" only when inSettings is false; otherwise
 * it leaves screenName unchanged.
 */
package app.player;

import J.MutableState;
import j4.Function0;
import kotlin.Unit;

public final class NavigationAction2 implements Function0 {
    public final int mode;
    public final boolean inSettings;
    public final MutableState selectedTab;
    public final MutableState screenName;

    public NavigationAction2(boolean inSettings, MutableState selectedTab, MutableState screenName, int mode) {
        this.mode = mode;
        this.inSettings = inSettings;
        this.selectedTab = selectedTab;
        this.screenName = screenName;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The reading goes into the shared static PinPrompt.lastPinTime, so every reader
                // of that field sees it.
                PinPrompt.lastPinTime = ((Number) PinPrompt.pinTimer.invoke()).longValue();
                this.selectedTab.setValue(this.inSettings);
                this.screenName.setValue("settings");
                return Unit.INSTANCE;
            default:
                this.selectedTab.setValue(null);
                if (!this.inSettings) {
                    this.screenName.setValue("home");
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
