/*
 * Closes the sub-menu and then runs `HelpScreens.runMappedAction` with the stored operation map,
 * scope and update states. It does the same thing for every `kind`, except that kind 1 writes ""
 * into `subMenuOpen` where every other kind writes `Boolean.FALSE`.
 */
package app.player;

import java.util.HashMap;

public final class ClearStateAction2 implements j4.a_2 {
    public final int kind;
    public final J.e0_2 subMenuOpen;
    public final HashMap updateOp;
    public final a0.p_2 scope;
    public final J.e0_2 updating;
    public final J.i0_2 updateMsg;

    public ClearStateAction2(J.e0_2 subMenuOpen, HashMap updateOp, a0.p_2 scope,
                             J.e0_2 updating, J.i0_2 updateMsg, int i) {
        this.kind = i;
        this.subMenuOpen = subMenuOpen;
        this.updateOp = updateOp;
        this.scope = scope;
        this.updating = updating;
        this.updateMsg = updateMsg;
    }

    @Override
    public final Object d() {
        // The state is always reset before `runMappedAction` runs. The action therefore starts
        // with the sub-menu already marked closed.
        switch (kind) {
            case 0:
                subMenuOpen.setValue(Boolean.FALSE);
                HelpScreens.runMappedAction(updateOp, scope, updating, updateMsg);
                return W3.n_2.a;
            case 1:
                // Kind 1 stores an empty string rather than a Boolean, so `subMenuOpen` must
                // accept both value types.
                subMenuOpen.setValue("");
                HelpScreens.runMappedAction(updateOp, scope, updating, updateMsg);
                return W3.n_2.a;
            case 2:
                subMenuOpen.setValue(Boolean.FALSE);
                HelpScreens.runMappedAction(updateOp, scope, updating, updateMsg);
                return W3.n_2.a;
            case 3:
                subMenuOpen.setValue(Boolean.FALSE);
                HelpScreens.runMappedAction(updateOp, scope, updating, updateMsg);
                return W3.n_2.a;
            case 4:
                subMenuOpen.setValue(Boolean.FALSE);
                HelpScreens.runMappedAction(updateOp, scope, updating, updateMsg);
                return W3.n_2.a;
            case 5:
                subMenuOpen.setValue(Boolean.FALSE);
                HelpScreens.runMappedAction(updateOp, scope, updating, updateMsg);
                return W3.n_2.a;
            default:
                subMenuOpen.setValue(Boolean.FALSE);
                HelpScreens.runMappedAction(updateOp, scope, updating, updateMsg);
                return W3.n_2.a;
        }
    }
}
