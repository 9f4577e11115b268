/*
 * Holds the arguments for one of two content calls and forwards them when i runs. The constructor
 * used picks kind, and i switches on it to call either SearchScreenKt.showPinGate or
 * PlaybackUtils.ResumePanel with the stored values plus the object passed in.
 */
package app.player;

public final class DispatchingContent implements j4.e {
    public final int kind;
    public final long id;
    public final String title;
    /**
     * extra and handler are shared by both kinds: kind 0 stores a ChannelInfo and a j4.c_2 here,
     * kind 1 stores two j4.a_2 callbacks, so the casts in i must match the constructor used.
     */
    public final Object extra;
    public final W3.c_2 handler;
    public final j4.a_2 action;
    public final int changed;

    public DispatchingContent(long time, String str, ChannelInfo channelInfo, j4.c_2 consumer, j4.a_2 callback, int i) {
        this.kind = 0;
        this.id = time;
        this.title = str;
        this.extra = channelInfo;
        this.handler = consumer;
        this.action = callback;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.r_2 composer = (J.r_2) obj;
                ((Integer) obj2).intValue();
                // The stored changed value has its lowest bit set before e0 is applied; a stored 4
                // becomes 5.
                int changedFlags = J.d_2.e0(this.changed | 1);
                ChannelInfo channelInfo = (ChannelInfo) this.extra;
                j4.c_2 consumer = (j4.c_2) this.handler;
                SearchScreenKt.showPinGate(this.id, this.title, channelInfo, consumer, this.action, composer, changedFlags);
                return W3.n_2.a;
            default:
                J.r_2 composer2 = (J.r_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = J.d_2.e0(this.changed | 1);
                PlaybackUtils.ResumePanel(this.title, this.id, this.action, (j4.a_2) this.extra, (j4.a_2) this.handler, composer2, changedFlags2);
                return W3.n_2.a;
        }
    }

    public DispatchingContent(String str, long time, j4.a_2 callback, j4.a_2 callback2, j4.a_2 callback3, int i) {
        this.kind = 1;
        this.title = str;
        this.id = time;
        this.action = callback;
        this.extra = callback2;
        this.handler = callback3;
        this.changed = i;
    }
}
