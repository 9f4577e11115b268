/*
 * Recomposition lambda for a reminder card. It keeps every argument of one GuideKt.ReminderCard
 * call, and when i is invoked with a composer it repeats that call in the box scope and returns
 * W3.n_2.a.
 */
package app.player;

import app.guide.Reminder;

public final class PlaybackAction2 implements j4.e {
    public final Reminder profile;
    public final String name;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final long startMs;
    public final long durationMs;
    public final long positionMs;
    public final boolean isWatched;
    public final boolean isNew;
    public final j4.a_2 onPlay;
    public final j4.a_2 onDismiss;
    public final boolean isFocused;
    /**
     * Change bitmasks of the captured call. changedBits gets its lowest bit set before going
     * through J.d_2.e0, and changedBits2 goes through J.d_2.e0 as it is.
     */
    public final int changedBits;
    public final int changedBits2;

    public PlaybackAction2(Reminder profile, String name, boolean isEnabled, boolean isSelected, long startMs, long durationMs, long positionMs, boolean isWatched, boolean isNew, j4.a_2 onPlay, j4.a_2 onDismiss, boolean isFocused, int changedBits, int changedBits2) {
        this.profile = profile;
        this.name = name;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.startMs = startMs;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.isWatched = isWatched;
        this.isNew = isNew;
        this.onPlay = onPlay;
        this.onDismiss = onDismiss;
        this.isFocused = isFocused;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    // Recomposes the reminder card with the captured arguments.
    @Override
    public final Object i(Object composerArg, Object changed) {
        J.r_2 composer = (J.r_2) composerArg;
        int flags = J.d_2.e0(this.changedBits | 1);
        int flags2 = J.d_2.e0(this.changedBits2);
        // onPlay and onDismiss are cast to Function0, so the values given to the constructor must
        // implement it, or this call throws ClassCastException.
        GuideKt.ReminderCard(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, this.profile, this.name, this.isEnabled, this.isSelected, this.startMs, this.durationMs, this.positionMs, this.isWatched, this.isNew, (kotlin.jvm.functions.Function0) this.onPlay, (kotlin.jvm.functions.Function0) this.onDismiss, this.isFocused, composer, flags, flags2);
        return W3.n_2.a;
    }
}
