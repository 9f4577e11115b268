/*
 * A no-argument action that writes the captured channel into the captured state. Both cases do the
 * same thing, so kind only tells instances apart.
 */
package app.player;

public final class ResetAction2 implements j4.a_2 {
    public final int kind;
    public final app.guide.Channel channel;
    public final J.e0_2 state;

    public ResetAction2(app.guide.Channel channel, J.e0_2 state, int kind) {
        this.kind = kind;
        this.channel = channel;
        this.state = state;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.channel);
                return W3.n_2.a;
            default:
                this.state.setValue(this.channel);
                return W3.n_2.a;
        }
    }
}
