// Stand-in for androidx.core's NotificationCompat.Action under the invented name notify.ActionSpec; mirrors
// the package-private fields the merged NotificationCompatBuilder in p_2 reads (compile mirror).
package notify;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class ActionSpec extends NotificationCompat.Action {
    public IconCompat icon;
    public int iconRes;
    public PendingIntent intent;
    public InputSpec[] inputs;
    public Bundle extras;
    public boolean allowReplies;
    public boolean showsUi;

    public ActionSpec(int iconRes, CharSequence title, PendingIntent intent) {
        super(iconRes, title, intent);
        this.iconRes = iconRes;
        this.intent = intent;
    }
}
