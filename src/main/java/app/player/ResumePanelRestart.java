/*
 * Keeps the item id, the start position, the three callbacks and the flags of one
 * PlaybackUtils.ResumePanel call, and i repeats that call with the composer it receives.
 */
package app.player;

/**
 * Restart block of ResumePanel: repeats the call with the captured arguments.
 */
public final class ResumePanelRestart implements j4.e {
    public final String itemId;
    public final long startAt;
    public final j4.a_2 onResume;
    public final j4.a_2 onRestart;
    public final j4.a_2 onClose;
    public final int flags;

    public ResumePanelRestart(String itemId, long startAt, j4.a_2 onResume, j4.a_2 onRestart, j4.a_2 onClose, int flags) {
        this.itemId = itemId;
        this.startAt = startAt;
        this.onResume = onResume;
        this.onRestart = onRestart;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        J.r_2 composer = (J.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are the captured ones with the lowest bit set, through J.d_2.e0; the
        // Integer argument of i is cast but its value is not used.
        PlaybackUtils.ResumePanel(this.itemId, this.startAt, this.onResume, this.onRestart, this.onClose, composer, J.d_2.e0(this.flags | 1));
        return W3.n_2.a;
    }
}
