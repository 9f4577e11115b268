// Stand-in for androidx.core.content.FileProvider.SimplePathStrategy (package-private, private members) under its
// shrunk name U0.f_2: a = mAuthority, b = mRoots; c(context, authority) = FileProvider.getPathStrategy and
// a(file, root) = belongsToRoot, both reached on the real class by reflection.
package U0;

import android.content.Context;
import androidx.core.content.FileProvider;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Reads a real FileProvider path strategy's authority and roots, and calls its private
 * belongsToRoot, all by reflection.
 */
public final class f_2 {
    public final String a;
    public final HashMap b;

    private f_2(String authority, HashMap roots) {
        this.a = authority;
        this.b = roots;
    }

    public static f_2 c(Context context, String authority) {
        try {
            Method get = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class, int.class);
            get.setAccessible(true);
            Object strategy = get.invoke(null, context, authority, 0);
            Class<?> type = strategy.getClass();
            Field auth = type.getDeclaredField("mAuthority");
            Field roots = type.getDeclaredField("mRoots");
            auth.setAccessible(true);
            roots.setAccessible(true);
            return new f_2((String) auth.get(strategy), (HashMap) roots.get(strategy));
        } catch (ReflectiveOperationException e) {
            // Errors thrown inside getPathStrategy arrive as InvocationTargetException, so callers
            // get IllegalStateException, unlike FileProvider, where they propagate unwrapped.
            throw new IllegalStateException(e);
        }
    }

    public static boolean a(String filePath, String rootPath) {
        try {
            Class<?> type = Class.forName("androidx.core.content.FileProvider$SimplePathStrategy");
            Constructor<?> make = type.getDeclaredConstructor(String.class);
            make.setAccessible(true);
            Method belongs = type.getDeclaredMethod("belongsToRoot", String.class, String.class);
            belongs.setAccessible(true);
            return (Boolean) belongs.invoke(make.newInstance(""), filePath, rootPath);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
