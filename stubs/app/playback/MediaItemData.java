// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl.MediaSourceHolderSnapshot under the invented name
// app.playback.MediaItemData: uid and the latest timeline of one playlist item.
package app.playback;

import app.media.ThemeColors;

public final class MediaItemData {
    public final Object uid;
    public ThemeColors timeline;

    public MediaItemData(Object uid, ThemeColors timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
