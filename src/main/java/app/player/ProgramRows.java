/*
 * Builds the content of one row of a lazy list: the list's scope argument is ignored and the boxed
 * row index is unboxed and passed, with the captured programmes, provider, channel and select
 * callback, to ChannelGuideProgramRow.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;

/**
 * Items content of a channel's programme list: row i shows programme i of the visible programmes
 * (ChannelProgrammeListKt.ChannelGuideProgramRow).
 */
public final class ProgramRows implements j4.g {
    public final J.e0_2 programs;
    public final Provider provider;
    public final Channel channel;
    public final j4.c_2 onSelect;

    public ProgramRows(J.e0_2 programs, Provider provider, Channel channel, j4.c_2 onSelect) {
        this.programs = programs;
        this.provider = provider;
        this.channel = channel;
        this.onSelect = onSelect;
    }

    @Override
    public final Object j(Object scope, Object index, Object composer, Object changed) {
        // The caller's changed flags are not forwarded; 0 is passed in their place.
        ChannelProgrammeListKt.ChannelGuideProgramRow(this.programs, ((Number) index).intValue(), this.provider, this.channel,
                this.onSelect, (J.r_2) composer, 0);
        return W3.n_2.a;
    }
}
