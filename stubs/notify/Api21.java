// Stand-in for androidx.core's NotificationCompatBuilder.Api21Impl (package-private) under the invented name notify.Api21:
// each member calls the platform method the real helper calls.
package notify;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * As in Api20, the setters return void and drop the returned builder, which is the one passed in.
 */
public final class Api21 {
    private Api21() {
    }

    public static void setCategory(Notification.Builder builder, String category) {
        builder.setCategory(category);
    }

    public static void setColor(Notification.Builder builder, int argb) {
        builder.setColor(argb);
    }

    public static void setVisibility(Notification.Builder builder, int visibility) {
        builder.setVisibility(visibility);
    }

    public static void setPublicVersion(Notification.Builder builder, Notification notification) {
        builder.setPublicVersion(notification);
    }

    public static void setSound(Notification.Builder builder, Uri sound, AudioAttributes audioAttributes) {
        builder.setSound(sound, audioAttributes);
    }

    public static void addPerson(Notification.Builder builder, String uri) {
        builder.addPerson(uri);
    }
}
