// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the invented name recycler.ViewHolder:
// one wrapper per real holder. Its package-private state (mPendingAccessibilityState = pendingImportance,
// mWasImportantForAccessibilityBeforeHidden = savedImportance, mFlags = flags) is read from the real holder when
// wrapped; isDetached / isIgnored / addFlags hand on to isTmpDetached / shouldIgnore / addFlags (reflection).
// Serves the ChildHelper merged into android.support.v4.media.session.p_2 (kind 16).
package recycler;

import android.view.View;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewHolder {
    private static final Map<androidx.recyclerview.widget.RecyclerView.ViewHolder, ViewHolder> CACHE = new WeakHashMap<>();
    private static final Class<?> C = androidx.recyclerview.widget.RecyclerView.ViewHolder.class;

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder real;
    public final View itemView;
    /**
     * These three copy the real holder's fields once, when of first wraps it, and the wrapper is
     * then cached. Writes here never reach the real holder, and its later changes go unseen,
     * except flags through addFlags, unlike the real fields.
     */
    public int pendingImportance;
    public int savedImportance;
    public int flags;

    private ViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder real) {
        this.real = real;
        itemView = real.itemView;
        pendingImportance = (Integer) field("mPendingAccessibilityState");
        savedImportance = (Integer) field("mWasImportantForAccessibilityBeforeHidden");
        flags = (Integer) field("mFlags");
    }

    public static synchronized ViewHolder of(androidx.recyclerview.widget.RecyclerView.ViewHolder real) {
        if (real == null) {
            return null;
        }
        ViewHolder h = CACHE.get(real);
        if (h == null) {
            h = new ViewHolder(real);
            CACHE.put(real, h);
        }
        return h;
    }

    private Object field(String name) {
        try {
            Field f = C.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method m = C.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(real, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isDetached() {
        return (Boolean) call("isTmpDetached", new Class<?>[0]);
    }

    public boolean isIgnored() {
        return (Boolean) call("shouldIgnore", new Class<?>[0]);
    }

    public void addFlags(int added) {
        call("addFlags", new Class<?>[] {int.class}, added);
        flags |= added;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
