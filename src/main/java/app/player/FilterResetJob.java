/*
 * Job that clears the filter state when it runs, and also clears the selection state unless the
 * mode is PROGRAMS or the enabled flag is true. The four states are captured at construction. b
 * makes a copy bound to a new continuation and ignores its second argument. i makes that copy and
 * runs its m at once, returning W3.n_2.a.
 */
package app.player;

public final class FilterResetJob extends c4.i_2 implements j4.e {

    public final J.e0_2 filterFlow;
    public final J.e0_2 modeFlow;
    public final J.e0_2 enabledFlow;
    public final J.e0_2 selectionFlow;

    public FilterResetJob(J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, a4.d_2 continuation) {
        super(2, continuation);
        this.filterFlow = mutableState;
        this.modeFlow = mutableState2;
        this.enabledFlow = mutableState3;
        this.selectionFlow = mutableState4;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        J.e0_2 enabledFlow = this.enabledFlow;
        J.e0_2 selected = this.selectionFlow;
        return new FilterResetJob(filterFlow, modeFlow, enabledFlow, selected, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        FilterResetJob job = (FilterResetJob) b((a4.d_2) obj2, scope);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object arg0) {
        com.google.android.gms.internal.cast.n_2.V(arg0);
        this.filterFlow.setValue(null);
        // Example: mode PROGRAMS keeps the selection, and any other mode with enabled false clears
        // it. Both values are cast, so a state holding another type fails here.
        if (((ParentalSection) this.modeFlow.getValue()) != ParentalSection.PROGRAMS && !((Boolean) this.enabledFlow.getValue()).booleanValue()) {
            this.selectionFlow.setValue(null);
        }
        return W3.n_2.a;
    }
}
