// Stand-in for androidx.media3.ui.PlayerView under the invented name app.channels.ChannelItem (a G2.C_2, the
// PlayerView stand-in). applyLogo is the body of PlayerView's onImageAvailable post (private lambda$onImageAvailable$1:
// shows the image output's bitmap), reached by reflection.
package app.channels;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import androidx.media3.ui.PlayerView;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ChannelItem extends G2.C_2 {
    private static Method imageAvailable;

    public ChannelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyLogo(ChannelItem view, Bitmap bitmap) {
        try {
            if (imageAvailable == null) {
                Method m = PlayerView.class.getDeclaredMethod("lambda$onImageAvailable$1", Bitmap.class);
                m.setAccessible(true);
                imageAvailable = m;
            }
            imageAvailable.invoke(view, bitmap);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
