/*
 * Continuation holder for SelfTestChecks.checkMovieSlides: m stores the result it receives, ORs
 * the top bit into label while the lower bits keep their value, and calls checkMovieSlides again
 * with null, false and this object.
 */
package app.player;

import java.util.ArrayList;

import c4.c_2;

public final class OwnerContinuation extends c_2 {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final SelfTestChecks this$0;

    public OwnerContinuation(SelfTestChecks selfTestChecks, c_2 continuation) {
        super(continuation);
        this.this$0 = selfTestChecks;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkMovieSlides(null, false, this);
    }
}
