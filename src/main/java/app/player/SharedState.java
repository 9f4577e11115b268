package app.player;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Key handlers the screens hand to MainActivity.dispatchKeyEvent: the player's key handler, the
 * reconnect actions of the two DisposableEffects, and a queue of Back handlers (the last one
 * added takes the key). Each effect's cleanup (lazylist.internal.CleanupAction) clears its slot.
 */
public final class SharedState {
    /** The playing screen's key handler; gets every key first. */
    public static volatile FocusKeyHandler playerCache;

    /** The reconnect action of the effect entered last (mode 0). */
    public static volatile SafeInvokeAction primaryCache;

    /** The mode-2 reconnect action; used only while {@link #initialized} holds. */
    public static volatile SafeInvokeAction secondaryCache;

    /** True while the home screen shows nothing else (no dialog, item or session). */
    public static volatile boolean initialized;

    /** Pending Back handlers, newest last. */
    public static final List<kotlin.jvm.functions.Function0<Object>> sharedQueue = new CopyOnWriteArrayList<>();

    /** Listeners registered by the screens; a cleanup removes its own. */
    public static final List<Object> subscribers = new CopyOnWriteArrayList<>();

    /** The one instance (the Kotlin object's INSTANCE); all state is static. */
    public static final SharedState holder = new SharedState();

    private SharedState() {
    }
}
