// Stand-in for androidx.core's NotificationCompatBuilder.Api31Impl (package-private) under the invented name notify.Api31:
// each member calls the platform method the real helper calls.
package notify;

import android.app.Notification;

public final class Api31 {
    private Api31() {
    }

    public static void setAuthRequired(Notification.Action.Builder builder, boolean authRequired) {
        builder.setAuthenticationRequired(authRequired);
    }
}
