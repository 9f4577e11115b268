/*
 * Draws one channel row of a lazy guide list in Compose. The row's Channel comes from guides by
 * index, and its current programme comes from two map lookups. The row is a clickable, rounded Row
 * holding a number, a logo, a title, a now-playing line with a progress bar, and favourite and
 * archive markers. Both click callbacks are cached in the composer's slot table and rebuilt only
 * when their inputs change. Each layout node follows the same sequence: start the node, create or
 * reuse it, set measure policy, locals, composition id and modifier, then close the groups in
 * reverse order of opening.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * super(4) declares four parameters, matching j(scope, index, composer, changed). All fields are
 * captured values read each time a row is composed.
 */
public final class GuideRowItem extends k4.i_2 implements j4.g {
    public final List guides;
    public final int selectedIndex;
    public final Provider channel;
    public final PrefsStore viewModel;
    public final J.e0_2 expandedState;
    public final J.e0_2 titleMap;
    public final J.e0_2 channelsByName;
    public final J.e0_2 onToggle;
    public final J.e0_2 onSelect;
    public final J.e0_2 onHold;
    public final J.e0_2 onLongPress;
    public final J.e0_2 onTap;
    public final J.e0_2 isFavorite;
    public final J.e0_2 onPlayClick;
    public final J.e0_2 focusedState;
    public final J.e0_2 infoState;
    public final boolean showLoading;
    public final long nowMillis;
    public final J.e0_2 favorites;

    public GuideRowItem(List list, int selectedIndex, Provider channel, PrefsStore viewModel, J.e0_2 expandedState, J.e0_2 titleMap, J.e0_2 channelsByName, J.e0_2 onToggle, J.e0_2 onSelect, J.e0_2 onHold, J.e0_2 onLongPress, J.e0_2 onTap, J.e0_2 isFavorite, J.e0_2 onPlayClick, J.e0_2 focusedState, J.e0_2 infoState, boolean showLoading, long nowMillis, J.e0_2 favorites) {
        super(4);
        this.guides = list;
        this.selectedIndex = selectedIndex;
        this.channel = channel;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
        this.titleMap = titleMap;
        this.channelsByName = channelsByName;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onHold = onHold;
        this.onLongPress = onLongPress;
        this.onTap = onTap;
        this.isFavorite = isFavorite;
        this.onPlayClick = onPlayClick;
        this.focusedState = focusedState;
        this.infoState = infoState;
        this.showLoading = showLoading;
        this.nowMillis = nowMillis;
        this.favorites = favorites;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2, Object o3) {
        y.c_2 scope = (y.c_2) o;
        int index = ((Number) o1).intValue();
        J.r_2 composer = (J.r_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Bits 1-2 of changed describe scope and bits 4-5 describe index. When the caller left
        // them at 0 (unknown), the composer is asked whether the value changed, and the answer is
        // recorded: 4 or 32 for changed, 2 or 16 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Masked with 0x93, the dirty bits equal 146 only when scope and index are both marked
        // unchanged, bit 0 is clear and bit 7 is set. If the composer also allows skipping, T
        // reuses the earlier output and nothing below runs.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            // The same index also picks the row colour and the fallback number shown when the
            // channel has no positive num.
            Channel rowChannel = (Channel) this.guides.get(index);
            composer.Z(-2131267666);
            // titleMap maps the channel id to a key, and channelsByName maps that key to a
            // Programme. A missing key at either step leaves programme null, which leads to the
            // loading or empty state below.
            String guideId = (String) ((Map) this.titleMap.getValue()).get(rowChannel.id);
            Programme programme = guideId != null ? (Programme) ((Map) this.channelsByName.getValue()).get(guideId) : null;
            V.i_2 modifierCompanion = V.i_2.a;
            V.l_2 fill = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            // Only the row whose index equals selectedIndex gets the highlight colour; every other
            // row gets c0.s_2.f.
            long background = index == this.selectedIndex ? ThemeColors.highlightDark : c0.s_2.f;
            float radius = 10;
            V.l_2 backgroundModifier = androidx.compose.foundation.a_2.a(fill, background, C.e.b(radius));
            composer.Z(-1177120118);
            boolean changedChannel = composer.f(rowChannel);
            Object onTapValue = composer.O();
            Object emptyMarker = J.m_2.a;
            // The first click callback is rebuilt only when rowChannel differs from the last
            // composition or the slot is still empty (J.m_2.a). Otherwise the stored
            // ActionRunnable is reused, so an unchanged row keeps the same callback instance.
            if (changedChannel || onTapValue == emptyMarker) {
                J.e0_2 onTapState = this.onToggle;
                onTapValue = new ActionRunnable(rowChannel, 0, onTapState);
                composer.j0(onTapValue);
            }
            j4.a_2 onTapCallback = (j4.a_2) onTapValue;
            // q(false) closes the group opened by Z(-1177120118). Every Z here is paired with a
            // later q, which keeps slot positions stable across recompositions.
            composer.q(false);
            composer.Z(-1177120983);
            Provider rowProvider = this.channel;
            boolean changedProvider = composer.f(rowProvider);
            PrefsStore prefs = this.viewModel;
            boolean changedPrefs = changedProvider | composer.h(prefs);
            J.e0_2 expanded = this.expandedState;
            // The second callback depends on the provider, prefs, expandedState and index. For the
            // index, the dirty bits are used when they are known (32 means changed); otherwise the
            // composer is asked again.
            boolean changedExpanded = changedPrefs | composer.f(expanded) | ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32);
            Object lambdaValue = composer.O();
            // The other fields, such as onTap, focusedState and infoState, are captured only when
            // the action is rebuilt. Passing different holder objects for them does not by itself
            // cause a rebuild.
            if (changedExpanded || lambdaValue == emptyMarker) {
                J.e0_2 tapState = this.onTap;
                J.e0_2 focused = this.focusedState;
                J.e0_2 guideState = this.infoState;
                Provider provider2 = this.channel;
                J.e0_2 onSelectState = this.onSelect;
                J.e0_2 onHoldState = this.onHold;
                J.e0_2 onLongPressState = this.onLongPress;
                J.e0_2 isFavoriteState = this.isFavorite;
                J.e0_2 onPlayState = this.onPlayClick;
                PlayerStateAction action = new PlayerStateAction(index, expanded, provider2, onSelectState, onHoldState, onLongPressState, prefs, tapState, isFavoriteState, onPlayState, focused, guideState);
                composer.j0(action);
                lambdaValue = action;
            }
            j4.a_2 longPressCallback = (j4.a_2) lambdaValue;
            composer.q(false);
            // Both callbacks go to one clickable modifier placed over the rounded background, and
            // the result is padded by radius (10) through a_2.i.
            V.l_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.g(backgroundModifier, onTapCallback, longPressCallback), radius, 9);
            V.c_2 centerVertical = V.a_2.t;
            // Row measure policy: children spaced 10 apart and centred vertically.
            x.Z_2 columnPolicy = x.Y_2.b(x.i_2.g(radius), centerVertical, composer, 54);
            int compositionId = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 rowMod = V.m_2.d(composer, rowModifier);
            u0.k_2.h.getClass();
            u0.i_2 factory = u0.j.b;
            // Starts a layout node. While inserting (composer.O), a new node is created from
            // factory; otherwise the existing node is reused. The b0 calls then set policy, locals
            // and modifier, and the composition id is written only when inserting or when it
            // differs from the stored one.
            composer.d0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            u0.h_2 setComposeSetter = u0.j.f;
            J.d_2.b0(composer, setComposeSetter, columnPolicy);
            u0.h_2 setLocalMap = u0.j.e;
            J.d_2.b0(composer, setLocalMap, localMap);
            u0.h_2 setCompositionId = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), compositionId)) {
                J1.v.q(compositionId, composer, compositionId, setCompositionId);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, rowMod);
            int rowNumber = rowChannel.num;
            // A channel with a positive num shows that number; otherwise the row shows its 1-based
            // position, so num 0 at index 4 shows "5".
            String numberText = rowNumber > 0 ? String.valueOf(rowNumber) : String.valueOf(index + 1);
            long textColor = ThemeColors.muted;
            long numberSize = Q2.a_2.q(13);
            // The fixed 30-wide slot keeps numbers of different lengths aligned before the 32-size
            // logo.
            G.h_2.a(numberText, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 30, 0.0F, 2), textColor, numberSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            GuideActions.ChannelLogo(rowChannel.icon, 32, composer, 48, 0);
            // The text column takes its width from x.a0_2.a and stacks the title, the status line
            // and the progress bar.
            V.l_2 columnFill = x.a0_2.a();
            x.w_2 columnMeasure = x.u_2.a(x.i_2.b, V.a_2.v, composer, 0);
            int compositionId2 = composer.P;
            J.p0_2 localMap2 = composer.m();
            V.l_2 titleMod = V.m_2.d(composer, columnFill);
            composer.d0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setComposeSetter, columnMeasure);
            J.d_2.b0(composer, setLocalMap, localMap2);
            if (composer.O || !k4.h_2.a(composer.O(), compositionId2)) {
                J1.v.q(compositionId2, composer, compositionId2, setCompositionId);
            }
            J.d_2.b0(composer, setModifier, titleMod);
            long providerId = rowProvider.id;
            String group = rowChannel.group;
            String channelId = rowChannel.id;
            // The title is labelPrefix of the provider id, group and channel id, followed by the
            // channel name.
            G.h_2.a(SearchScreenKt.labelPrefix(providerId, group, channelId) + rowChannel.name, null, c0.s_2.c, Q2.a_2.q(15), null, G0.k_2.n, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
            composer.Z(-2113413363);
            // The loading text appears only while no programme is known and showLoading is set.
            // With showLoading false, a row without guide data shows nothing under its title.
            if (programme == null && this.showLoading) {
                long loadingSize = Q2.a_2.q(13);
                G.h_2.a("Guide loading…", androidx.compose.ui.platform.a_2.a(modifierCompanion, "rowGuideLoading"), textColor, loadingSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3510, 3072, 122864);
            }
            composer.q(false);
            composer.Z(-2113407981);
            // With a programme, a "Now · " line and a progress bar are drawn. The bar's track is
            // half the column wide and 3 high, below 3 of top padding, and it gets its own Box
            // node.
            if (programme != null) {
                G.h_2.a(J1.v.w("Now · ", k3.e.y(programme)), null, textColor, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                float barHeight = 3;
                V.l_2 barFill = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, barHeight, 0.0F, 0.0F, 13), 0.5F), barHeight);
                long barTrack = ThemeColors.highlightSurface;
                float barRadius = 2;
                V.l_2 barBackground = androidx.compose.foundation.a_2.a(barFill, barTrack, C.e.b(barRadius));
                s0.D_2 rowPolicy = x.n_2.e(V.a_2.j, false);
                int compositionId3 = composer.P;
                J.p0_2 localMap3 = composer.m();
                V.l_2 barMod = V.m_2.d(composer, barBackground);
                composer.d0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setComposeSetter, rowPolicy);
                J.d_2.b0(composer, setLocalMap, localMap3);
                if (composer.O || !k4.h_2.a(composer.O(), compositionId3)) {
                    J1.v.q(compositionId3, composer, compositionId3, setCompositionId);
                }
                J.d_2.b0(composer, setModifier, barMod);
                // Progress of the current programme, clamped to 0..1.
                long now = this.nowMillis;
                long programmeStart = programme.start;
                // The filled width fraction is (now - start) / (end - start), clamped by a.a_2.r.
                // For start 1000, end 5000 and now 2000, it fills 0.25 of the track; a programme
                // that has not yet started shows 0.
                x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, a.a_2.r((float) (now - programmeStart) / (programme.end - programmeStart), 0.0F, 1.0F)), 1.0F), ThemeColors.accent, C.e.b(barRadius)), composer, 0);
                // q(true) ends the Box node of the bar.
                composer.q(true);
            }
            // This closes the programme group and then the text column node. The Row node and the
            // outer group opened at the start stay open until after the markers.
            composer.q(false);
            composer.q(true);
            composer.Z(1508962746);
            // A star marks channels whose id is in the favorites set; the set is read on each
            // composition of the row.
            if (((Set) this.favorites.getValue()).contains(channelId)) {
                G.h_2.a("★", null, ThemeColors.muted, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            composer.q(false);
            composer.Z(1508965056);
            // The ⟲ marker is shown only when archiveDays is above zero.
            if (rowChannel.archiveDays > 0) {
                G.h_2.a("⟲", null, textColor, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            composer.q(false);
            // q(true) closes the Row node, and the last q(false) closes the group opened by
            // Z(-2131267666).
            composer.q(true);
            composer.q(false);
        }
        return W3.n_2.a;
    }
}
