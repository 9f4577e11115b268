/*
 * Item content for a lazy list of GroupItem rows, with two layouts chosen by the constructor. Mode
 * 0 draws a row that reacts to clicks. For qualifying groups it also reacts to long presses and
 * shows a trailing menu glyph, driven by two Function1 callbacks and a current key string. Mode 1
 * styles each row from three Compose state holders: the view mode, a focused index and a selected
 * key. invoke receives the item scope, the index into items, the composer and an int of change
 * bits, and returns Unit.
 */
package app.player;

import java.text.SimpleDateFormat;
import java.util.List;
import kotlin.Unit;

public final class GroupListItem extends k4.Lambda implements j4.Function4 {
    /**
     * Set by whichever constructor ran. The three Object fields hold different types in each mode,
     * so the casts in invoke must stay in step with that constructor.
     */
    public final int mode;
    public final List items;
    public final Object selected;
    public final Object groupFilter;
    public final Object query;

    /**
     * Mode 0: groupFilter holds the long-press callback, selected holds the click callback and
     * query holds the key of the highlighted group.
     */
    public GroupListItem(List list, j4.Function1 consumer, String str, j4.Function1 consumer2) {
        super(4);
        this.mode = 0;
        this.items = list;
        this.groupFilter = consumer;
        this.query = str;
        this.selected = consumer2;
    }

    /**
     * Mode 1: groupFilter holds the ViewMode state, selected holds the focused-index state and
     * query holds the state with the selected key.
     */
    public GroupListItem(List list, J.e0_2 mutableState, J.i0_2 intState, J.e0_2 mutableState2) {
        super(4);
        this.mode = 1;
        this.items = list;
        this.groupFilter = mutableState;
        this.selected = intState;
        this.query = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        // Results of composer.O() are compared against this value. A match, like a changed input,
        // causes a new object to be created and passed to composer.j0.
        Object emptyMarker = J.m_2.a;
        Object groupFilter = this.groupFilter;
        Object obj5 = this.selected;
        Object obj6 = this.query;
        List list = this.items;
        switch (this.mode) {
            case 0:
                y.c_2 lazyItemScope = (y.c_2) obj;
                int index = ((Number) obj2).intValue();
                J.r_2 composer = (J.r_2) obj3;
                int changed = ((Number) obj4).intValue();
                // These checks fill in change bits only where the caller left them zero: 4 or 2
                // from composer.f on the scope, then 32 or 16 from composer.d on the index.
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The body is replaced by composer.T only when the masked bits equal 146 and
                // composer.D returns true. For example, bits arriving as 128 with both checks
                // false become 146.
                if ((changed & 147) == 146 && composer.D()) {
                    composer.T();
                } else {
                    // list.get throws if index is outside items, so the index must come from a
                    // list of the same size.
                    GroupItem groupItem = (GroupItem) list.get(index);
                    composer.Z(1503782135);
                    j4.Function1 onLongPress = (j4.Function1) groupFilter;
                    // Special groups (empty or "*"-prefixed keys) have no menu
                    boolean showMenu = (onLongPress == null || groupItem.key.length() <= 0 || s4.q_2.T(groupItem.key, "*", false)) ? false : true;
                    V.i_2 modifierCompanion = V.i_2.a;
                    // The full-width row uses highlightDark when its key equals query and
                    // BACKGROUND otherwise.
                    V.Modifier boxRow = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), k4.Intrinsics.a(groupItem.key, (String) obj6) ? ThemeColors.highlightDark : ThemeColors.BACKGROUND, C.e.b(10.0f));
                    composer.Z(-1059862169);
                    j4.Function0 longClick;
                    if (showMenu) {
                        composer.Z(-1059861840);
                        // The non-short-circuit | makes both composer.f calls run each time.
                        boolean longClickInvalid = composer.f(onLongPress) | composer.f(groupItem);
                        Object rememberedLongClick = composer.O();
                        if (longClickInvalid || rememberedLongClick == emptyMarker) {
                            rememberedLongClick = new CallbackInvoker(onLongPress, groupItem, 0);
                            composer.j0(rememberedLongClick);
                        }
                        longClick = (j4.Function0) rememberedLongClick;
                        composer.q(false);
                    } else {
                        // Without a menu the row gets a null long-press handler.
                        longClick = null;
                    }
                    composer.q(false);
                    composer.Z(-1059863252);
                    j4.Function1 onSelect = (j4.Function1) obj5;
                    boolean clickInvalid = composer.f(onSelect) | composer.f(groupItem);
                    Object rememberedClick = composer.O();
                    if (clickInvalid || rememberedClick == emptyMarker) {
                        // CallbackInvoker mode 1 wraps the click callback with groupItem; modes 0
                        // and 2 wrap onLongPress for the long press and the menu.
                        rememberedClick = new CallbackInvoker(onSelect, groupItem, 1);
                        composer.j0(rememberedClick);
                    }
                    j4.Function0 onClick = (j4.Function0) rememberedClick;
                    composer.q(false);
                    V.Modifier groupRow = androidx.compose.foundation.a_2.g(boxRow, longClick, onClick);
                    float f = 12;
                    V.Modifier groupRowPadded = androidx.compose.foundation.layout.a_2.l(groupRow, f, 0.0f, 4, 0.0f, 10);
                    x.Z_2 policy = x.Y_2.b(x.i_2.a, V.a_2.t, composer, 48);
                    int compoundKeyHash = composer.P;
                    J.p0_2 compositionLocalMap = composer.m();
                    V.Modifier materializedModifier = V.m_2.d(composer, groupRowPadded);
                    u0.k_2.h.getClass();
                    u0.i_2 nodeFactory = u0.j.b;
                    composer.d0();
                    // When the composer.O flag is set, a new node is made from nodeFactory through
                    // composer.l; otherwise composer.m0 is called.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, u0.j.f, policy);
                    J.d_2.b0(composer, u0.j.e, compositionLocalMap);
                    u0.h_2 applier = u0.j.g;
                    // The compound key hash goes to J1.v.q when composer.O is set or composer.O()
                    // differs from the boxed hash.
                    if (composer.O || !k4.Intrinsics.a(composer.O(), Integer.valueOf(compoundKeyHash))) {
                        J1.v.q(compoundKeyHash, composer, compoundKeyHash, applier);
                    }
                    J.d_2.b0(composer, u0.j.d, materializedModifier);
                    long nameColor = c0.s_2.c;
                    long nameSize = Q2.a_2.q(15);
                    V.Modifier nameModifier = androidx.compose.foundation.layout.a_2.j(x.a0_2.a(), 0.0f, f, 1);
                    G.h_2.a(groupItem.name, nameModifier, nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120816);
                    // The count's end padding is 8 without the menu and 0 with it, where the menu
                    // glyph comes next in the row.
                    G.h_2.a(String.valueOf(groupItem.count), androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 0.0f, showMenu ? (float) 0 : 8, 0.0f, 11), ThemeColors.SECONDARY, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                    composer.Z(537990230);
                    if (showMenu) {
                        long menuColor = ThemeColors.TEXT;
                        long menuSize = Q2.a_2.q(20);
                        var menuWeight = G0.k_2.o;
                        // The tag is "groupMore-" plus the key, so key "news" gives
                        // "groupMore-news".
                        V.Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "groupMore-" + groupItem.key);
                        composer.Z(537994538);
                        boolean keyInvalid = composer.f(groupItem);
                        Object rememberedKeyHandler = composer.O();
                        if (keyInvalid || rememberedKeyHandler == emptyMarker) {
                            // The key handler depends only on groupItem, so only
                            // composer.f(groupItem) is checked.
                            rememberedKeyHandler = new GroupKeyHandler(0, groupItem);
                            composer.j0(rememberedKeyHandler);
                        }
                        j4.Function1 onKey = (j4.Function1) rememberedKeyHandler;
                        composer.q(false);
                        V.Modifier keyModifier = A0.k_2.a(taggedModifier, onKey);
                        composer.Z(537997103);
                        boolean menuInvalid = composer.f(onLongPress) | composer.f(groupItem);
                        Object rememberedMenu = composer.O();
                        if (menuInvalid || rememberedMenu == emptyMarker) {
                            rememberedMenu = new CallbackInvoker(onLongPress, groupItem, 2);
                            composer.j0(rememberedMenu);
                        }
                        j4.Function0 onMenu = (j4.Function0) rememberedMenu;
                        composer.q(false);
                        ReminderNotifications.noop();
                        // The menu reuses onLongPress through CallbackInvoker mode 2, so the glyph
                        // and the long press reach the same callback.
                        G.h_2.a("\u22ef", androidx.compose.foundation.layout.a_2.j(SettingsComponents.withFocusBorder(SearchScreenKt.withActivation(keyModifier, onMenu)), 10.0f, 0.0f, 2), menuColor, menuSize, null, menuWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024);
                    }
                    // Each composer.Z in this branch has a matching composer.q(false), and the
                    // composer.d0 before the row node is matched by q(true). These three calls
                    // close 537990230, then the row, then 1503782135.
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                }
                break;
            default:
                y.c_2 lazyItemScope2 = (y.c_2) obj;
                int index2 = ((Number) obj2).intValue();
                J.r_2 composer2 = (J.r_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((changed2 & 147) == 146 && composer2.D()) {
                    composer2.T();
                } else {
                    GroupItem groupItem2 = (GroupItem) list.get(index2);
                    composer2.Z(763850074);
                    SimpleDateFormat dateFormat = ChannelGuideKt.dateFormat;
                    // A row counts as focused only in ViewMode.GROUPS and only when its index
                    // equals the focused-index state, so in other modes no row is focused.
                    boolean isFocused = ((ViewMode) ((J.e0_2) groupFilter).getValue()) == ViewMode.GROUPS && index2 == ((J.i0_2) obj5).e();
                    boolean isSelected = k4.Intrinsics.a(groupItem2.key, (String) ((J.e0_2) obj6).getValue());
                    V.i_2 modifierCompanion2 = V.i_2.a;
                    V.Modifier boxRow2 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 1.0f), isFocused ? ThemeColors.DIVIDER : c0.s_2.f, C.e.b(10.0f));
                    composer2.Z(163193523);
                    V.Modifier drawStartAccentOrPassthrough;
                    // The accent is drawn only on a selected row that is not focused; a focused
                    // row gets the a.a_2.g modifier with HIGHLIGHT instead.
                    if (isSelected && !isFocused) {
                        composer2.Z(163194656);
                        Object rememberedDraw = composer2.O();
                        // Unlike the mode 0 callbacks, this value is checked only against the
                        // empty marker, since it is read from a static field and does not depend
                        // on the item.
                        if (rememberedDraw == emptyMarker) {
                            rememberedDraw = BackgroundModifier.drawBehindInstance;
                            composer2.j0(rememberedDraw);
                        }
                        j4.Function1 drawAccent = (j4.Function1) rememberedDraw;
                        composer2.q(false);
                        drawStartAccentOrPassthrough = androidx.compose.ui.draw.a_2.a(modifierCompanion2, drawAccent);
                    } else {
                        drawStartAccentOrPassthrough = modifierCompanion2;
                    }
                    composer2.q(false);
                    V.Modifier groupRowPadded2 = androidx.compose.foundation.layout.a_2.i(boxRow2.c(drawStartAccentOrPassthrough).c(isFocused ? a.a_2.g(modifierCompanion2, 2, ThemeColors.HIGHLIGHT, C.e.b(10.0f)) : modifierCompanion2), 12, 9);
                    x.Z_2 measurePolicy = x.Y_2.b(x.i_2.a, V.a_2.s, composer2, 0);
                    int compoundKeyHash2 = composer2.P;
                    J.p0_2 compositionLocalMap2 = composer2.m();
                    V.Modifier materializedModifier2 = V.m_2.d(composer2, groupRowPadded2);
                    u0.k_2.h.getClass();
                    u0.i_2 nodeFactory2 = u0.j.b;
                    composer2.d0();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.m0();
                    }
                    J.d_2.b0(composer2, u0.j.f, measurePolicy);
                    J.d_2.b0(composer2, u0.j.e, compositionLocalMap2);
                    u0.h_2 applier2 = u0.j.g;
                    if (composer2.O || !k4.Intrinsics.a(composer2.O(), Integer.valueOf(compoundKeyHash2))) {
                        J1.v.q(compoundKeyHash2, composer2, compoundKeyHash2, applier2);
                    }
                    J.d_2.b0(composer2, u0.j.d, materializedModifier2);
                    // Text colour priority: focused first, then selected, then the fixed colour
                    // from c0.G_2.c.
                    long nameColor2 = isFocused ? c0.s_2.c : isSelected ? ThemeColors.HIGHLIGHT : c0.G_2.c(4292994536L);
                    long nameSize2 = Q2.a_2.q(17);
                    V.Modifier nameModifier2 = x.a0_2.a();
                    G.h_2.a(groupItem2.name, nameModifier2, nameColor2, nameSize2, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 3072, 3120, 120816);
                    composer2.Z(881080912);
                    // The "*lang" group shows no count.
                    if (!k4.Intrinsics.a(groupItem2.key, "*lang")) {
                        G.h_2.a(String.valueOf(groupItem2.count), null, ThemeColors.SECONDARY, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                    }
                    composer2.q(false);
                    composer2.q(true);
                    composer2.Z(163212736);
                    // A divider line follows the group with the empty key
                    if (k4.Intrinsics.a(groupItem2.key, "")) {
                        x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.i(modifierCompanion2, 10.0f, 6), 1.0f), 1), ThemeColors.SURFACE, c0.G_2.a_3), composer2, 0);
                    }
                    composer2.q(false);
                    composer2.q(false);
                }
                break;
        }
        return unit;
    }
}
