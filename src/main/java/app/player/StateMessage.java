package app.player;

/**
 * Item content that shows the message a state holds (kind 3: a channel's programme list when none
 * of its programmes is visible), ChannelProgrammeListKt.ChannelGuideStateMessage.
 */
public final class StateMessage implements j4.f_2 {
    public final int kind;
    public final J.e0_2 state;

    public StateMessage(int kind, J.e0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        ChannelProgrammeListKt.ChannelGuideStateMessage(this.state, (J.r_2) composer, 0);
        return W3.n_2.a;
    }
}
