/*
 * Draws one line of text as a channel group header, adding a prefix when locked and sizing the
 * text by compact. i either emits the text through G.h_2.a or calls composer.T when the flags and
 * the composer state allow skipping.
 */
package app.player;

import app.guide.Channel;

public final class GroupHeader implements j4.e {
    public final boolean locked;
    public final Channel group;
    public final boolean compact;

    public GroupHeader(Channel group, boolean locked, boolean compact) {
        this.locked = locked;
        this.group = group;
        this.compact = compact;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        final J.r_2 composer = (J.r_2) obj;
        // Skip drawing when the composer reports nothing changed
        if ((((Number)obj2).intValue() & 3) != 2 || !composer.D()) {
            // The prefix is added only when locked is true; otherwise the name stands alone.
            final String prefix = this.locked ? "\ud83d\udd12 " : "";
            final Channel channel = this.group;
            String title = J1.v.h(prefix, channel.name);
            long cText = ThemeColors.TEXT;
            // Compact headers use a text size of 14 and all others use 12.
            long sp = Q2.a_2.q(compact ? 14 : 12);
            // The modifier tag is "pgroupName-" followed by the channel id, for example
            // "pgroupName-7" for id 7.
            G.h_2.a(title, androidx.compose.ui.platform.a_2.a(V.i_2.a, "pgroupName-" + channel.id), cText, sp, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120816);
        } else {
            composer.T();
        }
        return W3.n_2.a;
    }
}
