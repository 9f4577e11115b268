// Stand-in for androidx.media.session.MediaButtonReceiver's flag constant read by MediaSessionCompat under the
// invented name castsession.MediaButtons (flag = PendingIntent.FLAG_MUTABLE on API 31+, as it computes);
// serves the media session merged into android.support.v4.media.session.p_2.
package castsession;

public final class MediaButtons {
    public static final int flag = android.os.Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

    private MediaButtons() {
    }
}
