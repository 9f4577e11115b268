// Stand-in for androidx.core's NotificationCompatBuilder.Api23Impl (package-private) under the invented name notify.Api23:
// each member calls the platform method the real helper calls.
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class Api23 {
    private Api23() {
    }

    public static void setLargeIcon(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }

    public static Notification.Action.Builder newActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }
}
