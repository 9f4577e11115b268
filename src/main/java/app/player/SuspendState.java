/*
 * Holds awaitRecording's progress across suspensions; m stores the delivered value in result, sets
 * label's top bit, then calls awaitRecording again with 0 and this object.
 */
package app.player;

/** Continuation state of {@link TimeshiftRecorder#awaitRecording}. */
public final class SuspendState extends c4.c_2 {
    public final TimeshiftRecorder owner;
    public TimeshiftRecorder stage;
    public long time;
    public Object result;
    public int label;

    public SuspendState(TimeshiftRecorder timeshiftRecorder, c4.c_2 p1) {
        super(p1);
        this.owner = timeshiftRecorder;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRecording(0L, this);
    }
}
