/*
 * A Function2 that runs SearchScreenKt.ProgramBadges again with the provider, channel, programme,
 * position and flag captured at construction. It takes the Composer from its first argument. The
 * second argument is cast to Number, but its value is ignored.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import J.Composer;
import J.d_2;
import kotlin.Unit;
import j4.Function2;

public final class ButtonRowWrapper implements Function2 {
    public final Provider showRef;
    public final Channel seasonRef;
    public final Programme episodeRef;
    public final long positionMs;
    public final boolean flag;
    public final int flags;

    public ButtonRowWrapper(Provider provider, Channel channel, Programme programme, long positionMs, boolean flag, int flags) {
        this.showRef = provider;
        this.seasonRef = channel;
        this.episodeRef = programme;
        this.positionMs = positionMs;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is forced on before d_2.e0, so stored flags 6 become 7, while 7 stays 7.
        int changedFlags = d_2.e0(this.flags | 1);
        SearchScreenKt.ProgramBadges(this.showRef, this.seasonRef, this.episodeRef, this.positionMs, this.flag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
