/*
 * Holds the suspended state of SubtitleController.step. m stores the resumed result, sets label's
 * top bit to mark a resumption and re-enters step, whose real state is kept in these fields.
 */
package app.player;

public final class StepContinuation extends c4.c_2 {
    public int I$0;
    public int I$1;
    public Object L$0;
    public SubtitleController L$1;
    public Object L$2;
    public int label;
    public final SubtitleController this$0;

    public StepContinuation(SubtitleController subtitleController, c4.c_2 continuation) {
        super(continuation);
        this.this$0 = subtitleController;
    }

    @Override
    public final Object m(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.step(0, this, null);
    }
}
