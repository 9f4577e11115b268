// Stand-in for androidx.media3.common.util.NetworkTypeObserver under the invented name NetworkMonitor as
// app.work.TaskRunnable kinds 1 and 2 use it (app.work.NetworkMonitor is the DefaultRenderersFactory stand-in, so
// TaskRunnable imports this one). NetworkTypeObserver is final with private members: of() wraps the real observer,
// executor mirrors its backgroundExecutor and updateType hands on to its private updateNetworkType.
package app.media;

import androidx.media3.common.util.NetworkTypeObserver;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public final class NetworkMonitor {
    private static final Map<NetworkTypeObserver, NetworkMonitor> WRAPPERS = new WeakHashMap<>();
    private static final Field BACKGROUND_EXECUTOR;
    private static final Method UPDATE_NETWORK_TYPE;

    static {
        try {
            BACKGROUND_EXECUTOR = NetworkTypeObserver.class.getDeclaredField("backgroundExecutor");
            BACKGROUND_EXECUTOR.setAccessible(true);
            UPDATE_NETWORK_TYPE = NetworkTypeObserver.class.getDeclaredMethod("updateNetworkType", int.class);
            UPDATE_NETWORK_TYPE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final NetworkTypeObserver real;
    public final Object executor;

    private NetworkMonitor(NetworkTypeObserver real) throws IllegalAccessException {
        this.real = real;
        this.executor = BACKGROUND_EXECUTOR.get(real);
    }

    public static NetworkMonitor of(NetworkTypeObserver real) {
        synchronized (WRAPPERS) {
            NetworkMonitor wrapper = WRAPPERS.get(real);
            if (wrapper == null) {
                try {
                    wrapper = new NetworkMonitor(real);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                WRAPPERS.put(real, wrapper);
            }
            return wrapper;
        }
    }

    public void updateType(int networkType) {
        try {
            UPDATE_NETWORK_TYPE.invoke(real, networkType);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
