// Stand-in for androidx.core's NotificationCompatBuilder.Api20Impl (package-private) under the invented name notify.Api20:
// each member calls the platform method the real helper calls.
package notify;

import android.app.Notification;
import android.app.RemoteInput;
import android.os.Bundle;

/**
 * Each setter returns void, though the platform call returns its builder; that is the same builder
 * passed in, so callers lose nothing.
 */
public final class Api20 {
    private Api20() {
    }

    public static void addRemoteInput(Notification.Action.Builder builder, RemoteInput remoteInput) {
        builder.addRemoteInput(remoteInput);
    }

    public static void addExtras(Notification.Action.Builder builder, Bundle extras) {
        builder.addExtras(extras);
    }

    public static void addAction(Notification.Builder builder, Notification.Action action) {
        builder.addAction(action);
    }

    public static Notification.Action build(Notification.Action.Builder builder) {
        return builder.build();
    }

    public static void setLocalOnly(Notification.Builder builder, boolean localOnly) {
        builder.setLocalOnly(localOnly);
    }

    public static void setGroup(Notification.Builder builder, String group) {
        builder.setGroup(group);
    }

    public static void setSortKey(Notification.Builder builder, String sortKey) {
        builder.setSortKey(sortKey);
    }

    public static void setGroupSummary(Notification.Builder builder, boolean groupSummary) {
        builder.setGroupSummary(groupSummary);
    }
}
