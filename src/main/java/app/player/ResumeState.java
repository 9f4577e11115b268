/*
 * A continuation object for StateUpdater.loadSelection that holds values across suspensions in its
 * public fields. When resumed, m records the resumed value in pendingResult, sets the top bit of
 * labelBits and calls loadSelection again. Every argument except this frame is null in that call,
 * so any state loadSelection needs comes from these fields.
 */
package app.player;

public final class ResumeState extends c4.c_2 {
    public Object item;
    public Tile currentItem;
    public Object tempA;
    public Object tempB;
    public Tile resolvedItem;
    public J.e0_2 stateA;
    public J.e0_2 stateB;
    public J.e0_2 stateC;
    public J.e0_2 stateD;
    public Object pendingResult;
    public long positionMs;
    public int index;
    public int labelBits;

    public ResumeState(a4.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.pendingResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return StateUpdater.loadSelection(null, null, null, null, null, null, null, null, this);
    }
}
