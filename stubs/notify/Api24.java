// Stand-in for androidx.core's NotificationCompatBuilder.Api24Impl (package-private) under the invented name notify.Api24:
// each member calls the platform method the real helper calls.
package notify;

import android.app.Notification;

public final class Api24 {
    private Api24() {
    }

    public static void setAllowReplies(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static void setRemoteInputHistory(Notification.Builder builder, CharSequence[] text) {
        builder.setRemoteInputHistory(text);
    }
}
