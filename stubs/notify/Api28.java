// Stand-in for androidx.core's NotificationCompatBuilder.Api28Impl (package-private) under the invented name notify.Api28:
// each member calls the platform method the real helper calls.
package notify;

import android.app.Notification;

public final class Api28 {
    private Api28() {
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }
}
