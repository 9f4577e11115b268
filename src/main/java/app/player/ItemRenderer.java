/*
 * Acts as the item lambda of a lazy list and draws one `SettingsRow` for each index. The row whose
 * index matches `currentIndex` gets a highlighted background, a border and a lighter subtitle.
 * Rows with `adjust` set show a title and subtitle in a row, followed by "−" and "+" step buttons
 * wired to `SubsStepCallback`, unless `hideControls` is set. Other rows become one clickable
 * column wired to `KeypadAction`. Click lambdas are kept in composer slots and rebuilt only when
 * their inputs change, and every `composer.Z` group or node start must be matched by the `q` calls
 * that close it.
 */
package app.player;

import java.util.List;

public final class ItemRenderer implements j4.Function4 {
    public final Y3.b_2 items;
    public final J.i0_2 currentIndex;
    public final SubtitleController callbacks;
    public final boolean hideControls;

    public ItemRenderer(Y3.b_2 itemProvider, J.i0_2 intState, SubtitleController controller, boolean hideControls) {
        this.items = itemProvider;
        this.currentIndex = intState;
        this.callbacks = controller;
        this.hideControls = hideControls;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 scope = (y.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        k4.Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When the caller left the index bits (mask 48) unset, the composer is asked whether the
        // index changed, recording 32 for changed and 16 for unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // When the flags show an unchanged index (16) with bit 128 set and bit 1 clear, and
        // `composer.D()` allows it, the whole item is skipped via `composer.T()`.
        if ((intValue2 & 145) == 144 && composer.D()) {
            composer.T();
        } else {
            SettingsRow row = (SettingsRow) items.get(intValue);
            J.i0_2 intState = currentIndex;
            boolean z = false;
            // `z` marks the selected row and drives the background, the border and the subtitle
            // colour below.
            if (intValue == intState.e()) {
                z = true;
            }
            V.i_2 modifier = V.i_2.a;
            float f = 10;
            // The row fills the width, is tagged "subsRow-" plus its key, and gets `highlightDark`
            // when selected or `c0.s_2.f` otherwise, both with the same rounded shape of 10.
            V.l_2 clip = androidx.compose.foundation.a_2.a(
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), "subsRow-" + row.key),
                    z ? ThemeColors.highlightDark : c0.s_2.f, C.e.b(f));
            V.l_2 borderModifier = modifier;
            // Only the selected row gets a border, 2 wide in the highlight colour and using the
            // same shape.
            if (z) {
                borderModifier = a.a_2.g(modifier, 2, ThemeColors.highlight, C.e.b(f));
            }
            V.l_2 rowModifier = clip.c(borderModifier);
            Object empty = J.m_2.a;
            V.b_2 bHorizontalAlignment = V.a_2.v;
            SubtitleController callback = callbacks;
            String subtitle = row.sub;
            if (row.adjust) {
                // Group pairing for this branch: Z(1941881006) is closed by the last `q(false)`,
                // the row node by `q(true)`, the column node by the first `q(true)`, and
                // Z(-99512661) by the `q(false)` after the loop.
                composer.Z(1941881006);
                V.l_2 clip2 = androidx.compose.foundation.layout.a_2.l(rowModifier, 14.0f, 0.0f, 4.0f, 0.0f, 10);
                V.c_2 vVerticalAlignment = V.a_2.t;
                x.Z_2 measurePolicy = x.Y_2.b(x.i_2.a, vVerticalAlignment, composer, 48);
                int groupId = composer.P;
                J.p0_2 localMap = composer.m();
                V.l_2 composedModifier = V.m_2.d(composer, clip2);
                u0.i_2 constructor = u0.j.b;
                composer.d0();
                // While inserting, the node is created with `constructor`; otherwise the existing
                // node is reused via `m0`.
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                u0.h_2 setMeasurePolicy = u0.j.f;
                J.d_2.b0(composer, setMeasurePolicy, measurePolicy);
                u0.h_2 setLocalMap = u0.j.e;
                J.d_2.b0(composer, setLocalMap, localMap);
                u0.h_2 setKeyHash = u0.j.g;
                // The key hash is written only while inserting or when the stored value differs
                // from `groupId`.
                if (composer.O || !k4.Intrinsics.areEqual(composer.O(), groupId)) {
                    J1.v.q(groupId, composer, groupId, setKeyHash);
                }
                u0.h_2 setModifier = u0.j.d;
                J.d_2.b0(composer, setModifier, composedModifier);
                V.l_2 columnModifier = androidx.compose.foundation.layout.a_2.j(x.a0_2.a(), 0.0f, f, 1);
                x.w_2 columnMeasurePolicy2 = x.u_2.a(x.i_2.b, bHorizontalAlignment, composer, 0);
                int groupId2 = composer.P;
                J.p0_2 localMap2 = composer.m();
                V.l_2 composedModifier2 = V.m_2.d(composer, columnModifier);
                composer.d0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setMeasurePolicy, columnMeasurePolicy2);
                J.d_2.b0(composer, setLocalMap, localMap2);
                if (composer.O || !k4.Intrinsics.areEqual(composer.O(), groupId2)) {
                    J1.v.q(groupId2, composer, groupId2, setKeyHash);
                }
                J.d_2.b0(composer, setModifier, composedModifier2);
                long textColor = c0.s_2.c;
                long fontSize = Q2.a_2.q(16);
                int i = 3456;
                G.h_2.a(row.title, null, textColor, fontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        composer, i, 0, 131058);
                // A selected row's subtitle uses a fixed colour constant, and other rows use
                // `textDim`.
                long secondaryTextColor = z ? c0.G_2.c(4292338657L) : ThemeColors.textDim;
                long secondaryFontSize = Q2.a_2.q(13);
                int i2 = 3072;
                G.h_2.a(subtitle, null, secondaryTextColor,
                        secondaryFontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, i2, 0, 131058);
                composer.q(true);
                composer.Z(-99512661);
                // With `hideControls` set, no step buttons are drawn, but the surrounding group is
                // still opened and closed.
                if (!hideControls) {
                    // Step buttons shifting the subtitle timing earlier or later
                    for (W3.Pair pair : (List<W3.Pair>) X3.o_2.X(new W3.Pair[]{new W3.Pair(-1, "\u2212"), new W3.Pair(1, "+")})) {
                        // `step` is −1 for the "−" button and +1 for "+", and its sign picks the
                        // test tag.
                        int step = ((Number) pair.first).intValue();
                        String str = (String) pair.second;
                        long buttonTextColor = c0.s_2.c;
                        long buttonFontSize = Q2.a_2.q(20);
                        var bold = G0.k_2.o;
                        V.l_2 buttonModifier = androidx.compose.ui.platform.a_2.a(modifier, step < 0 ? "subsEarlier" : "subsLater");
                        composer.Z(-458715946);
                        // The lambda is rebuilt when the index is flagged as changed (bits 112
                        // equal 32) or the state, callback or step differ. The non-short-circuit
                        // `|` makes all four composer checks run every time, so they are recorded
                        // in the same order on each pass.
                        boolean observed = (intValue2 & 112) == 32
                                | composer.f(intState)
                                | composer.h(callback)
                                | composer.d(step);
                        Object next = composer.O();
                        // A slot holding the `J.m_2.a` marker means nothing is cached yet, so a
                        // first composition always creates the callback.
                        if (observed || next == empty) {
                            next = new SubsStepCallback(intValue, callback, step, intState);
                            composer.j0(next);
                        }
                        j4.Function0 onClick = (j4.Function0) next;
                        composer.q(false);
                        V.l_2 surfaceModifier2 = androidx.compose.foundation.a_2.a(
                                SettingsComponents.withFocusBorder(SearchScreenKt.clickableItem(buttonModifier, onClick)),
                                ThemeColors.surface, C.e.b(8));
                        float padH = 12;
                        float padV = 2;
                        int i3 = 200064;
                        G.h_2.a(str,
                                androidx.compose.foundation.layout.a_2.i(surfaceModifier2, padH, padV),
                                buttonTextColor, buttonFontSize, null, bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, i3, 0, 131024);
                    }
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                // Group pairing for this branch: Z(1941903403) closes at the first `q(false)`,
                // Z(-99491914) closes after the subtitle, the column node closes with `q(true)`,
                // and Z(1941902869) closes with the final `q(false)`.
                composer.Z(1941902869);
                composer.Z(1941903403);
                // Same rebuild rule as the step buttons, but keyed on the row object instead of a
                // step value.
                boolean observed = (intValue2 & 112) == 32
                        | composer.f(intState)
                        | composer.h(callback)
                        | composer.f(row);
                Object next = composer.O();
                if (observed || next == empty) {
                    // The final argument 2 selects the `KeypadAction` mode used for these rows.
                    next = new KeypadAction(intValue, callback, row, intState, 2);
                    composer.j0(next);
                }
                j4.Function0 onClick = (j4.Function0) next;
                composer.q(false);
                V.l_2 columnModifier = SearchScreenKt.clickableItem(rowModifier, onClick);
                float padH = 14;
                float padV = 10;
                V.l_2 finalModifier = androidx.compose.foundation.layout.a_2.i(columnModifier, padH, padV);
                x.w_2 columnMeasurePolicy2 = x.u_2.a(x.i_2.b, bHorizontalAlignment, composer, 0);
                int groupId2 = composer.P;
                J.p0_2 localMap2 = composer.m();
                V.l_2 composedModifier2 = V.m_2.d(composer, finalModifier);
                u0.i_2 constructor = u0.j.b;
                composer.d0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, u0.j.f, columnMeasurePolicy2);
                J.d_2.b0(composer, u0.j.e, localMap2);
                u0.h_2 setKeyHash = u0.j.g;
                if (composer.O || !k4.Intrinsics.areEqual(composer.O(), groupId2)) {
                    J1.v.q(groupId2, composer, groupId2, setKeyHash);
                }
                J.d_2.b0(composer, u0.j.d, composedModifier2);
                // A disabled row keeps its title but draws it in `textDim`.
                long titleColor = row.enabled ? c0.s_2.c : ThemeColors.textDim;
                long titleFontSize = Q2.a_2.q(16);
                G.h_2.a(row.title, null, titleColor, titleFontSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
                composer.Z(-99491914);
                // An empty subtitle adds no text at all, though its group is still opened and
                // closed.
                if (subtitle.length() > 0) {
                    long subColor = z ? c0.G_2.c(4292338657L) : ThemeColors.textDim;
                    G.h_2.a(subtitle, null, subColor, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
