// Stand-in for androidx.core's NotificationCompatBuilder.Api26Impl (package-private) under the invented name notify.Api26:
// each member calls the platform method the real helper calls.
package notify;

import android.app.Notification;
import android.content.Context;

/**
 * The setters return void as in Api20; only newBuilder returns a value, a platform builder for the
 * given channel id.
 */
public final class Api26 {
    private Api26() {
    }

    public static Notification.Builder newBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void setBadgeIcon(Notification.Builder builder, int icon) {
        builder.setBadgeIconType(icon);
    }

    public static void setSettingsText(Notification.Builder builder, CharSequence text) {
        builder.setSettingsText(text);
    }

    public static void setShortcutId(Notification.Builder builder, String shortcutId) {
        builder.setShortcutId(shortcutId);
    }

    public static void setTimeout(Notification.Builder builder, long durationMs) {
        builder.setTimeoutAfter(durationMs);
    }

    public static void setGroupAlert(Notification.Builder builder, int behavior) {
        builder.setGroupAlertBehavior(behavior);
    }
}
