package app.player;

import androidx.compose.runtime.MutableState;

/**
 * What Back does on a screen, chosen by kind. Kind 0: a stream being resolved is given up (the
 * flag goes down and the gate id moves on, so a late result is dropped); otherwise the open panel
 * closes.
 */
public final class BackAction implements j4.a_2 {
    public final MutableState resolving;
    public final MutableState panel;
    public final J.i0_2 gateId;
    public final int kind;

    public BackAction(MutableState resolving, MutableState panel, J.i0_2 gateId, int kind) {
        this.resolving = resolving;
        this.panel = panel;
        this.gateId = gateId;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                if (Boolean.TRUE.equals(this.resolving.getValue())) {
                    this.resolving.setValue(Boolean.FALSE);
                    this.gateId.f(this.gateId.e() + 1);
                } else {
                    Object open = this.panel.getValue();
                    this.panel.setValue(open instanceof Boolean ? Boolean.FALSE : null);
                }
                return W3.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
