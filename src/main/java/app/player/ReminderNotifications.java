/*
 * Static helpers around Android APIs: a notification builder and a NotificationChannel that share
 * the channel id "reminders", a picture-in-picture params builder, a StaticLayout justification
 * setter and an autofill flag setter for a view.
 */
package app.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.text.StaticLayout;

public abstract class ReminderNotifications {

    public static void ensureInitialized() {
        // Empty
    }

    public static Notification.Builder reminderBuilder(Context context) {
        // The id passed here must match the one used in reminderChannel, so notifications built
        // from this builder post to that channel.
        return new Notification.Builder(context, "reminders");
    }

    public static NotificationChannel reminderChannel() {
        return new NotificationChannel("reminders", "Show reminders", 4);
    }

    public static PictureInPictureParams.Builder pipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void noop() {
        // No-op
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static void markImportantForAutofill(v0.t_2 view) {
        view.setImportantForAutofill(1);
    }

}
