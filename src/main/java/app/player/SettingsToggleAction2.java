/*
 * Runs one of two click behaviours chosen by actionId. Ids 0 and 1 apply
 * SearchScreenKt.applyConditionalText to the text, source and toggle states, then set resultState
 * to true. Id 2 and every other id clear the text. They then set toggleState to true when
 * HelpScreens.isEnabled accepts the source state, or otherwise write a string into resultState.
 */
package app.player;

public final class SettingsToggleAction2 implements j4.Function0 {
    public final int actionId;
    public final J.e0_2 textState;
    public final J.e0_2 sourceState;
    public final J.e0_2 toggleState;
    public final J.e0_2 resultState;

    public SettingsToggleAction2(J.e0_2 textState, J.e0_2 sourceState, J.e0_2 toggleState, J.e0_2 resultState, int actionId) {
        this.actionId = actionId;
        this.textState = textState;
        this.sourceState = sourceState;
        this.toggleState = toggleState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // resultState receives a Boolean for ids 0 and 1 but a String for every other id, so the
        // state passed in has to suit the id used. Id 2 writes "open" and any other id writes
        // "opench".
        switch (this.actionId) {
            case 0:
                SearchScreenKt.applyConditionalText(this.textState, this.sourceState, this.toggleState);
                this.resultState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                SearchScreenKt.applyConditionalText(this.textState, this.sourceState, this.toggleState);
                this.resultState.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 2:
                // The text is cleared before the source state is checked, whichever branch
                // follows.
                this.textState.setValue("");
                J.e0_2 mutableState = this.sourceState;
                if (HelpScreens.isEnabled(mutableState)) {
                    this.toggleState.setValue(Boolean.TRUE);
                } else {
                    this.resultState.setValue("open");
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.textState.setValue("");
                J.e0_2 sourceMutableState = this.sourceState;
                if (HelpScreens.isEnabled(sourceMutableState)) {
                    this.toggleState.setValue(Boolean.TRUE);
                } else {
                    this.resultState.setValue("opench");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
