/*
 * Compose content for a language side panel, in three shapes chosen by kind. Kind 0 is the panel
 * body with a heading, an optional close control and a language list. Kind 1 is an Automatic card
 * summarising the selected languages. Any other kind is a fixed-width animated list of rows. The
 * five Object fields are cast differently by each kind, so one field can hold a list in one kind
 * and a callback in another, and the objects passed in must match the kind that is set. Every body
 * is reached through g and returns W3.n_2.a.
 */
package app.player;

import layout.FillElement;

import app.guide.Provider;

import java.util.List;

public final class PanelLambda implements j4.f_2 {
    /**
     * kind selects the branch in g; every other field is an untyped slot whose cast depends on
     * kind.
     */
    public final int kind;
    public final Object state;
    public final Object languages;
    public final Object selectedLanguage;
    public final Object countryState;
    public final Object onClose;

    /**
     * Fixes kind 1, the Automatic card, so the arguments land where case 1 casts them: languages
     * as a Provider, selectedLanguage and countryState as list states, and onClose as a state
     * handed to the click handler.
     */
    public PanelLambda(a0.p_2 state, Provider languages, J.e0_2 selectedLanguage, J.e0_2 countryState, J.e0_2 onClose) {
        this.kind = 1;
        this.state = state;
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
        this.countryState = countryState;
        this.onClose = onClose;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                x.r_2 scope = (x.r_2) p1;
                J.r_2 composer = (J.r_2) p2;
                int it = ((java.lang.Number) p3).intValue();
                k4.h_2.e(scope, "$this$SidePanel");
                // When the masked bits of the third argument equal 16 and composer.D() is true,
                // the whole body is replaced by a single T() call.
                if ((it & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    V.i_2 companion = V.i_2.a;
                    // fillMaxSize is used both for the padded column and for the language list
                    // below.
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    V.l_2 pad = androidx.compose.foundation.layout.a_2.h(fillMaxSize, 16);
                    x.w_2 colPolicy = x.u_2.a(x.i_2.g(10), V.a_2.v, composer, 6);
                    int jc = composer.P;
                    J.p0_2 s = composer.m();
                    V.l_2 modifierMaterialize = V.m_2.d(composer, pad);
                    u0.k_2.h.getClass();
                    u0.i_2 applier = u0.j.b;
                    // Each node here, and the row and card box later, follows one pattern: d0,
                    // then l(applier) when composer.O is set or m0() otherwise, then policy, local
                    // map, key hash and modifier are written through the u0.j setters.
                    composer.d0();
                    if (composer.O) {
                        composer.l(applier);
                    } else {
                        composer.m0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j.f;
                    J.d_2.b0(composer, setMeasurePolicy, colPolicy);
                    u0.h_2 setCompositionLocalMap = u0.j.e;
                    J.d_2.b0(composer, setCompositionLocalMap, s);
                    u0.h_2 setCompositeKeyHash = u0.j.g;
                    // The key hash is rewritten only when composer.O is set or the stored value
                    // differs from jc.
                    if (composer.O || !k4.h_2.a(composer.O(), jc)) {
                        J1.v.q(jc, composer, jc, setCompositeKeyHash);
                    }
                    u0.h_2 setModifier = u0.j.d;
                    J.d_2.b0(composer, setModifier, modifierMaterialize);
                    // The heading row spans the full width and holds the title and, outside TV
                    // mode, the close control.
                    V.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                    V.c_2 vertical = V.a_2.t;
                    x.Z_2 rowPolicy = x.Y_2.b(x.i_2.a, vertical, composer, 48);
                    int jc2 = composer.P;
                    J.p0_2 s2 = composer.m();
                    V.l_2 modifierMaterialize2 = V.m_2.d(composer, rowModifier);
                    composer.d0();
                    if (composer.O) {
                        composer.l(applier);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, setMeasurePolicy, rowPolicy);
                    J.d_2.b0(composer, setCompositionLocalMap, s2);
                    if (composer.O || !k4.h_2.a(composer.O(), jc2)) {
                        J1.v.q(jc2, composer, jc2, setCompositeKeyHash);
                    }
                    J.d_2.b0(composer, setModifier, modifierMaterialize2);
                    G.h_2.a("Language", x.a0_2.a(), c0.s_2.c, Q2.a_2.q(21), null, G0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024);
                    // The Z group opened here is closed by q(false) after the conditional, so the
                    // optional close control sits in its own group; q(true) then ends the row
                    // node.
                    composer.Z(979297317);
                    if (!SettingsComponents.isTvMode(composer, 0)) {
                        // Clicking the ✕ invokes onClose, cast here to a no-argument callback, and
                        // the control is tagged langMenuClose.
                        V.l_2 modifierA = androidx.compose.ui.platform.a_2.a(companion, "langMenuClose");
                        j4.a_2 callback = (j4.a_2) onClose;
                        G.h_2.a("✕", SettingsComponents.asSemanticsClearedModifier(SearchScreenKt.clickable(modifierA, callback)), ThemeColors.SECONDARY, Q2.a_2.q(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                    }
                    composer.q(false);
                    composer.q(true);
                    x.f_2 verticalArrangement2 = x.i_2.g(3);
                    composer.Z(2106880638);
                    // In this kind, languages holds the List, selectedLanguage the selected value
                    // as a String and countryState the selection callback.
                    List languageList = (List) languages;
                    boolean zH = composer.h(languageList);
                    String selected = (String) selectedLanguage;
                    boolean zF = zH | composer.f(selected);
                    j4.c_2 onSelect = (j4.c_2) countryState;
                    boolean zF2 = zF | composer.f(onSelect);
                    // The cached list content is reused unless the list, the selection or the
                    // callback changed, or the slot held the J.m_2.a marker; only then is a new
                    // PlayerActions of kind 9 built and stored with j0.
                    Object it2 = composer.O();
                    if (zF2 || it2 == J.m_2.a) {
                        it2 = new PlayerActions(languageList, selected, (a0.p_2) state, onSelect, 9);
                        composer.j0(it2);
                    }
                    j4.c_2 listContent = (j4.c_2) it2;
                    composer.q(false);
                    // The language list fills the panel with 3 spacing between rows; the final
                    // q(true) closes the column opened above.
                    com.google.android.gms.internal.cast.n_2.d(fillMaxSize, null, null, false, verticalArrangement2, null, null, false, listContent, composer, 24582, 238);
                    composer.q(true);
                }
                return W3.n_2.a;
            }
            case 1: {
                y.c_2 itemScope = (y.c_2) p1;
                J.r_2 composer2 = (J.r_2) p2;
                int it3 = ((java.lang.Number) p3).intValue();
                k4.h_2.e(itemScope, "$this$item");
                if ((it3 & 17) == 16 && composer2.D()) {
                    composer2.T();
                } else {
                    V.i_2 companion = V.i_2.a;
                    // Card box with the background colour and a rounded shape of 10, built with
                    // the same node pattern as kind 0.
                    V.l_2 card = androidx.compose.foundation.a_2.a(companion, ThemeColors.BACKGROUND, C.e.b(10));
                    s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
                    int jKeySlot = composer2.P;
                    J.p0_2 compositionLocalMap = composer2.m();
                    V.l_2 nd = V.m_2.d(composer2, card);
                    u0.k_2.h.getClass();
                    u0.i_2 cFn = u0.j.b;
                    composer2.d0();
                    if (composer2.O) {
                        composer2.l(cFn);
                    } else {
                        composer2.m0();
                    }
                    J.d_2.b0(composer2, u0.j.f, boxPolicy);
                    J.d_2.b0(composer2, u0.j.e, compositionLocalMap);
                    u0.h_2 mKeySlot = u0.j.g;
                    if (composer2.O || !k4.h_2.a(composer2.O(), jKeySlot)) {
                        J1.v.q(jKeySlot, composer2, jKeySlot, mKeySlot);
                    }
                    J.d_2.b0(composer2, u0.j.d, nd);
                    // Here selectedLanguage holds the list of chosen languages; ValueMapper(9) is
                    // remembered with no keys, so it is created once per slot.
                    List selectedLanguages = (List) ((J.e0_2) selectedLanguage).getValue();
                    composer2.Z(1934690327);
                    Object it4 = composer2.O();
                    Object empty = J.m_2.a;
                    if (it4 == empty) {
                        it4 = new ValueMapper(9);
                        composer2.j0(it4);
                    }
                    j4.c_2 label = (j4.c_2) it4;
                    composer2.q(false);
                    String langList = X3.n_2.v0(selectedLanguages, ", ", null, null, label, 30);
                    // An empty selection gives the label Automatic: from your playlist.
                    if (langList.length() == 0) {
                        langList = "from your playlist";
                    }
                    String button = "Automatic: " + langList;
                    String str = "starCountryAuto";
                    V.l_2 modifierA = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(companion, (a0.p_2) state), str);
                    J.a1_2 countries = (J.e0_2) countryState;
                    // The check mark shows only while countryState's list is empty; otherwise a
                    // figure space (U+2007) takes its place.
                    boolean zIsEmpty = ((List) countries.getValue()).isEmpty();
                    String str2 = zIsEmpty ? "✓" : "\u2007";
                    composer2.Z(1934697213);
                    Provider lang = (Provider) languages;
                    boolean zF = composer2.f(lang);
                    Object it5 = composer2.O();
                    // The click handler is rebuilt only when the Provider changes; countries and
                    // onClose are not keys, so the cached handler keeps the state objects it was
                    // first built with.
                    if (zF || it5 == empty) {
                        it5 = new StateMachine(lang, countries, (J.e0_2) onClose, 21);
                        composer2.j0(it5);
                    }
                    j4.a_2 selected = (j4.a_2) it5;
                    composer2.q(false);
                    SettingsComponents.settingsCard(button, modifierA, str2, null, false, null, "Picked from your playlist", 0.0f, 0, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) selected, composer2, 1572864, 0, 32696);
                    composer2.q(true);
                }
                return W3.n_2.a;
            }
            default: {
                r.j visibilityScope = (r.j) p1;
                J.r_2 composer3 = (J.r_2) p2;
                ((java.lang.Number) p3).intValue();
                // AnimatedVisibility body: a 340-wide, full-height column with a fixed background
                // colour and 12 by 16 padding.
                k4.h_2.e(visibilityScope, "$this$AnimatedVisibility");
                V.l_2 modifierA2 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.j(V.i_2.a, 340), 1.0F), c0.G_2.c(4279506971L), c0.G_2.a_3);
                V.l_2 boxPad = androidx.compose.foundation.layout.a_2.i(modifierA2, 12, 16);
                x.f_2 arrangement = x.i_2.g(2);
                composer3.Z(-1306543115);
                J.e0_2 playerState = (J.e0_2) selectedLanguage;
                // The list content is rebuilt when either playerState or countries changes; state
                // is cast to J.i0_2 here, and languages serves as the list's y.z_2 argument.
                boolean zF3 = composer3.f(playerState);
                J.e0_2 countries = (J.e0_2) countryState;
                boolean changed = zF3 | composer3.f(countries);
                Object it6 = composer3.O();
                if (changed || it6 == J.m_2.a) {
                    PlayerActions playerActions = new PlayerActions(playerState, (J.e0_2) onClose, (J.i0_2) state, countries, 11);
                    it6 = playerActions;
                    composer3.j0(it6);
                }
                j4.c_2 listContent = (j4.c_2) it6;
                composer3.q(false);
                com.google.android.gms.internal.cast.n_2.d(boxPad, (y.z_2) languages, null, false, arrangement, null, null, false, listContent, composer3, 24582, 236);
                return W3.n_2.a;
            }
        }
    }

    /**
     * General constructor for any kind; the arguments arrive in a different order from the fields,
     * so callers pass languages, selectedLanguage, countryState, onClose, state, then kind.
     */
    public PanelLambda(Object languages, Object selectedLanguage, Object countryState, Object onClose, Object state, int kind) {
        this.kind = kind;
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
        this.countryState = countryState;
        this.onClose = onClose;
        this.state = state;
    }
}
