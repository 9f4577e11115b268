/*
 * Captures fifteen values and passes them unchanged to PlaybackUtils.VodBrowserContent when i is
 * called with a composer. The only values changed on the way are the two trailing ints, which go
 * through J.d_2.e0 first. Every field is final, so repeated calls with the same composer pass the
 * same values each time.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ItemContentLambda implements j4.e {
    public final PlayerDatabase session;
    public final Provider request;
    public final boolean isLive;
    public final String title;
    public final boolean showBadge;
    public final String subtitle;
    public final j4.c_2 onClick;
    public final j4.a_2 onDismiss;
    public final j4.c_2 onSelect;
    public final String tag;
    public final int style;
    public final Boolean selected;
    public final j4.c_2 onToggle;
    public final int paddingStart;
    public final int paddingEnd;

    public ItemContentLambda(PlayerDatabase session, Provider request, boolean isLive, String title, boolean showBadge, String subtitle, j4.c_2 onClick, j4.a_2 onDismiss, j4.c_2 onSelect, String tag, int style, Boolean selected, j4.c_2 onToggle, int paddingStart, int paddingEnd) {
        this.session = session;
        this.request = request;
        this.isLive = isLive;
        this.title = title;
        this.showBadge = showBadge;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.tag = tag;
        this.style = style;
        this.selected = selected;
        this.onToggle = onToggle;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Integer) obj2).getClass();
        // paddingStart has its lowest bit set before conversion and paddingEnd does not, so 6
        // becomes 7 and 7 stays 7.
        int changed = J.d_2.e0(this.paddingStart | 1);
        int changed1 = J.d_2.e0(this.paddingEnd);
        PlayerDatabase session = this.session;
        Boolean bool = this.selected;
        j4.c_2 consumer = this.onToggle;
        PlaybackUtils.VodBrowserContent(session, this.request, this.isLive, this.title, this.showBadge, this.subtitle, this.onClick, this.onDismiss, this.onSelect, this.tag, this.style, bool, consumer, composer, changed, changed1);
        return W3.n_2.a;
    }
}
