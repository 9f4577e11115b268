/*
 * Compose item content that a lazy list calls once per index, in one of two modes chosen by kind.
 * Both modes use the same skip check on scope and index. Each then reads the item at that index,
 * remembers a click action keyed on what it captures, and passes everything to a shared row
 * composable. Constructor fields change meaning between modes, so the casts in each branch must
 * match what the caller passed.
 */
package app.player;

import java.util.List;

// Row content for two lazy lists: kind 0 draws the speech setting toggles, any other kind draws the sort options.
public final class ChannelRowLambda extends k4.i_2 implements j4.g {
    public final int kind;
    public final List items;
    /**
     * In kind 0 this is a SearchPrefs; in other kinds it is the key of the current sort option.
     */
    public final Object settings;
    /**
     * In other kinds this flag is the sort direction, passed both to SortOrderAction and to
     * sortRow.
     */
    public final boolean voiceAvailable;
    /**
     * Kind 0 attaches it only to the row at index 0; other kinds attach it only to the selected
     * row.
     */
    public final a0.p_2 modifier;
    /**
     * Cast to j4.c_2 in kind 0 and to j4.e in other kinds.
     */
    public final W3.c_2 callback;

    public ChannelRowLambda(List items, Object settings, boolean voiceAvailable, a0.p_2 modifier, W3.c_2 callback, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.settings = settings;
        this.voiceAvailable = voiceAvailable;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
            y.c_2 scope = (y.c_2) scopeArg;
            int index = ((Number) indexArg).intValue();
            J.r_2 composer = (J.r_2) composerArg;
            int changed = ((Number) changedArg).intValue();
                // Items are triples of key, label and hint. When key is "voice" and voice is
                // unavailable, the row is drawn at 45% alpha, shows no ● or ○ marker, and has a
                // fixed hint and an "unavailable" title. The click action passes that flag, the
                // callback and the key to ConditionalInvoker, and it is rebuilt whenever any of
                // them changes.
                int dirty; if ((changed & 6) == 0) { dirty = (composer.f(scope) ? 4 : 2) | changed; } else { dirty = changed; } if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) { composer.T(); } else { W3.l_2 item = (W3.l_2) this.items.get(index); composer.Z(-377121529); String key = (String) item.j; String label = (String) item.k; String hint = (String) item.l; SearchPrefs settings = (SearchPrefs) this.settings; boolean value = settings.isEnabled(key); boolean unavailable = key.equals("voice") && !this.voiceAvailable; V.l_2 companion = V.i_2.a; V.l_2 background = androidx.compose.foundation.a_2.a(companion, ThemeColors.BACKGROUND, C.e.b(10)).c(unavailable ? z1.c_2.f(companion, 0.45F) : companion); s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false); int compositeKeyHash = composer.P; J.p0_2 locals = composer.m(); V.l_2 materialized = V.m_2.d(composer, background); u0.k_2.h.getClass(); u0.i_2 constructor = u0.j.b; composer.d0(); if (composer.O) composer.l(constructor); else composer.m0(); J.d_2.b0(composer, u0.j.f, measurePolicy); J.d_2.b0(composer, u0.j.e, locals); u0.h_2 setCompositeKeyHash = u0.j.g; if (composer.O || !k4.h_2.a(composer.O(), compositeKeyHash)) J1.v.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash); J.d_2.b0(composer, u0.j.d, materialized); String title = unavailable ? J1.v.h(label, " (not available on this device)") : J1.v.i(label, ": ", value ? "On" : "Off"); V.l_2 rowModifier = androidx.compose.ui.platform.a_2.a(companion, "ss-".concat(key)).c(index == 0 ? androidx.compose.ui.focus.a_2.b(companion, modifier) : companion); String symbol = unavailable ? "" : value ? "\u25cf" : "\u25cb"; if (unavailable) hint = "This device has no speech recognizer"; composer.Z(839935841); boolean changedVoice = composer.g(unavailable); j4.c_2 consumer = (j4.c_2) callback; boolean rememberNeeded = changedVoice | composer.f(consumer) | composer.f(key); Object newValue = composer.O(); if (rememberNeeded || newValue == J.m_2.a) { newValue = new ConditionalInvoker(unavailable, consumer, key); composer.j0(newValue); } j4.a_2 onClickAction = (j4.a_2) newValue; composer.q(false); SettingsComponents.settingsCard(title, rowModifier, null, symbol, false, null, hint, 0.0F, 0, 2, 2, null, 0L, null, null, (kotlin.jvm.functions.Function0) onClickAction, composer, 805306368, 6, 31156); composer.q(true); composer.q(false); } return W3.n_2.a;
            }
            default: {
            y.c_2 scope = (y.c_2) scopeArg;
            int index = ((Number) indexArg).intValue();
            J.r_2 composer = (J.r_2) composerArg;
            int changed = ((Number) changedArg).intValue();
                // A row is selected when row.key equals the current sort key. The remembered
                // SortOrderAction is rebuilt when the current key, the direction, the row or the
                // callback changes.
                int dirty; if ((changed & 6) == 0) { dirty = (composer.f(scope) ? 4 : 2) | changed; } else { dirty = changed; } if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) { composer.T(); } else { SortRow row = (SortRow) this.items.get(index); composer.Z(600429912); boolean selected = k4.h_2.a(row.key, (String) this.settings); a0.p_2 rowFocus = selected ? this.modifier : null; composer.Z(296465882); boolean changedSel = composer.f((String) this.settings); boolean ascending = this.voiceAvailable; boolean rememberNeeded = changedSel | composer.g(ascending) | composer.f(row); j4.e callbackFn = (j4.e) callback; boolean rememberSecond = rememberNeeded | composer.f(callbackFn); Object newLambda = composer.O(); if (rememberSecond || newLambda == J.m_2.a) { newLambda = new SortOrderAction((String) this.settings, ascending, row, callbackFn); composer.j0(newLambda); } j4.a_2 onClickAction = (j4.a_2) newLambda; composer.q(false); GuideScreens.sortRow(row, selected, this.voiceAvailable, rowFocus, onClickAction, composer, 0); composer.q(false); } return W3.n_2.a;
            }
        }
    }
}
