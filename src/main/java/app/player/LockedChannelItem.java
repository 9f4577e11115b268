/*
 * Draws one row of a lazy list for the locked channel at index `i`. It builds a rounded background
 * box, then places a settings card inside it with a lock icon, an "Unlock" button and a subtitle.
 * The click handler is a `PlayerTask` cached in the composer, and it receives `$showLabel`, the
 * row, `$updating` and `$updateMsg`. Only the first row gets the `$playlist` focus modifier.
 */
package app.player;

import app.guide.Channel;
import java.util.List;

/** One locked channel row: shows the channel and an unlock button. */
public final class LockedChannelItem implements j4.g {
    public final List $channels;
    public final a0.p_2 $playlist;
    public final String $playlistId;
    public final long $showLabel;
    public final J.e0_2 $updating;
    public final J.i0_2 $updateMsg;

    public LockedChannelItem(List list, a0.p_2 focusTarget, String str, long j,
                             J.e0_2 mutableState, J.i0_2 intState) {
        this.$channels = list;
        this.$playlist = focusTarget;
        this.$playlistId = str;
        this.$showLabel = j;
        this.$updating = mutableState;
        this.$updateMsg = intState;
    }

    @Override
    public final Object j(Object obj,
                          Object obj2,
                          Object obj3,
                          Object obj4) {
        y.c_2 $this$items = (y.c_2) obj;
        int i = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int i2 = ((Number) obj4).intValue();
        k4.h_2.e($this$items, "$this$items");
        // When this bit test on `i2` yields 144 and `composer.D()` is true, `composer.T()` runs
        // and none of the row below is built.
        if ((((i2 & 48) == 0 ? i2 | (composer.d(i) ? 32 : 16) : i2) & 145) == 144
                && composer.D()) {
            composer.T();
        } else {
            LockedRow lockedRow =
                    (LockedRow) this.$channels.get(i);
            V.l_2 modifier = V.i_2.a;
            V.l_2 modifier2 = androidx.compose.foundation.a_2.a(modifier,
                    ThemeColors.BACKGROUND, C.e.b(10));
            s0.D_2 materialized = x.n_2.e(V.a_2.j, false);
            int keyHash = composer.P;
            J.p0_2 materialized2 = composer.m();
            V.l_2 tagged = V.m_2.d(composer, modifier2);
            u0.k_2.h.getClass();
            u0.i_2 it = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(it);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer,
                    u0.j.f,
                    materialized);
            J.d_2.b0(composer,
                    u0.j.e,
                    materialized2);
            u0.h_2 composeApplier =
                    u0.j.g;
            // The key hash is written again when the composer is inserting, or when the stored
            // value differs from `keyHash`.
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash,
                        composeApplier);
            }
            J.d_2.b0(composer,
                    u0.j.d,
                    tagged);
            Channel channelItem = lockedRow.channel;
            String str2;
            // A row whose channel is null, or whose channel has a null name, is shown with the
            // fallback title.
            if (channelItem == null || (str2 = channelItem.name) == null) {
                str2 = "A channel no longer in this playlist";
            }
            // Each row is tagged "lockedCh-" plus its id. Only row 0 also gets the `$playlist`
            // modifier; later rows reuse the plain one.
            V.l_2 modifier3 = androidx.compose.ui.platform.a_2.a(modifier,
                    "lockedCh-".concat(lockedRow.id)).c(i == 0 ? androidx.compose.ui.focus.a_2.b(modifier,
                    this.$playlist) : modifier);
            String str3 = this.$playlistId;
            String str4;
            // A row with no channel gets the "take it off the list" wording; otherwise the
            // subtitle says "to unlock". Both texts embed `$playlistId`.
            if (lockedRow.channel == null || (str4 = J1.v.x("Locked · ", str3, " to unlock")) == null) {
                str4 = J1.v.x("Locked · ", str3, " to take it off the list");
            }
            composer.Z(-247898498);
            long millis = this.$showLabel;
            boolean changed = composer.e(millis) | composer.f(lockedRow);
            Object next = composer.O();
            // A new `PlayerTask` is built only when `changed` is set or the cached slot holds
            // `J.m_2.a`. Otherwise the stored handler is reused across recompositions.
            if (changed || next == J.m_2.a) {
                next = new PlayerTask(
                        millis, lockedRow, this.$updating, this.$updateMsg, 0);
                composer.j0(next);
            }
            j4.a_2 onClick = (j4.a_2) next;
            composer.q(false);
            SettingsComponents.settingsCard(str2, modifier3,
                    "🔒", "Unlock", false, null, str4, 0.0f, 0, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) onClick, composer, 3456, 0, 32688);
            composer.q(true);
        }
        return W3.n_2.a;
    }
}
