/*
 * Keeps the title, enabled, checked, click callback and flag values of one PlaybackUtils.SortBar
 * call and replays that call with whatever composer i receives, returning W3.n_2.a.
 */
package app.player;

public final class SettingsRowWrapper implements j4.e {
    public final int flags;
    public final boolean enabled;
    public final boolean checked;
    public final j4.a_2 onClick;
    public final String title;

    public SettingsRowWrapper(String str, boolean z, boolean z2, j4.a_2 onClick, int i) {
        this.title = str;
        this.enabled = z;
        this.checked = z2;
        this.onClick = onClick;
        this.flags = i;
    }

    @Override
    public final Object i(Object composer, Object obj2) {
        J.r_2 composer2 = (J.r_2) composer;
        ((Number) obj2).intValue();
        // Bit 1 is forced on in flags on every call; e.g. 4 becomes 5.
        PlaybackUtils.SortBar(this.title, this.enabled, this.checked, this.onClick, composer2, J.d_2.e0(this.flags | 1));
        return W3.n_2.a;
    }
}
