/*
 * Draws the row for one index of the options list. The row fills the width, and its background,
 * border and text color follow the selection and focus states. A count badge is shown when the
 * item's count is positive, and a one-unit-high SURFACE bar is added for the row that matches the
 * search entry's position. Rows keyed *sort show a sort header instead of plain text. The seven
 * captured states are read at draw time, and none is changed.
 */
package app.player;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SortableItemRow extends k4.i_2 implements j4.g {
    public final List options;
    public final J.e0_2 selectedFlow;
    public final J.i0_2 selectedIndexFlow;
    public final J.e0_2 queryFlow;
    public final J.i0_2 resultCountFlow;
    public final J.e0_2 sortFlow;
    public final J.e0_2 searchFlow;

    public SortableItemRow(List options, J.e0_2 selectedFlow, J.i0_2 selectedIndexFlow, J.e0_2 queryFlow, J.i0_2 resultCountFlow, J.e0_2 sortFlow, J.e0_2 searchFlow) {
        super(4);
        this.options = options;
        this.selectedFlow = selectedFlow;
        this.selectedIndexFlow = selectedIndexFlow;
        this.queryFlow = queryFlow;
        this.resultCountFlow = resultCountFlow;
        this.sortFlow = sortFlow;
        this.searchFlow = searchFlow;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 itemScope = (y.c_2) obj;
        int index = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty = changed;
        // Bits 6 cover the scope and 0x30 the index. When the caller left a slot at zero, the code
        // fills it in: 4 or 2 for the scope from composer.f, and 32 or 16 for the index from
        // composer.d.
        if ((changed & 6) == 0) {
            dirty |= (composer.f(itemScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 is 128+16+2+1 and 146 is 128+16+2. The body is skipped only when both checks gave
        // their low value (2 and 16), bit 128 came in set, bit 1 is clear, and composer.D() holds;
        // any other mix draws the row.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            GroupItem item = (GroupItem) this.options.get(index);
            composer.Z(1238571814);
            boolean selected = (Boolean) this.selectedFlow.getValue();
            // A row counts as selected only when selectedFlow is true and its index equals
            // selectedIndexFlow. It counts as focused when the item key equals queryFlow's value,
            // and selection wins when both apply.
            int isSelected = (selected && index == this.selectedIndexFlow.e()) ? 1 : 0;
            boolean isFocused = k4.h_2.a(item.key, (String) this.queryFlow.getValue());

            V.i_2 modifier = V.i_2.a;
            V.l_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);

            // Example: a selected row gets DIVIDER with a 2-wide HIGHLIGHT border, a row that is
            // only focused gets BORDER, and a row that is neither gets c0.s_2.f with no border.
            long backgroundColor = isSelected != 0 ? ThemeColors.DIVIDER : isFocused ? ThemeColors.BORDER : c0.s_2.f;
            // The same 10 sets the C.e.b shape for both background and border, and also one of the
            // two padding values.
            float spacing = 10;
            V.l_2 clip = androidx.compose.foundation.a_2.a(fillMaxWidth, backgroundColor, C.e.b(spacing));

            V.l_2 border = isSelected != 0 ? a.a_2.g(modifier, 2, ThemeColors.HIGHLIGHT, C.e.b(spacing)) : modifier;

            V.l_2 padding = androidx.compose.foundation.layout.a_2.i(clip.c(border), 12, spacing);

            x.Z_2 rowMeasurePolicy = x.Y_2.b(x.i_2.a, V.a_2.s, composer, 0);

            int compositeKey = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, padding);
            u0.i_2 nodeConstructor = u0.j.b;

            // Within this body every composer.Z is closed by a later q(false) and every d0 by
            // q(true); any new branch must keep those pairs matched.
            composer.d0();

            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, rowMeasurePolicy);
            u0.h_2 setLocalMap = u0.j.e;
            J.d_2.b0(composer, setLocalMap, localMap);
            u0.h_2 setCompositeKey = u0.j.g;
            // The composite key is written only when composer.O is set or the stored value differs
            // from it.
            if (composer.O || !k4.h_2.a(composer.O(), compositeKey)) {
                J1.v.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, materialized);

            // The *sort row wraps its header in a box tagged vodSort that carries the remembered
            // semantics callback.
            if (k4.h_2.a(item.key, "*sort")) {
                composer.Z(-325141363);
                V.l_2 tagged = androidx.compose.ui.platform.a_2.a(x.a0_2.a(), "vodSort");
                composer.Z(-325139045);
                Object remembered = composer.O();
                // The callback is stored once with j0 while the slot still holds J.m_2.a; later
                // passes reuse the stored object.
                if (remembered == J.m_2.a) {
                    remembered = BackgroundModifier.semanticsInstance;
                    composer.j0(remembered);
                }
                j4.c_2 semanticsProperties = (j4.c_2) remembered;
                composer.q(false);
                AtomicInteger semanticsIds = A0.k_2.a;
                V.l_2 TooltipBox$default = A0.k_2.a(tagged, true, semanticsProperties);

                s0.D_2 boxMeasurePolicy = x.n_2.e(V.a_2.j, false);
                int boxCompositeKey = composer.P;
                J.p0_2 boxLocalMap = composer.m();
                V.l_2 boxMaterialized = V.m_2.d(composer, TooltipBox$default);
                composer.d0();

                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setMeasurePolicy, boxMeasurePolicy);
                J.d_2.b0(composer, setLocalMap, boxLocalMap);
                if (composer.O || !k4.h_2.a(composer.O(), boxCompositeKey)) {
                    J1.v.q(boxCompositeKey, composer, boxCompositeKey, setCompositeKey);
                }
                J.d_2.b0(composer, setModifier, boxMaterialized);

                // The header receives whether any results exist (count not zero), whether sorting
                // is active, and the selected or default label color, at size 16.
                boolean hasResults = this.resultCountFlow.e() != 0;
                boolean sortActive = (Boolean) this.sortFlow.getValue();
                long labelColor = isSelected != 0 ? c0.s_2.c : c0.G_2.c(4291416019L);
                PlaylistListView.sortArrowHeader(item.name, hasResults, sortActive, labelColor, 16, false, composer, 24576, 32);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Z(-1489249600);
                long textColor = (isSelected != 0 || isFocused) ? c0.s_2.c : c0.G_2.c(4291416019L);
                long fontSize = Q2.a_2.q(16);
                V.l_2 align = x.a0_2.a();
                String Timestamp = item.name;
                G.h_2.a(Timestamp, align, textColor, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
                composer.q(false);
            }
            composer.Z(-325129185);
            int count2 = item.count;
            // A zero or negative count shows no badge.
            if (count2 > 0) {
                G.h_2.a(String.valueOf(count2), null, ThemeColors.SECONDARY, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
            composer.Z(-375661159);
            // Looks for the first *search entry in searchFlow's list, which is separate from
            // options, and uses -1 when it is absent, so no row matches. With [A, *search, B], the
            // bar is drawn for row 1.
            List list = (List) this.searchFlow.getValue();
            Iterator it = list.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (k4.h_2.a(((GroupItem) it.next()).key, "*search")) {
                    break;
                } else {
                    i++;
                }
            }
            if (index == i) {
                x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.i(modifier, spacing, 6), 1.0f), 1), ThemeColors.SURFACE, c0.G_2.a_3), composer, 0);
            }
            composer.q(false);
            composer.q(false);
        }
        return W3.n_2.a;
    }
}
