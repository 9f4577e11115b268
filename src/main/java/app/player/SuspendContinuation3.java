/*
 * Continuation for SubtitleController.loadSubtitle. Each resume stores the result, flags the label
 * and calls loadSubtitle again with this object, so the load carries on from where it stopped.
 */
package app.player;

import app.guide.SubtitleHit;
import app.guide.WantedMedia;

public final class SuspendContinuation3 extends c4.c_2 {
    public SubtitleController cachedOwner;
    public SubtitleHit state;
    public WantedMedia snapshot;
    public boolean finished;
    public int index;
    public Object result;
    public int label;
    /**
     * The controller whose loadSubtitle is called again on each resume.
     */
    public final SubtitleController owner;

    public SuspendContinuation3(SubtitleController owner, c4.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return owner.loadSubtitle(null, false, this);
    }
}
