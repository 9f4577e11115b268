/*
 * Renders the settings screen from state objects supplied by its creator: categoryName chooses
 * between the top level and a category, status feeds the bottom message, and the remaining states
 * go to the LazyListBuilder3 that fills the list. Each call of i emits the column with its header
 * row and list in order, and then the optional status box.
 */
package app.player;

import java.util.HashMap;
import java.util.List;

import app.guide.Provider;

/**
 * Content of the settings screen. It draws a column holding a header row and the settings list, then
 * after the column an optional status box that fills the same space and shows the status at its bottom
 * centre, over the list. The list builder is cached and rebuilt only when the list inputs change.
 */
public final class SettingsContent implements j4.e {
    public final boolean compact;
    public final boolean narrow;
    public final y.z_2 listState;
    public final List items;
    public final Provider provider;
    public final HashMap toggleStates;
    public final PrefsStore prefs;
    public final j4.a_2 onClose;
    public final J.e0_2 categoryName;
    public final a0.p_2 focusRequester;
    public final J.i0_2 sortMode;
    public final J.i0_2 sortReversed;
    public final J.e0_2 selected;
    public final J.e0_2 syncing;
    public final J.e0_2 status;

    public SettingsContent(boolean compact, boolean narrow, y.z_2 listState, List items, Provider provider,
            HashMap toggleStates, PrefsStore prefs, j4.a_2 onClose, J.e0_2 categoryName, a0.p_2 focusRequester,
            J.i0_2 sortMode, J.i0_2 sortReversed, J.e0_2 selected, J.e0_2 syncing, J.e0_2 status) {
        this.compact = compact;
        this.narrow = narrow;
        this.listState = listState;
        this.items = items;
        this.provider = provider;
        this.toggleStates = toggleStates;
        this.prefs = prefs;
        this.onClose = onClose;
        this.categoryName = categoryName;
        this.focusRequester = focusRequester;
        this.sortMode = sortMode;
        this.sortReversed = sortReversed;
        this.selected = selected;
        this.syncing = syncing;
        this.status = status;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        // When the low two bits of the second argument equal 2 and composer.D() holds, only
        // composer.T() runs and none of the content below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.T();
        } else {
            boolean narrow = this.narrow;
            boolean compact = this.compact;
            // compact omits the background and uses padding arguments 18 and 18, or 12 and 10 when
            // narrow; otherwise ThemeColors.background is drawn with padding arguments 32 and 22,
            // or 12 and 12 when narrow.
            V.l_2 outerModifier = compact
                    ? androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                    narrow ? (float) 12 : 18, narrow ? (float) 10 : 18)
                    : androidx.compose.foundation.layout.a_2.i(y3.a_2.M(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    ThemeColors.background, c0.G_2.a_3)), narrow ? (float) 12 : 32, narrow ? (float) 12 : 22);
            // Spaces the column children and also sets the side padding of the status box.
            float spacing = 12;
            x.w_2 columnPolicy = x.u_2.a(x.i_2.g(spacing), V.a_2.v, composer, 6);
            int columnKeyHash = composer.P;
            J.p0_2 columnLocals = composer.m();
            V.l_2 columnModifier = V.m_2.d(composer, outerModifier);
            u0.k_2.h.getClass();
            u0.i_2 nodeFactory = u0.j.b;
            // The node is made with nodeFactory when composer.O is set and through m0 otherwise;
            // then the measure policy, locals, key hash and modifier are applied, and the row and
            // the status box repeat the same sequence.
            composer.d0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, columnLocals);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), columnKeyHash)) {
                J1.v.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, columnModifier);
            V.i_2 base = V.i_2.a;
            V.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            V.c_2 centerVertically = V.a_2.t;
            // Header items are spaced 10 apart when compact and 14 otherwise, centred vertically.
            x.Z_2 rowPolicy = x.Y_2.b(x.i_2.g(compact ? (float) 10 : 14), centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            J.p0_2 rowLocals = composer.m();
            V.l_2 rowMaterialized = V.m_2.d(composer, rowModifier);
            composer.d0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, rowPolicy);
            J.d_2.b0(composer, setLocals, rowLocals);
            if (composer.O || !k4.h_2.a(composer.O(), rowKeyHash)) {
                J1.v.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, rowMaterialized);
            composer.Z(420876252);
            J.e0_2 categoryName = this.categoryName;
            int length = ((String) categoryName.getValue()).length();
            Object empty = J.m_2.a;
            // The back arrow appears only when a category is open and the layout is narrow.
            if (length > 0 && narrow) {
                long white = c0.s_2.c;
                long upSize = Q2.a_2.q(30);
                V.l_2 upModifier = androidx.compose.ui.platform.a_2.a(base, "settingsUp");
                composer.Z(420880580);
                // The UiStateAction is built only while the slot holds the empty marker, and the
                // stored instance is reused afterwards. It holds the categoryName state itself, so
                // it still reads the current category.
                Object remembered = composer.O();
                if (remembered == empty) {
                    remembered = new UiStateAction(0, categoryName);
                    composer.j0(remembered);
                }
                j4.a_2 goUp = (j4.a_2) remembered;
                composer.q(false);
                G.h_2.a("\u2039", SettingsComponents.withFocusBorder(SearchScreenKt.clickable(upModifier, goUp)), white, upSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3462, 0, 131056);
            }
            composer.q(false);
            SearchScreenKt.SpacerOfSize(compact ? 24 : 30, composer, 0);
            String title;
            if (((String) categoryName.getValue()).length() == 0) {
                title = "Settings";
            } else {
                // A non-empty category name yields "Settings · " followed by its
                // HelpScreens.categoryLabel passed through s4.j.u0 with two spaces; an empty name
                // yields just "Settings".
                title = "Settings \u00b7 ".concat(s4.j.u0(HelpScreens.categoryLabel((String) categoryName.getValue(), narrow), "  "));
            }
            long white = c0.s_2.c;
            long titleSize = compact ? Q2.a_2.q(21) : Q2.a_2.q(26);
            var bold = G0.k_2.o;
            G.h_2.a(title, androidx.compose.ui.platform.a_2.a(x.a0_2.a(), "settingsTitle"), white, titleSize, null, bold, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 196992, 3120, 120784);
            composer.Z(420897903);
            // The close glyph runs onClose and is shown only when the layout is both compact and
            // narrow.
            if (compact && narrow) {
                long closeColor = ThemeColors.accent;
                long closeSize = Q2.a_2.q(22);
                G.h_2.a("\u2715", SettingsComponents.withFocusBorder(SearchScreenKt.clickable(androidx.compose.ui.platform.a_2.a(base, "settingsClose"), this.onClose)), closeColor, closeSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            composer.X(1286131949, (String) categoryName.getValue());
            // At the top level the caller's listState is used; inside a category the state comes
            // from y.C_2.a(composer), within the group that composer.X opened with the category
            // value as key.
            y.z_2 state = ((String) categoryName.getValue()).length() == 0 ? this.listState : y.C_2.a(composer);
            V.l_2 listModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.k(base,
                    0.0F, 760, 1), 1.0F), "settingsList");
            x.f_2 itemSpacing = x.i_2.g(3);
            composer.Z(1286140344);
            List items = this.items;
            // Only items, provider, toggleStates and prefs are checked for change; categoryName,
            // the sort states, selected, syncing and focusRequester are captured when a builder is
            // made and are not part of the check.
            boolean itemsChanged = composer.h(items);
            Provider provider = this.provider;
            boolean providerChanged = itemsChanged | composer.f(provider);
            HashMap toggleStates = this.toggleStates;
            boolean togglesChanged = providerChanged | composer.h(toggleStates);
            PrefsStore prefs = this.prefs;
            boolean prefsChanged = togglesChanged | composer.h(prefs);
            Object content = composer.O();
            // A slot still holding the empty marker means no builder has been stored yet, which
            // forces the first build.
            if (prefsChanged || content == empty) {
                J.e0_2 selected = this.selected;
                J.e0_2 syncing = this.syncing;
                J.i0_2 sortMode = this.sortMode;
                J.i0_2 sortReversed = this.sortReversed;
                a0.p_2 focusRequester = this.focusRequester;
                content = new LazyListBuilder3(items, provider, focusRequester, toggleStates, categoryName, prefs, sortMode, sortReversed, selected, syncing);
                composer.j0(content);
            }
            j4.c_2 listContent = (j4.c_2) content;
            composer.q(false);
            com.google.android.gms.internal.cast.n_2.d(listModifier, state, null, false, itemSpacing, null, null, false, listContent, composer, 24582, 236);
            composer.q(false);
            composer.q(true);
            J.a1_2 status = this.status;
            // The box is skipped for an empty status and when s4.q_2.T matches it against "Backup
            // code".
            if (((String) status.getValue()).length() > 0 && !s4.q_2.T((String) status.getValue(), "Backup code", false)) {
                // Only the wide layout applies y3.a_2.M to the box; padding arguments are 12, 0,
                // 12 and 26.
                V.l_2 boxModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c.c(compact ? base
                        : y3.a_2.M(base)), spacing, 0.0F, spacing, 26, 2);
                s0.D_2 boxPolicy = x.n_2.e(V.a_2.q, false);
                int boxKeyHash = composer.P;
                J.p0_2 boxLocals = composer.m();
                V.l_2 boxMaterialized = V.m_2.d(composer, boxModifier);
                composer.d0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setMeasurePolicy, boxPolicy);
                J.d_2.b0(composer, setLocals, boxLocals);
                if (composer.O || !k4.h_2.a(composer.O(), boxKeyHash)) {
                    J1.v.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                J.d_2.b0(composer, setModifier, boxMaterialized);
                String value = (String) status.getValue();
                long messageSize = Q2.a_2.q(15);
                // The message text uses size 15, with 18 and 11 as its padding arguments.
                G.h_2.a(value,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(base,
                        0.0F, 640, 1), c0.G_2.c(4027986737L), C.e.b(10)), 18, 11), white, messageSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                composer.q(true);
            }
        }
        return W3.n_2.a;
    }
}
