// Stand-in for the shrunk name O2.c_2, which R8 gave both to androidx.tvprovider's BasePreviewProgram.Builder
// (field a = the row's ContentValues; see O2.g, O2.l_2) and to media3's BasePlayer (the player members
// below, reached on the app's player, an F1.E_2). Each player member hands on to the Player it is.
package O2;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

public class c_2 {
    /** BasePreviewProgram.Builder's ContentValues (set by the builder subclasses). */
    public Object a;

    protected c_2() {
    }

    private Player player() {
        return (Player) this;
    }

    /** getCurrentMediaItem(), wrapped. */
    public y1.y_2 Q() {
        return y1.y_2.of(player().getCurrentMediaItem());
    }

    /** getPlayWhenReady(). */
    public boolean V() {
        return player().getPlayWhenReady();
    }

    /** setPlayWhenReady(playWhenReady). */
    public void f(boolean playWhenReady) {
        player().setPlayWhenReady(playWhenReady);
    }

    /** pause(). */
    public void W() {
        player().pause();
    }

    /** getCurrentMediaItemIndex(). */
    public int v() {
        return player().getCurrentMediaItemIndex();
    }

    /** seekTo(mediaItemIndex, positionMs); the seek command and the repeat flag were folded in by R8. */
    public void X(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        player().seekTo(mediaItemIndex, positionMs);
    }

    /** isCommandAvailable(command). */
    public boolean S(int command) {
        return player().isCommandAvailable(command);
    }

    /** setMediaItem(item). */
    public void b0(MediaItem item) {
        player().setMediaItem(item);
    }

    /** setMediaItem(item), for an item typed with the shrunk name. */
    public void b0(y1.y_2 item) {
        player().setMediaItem(item.real);
    }

    /** ExoPlayer.setMediaSource(source). */
    public void b0(MediaSource source) {
        ((ExoPlayer) this).setMediaSource(source);
    }
}
