/*
 * Job that hands delayMs to up to two callbacks: first onRepeat, only when repeat is true, then
 * onTick in every case. b copies the job onto a new continuation, and i runs that copy's m at
 * once.
 */
package app.player;

public final class PlaybackTickJob extends c4.i_2 implements j4.e {

    public final boolean repeat;
    public final j4.c_2 onRepeat;
    public final long delayMs;
    public final j4.c_2 onTick;

    public PlaybackTickJob(boolean z, j4.c_2 consumer, long j, j4.c_2 consumer2, a4.d_2 continuation) {
        super(2, continuation);
        this.repeat = z;
        this.onRepeat = consumer;
        this.delayMs = j;
        this.onTick = consumer2;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        long j = this.delayMs;
        j4.c_2 consumer = this.onTick;
        return new PlaybackTickJob(this.repeat, this.onRepeat, j, consumer, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        PlaybackTickJob job = (PlaybackTickJob) b((a4.d_2) obj2, scope);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object arg0) {
        com.google.android.gms.internal.cast.n_2.V(arg0);
        // With repeat false only onTick runs; when both run they receive equal boxed delayMs
        // values.
        if (this.repeat) {
            this.onRepeat.c(new Long(this.delayMs));
        }
        Long firstSegSize = new Long(this.delayMs);
        this.onTick.c(firstSegSize);
        return W3.n_2.a;
    }
}
