/*
 * Holds the list of brightness choices and reads and writes a window's screenBrightness attribute,
 * where -1 means the window does not override the system brightness.
 */
package app.player;

import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BrightnessControl {
    public static final ArrayList brightnessLevels;

    static {
        // -1 (system default) followed by 0.1 .. 1.0
        List defaults = A3.f_2.E(-1.0F);
        p4.b_2 range = new p4.d_2(1, 10, 1);
        ArrayList steps = new ArrayList(X3.p_2.d0(range, 10));
        Iterator it = range.iterator();
        while (((p4.c_2) it).l) {
            // Each step from 1 to 10 becomes a float tenth, so step 3 gives 0.3 and step 10 gives
            // 1.0.
            steps.add(Float.valueOf(((p4.c_2) it).a() / 10.0f));
        }
        brightnessLevels = X3.n_2.A0(defaults, steps);
    }

    public static float getScreenBrightness(Window w) {
        WindowManager.LayoutParams params;
        // A null window or null attributes give -1, the same value the setter uses for no
        // override.
        if (w != null && (params = w.getAttributes()) != null) {
            return params.screenBrightness;
        }
        return -1.0f;
    }

    public static void setScreenBrightness(Window w, float value) {
        if (w == null) {
            return;
        }
        WindowManager.LayoutParams params = w.getAttributes();
        // Any negative value is stored as -1; other values go through a.a_2.r with the bounds 0.01
        // and 1.0.
        params.screenBrightness = value < 0.0f ? -1.0f : a.a_2.r(value, 0.01f, 1.0f);
        // The changed attributes take effect only once they are written back through
        // setAttributes.
        w.setAttributes(params);
    }
}
