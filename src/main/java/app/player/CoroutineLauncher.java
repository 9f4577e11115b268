/*
 * Turns a Reminder into a channel switch. invoke takes the reminder's chid and pid, wraps them in
 * a new ChannelSwitcher together with the database, scope, callback and every MutableState holder
 * given to the constructor, and hands that to t4.w_2.q along with the scope. The holders are
 * passed by reference, so every reminder handled by one instance works against the same shared
 * state objects.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Reminder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher implements Function1 {
    public final CoroutineScope scope;
    public final PlayerDatabase repository;
    public final MutableState playerState;
    public final MutableState isLoading;
    public final MutableState selectedIndex;
    public final MutableState errorMessage;
    public final MutableState mediaItem;
    public final Function4 callback;
    public final MutableState volume;
    public final MutableState progress;
    public final MutableState duration;
    public final MutableState subtitles;
    public final MutableState speed;
    public final MutableState audioTrack;
    public final MutableState quality;
    public final MutableState bookmark;
    public final MutableState history;
    public final MutableState playlist;

    /**
     * The order of the arguments here is not the order they are forwarded to ChannelSwitcher in
     * invoke, so adding or moving a holder means checking both lists.
     */
    public CoroutineLauncher(CoroutineScope scope, PlayerDatabase repository, MutableState playerState, MutableState isLoading, MutableState selectedIndex, MutableState errorMessage, MutableState mediaItem, Function4 callback, MutableState volume, MutableState progress, MutableState duration, MutableState subtitles, MutableState speed, MutableState audioTrack, MutableState quality, MutableState bookmark, MutableState history, MutableState playlist) {
        this.scope = scope;
        this.repository = repository;
        this.playerState = playerState;
        this.isLoading = isLoading;
        this.selectedIndex = selectedIndex;
        this.errorMessage = errorMessage;
        this.mediaItem = mediaItem;
        this.callback = callback;
        this.volume = volume;
        this.progress = progress;
        this.duration = duration;
        this.subtitles = subtitles;
        this.speed = speed;
        this.audioTrack = audioTrack;
        this.quality = quality;
        this.bookmark = bookmark;
        this.history = history;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object obj) {
        Reminder r = (Reminder) obj;
        Intrinsics.checkNotNullParameter(r, "r");
        // A null or non-Reminder argument fails at the cast or the null check above, before
        // anything is launched; otherwise invoke returns Unit without using any result of the
        // t4.w_2.q call.
        t4.w_2.q(this.scope, null, 0, new ChannelSwitcher(this.repository, r.chid, r.pid, this.playerState, this.isLoading, this.selectedIndex, this.errorMessage, this.mediaItem, this.scope, this.callback, this.volume, this.progress, this.duration, this.subtitles, this.speed, this.audioTrack, this.quality, this.bookmark, this.history, this.playlist, null), 3);
        return Unit.INSTANCE;
    }
}
