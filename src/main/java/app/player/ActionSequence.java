/*
 * Packs five small actions into one Function0, chosen by step, each reading or writing the three
 * MutableState values given at construction. Steps 0 and 1 return a Boolean test, while step 2,
 * step 3 and any other step write state and return Unit.
 */
package app.player;

import java.util.List;

import J.MutableState;
import kotlin.Unit;
import j4.Function0;
import k4.Intrinsics;

public final class ActionSequence implements Function0 {
    public final int step;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ActionSequence(int step, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.step = step;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.step) {
            case 0:
                // True only when the first state holds true and both other states are null; the
                // cast means the first state must hold a Boolean at this step.
                return Boolean.valueOf(((Boolean) this.firstState.getValue()).booleanValue() && this.secondState.getValue() == null && this.thirdState.getValue() == null);
            case 1:
                // Like step 0, but the first state's String is compared with "home" through
                // Intrinsics.a, and both other states must still be null.
                return Boolean.valueOf(Intrinsics.a((String) this.firstState.getValue(), "home") && this.secondState.getValue() == null && this.thirdState.getValue() == null);
            case 2:
                // Hands the first state's List to GuideActions.setSelectionAt together with the
                // other two states and -1 as the last argument.
                GuideActions.setSelectionAt(this.secondState, this.thirdState, (List) this.firstState.getValue(), -1);
                return Unit.INSTANCE;
            case 3:
                this.firstState.setValue("");
                // Clears the first state, then stores "set1" or "openchange" in the third,
                // depending on HelpScreens.isEnabled of the second.
                this.thirdState.setValue(HelpScreens.isEnabled(this.secondState) ? "set1" : "openchange");
                return Unit.INSTANCE;
            // Any step other than 0 to 3 lands here, for example 4 or 7, and sets true,
            // ViewMode.CHAN and the hint text.
            default:
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(ViewMode.CHAN);
                this.thirdState.setValue("OK adds or removes ★ · Back when done");
                return Unit.INSTANCE;
        }
    }
}
