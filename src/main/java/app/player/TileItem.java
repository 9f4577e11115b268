/*
 * Emits one list position: it takes the ProgGroup at index, reads its channel's lock state from
 * ParentalLockStore.isItemLocked, and emits a row whose header layout depends on wideHeader. It
 * then passes a remembered LazyRowContent to n_2.e. The lock state, index and every callback feed
 * both the header and the row content. Each emitted node follows the same steps: composer.d0, then
 * l(factory) or m0 chosen by composer.O, then policy, locals, hash and modifier.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;
import java.util.List;
import java.util.Set;

/*
 * Renders one program group: a header (logo plus group title) followed by a
 * horizontal row of the group's items.
 */
public final class TileItem extends k4.i_2 implements j4.g {
    /**
     * Indexed by the position passed to j; each element is cast to ProgGroup.
     */
    public final List groups;
    public final Provider provider;
    public final boolean wideHeader;
    public final y.z_2 firstRowState;
    public final long selectedId;
    public final Set markedIds;
    public final a0.p_2 focusRequester;
    public final j4.e onItemFocus;
    public final j4.c_2 onItemClick;
    public final j4.e onItemAction;

    public TileItem(List groups, Provider provider, boolean wideHeader, y.z_2 firstRowState, long selectedId, Set markedIds, a0.p_2 focusRequester, j4.e onItemFocus, j4.c_2 onItemClick, j4.e onItemAction) {
        super(4);
        this.groups = groups;
        this.provider = provider;
        this.wideHeader = wideHeader;
        this.firstRowState = firstRowState;
        this.selectedId = selectedId;
        this.markedIds = markedIds;
        this.focusRequester = focusRequester;
        this.onItemFocus = onItemFocus;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2, Object o3) {
        y.c_2 itemScope = (y.c_2) o;
        int index = ((Number) o1).intValue();
        J.r_2 composer = (J.r_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Bit 4 or 2 is ORed in from composer.f(itemScope) only when the caller left bits 6 clear,
        // and bit 32 or 16 from composer.d(index) only when bits 0x30 are clear.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 keeps bits 1, 2, 16 and 128. The pass is skipped only when 2, 16 and 128 are set,
        // bit 1 is clear, and composer.D() is true. Example: changed 0x80 with both checks
        // returning false gives dirty 0x92 = 146.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            // index must lie within groups, or get throws IndexOutOfBoundsException.
            ProgGroup progGroup = (ProgGroup) this.groups.get(index);
            composer.Z(1368637918);
            Channel channel = progGroup.ch;
            ParentalLockStore lockStore = ParentalLockStore.instance;
            Provider provider = this.provider;
            long providerId = provider.id;
            String group = channel.group;
            String channelId = channel.id;
            // The lock is looked up with the fixed kind "l" plus the provider id, channel group
            // and channel id, and the result goes to both the header and the row content.
            boolean locked = ParentalLockStore.isItemLocked(providerId, "l", group, channelId);
            V.i_2 modifier = V.i_2.a;
            // The row modifier carries a string built from the channel id; for example, id 42
            // gives "pgroup-42".
            V.l_2 rowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    "pgroup-" + channelId);
            V.c_2 verticalAlignment = V.a_2.t;
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.a, verticalAlignment, composer, 48);
            int hash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, rowModifier);
            u0.k_2.h.getClass();
            u0.i_2 factory = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            u0.h_2 setPolicy = u0.j.f;
            J.d_2.b0(composer, setPolicy, rowPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, localMap);
            u0.h_2 setHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), hash)) {
                J1.v.q(hash, composer, hash, setHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, materialized);
            boolean wideHeader = this.wideHeader;
            // One header lambda is built before the branch and invoked inside whichever header
            // layout is chosen.
            R.a_2 header = R.f_2.c(-1030124892, new GroupHeader(channel, locked, wideHeader), composer);
            V.d_2 center = V.a_2.j;
            String logo = channel.icon;
            // The wide header passes 190 to c_2.j with spacing 8 and a 36-unit logo box. The
            // narrow one passes 92 with spacing 3 and a 32-unit box whose size is also handed to
            // ChannelLogo.
            if (wideHeader) {
                composer.Z(-1821170960);
                V.l_2 headerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.j(modifier, 190),
                        0.0f, 0.0f, 10, 0.0f, 11);
                x.Z_2 headerPolicy = x.Y_2.b(x.i_2.g(8), verticalAlignment, composer, 54);
                int headerHash = composer.P;
                J.p0_2 headerLocals = composer.m();
                V.l_2 headerMaterialized = V.m_2.d(composer, headerModifier);
                composer.d0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setPolicy, headerPolicy);
                J.d_2.b0(composer, setLocals, headerLocals);
                if (composer.O || !k4.h_2.a(composer.O(), headerHash)) {
                    J1.v.q(headerHash, composer, headerHash, setHash);
                }
                J.d_2.b0(composer, setModifier, headerMaterialized);
                composer.Z(-1633367630);
                // The logo box is emitted only when s4.j.j0(logo) is false; otherwise the header
                // layout holds only the header lambda's output.
                if (!s4.j.j0(logo)) {
                    V.l_2 logoModifier = androidx.compose.foundation.layout.c_2.h(modifier, 36);
                    s0.D_2 boxPolicy = x.n_2.e(center, false);
                    int logoHash = composer.P;
                    J.p0_2 logoLocals = composer.m();
                    V.l_2 logoMaterialized = V.m_2.d(composer, logoModifier);
                    composer.d0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, setPolicy, boxPolicy);
                    J.d_2.b0(composer, setLocals, logoLocals);
                    if (composer.O || !k4.h_2.a(composer.O(), logoHash)) {
                        J1.v.q(logoHash, composer, logoHash, setHash);
                    }
                    J.d_2.b0(composer, setModifier, logoMaterialized);
                    // Size 0.0f and flag 2 here, against 32 and flag 0 in the narrow branch.
                    GuideActions.INSTANCE.ChannelLogo(logo, 0.0f, composer, 0, 2);
                    composer.q(true);
                }
                composer.q(false);
                header.i(composer, 6);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Z(356907914);
                V.l_2 headerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.j(modifier, 92),
                        0.0f, 0.0f, 8, 0.0f, 11);
                x.w_2 headerPolicy = x.u_2.a(x.i_2.g(3), V.a_2.v, composer, 6);
                int headerHash = composer.P;
                J.p0_2 headerLocals = composer.m();
                V.l_2 headerMaterialized = V.m_2.d(composer, headerModifier);
                composer.d0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setPolicy, headerPolicy);
                J.d_2.b0(composer, setLocals, headerLocals);
                if (composer.O || !k4.h_2.a(composer.O(), headerHash)) {
                    J1.v.q(headerHash, composer, headerHash, setHash);
                }
                J.d_2.b0(composer, setModifier, headerMaterialized);
                composer.Z(-1633356711);
                if (!s4.j.j0(logo)) {
                    float logoSize = 32;
                    V.l_2 logoModifier = androidx.compose.foundation.layout.c_2.h(modifier, logoSize);
                    s0.D_2 boxPolicy = x.n_2.e(center, false);
                    int logoHash = composer.P;
                    J.p0_2 logoLocals = composer.m();
                    V.l_2 logoMaterialized = V.m_2.d(composer, logoModifier);
                    composer.d0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, setPolicy, boxPolicy);
                    J.d_2.b0(composer, setLocals, logoLocals);
                    if (composer.O || !k4.h_2.a(composer.O(), logoHash)) {
                        J1.v.q(logoHash, composer, logoHash, setHash);
                    }
                    J.d_2.b0(composer, setModifier, logoMaterialized);
                    GuideActions.INSTANCE.ChannelLogo(logo, logoSize, composer, 48, 0);
                    composer.q(true);
                }
                composer.q(false);
                header.i(composer, 6);
                composer.q(true);
                composer.q(false);
            }
            composer.Z(356914776);
            // The first row reuses the caller's state; the others remember their own.
            y.z_2 lazyState = index == 0 ? this.firstRowState : y.C_2.a(composer);
            composer.q(false);
            x.f_2 spacing = x.i_2.g(8);
            float vertical = 3;
            float horizontal = 2;
            // Horizontal padding of 2 and vertical padding of 3 around the row's items.
            x.V_2 contentPadding = new x.V_2(horizontal, vertical, horizontal, vertical);
            composer.Z(356921405);
            // The non-short-circuit | makes every comparison run even after one returns true; only
            // the inner && can skip composer.d(index). The index term counts as changed when bits
            // 0x30 hold 32. With 0x10, the xor gives 32, which is not above 32, so index counts as
            // unchanged; with 0, composer.d(index) decides.
            boolean invalid = composer.h(progGroup) | composer.f(provider) | composer.f(channel) | composer.g(wideHeader)
                    | composer.e(this.selectedId) | composer.h(this.markedIds) | composer.g(locked)
                    | ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32)
                    | composer.f(this.focusRequester) | composer.f(this.onItemFocus)
                    | composer.f(this.onItemClick) | composer.f(this.onItemAction);
            Object remembered = composer.O();
            // A new LazyRowContent is built and stored with composer.j0 when any input changed or
            // the stored slot holds J.m_2.a; otherwise the stored one is reused.
            if (invalid || remembered == J.m_2.a) {
                LazyRowContent rowContent = new LazyRowContent(progGroup, this.provider, channel, this.wideHeader, this.selectedId,
                        this.markedIds, locked, index, this.focusRequester, this.onItemFocus, this.onItemClick, this.onItemAction);
                composer.j0(rowContent);
                remembered = rowContent;
            }
            j4.c_2 content = (j4.c_2) remembered;
            composer.q(false);
            // lazyState, padding, spacing and the remembered content go to n_2.e with the fixed
            // flags 24576 and 233.
            com.google.android.gms.internal.cast.n_2.e(null, lazyState, contentPadding, false, spacing, null, null, false, content,
                    composer, 24576, 233);
            composer.q(true);
            composer.q(false);
        }
        return W3.n_2.a;
    }
}
