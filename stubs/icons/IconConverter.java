// Stand-in for IconCompat.toIcon(Context) (outlined by R8) under the invented name icons.IconConverter; serves
// the NotificationCompat builder merged into android.support.v4.media.session.p_2.
package icons;

public final class IconConverter {
    private IconConverter() {
    }

    public static android.graphics.drawable.Icon toIcon(androidx.core.graphics.drawable.IconCompat icon, android.content.Context context) {
        return icon.toIcon(context);
    }
}
