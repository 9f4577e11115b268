// Stand-in for androidx.core's NotificationCompatBuilder.Api29Impl (package-private) under the invented name notify.Api29:
// each member calls the platform method the real helper calls.
package notify;

import android.app.Notification;

public final class Api29 {
    private Api29() {
    }

    public static void setContextual(Notification.Action.Builder builder, boolean isContextual) {
        builder.setContextual(isContextual);
    }

    public static void setAllowSystemActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void setBubble(Notification.Builder builder, Notification.BubbleMetadata data) {
        builder.setBubbleMetadata(data);
    }
}
