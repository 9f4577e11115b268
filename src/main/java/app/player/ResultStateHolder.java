/*
 * Mutable holder that folds successive playback error facts into one result, keeping the
 * highest-priority one seen since the last reset and flagging the first max-connection result.
 */
package app.player;

import java.util.List;

public final class ResultStateHolder {

    public ErrFacts lastResult;
    public int changeCount;
    public boolean pending;

    public ResultStateHolder() {}

    public final ErrFacts applyResult(ErrFacts raw) {
        // One flag of the copy takes pending || raw.played, so once pending is set on the holder
        // every later result carries that flag.
        ErrFacts facts = ErrFacts.copy(raw, 0, 0, false, false, false, false, false, false, false, 0, 0, 0.0F, null, null,
                this.pending || raw.played, false, false, 1966079);
        List kinds = PlaybackErrors.httpErrorCodes;
        // Only the first result that needs a retry is marked
        if (PlaybackErrors.isMaxConn(facts) && this.changeCount++ == 0) {
            facts = ErrFacts.copy(facts, 0, 0, false, false, false, false, false, false, false, 0, 0, 0.0F, null, null, false,
                    false, true, 1048575);
        }
        ErrFacts last = this.lastResult;
        // A newer result replaces the stored one when its priority is equal or higher, so ties go
        // to the newer facts and a lower priority keeps the old one.
        if (last == null || PlaybackErrors.errorPriority(last) <= PlaybackErrors.errorPriority(facts)) {
            last = facts;
        }
        this.lastResult = last;
        return last;
    }

    /**
     * Clears all three fields, so the next result starts fresh and the first max-connection result
     * can be flagged again.
     */
    public final void reset() {
        this.lastResult = null;
        this.changeCount = 0;
        this.pending = false;
    }

    public ResultStateHolder(int variant) {}
}
