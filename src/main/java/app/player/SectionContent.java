/*
 * Composable callback that redraws ChannelMenus.PeekBanner for one channel and the two programmes
 * captured at construction, using the composer given as its first argument.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import J.ComposerImpl;
import kotlin.Unit;
import j4.Function2;

public final class SectionContent implements Function2 {

    public SectionContent(Channel channel, int i, Programme programme, Programme programme2, boolean z, boolean z2, int i2) {
        this.entry = channel;
        this.index = i;
        // The two Programme arguments are stored as startTime and endTime, in that order, and
        // reach PeekBanner in the same order.
        this.startTime = programme;
        this.endTime = programme2;
        this.highlighted = z;
        this.enabled = z2;
        this.flags = i2;
    }

    public final Channel entry;
    public final int index;
    public final Programme startTime;
    public final Programme endTime;
    public final boolean highlighted;
    public final boolean enabled;
    public final int flags;

    @Override // j4.Function2
    public final Object i(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // flags is ORed with 1 and passed through J.d_2.e0 before being handed on. The Integer
        // argument is read and then ignored.
        ChannelMenus.PeekBanner(this.entry, this.index, this.startTime, this.endTime, this.highlighted, this.enabled, composer, J.d_2.e0(this.flags | 1));
        return Unit.INSTANCE;
    }
}
