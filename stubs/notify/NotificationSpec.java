// Stand-in for androidx.core's NotificationCompat.Builder under the invented name notify.NotificationSpec, as
// read by the R8-merged NotificationCompatBuilder constructor in p_2. The builder's m* fields are
// package-private, so this mirrors them under the names the code reads (compile mirror: the merged
// constructor is library code the app reaches only through the real NotificationCompat).
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import java.util.ArrayList;

public class NotificationSpec extends NotificationCompat.Builder {
    public Context context;
    public String channelId;
    public Notification notification;
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int priority;
    public ArrayList<ActionSpec> actions = new ArrayList<>();
    public ArrayList<ActionSpec> invisibleActions = new ArrayList<>();
    public Bundle extras;
    public boolean showWhen = true;
    public boolean localOnly;
    public int visibility;
    public ArrayList<String> people = new ArrayList<>();
    public ArrayList<Object> personObjects = new ArrayList<>();
    public boolean allowSystemActions = true;

    public NotificationSpec(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
        this.channelId = channelId;
        this.notification = new Notification();
    }
}
