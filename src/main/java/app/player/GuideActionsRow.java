/*
 * Composable item content that draws a channel's guide actions row from the provider, channel and
 * selection callback captured when it is built.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;

/**
 * Item content of a channel's programme list (kind 3): its actions row
 * (ChannelProgrammeListKt.ChannelGuideActions).
 */
public final class GuideActionsRow implements j4.f_2 {
    public final Provider provider;
    public final Channel channel;
    public final j4.c_2 onSelect;
    public final int kind;

    public GuideActionsRow(Provider provider, Channel channel, j4.c_2 onSelect, int kind) {
        this.provider = provider;
        this.channel = channel;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        // Scope and changed are ignored; the composer is cast to J.r_2, a changed mask of 0 is
        // passed, and the unit value is returned.
        ChannelProgrammeListKt.ChannelGuideActions(this.provider, this.channel, this.onSelect, (J.r_2) composer, 0);
        return W3.n_2.a;
    }
}
