/*
 * Wraps TvHome's progs as a one-argument function object: c takes a Channel and returns
 * ChannelGuideKt.programmesFor, called with the state and map captured at construction. The
 * variant picks a case in c, and both cases make the same call.
 */
package app.player;

import app.guide.Channel;

import java.util.Map;

/** Function reference to TvHome's {@code progs}: the programmes listed for a channel. */
public final class ProgsFunction extends k4.f_2 implements j4.c_2 {
    public final int variant;
    public final J.e0_2 state;
    public final Map channels;

    public ProgsFunction(J.e0_2 mutableState, Map map, int i) {
        super(1, k4.g.class, "progs", "TvHome$progs(Landroidx/compose/runtime/MutableState;Ljava/util/Map;Lorg/jallero/player/catalog/Channel;)Ljava/util/List;", 0);
        this.variant = i;
        this.state = mutableState;
        this.channels = map;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.variant) {
            case 0: {
                Channel channel = (Channel) obj;
                return ChannelGuideKt.programmesFor(this.state, this.channels, channel);
            }
            default: {
                Channel channel = (Channel) obj;
                return ChannelGuideKt.programmesFor(this.state, this.channels, channel);
            }
        }
    }
}
