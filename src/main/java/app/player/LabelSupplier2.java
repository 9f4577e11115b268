/*
 * Returns J.d_2.R applied to a label and J.X_2.o. The label is the portal's mac when mode is
 * nonzero and its base when mode is 0. A null portal, or a null base in mode 0, gives an empty
 * string instead.
 */
package app.player;

import app.guide.Portal;

public final class LabelSupplier2 implements j4.a_2 {
    public final int mode;
    public final Portal source;

    public LabelSupplier2(Portal portal, int mode) {
        this.mode = mode;
        this.source = portal;
    }

    @Override // j4.a_2
    public final Object d() {
        if (this.mode != 0) {
            Portal portal = this.source;
            return J.d_2.R(portal != null ? portal.mac : "", J.X_2.o);
        }
        Portal portal = this.source;
        String label = "";
        if (portal != null) {
            String base = portal.base;
            if (base != null) {
                label = base;
            }
        }
        return J.d_2.R(label, J.X_2.o);
    }
}
