/*
 * Has two behaviours, chosen by mode. Mode 0 handles a key event by passing it to
 * KeyHandler2.handleKey with the current int state value and three callbacks. Any other mode is a
 * DisposableEffect body: it builds a mode-0 copy with the same fields, installs that copy as
 * KeyHandler2's static key listener and returns a cleanup action that holds it.
 */
package app.player;

import android.content.Context;
import android.view.KeyEvent;
import app.guide.PlayerDatabase;
import app.guide.Reminder;
import kotlin.coroutines.CoroutineContext;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import runtime.DisposableEffectScope;
import runtime.IntState;
import lazylist.internal.CleanupAction;

public final class KeyHandlerFactory implements Consumer {
    /**
     * Fixed at construction. 0 means handle one key event, and any other value means install a
     * listener.
     */
    public final int mode;
    public final IntState intState;
    public final boolean flag;
    public final ProgState authManager;
    public final String label;
    public final CoroutineContext scope;
    public final Consumer callback;
    public final Reminder reminder;
    public final PlayerDatabase database;
    public final Context context;

    public KeyHandlerFactory(IntState intState, boolean flag, ProgState authManager, String label, CoroutineContext scope, Consumer callback, Reminder reminder, PlayerDatabase database, Context context, int mode) {
        this.mode = mode;
        this.intState = intState;
        this.flag = flag;
        this.authManager = authManager;
        this.label = label;
        this.scope = scope;
        this.callback = callback;
        this.reminder = reminder;
        this.database = database;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                KeyEvent e = (KeyEvent) obj;
                Intrinsics.checkNotNullParameter(e, "e");
                Object consumer = KeyHandler2.keyListener;
                IntState intState = this.intState;
                // Both PlaybackLauncher callbacks get identical fields and differ only in their
                // last argument, 0 and 1. The int state is wrapped through J.i0_2.of for the
                // CallbackAction.
                return KeyHandler2.handleKey(e, intState.getIntValue(), new CallbackAction(J.i0_2.of(intState), 9), new PlaybackLauncher(this.flag, this.authManager, this.label, this.scope, this.callback, this.reminder, this.database, this.context, 0), new PlaybackLauncher(this.flag, this.authManager, this.label, this.scope, this.callback, this.reminder, this.database, this.context, 1));
            default:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // A new instance is built with mode 0 so that the object installed as listener is
                // a key handler, not another installer.
                KeyHandlerFactory keyHandlerFactory = new KeyHandlerFactory(this.intState, this.flag, this.authManager, this.label, this.scope, this.callback, this.reminder, this.database, this.context, 0);
                Object consumer2 = KeyHandler2.keyListener;
                // These are static fields, so only one listener is active at a time. A later
                // effect replaces this one's listener.
                KeyHandler2.enabled = true;
                KeyHandler2.keyListener = keyHandlerFactory;
                // The cleanup action receives the same instance that was just installed.
                return new CleanupAction(6, keyHandlerFactory);
        }
    }
}
