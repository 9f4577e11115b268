/*
 * Compose item content that draws one channel row: a tile with the channel number, logo and title,
 * plus a trailing arrow box when showBadge is set. j unpacks the item scope, index, composer and
 * change bits. It skips the row when allowed, and otherwise derives the tile's background and
 * border from the selected and current indices. Click actions are remembered and rebuilt only when
 * their keys change, and the layout nodes are emitted by hand. Most constructor fields are state
 * holders and callbacks handed straight to SettingsScreenAction or SelectionAction.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.List;

public final class ShowRowItem
        implements j4.g {
    public final List items;
    public final boolean showTitles;
    public final Provider config;
    public final ResultStateHolder theme;
    public final SessionTimer strings;
    public final J.i0_2 selectedIndex;
    public final J.i0_2 currentIndex;
    public final J.e0_2 onSelect;
    public final J.e0_2 onFocus;
    public final J.e0_2 onRemove;
    public final J.e0_2 onToggle;
    public final J.e0_2 onPlay;
    public final J.e0_2 onMore;
    public final J.e0_2 onDownload;
    public final J.i0_2 onShare;
    public final J.i0_2 progress;
    public final J.e0_2 onRetry;
    public final J.e0_2 onCancel;
    public final J.i0_2 rowIndex;
    public final J.e0_2 onEdit;
    public final J.j0_2 listScroll;
    public final J.i0_2 pageIndex;
    public final J.e0_2 onChange;
    public final J.e0_2 onClose;
    public final J.i0_2 lastIndex;
    public final J.i0_2 rowCount;
    public final J.e0_2 onOpen;
    public final boolean showBadge;
    public final t4.v scope;
    public final j4.e onTap;
    public final j4.c_2 player;
    public final PlayerDatabase viewModel;
    public final J.i0_2 count;
    public final J.e0_2 onHold;
    public final J.i0_2 sortKey;
    public final J.e0_2 onClick;

    public ShowRowItem(List items, boolean showTitles, Provider config, ResultStateHolder theme, SessionTimer strings, J.i0_2 selectedIndex, J.i0_2 currentIndex, J.e0_2 onSelect, J.e0_2 onFocus, J.e0_2 onRemove, J.e0_2 onToggle, J.e0_2 onPlay, J.e0_2 onMore, J.e0_2 onDownload, J.i0_2 onShare, J.i0_2 progress, J.e0_2 onRetry, J.e0_2 onCancel, J.i0_2 rowIndex, J.e0_2 onEdit, J.j0_2 listScroll, J.i0_2 pageIndex, J.e0_2 onChange, J.e0_2 onClose, J.i0_2 lastIndex, J.i0_2 rowCount, J.e0_2 onOpen, boolean showBadge, t4.v scope, j4.e onTap, j4.c_2 player, PlayerDatabase viewModel, J.i0_2 count, J.e0_2 onHold, J.i0_2 sortKey, J.e0_2 onClick) {
        this.items = items;
        this.showTitles = showTitles;
        this.config = config;
        this.theme = theme;
        this.strings = strings;
        this.selectedIndex = selectedIndex;
        this.currentIndex = currentIndex;
        this.onSelect = onSelect;
        this.onFocus = onFocus;
        this.onRemove = onRemove;
        this.onToggle = onToggle;
        this.onPlay = onPlay;
        this.onMore = onMore;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.progress = progress;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.rowIndex = rowIndex;
        this.onEdit = onEdit;
        this.listScroll = listScroll;
        this.pageIndex = pageIndex;
        this.onChange = onChange;
        this.onClose = onClose;
        this.lastIndex = lastIndex;
        this.rowCount = rowCount;
        this.onOpen = onOpen;
        this.showBadge = showBadge;
        this.scope = scope;
        this.onTap = onTap;
        this.player = player;
        this.viewModel = viewModel;
        this.count = count;
        this.onHold = onHold;
        this.sortKey = sortKey;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        y.c_2 itemScope = (y.c_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        J.r_2 composer = (J.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        k4.h_2.e(itemScope, "$this$items");
        // When neither bit 16 nor bit 32 is set, composer.d(intValue) picks 32 on true and 16 on
        // false. Later tests treat 32 as "index changed".
        if ((changed & 48) == 0) {
            changed |= composer.d(intValue) ? 32 : 16;
        }
        // Bits 1, 16 and 128 are masked. Only 16 and 128 set with bit 1 clear (value 144),
        // together with composer.D() returning true, takes the skip path. For example, changed 160
        // (128+32) always draws.
        if ((changed & 145) == 144 && composer.D()) {
            composer.T();
        } else {
            // items must hold a Channel at every index this is called with; a shorter list throws
            // IndexOutOfBoundsException.
            Channel channel = (Channel) this.items.get(intValue);
            boolean selected = intValue == this.selectedIndex.e();

            V.i_2 modifier = V.i_2.a;

            V.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f);
            // Selection wins over current: a row that is both gets DIVIDER, a current-only row
            // gets BORDER, and every other row gets c0.s_2.f.
            long background = selected ? ThemeColors.DIVIDER : intValue == this.currentIndex.e() ? ThemeColors.BORDER : c0.s_2.f;
            float corner = 8;

            // Only the selected row adds the 3-wide HIGHLIGHT layer with the same corner radius;
            // other rows add the bare modifier.
            V.l_2 tile = androidx.compose.foundation.a_2.a(fullWidth, background, C.e.b(corner))
                    .c(selected ? a.a_2.g(modifier, 3, ThemeColors.HIGHLIGHT, C.e.b(corner)) : modifier);

            composer.Z(-438448466);

            // The tile action is rebuilt only when items, showTitles, config, theme or strings
            // differ, or the index bit is 32. A changed callback alone keeps the old
            // SettingsScreenAction with its old callbacks.
            boolean invalid = composer.h(this.items) | composer.g(this.showTitles);

            boolean invalid2 = invalid | composer.f(this.config) | composer.h(this.theme) | composer.h(this.strings);
            int indexChanged = changed & 112;
            boolean invalid3 = invalid2 | indexChanged == 32;

            Object remembered = composer.O();
            Object empty = J.m_2.a;

            // Also builds the action when the slot still holds J.m_2.a, meaning nothing was stored
            // there yet.
            if (invalid3 || remembered == empty) {
                remembered = new SettingsScreenAction(intValue, this.theme, this.strings, this.config, this.onSelect, this.onFocus, this.onRemove, this.onToggle, this.onPlay, this.onMore, this.onDownload, this.onRetry, this.onCancel, this.onEdit, this.onChange, this.onClose, this.onOpen, this.currentIndex, this.onShare, this.progress, this.rowIndex, this.pageIndex, this.lastIndex, this.rowCount, this.listScroll, this.items, this.showTitles);
                composer.j0(remembered);
            }
            j4.a_2 tileAction = (j4.a_2) remembered;
            // Pairs with the Z call above. Each of the three Z groups in this method closes with
            // q(false), and each d0 node closes with q(true), so the counts must stay balanced.
            composer.q(false);

            V.l_2 clickableTile = SearchScreenKt.clickable(tile, tileAction);

            float spacing = 10;
            // The corner value 8 is reused as the second padding argument next to the spacing of
            // 10.
            V.l_2 padded = androidx.compose.foundation.layout.a_2.i(clickableTile, spacing, corner);

            V.c_2 centerVertically = V.a_2.t;
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.g(spacing), centerVertically, composer, 54);

            // The key hash and local map are read before the node starts, and are written into it
            // below.
            int keyHash = composer.P;
            J.p0_2 localMap = composer.m();

            V.l_2 rowModifier = V.m_2.d(composer, padded);

            u0.k_2.h.getClass();
            u0.i_2 nodeFactory = u0.j.b;

            composer.d0();
            // composer.O chooses between creating the node from nodeFactory and calling m0. The
            // arrow box repeats the same branch.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }

            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, rowPolicy);

            u0.h_2 setLocalMap = u0.j.e;
            J.d_2.b0(composer, setLocalMap, localMap);

            u0.h_2 setKeyHash = u0.j.g;
            // The key hash is written only when O is set or the stored value differs from keyHash.
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }

            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, rowModifier);

            // A channel number of zero or below falls back to the 1-based position; for example,
            // index 4 with num 0 shows "5".
            int number = channel.num;
            if (number <= 0) {
                number = intValue + 1;
            }
            G.h_2.a(String.valueOf(number), null, ThemeColors.SECONDARY, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            GuideComponents.channelLogo(channel.icon, 28, composer, 48, 0);

            // The lock prefix, derived from the provider id, group and channel id, is joined
            // directly to the name with no separator.
            String title = SearchScreenKt.lockIconFor(this.config.id, channel.group, channel.id) + channel.name;
            long textColor = c0.s_2.c;
            boolean showBadge = this.showBadge;
            // With showBadge, the title takes x.a0_2.a() as its modifier; otherwise it takes the
            // plain modifier.
            G.h_2.a(title, showBadge ? x.a0_2.a() : modifier, textColor, Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122864);
            composer.Z(-383436698);
            if (showBadge) {
                // Built from the plain modifier rather than the tile's, with 48 and the tag string
                // "rowShows".
                V.l_2 arrowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifier, 48), "rowShows");

                composer.Z(-383434526);
                // This key set differs from the tile's: it adds scope, onTap, player and
                // viewModel, and leaves out theme and strings.
                boolean invalid4 = composer.h(this.items) | composer.g(this.showTitles) | composer.f(this.config);
                boolean invalid5 = invalid4 | composer.h(this.scope) | composer.f(this.onTap) | composer.f(this.player) | composer.h(this.viewModel) | indexChanged == 32;

                Object rememberedArrow = composer.O();

                if (invalid5 || rememberedArrow == empty) {
                    SelectionAction arrowAction = new SelectionAction(intValue, this.items, this.scope, this.count, this.selectedIndex, this.onHold, this.sortKey, this.onSelect, this.config, this.onTap, this.player, this.viewModel, this.onClick, this.showTitles, this.onOpen);
                    composer.j0(arrowAction);
                    rememberedArrow = arrowAction;
                }
                j4.a_2 arrowClick = (j4.a_2) rememberedArrow;
                composer.q(false);

                V.l_2 clickableArrow = SearchScreenKt.clickable(arrowModifier, arrowClick);

                s0.D_2 boxPolicy = x.n_2.e(V.a_2.n, false);

                int arrowKeyHash = composer.P;

                J.p0_2 arrowLocalMap = composer.m();

                V.l_2 arrowBoxModifier = V.m_2.d(composer, clickableArrow);

                composer.d0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }

                J.d_2.b0(composer, setMeasurePolicy, boxPolicy);

                J.d_2.b0(composer, setLocalMap, arrowLocalMap);

                if (composer.O || !k4.h_2.a(composer.O(), arrowKeyHash)) {
                    J1.v.q(arrowKeyHash, composer, arrowKeyHash, setKeyHash);
                }

                J.d_2.b0(composer, setModifier, arrowBoxModifier);

                // Character code 8250 becomes a one-character string drawn at size 24 in the
                // title's colour.
                G.h_2.a((char) 8250 + "", null, textColor, Q2.a_2.q(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);

                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        // Both the skip path and the draw path return W3.n_2.a.
        return W3.n_2.a;
    }
}
