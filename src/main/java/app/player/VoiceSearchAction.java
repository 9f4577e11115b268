/*
 * Zero-argument action bound to a ToggleState. d() dereferences that state's settings field on
 * every path, so settings must be non-null before the action runs; it then returns W3.n_2.a.
 */
package app.player;

public final class VoiceSearchAction implements j4.a_2 {
    public final int caseIndex;
    public final ToggleState toggleState;

    /**
     * Parameters arrive as toggleState then caseIndex, the reverse of the field order.
     */
    public VoiceSearchAction(ToggleState toggleState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.toggleState = toggleState;
    }

    @Override
    public final Object d() {
        // Only caseIndex 0 records the "mic.search" count. Every index then calls settings.invoke()
        // exactly once.
        switch (caseIndex) {
            case 0:
                // The count is recorded before invoke(), so it is kept even if invoke() throws.
                UsageTracker.INSTANCE.count("mic.search");
                toggleState.settings.invoke();
                break;
            default:
                toggleState.settings.invoke();
                break;
        }
        return W3.n_2.a;
    }
}
