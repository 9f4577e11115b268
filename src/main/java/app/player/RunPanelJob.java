/*
 * A job that calls b() on one of two a0.p_2 objects chosen by index, swallowing any throw, and
 * always returns unit.
 */
package app.player;

public final class RunPanelJob extends c4.i_2 implements j4.e {
    /**
     * Set by b to its second argument; m never reads it.
     */
    public Object L$0;
    public final int $index;
    public final a0.p_2 $first;
    public final a0.p_2 $second;

    public RunPanelJob(int i, a0.p_2 first, a0.p_2 second, a4.d_2 continuation) {
        super(2, continuation);
        this.$index = i;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        RunPanelJob runPanelJob = new RunPanelJob(this.$index, this.$first, this.$second, continuation);
        runPanelJob.L$0 = obj;
        return runPanelJob;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        RunPanelJob job = (RunPanelJob) b((a4.d_2) obj2, obj);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        a0.p_2 target;
        if(0 <= this.$index) {
            // Example: index 0 picks first; index 1 or 5 picks second; index -1 skips both and
            // calls nothing.
            target = this.$index == 0 ? this.$first : this.$second;
            // A throw from b() is caught and turned into a value that is discarded, so the job
            // still completes with unit.
            try{
                target.b();
            }
            catch(Throwable th) {
                com.google.android.gms.internal.cast.n_2.s(th);
            }

        }

        return W3.n_2.a;
    }
}
