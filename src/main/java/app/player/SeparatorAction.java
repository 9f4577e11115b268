/*
 * Zero-argument callback that calls GuideScreens.saveStarPick for its provider and channel with a
 * fixed string chosen by mode, then returns Unit.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;
import j4.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SeparatorAction implements Function0 {

    /**
     * The int comes last in the argument list, but it is the value that selects the branch in d.
     */
    public SeparatorAction(Provider provider, Channel channel, Function1 onResult, int i) {
        this.mode = i;
        this.provider = provider;
        this.channel = channel;
        this.onResult = onResult;
    }

    public final Provider provider;
    public final Channel channel;
    public final Function1 onResult;
    public final int mode;

    @Override // j4.Function0
    public final Object d() {
        switch (mode) {
            // Mode 0 passes the empty string, and every other mode passes "-".
            case 0:
                GuideScreens.saveStarPick(provider, channel, onResult, "");
                return Unit.INSTANCE;
            default:
                GuideScreens.saveStarPick(provider, channel, onResult, "-");
                return Unit.INSTANCE;
        }
    }
}
