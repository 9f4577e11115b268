/*
 * The content slot of `PhoneTopBar`. When `badgeCount` is positive it draws the count as text in
 * `ThemeColors.SECONDARY` at size 13; otherwise it draws nothing.
 */
package app.player;

public final class PhoneTopBarBadge implements j4.f_2 {
    public final int badgeCount;

    public PhoneTopBarBadge(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        x.a0_2 scope = (x.a0_2) obj;
        J.r_2 composer = (J.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        k4.h_2.e(scope, "$this$PhoneTopBar");
        // skip when nothing changed since the last composition
        if ((intValue & 17) == 16 && composer.D()) {
            composer.T();
        } else if (this.badgeCount > 0) {
            G.h_2.a(String.valueOf(this.badgeCount), null, ThemeColors.SECONDARY, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        }
        return W3.n_2.a;
    }
}
