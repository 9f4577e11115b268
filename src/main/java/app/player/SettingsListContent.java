/*
 * Draws one row of a settings list for the given index, choosing a layout by entry kind.
 * HeadMarker rows become a section header with an icon picked from the token. PageEntry rows
 * become a card with a "›" marker and two stored callbacks. ChannelItem rows become a card whose
 * icon comes from the lower-cased title. The row at focusIndex uses the shared focusedAction;
 * every other row gets an a0.p_2 kept in actionCache. Callbacks are stored through the composer
 * and rebuilt only when index, entry or depth inputs change, or when the slot holds J.m_2.a.
 */
package app.player;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class SettingsListContent implements j4.Function4 {
    /**
     * Entries looked up by row index. An index outside the list throws from List.get, and any
     * entry other than HeadMarker, PageEntry or ChannelItem makes the row throw F1.K_2.
     */
    public final List items;
    public final int focusIndex;
    public final a0.p_2 focusedAction;
    /**
     * Shared between rows and calls. A key is the prefix value, a colon and the index; an entry,
     * once created, is never replaced here.
     */
    public final HashMap actionCache;
    /**
     * Its String value starts every cache key, so changing it gives every non-focused row a new
     * set of objects. PageEntry's KeypadAction also receives this state.
     */
    public final J.e0_2 prefixState;
    public final PrefsStore prefs;
    /**
     * focusState goes to both ActionRunner and ClearToastTask; scrollState goes to ActionRunner
     * and KeypadAction.
     */
    public final J.i0_2 focusState;
    public final J.i0_2 scrollState;
    /**
     * Checked on each call through composer.d, so a change in depth alone rebuilds the ChannelItem
     * callback.
     */
    public final int depth;
    /**
     * hintState and valueState are used only by ClearToastTask on ChannelItem rows.
     */
    public final J.e0_2 hintState;
    public final J.e0_2 valueState;

    public SettingsListContent(List items, int focusIndex, a0.p_2 focusedAction, HashMap actionCache, J.e0_2 prefixState, PrefsStore prefs, J.i0_2 focusState, J.i0_2 scrollState, int depth, J.e0_2 hintState, J.e0_2 valueState) {
        this.items = items;
        this.focusIndex = focusIndex;
        this.focusedAction = focusedAction;
        this.actionCache = actionCache;
        this.prefixState = prefixState;
        this.prefs = prefs;
        this.focusState = focusState;
        this.scrollState = scrollState;
        this.depth = depth;
        this.hintState = hintState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        String icon;
        a0.p_2 focusRequester;
        String headerIcon;
        y.c_2 itemScope = (y.c_2) scope;
        int index = ((Number) indexValue).intValue();
        J.r_2 composer = (J.r_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        k4.Intrinsics.e(itemScope, "$this$items");
        // If neither bit of 48 is set yet, this records 32 when composer.d(index) returns true and
        // 16 otherwise. Later checks read bit 32 through the mask 112.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 145 is 128 + 16 + 1, so this passes only when bit 1 is clear and bits 16 and 128 are
        // set. For example, 144 passes, while 160 (bit 32 set) or 145 does not. Together with
        // composer.D(), a pass skips the whole row body and calls composer.T() instead.
        if ((changed & 145) == 144 && composer.D()) {
            composer.T();
        } else {
            List list = this.items;
            AbstractPlaceholder entry = (AbstractPlaceholder) list.get(index);
            V.i_2 modifierCompanion = V.i_2.a;
            J.e0_2 mutableState = this.prefixState;
            // Example: with a prefix value of "p" and index 3, a non-focused row looks up "p:3".
            // The first call stores a new a0.p_2 there, and later calls reuse it, so the row keeps
            // the same object while the prefix stays unchanged.
            if (index == this.focusIndex) {
                focusRequester = this.focusedAction;
            } else {
                List categories = HelpScreens.categories;
                String key = ((String) mutableState.getValue()) + ":" + index;
                HashMap map = this.actionCache;
                Object cached = map.get(key);
                if (cached == null) {
                    cached = new a0.p_2();
                    map.put(key, cached);
                }
                focusRequester = (a0.p_2) cached;
            }
            V.l_2 itemModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester);
            // Header tokens are tested as they stand, without lower-casing, unlike ChannelItem
            // titles. The chain stops at the first test that passes, and a token that passes none
            // gets "•".
            if (entry instanceof HeadMarker) {
                composer.Z(82586268);
                HeadMarker headMarker = (HeadMarker) entry;
                String title = headMarker.token;
                List headerCategories = HelpScreens.categories;
                if (s4.q_2.T(title, "Provider", false)) {
                    headerIcon = "📡";
                } else if (s4.q_2.T(title, "Playlists", false)) {
                    headerIcon = "🗂";
                } else if (s4.q_2.T(title, "Look", false)) {
                    headerIcon = "🎨";
                } else if (s4.q_2.T(title, "Hidden", false)) {
                    headerIcon = "🙈";
                } else if (s4.q_2.T(title, "Playback", false)) {
                    headerIcon = "▶\ufe0f";
                } else if (s4.q_2.T(title, "Backup", false)) {
                    headerIcon = "💾";
                } else if (s4.q_2.T(title, "Parental", false)) {
                    headerIcon = "🔒";
                } else if (s4.q_2.T(title, "Help", false)) {
                    headerIcon = "❓";
                } else if (s4.q_2.T(title, "About", false)) {
                    headerIcon = "ℹ\ufe0f";
                } else {
                    headerIcon = "•";
                }
                // Section headers are padded on the plain modifier, without the focus requester
                G.h_2.a(headerIcon + "  " + headMarker.token, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 6, index == 0 ? 4 : 22, 0.0f, 6, 4), ThemeColors.HIGHLIGHT, Q2.a_2.q(15), null, G0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                composer.q(false);
            } else if (entry instanceof PageEntry) {
                // PageEntry and ChannelItem rows share the same node setup on a
                // ThemeColors.BACKGROUND modifier. Each block closes with two composer calls after
                // its card, so the node and its group end together.
                composer.Z(972504119);
                V.l_2 backgroundModifier = androidx.compose.foundation.a_2.a(modifierCompanion, ThemeColors.BACKGROUND, C.e.b(10));
                s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false);
                int compositeKey = composer.P;
                J.p0_2 localMap = composer.m();
                V.l_2 materializedModifier = V.m_2.d(composer, backgroundModifier);
                u0.k_2.h.getClass();
                u0.i_2 nodeFactory = u0.j.b;
                composer.d0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, u0.j.f, measurePolicy);
                J.d_2.b0(composer, u0.j.e, localMap);
                u0.h_2 keySetter = u0.j.g;
                // The composite key is written again only when composer.O is true or the value
                // read back differs from compositeKey. An unchanged key is left as it is.
                if (composer.O || !k4.Intrinsics.a(composer.O(), Integer.valueOf(compositeKey))) {
                    J1.v.q(compositeKey, composer, compositeKey, keySetter);
                }
                J.d_2.b0(composer, u0.j.d, materializedModifier);
                PageEntry pageEntry = (PageEntry) entry;
                String titleBefore = s4.j.u0(pageEntry.title, "  ");
                String titleAfter = s4.j.x0(pageEntry.title, "  ");
                // A "phone" layout gets 2 here and any other layout 1. ChannelItem rows below use
                // 3 and 2 instead.
                int maxLines = this.prefs.getLayout().equals("phone") ? 2 : 1;
                composer.Z(-1188593003);
                // True when bit 32 was recorded above, for example after composer.d(index)
                // returned true. In that case a new ActionRunner for the current index is built
                // and stored through composer.j0; otherwise the object read by composer.O() is
                // reused, so the callback stays the same object across calls.
                boolean indexChanged = (changed & 112) == 32;
                Object remembered = composer.O();
                Object emptyMarker = J.m_2.a;
                J.i0_2 intState = this.scrollState;
                J.i0_2 intState2 = this.focusState;
                if (indexChanged || remembered == emptyMarker) {
                    remembered = new ActionRunner(index, intState2, intState, 3);
                    composer.j0(remembered);
                }
                j4.a_2 callback = (j4.a_2) remembered;
                composer.q(false);
                composer.Z(-1188591853);
                // The non-short-circuit | makes composer.f(entry) run on every call, even when the
                // index bit alone already forces a new KeypadAction.
                boolean entryChanged = (changed & 112) == 32 | composer.f(entry);
                Object remembered2 = composer.O();
                if (entryChanged || remembered2 == emptyMarker) {
                    PageEntry pageEntry2 = (PageEntry) entry;
                    remembered2 = new KeypadAction(index, pageEntry2, intState, mutableState, 1);
                    composer.j0(remembered2);
                }
                j4.a_2 callback2 = (j4.a_2) remembered2;
                composer.q(false);
                // ActionRunner goes in as the first callback and KeypadAction as the second. In
                // the slot where ChannelItem rows pass their icon, this card passes titleAfter,
                // with "›" after it.
                SettingsComponents.settingsCard(titleBefore, itemModifier, titleAfter, "›", false, null, pageEntry.sub, 0.0f, 22, 1, maxLines, null, 0L, (kotlin.jvm.functions.Function0) callback, null, (kotlin.jvm.functions.Function0) callback2, composer, 905972736, 0, 22704);
                composer.q(true);
                composer.q(false);
            } else {
                // Any other entry kind closes the group it just opened and then throws, so items
                // must hold only the three handled kinds.
                if (!(entry instanceof ChannelItem)) {
                    composer.Z(972492218);
                    composer.q(false);
                    throw new F1.K_2(0);
                }
                composer.Z(83246568);
                V.l_2 backgroundModifier2 = androidx.compose.foundation.a_2.a(modifierCompanion, ThemeColors.BACKGROUND, C.e.b(10));
                s0.D_2 measurePolicy2 = x.n_2.e(V.a_2.j, false);
                int compositeKey2 = composer.P;
                J.p0_2 localMap2 = composer.m();
                V.l_2 materializedModifier2 = V.m_2.d(composer, backgroundModifier2);
                u0.k_2.h.getClass();
                u0.i_2 nodeFactory2 = u0.j.b;
                composer.d0();
                if (composer.O) {
                    composer.l(nodeFactory2);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, u0.j.f, measurePolicy2);
                J.d_2.b0(composer, u0.j.e, localMap2);
                u0.h_2 keySetter2 = u0.j.g;
                if (composer.O || !k4.Intrinsics.a(composer.O(), Integer.valueOf(compositeKey2))) {
                    J1.v.q(compositeKey2, composer, compositeKey2, keySetter2);
                }
                J.d_2.b0(composer, u0.j.d, materializedModifier2);
                ChannelItem channelItem = (ChannelItem) entry;
                String itemTitle = channelItem.title;
                List itemCategories = HelpScreens.categories;
                // Lower-casing with Locale.ROOT lets "Update Playlist" and "update playlist" reach
                // the same branch on any device locale.
                String lowerCase = itemTitle.toLowerCase(Locale.ROOT);
                k4.Intrinsics.d(lowerCase, "toLowerCase(...)");
                // Pick the row icon from the start of its lower-cased title
                if (s4.q_2.T(lowerCase, "✓", false) || s4.q_2.T(lowerCase, "🔒", false)) {
                    icon = "";
                } else if (s4.q_2.T(lowerCase, "update playlist", false)) {
                    icon = "🔄";
                } else if (s4.q_2.T(lowerCase, "update tv guide", false)) {
                    icon = "🗓";
                } else if (s4.q_2.T(lowerCase, "edit ", false)) {
                    icon = "✏\ufe0f";
                } else if (s4.q_2.T(lowerCase, "add another", false)) {
                    icon = "➕";
                } else if (s4.q_2.T(lowerCase, "remove ", false) || s4.j.Y(lowerCase, "to remove", false)) {
                    icon = "🗑";
                } else if (s4.q_2.T(lowerCase, "layout", false) || s4.j.Y(lowerCase, "to switch to", false)) {
                    icon = "📱";
                } else if (s4.q_2.T(lowerCase, "button hints", false)) {
                    icon = "💡";
                } else if (s4.q_2.T(lowerCase, "picture decoder", false)) {
                    icon = "🖥";
                } else if (s4.q_2.T(lowerCase, "match frame", false)) {
                    icon = "🎞";
                } else if (s4.q_2.T(lowerCase, "skip step", false)) {
                    icon = "⏩";
                } else if (s4.q_2.T(lowerCase, "name filters", false)) {
                    icon = "🔤";
                } else if (s4.q_2.T(lowerCase, "movies and series", false)) {
                    icon = "🎬";
                } else if (s4.q_2.T(lowerCase, "user agent", false)) {
                    icon = "🌐";
                } else if (s4.q_2.T(lowerCase, "small window", false)) {
                    icon = "🔳";
                } else if (s4.q_2.T(lowerCase, "watch history", false)) {
                    icon = "🕘";
                } else if (s4.q_2.T(lowerCase, "notifications", false)) {
                    icon = "🔔";
                } else if (s4.q_2.T(lowerCase, "remind me", false)) {
                    icon = "⏰";
                } else if (s4.q_2.T(lowerCase, "start when", false)) {
                    icon = "⚡";
                } else if (s4.q_2.T(lowerCase, "sound language", false)) {
                    icon = "🔊";
                } else if (s4.q_2.T(lowerCase, "sound sync", false)) {
                    icon = "👄";
                } else if (s4.q_2.T(lowerCase, "subtitles", false) && !s4.q_2.T(lowerCase, "subtitles from the internet", false)) {
                    icon = "💬";
                } else if (s4.q_2.T(lowerCase, "start with the last", false)) {
                    icon = "📺";
                } else if (s4.q_2.T(lowerCase, "clock", false)) {
                    icon = "🕒";
                } else if (s4.q_2.T(lowerCase, "stream type", false)) {
                    icon = "📶";
                } else if (s4.q_2.T(lowerCase, "buffer", false)) {
                    icon = "⏳";
                } else if (s4.q_2.T(lowerCase, "clean channel", false)) {
                    icon = "🧹";
                } else if (s4.q_2.T(lowerCase, "refresh", false)) {
                    icon = "♻\ufe0f";
                } else if (s4.q_2.T(lowerCase, "tv guide link", false)) {
                    icon = "🔗";
                } else if (s4.q_2.T(lowerCase, "guide time shift", false)) {
                    icon = "🕰";
                } else if (s4.q_2.T(lowerCase, "closed captions", false)) {
                    icon = "💭";
                } else if (s4.q_2.T(lowerCase, "subtitle look", false)) {
                    icon = "🎨";
                } else if (s4.q_2.T(lowerCase, "opensubtitles account", false) || s4.j.Y(lowerCase, "sign out of opensubtitles", false)) {
                    icon = "👤";
                } else if (s4.q_2.T(lowerCase, "saved subtitles", false)) {
                    icon = "💾";
                } else if (s4.q_2.T(lowerCase, "subtitles from the internet", false)) {
                    icon = "🌐";
                } else if (s4.q_2.T(lowerCase, "fill missing guide", false)) {
                    icon = "⭐";
                } else if (s4.q_2.T(lowerCase, "★ guide countries", false)) {
                    icon = "🌍";
                } else if (s4.q_2.T(lowerCase, "★ guide coverage", false)) {
                    icon = "📊";
                } else if (s4.q_2.T(lowerCase, "★ guide", false)) {
                    icon = "📋";
                } else if (s4.q_2.T(lowerCase, "back up", false)) {
                    icon = "⬆\ufe0f";
                } else if (s4.q_2.T(lowerCase, "restore", false)) {
                    icon = "⬇\ufe0f";
                } else if (s4.q_2.T(lowerCase, "show again", false)) {
                    icon = "👁";
                } else if (s4.q_2.T(lowerCase, "set a parental", false)) {
                    icon = "🔐";
                } else if (s4.q_2.T(lowerCase, "locked groups", false) || s4.q_2.T(lowerCase, "locked channels", false)) {
                    icon = "🔒";
                } else if (s4.q_2.T(lowerCase, "change pin", false)) {
                    icon = "🔑";
                } else if (s4.q_2.T(lowerCase, "turn off the pin", false)) {
                    icon = "🔓";
                } else if (s4.q_2.T(lowerCase, "remote buttons", false)) {
                    icon = "🎮";
                } else if (s4.q_2.T(lowerCase, "gestures", false)) {
                    icon = "👆";
                } else if (s4.q_2.T(lowerCase, "full self-test", false)) {
                    icon = "🧪";
                } else if (s4.q_2.T(lowerCase, "device check", false)) {
                    icon = "🔍";
                } else if (s4.q_2.T(lowerCase, "flex player", false)) {
                    icon = "ℹ\ufe0f";
                } else if (s4.q_2.T(lowerCase, "reminder card stays", false)) {
                    icon = "🕑";
                } else if (s4.q_2.T(lowerCase, "when the card runs out", false)) {
                    icon = "🔀";
                } else if (s4.q_2.T(lowerCase, "ask for the pin again", false)) {
                    icon = "🔁";
                } else if (s4.q_2.T(lowerCase, "channel order", false)) {
                    icon = "🔢";
                } else if (s4.q_2.T(lowerCase, "ask the pin to open settings", false)) {
                    icon = "🔐";
                } else if (s4.q_2.T(lowerCase, "slide for brightness", false)) {
                    icon = "🔆";
                } else {
                    icon = "▫\ufe0f";
                }
                // A "phone" layout allows 3 here and any other layout 2, one more than PageEntry
                // rows.
                int maxLines2 = this.prefs.getLayout().equals("phone") ? 3 : 2;
                composer.Z(-1188572453);
                // The same non-short-circuit | applies: composer.f(entry) and
                // composer.d(this.depth) both run every time. A change in index, entry or depth
                // rebuilds ClearToastTask.
                boolean itemChanged = (changed & 112) == 32 | composer.f(entry) | composer.d(this.depth);
                Object remembered3 = composer.O();
                if (itemChanged || remembered3 == J.m_2.a) {
                    J.e0_2 mutableState2 = this.hintState;
                    J.e0_2 mutableState3 = this.valueState;
                    J.i0_2 intState3 = this.focusState;
                    // ClearToastTask captures index, item, depth, focusState, hintState and
                    // valueState. It is passed as the first callback, while channelItem.onClick
                    // goes in as the second.
                    remembered3 = new ClearToastTask(index, channelItem, this.depth, intState3, mutableState2, mutableState3);
                    composer.j0(remembered3);
                }
                j4.Function0 callback3 = (j4.Function0) remembered3;
                composer.q(false);
                // Only ChannelItem rows pass sub2 and sub2Color; PageEntry rows pass null and 0L
                // in those positions.
                SettingsComponents.settingsCard(channelItem.title, itemModifier, icon, "", false, null, channelItem.sub, 0.0f, 20, 2, maxLines2, channelItem.sub2, channelItem.sub2Color, (kotlin.jvm.functions.Function0) callback3, null, (kotlin.jvm.functions.Function0) channelItem.onClick, composer, 906169344, 0, 16528);
                composer.q(true);
                composer.q(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
