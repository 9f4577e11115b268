/*
 * Item content lambda: for the index passed as its second argument it takes that group of Row
 * objects from items and emits an outer node with one child node per row, each showing the row's
 * label and its value. compact changes the label's size argument and maxItems decides whether one
 * extra element follows the rows.
 */
package app.player;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListContent2 extends Lambda implements Function4 {
    public final ArrayList<List<Row>> items;
    public final int maxItems;
    public final boolean compact;

    public ItemListContent2(ArrayList<List<Row>> arrayList, int maxItems, boolean z) {
        super(4);
        this.items = arrayList;
        this.maxItems = maxItems;
        this.compact = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        y.c_2 LazyColumn = (y.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Builds the change bits in i: when the incoming bits under mask 6 are zero, 4 or 2
        // records composer.f on the receiver, and when those under mask 48 are zero, 32 or 16
        // records composer.d on the index.
        if ((intValue2 & 6) == 0) {
            i = (composer.f(LazyColumn) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128; work is skipped only when exactly 2, 16 and 128
        // are set and composer.D() is true. Incoming 0 with both checks false gives i = 18, and 18
        // & 147 = 18, so the body runs.
        if ((i & 147) != 146 || !composer.D()) {
            // get throws IndexOutOfBoundsException for an index outside items; an empty group
            // still emits the outer node with no rows.
            List<Row> list = this.items.get(intValue);
            composer.Z(988542346);
            V.i_2 modifierCompanion = V.i_2.a;
            Modifier modifierA = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            x.f_2 spacingG = x.i_2.g(6);
            V.c_2 alignment = V.a_2.s;
            x.Z_2 measurePolicyB = x.Y_2.b(spacingG, alignment, composer, 6);
            int i2 = composer.P;
            J.p0_2 compositionLocalMapM = composer.m();
            Modifier modifierD = V.m_2.d(composer, modifierA);
            u0.k_2.h.getClass();
            u0.i_2 composeFactory = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(composeFactory);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, measurePolicyB);
            J.d_2.b0(composer, u0.j.e, compositionLocalMapM);
            u0.h_2 composeApplier = u0.j.g;
            // J1.v.q runs only when composer.O is set or composer.O() differs from the position
            // captured in i2.
            if (composer.O || !Intrinsics.areEqual(composer.O(), i2)) {
                J1.v.q(i2, composer, i2, composeApplier);
            }
            J.d_2.b0(composer, u0.j.d, modifierD);
            composer.Z(-1293925014);
            for (Row row : list) {
                Modifier modifierI = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(x.a0_2.a(), c0.G_2.c(4279835936L), C.e.b(8)), 14, 10);
                x.Z_2 measurePolicyB2 = x.Y_2.b(x.i_2.a, alignment, composer, 0);
                int i3 = composer.P;
                J.p0_2 compositionLocalMapM2 = composer.m();
                Modifier modifierD2 = V.m_2.d(composer, modifierI);
                u0.k_2.h.getClass();
                u0.i_2 composeFactory2 = u0.j.b;
                composer.d0();
                if (composer.O) {
                    composer.l(composeFactory2);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, u0.j.f, measurePolicyB2);
                J.d_2.b0(composer, u0.j.e, compositionLocalMapM2);
                u0.h_2 composeApplier2 = u0.j.g;
                if (composer.O || !Intrinsics.areEqual(composer.O(), i3)) {
                    J1.v.q(i3, composer, i3, composeApplier2);
                }
                J.d_2.b0(composer, u0.j.d, modifierD2);
                // compact passes 150 instead of 200 as the label's size argument.
                G.h_2.a(row.label, androidx.compose.foundation.layout.c_2.j(modifierCompanion, this.compact ? 150 : 200), c0.G_2.c(4288192937L), Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                Boolean bool = row.good;
                long valueColor;
                // Boolean.TRUE and Boolean.FALSE each select a fixed colour constant, while a null
                // good falls back to c0.s_2.c.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    valueColor = c0.G_2.c(4286366847L);
                } else if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    if (bool != null) {
                        throw new F1.K_2(0);
                    }
                    valueColor = c0.s_2.c;
                } else {
                    valueColor = c0.G_2.c(4294084222L);
                }
                G.h_2.a(row.value, null, valueColor, Q2.a_2.q(15), null, G0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.q(true);
            }
            // This q(false) pairs with Z(-1293925014); the later q(false), q(true) and q(false)
            // pair with Z(-1293908460), the outer node and Z(988542346), so these calls nest and
            // must stay matched when steps are added.
            composer.q(false);
            composer.Z(-1293908460);
            // With maxItems 3, a group of two rows gets the extra element and a group of three
            // does not.
            if (list.size() < this.maxItems) {
                m4.a_2.d(composer, x.a0_2.a());
            }
            composer.q(false);
            composer.q(true);
            composer.q(false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
