/*
 * Callback that calls ChannelMenus.flushIndex with its two int states and returns W3.n_2.a. The
 * kind is stored, but both switch branches run the same call, so every kind behaves alike.
 */
package app.player;

public final class ActionRunnable2 implements j4.a_2 {
    public final int kind;
    public final J.i0_2 first;
    public final J.i0_2 second;

    public ActionRunnable2(int i, J.i0_2 intState, J.i0_2 intState2) {
        this.kind = i;
        this.first = intState;
        this.second = intState2;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                ChannelMenus.flushIndex(this.first, this.second);
                return W3.n_2.a;
            default:
                ChannelMenus.flushIndex(this.first, this.second);
                return W3.n_2.a;
        }
    }
}
