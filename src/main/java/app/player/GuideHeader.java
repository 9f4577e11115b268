/*
 * Composable item content for the top of a channel's programme list, drawing its header from the
 * captured focus requester, provider and channel.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;

/** Item content of a channel's programme list: its header (ChannelProgrammeListKt.ChannelGuideHeader). */
public final class GuideHeader implements j4.f_2 {
    public final a0.p_2 focusRequester;
    public final Provider provider;
    public final Channel channel;
    public final j4.c_2 onSelect;

    public GuideHeader(a0.p_2 focusRequester, Provider provider, Channel channel, j4.c_2 onSelect) {
        this.focusRequester = focusRequester;
        this.provider = provider;
        this.channel = channel;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        // Only the requester's a field reaches the header; the composer is cast to J.r_2, 0 is
        // passed as the changed mask, and unit is returned.
        ChannelProgrammeListKt.ChannelGuideHeader(this.focusRequester.a, this.provider, this.channel, (J.r_2) composer, 0);
        return W3.n_2.a;
    }
}
