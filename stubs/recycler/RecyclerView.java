// Stand-in for androidx.recyclerview.widget.RecyclerView under the name p_2 imports (recycler.RecyclerView),
// for the shrunk members its merged ChildHelper (kind 16) calls: a real RecyclerView subtype. F = getChildViewHolderInt
// (wrapped as recycler.ViewHolder), I = isComputingLayout, z0 = mPendingAccessibilityImportanceChange (the real
// list, by reflection), w = exceptionLabel, a / b = attachViewToParent / detachViewFromParent.
package recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    private static final Field PENDING;
    private static final Method LABEL;

    static {
        try {
            PENDING = androidx.recyclerview.widget.RecyclerView.class.getDeclaredField("mPendingAccessibilityImportanceChange");
            PENDING.setAccessible(true);
            LABEL = androidx.recyclerview.widget.RecyclerView.class.getDeclaredMethod("exceptionLabel");
            LABEL.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final List z0;

    public RecyclerView(Context context) {
        super(context);
        try {
            z0 = (List) PENDING.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * F gives null whenever the view's parent is not a RecyclerView, even if its layout params
     * still hold a holder; the real getChildViewHolderInt reads the holder from the layout params
     * alone.
     */
    public static recycler.ViewHolder F(View view) {
        if (view == null || !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            return null;
        }
        return recycler.ViewHolder.of(((androidx.recyclerview.widget.RecyclerView) view.getParent()).getChildViewHolder(view));
    }

    public boolean I() {
        return isComputingLayout();
    }

    public String w() {
        try {
            return (String) LABEL.invoke(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void a(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams params) {
        recyclerView.attachViewToParent(child, index, params);
    }

    public static void b(RecyclerView recyclerView, int index) {
        recyclerView.detachViewFromParent(index);
    }
}
