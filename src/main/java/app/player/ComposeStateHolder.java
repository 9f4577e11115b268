/*
 * Keeps two process-wide boolean states, visibleState and loadingState, both created false with
 * the same J.X_2.o policy; visible() reads visibleState and unboxes it.
 */
package app.player;

public abstract class ComposeStateHolder {
    public static final J.l0_2 visibleState;
    public static Object lock;

    public static final J.l0_2 loadingState;
    public static volatile j4.a_2 callback;

    static {
        Boolean initialValue = Boolean.FALSE;
        J.X_2 policy = J.X_2.o;
        visibleState = J.d_2.R(initialValue, policy);
        loadingState = J.d_2.R(initialValue, policy);
    }

    public static boolean visible() {
        return ((Boolean) visibleState.getValue()).booleanValue();
    }
}
