/*
 * Draws one list element, picked by index, in a layout chosen by kind. Kind 0 reads a W3.g
 * key/label pair and draws a language row; any other kind reads a Tile and draws an ItemCard. The
 * meaning of arg1 to arg4 depends on kind.
 */
package app.player;

import java.util.List;

public final class ComposableItem extends k4.i_2 implements j4.g {
    public final int kind;
    public final List list;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ComposableItem(List list, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(4);
        this.kind = i;
        this.list = list;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                y.c_2 scope2 = (y.c_2) obj;
                int i2 = ((Number) obj2).intValue();
                J.r_2 composer2 = (J.r_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // When neither bit of 6 is set, 4 or 2 is added from composer.f(scope), and the 48
                // step adds 32 or 16 from composer.d for the index. Example: flags 0 with both
                // checks false gives 18, and 18 & 147 is 18, not 146, so the row is drawn.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.f(scope2) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer2.d(i2) ? 32 : 16;
                }
                // The row is skipped through composer.T() only when the masked flags equal 146 and
                // composer.D() returns true.
                if ((iIntValue2 & 147) != 146 || !composer2.D()) {
                    W3.g pair = (W3.g) this.list.get(i2);
                    composer2.Z(453079330);
                    String str = (String) pair.j;
                    String str2 = (String) pair.k;
                    // The row is marked when its key equals arg1. It gets arg3 as its action only
                    // when the key equals arg2; otherwise the action is null.
                    boolean zAreEqual = k4.h_2.a(str, (String) this.arg1);
                    a0.p_2 action = k4.h_2.a(str, (String) this.arg2) ? (a0.p_2) this.arg3 : null;
                    composer2.Z(-1232307613);
                    j4.c_2 consumer = (j4.c_2) this.arg4;
                    boolean zChanged = composer2.f(consumer) | composer2.f(str);
                    Object objRememberedValue = composer2.O();
                    // The runnable is rebuilt when the consumer or key changed, or when the stored
                    // value is the J.m_2.a placeholder. Otherwise the remembered runnable is
                    // reused.
                    if (zChanged || objRememberedValue == J.m_2.a) {
                        objRememberedValue = new ActionRunnable(consumer, 2, str);
                        composer2.j0(objRememberedValue);
                    }
                    j4.a_2 callback = (j4.a_2) objRememberedValue;
                    // Each composer.Z is closed by a q(false), innermost first.
                    composer2.q(false);
                    LanguageRowKt.languageRow(str2, zAreEqual, action, callback, composer2, 0);
                    composer2.q(false);
                } else {
                    composer2.T();
                }
                return W3.n_2.a;
            default:
                z.k_2 scope = (z.k_2) obj;
                int i = ((Number) obj2).intValue();
                J.r_2 composer = (J.r_2) obj3;
                int iIntValue = ((Number) obj4).intValue();
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.f(scope) ? 4 : 2;
                }
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composer.d(i) ? 32 : 16;
                }
                if ((iIntValue & 147) != 146 || !composer.D()) {
                    Tile tile = (Tile) this.list.get(i);
                    composer.Z(-1486973269);
                    // The card gets true only when all three CategoryStore checks are false and
                    // the index equals arg4.e().
                    PlaybackUtils.ItemCard(tile, !CategoryStore.readSelected((J.e0_2) this.arg1) && !CategoryStore.isEnabled((J.e0_2) this.arg2) && !CategoryStore.readFlag((J.e0_2) this.arg3) && i == ((J.i0_2) this.arg4).e(), composer, 0);
                    composer.q(false);
                } else {
                    composer.T();
                }
                return W3.n_2.a;
        }
    }
}
