/*
 * Handles player key events while a composable effect is active. The default variant is the effect
 * body: it builds a variant-0 copy that carries the same captured values, installs that copy as
 * the global KeyHandler2.keyListener with KeyHandler2.enabled set to false, and returns a
 * CleanupAction built around it. The copy then receives each KeyEvent and reads overlay and
 * loading state from ComposeStateHolder. It returns true to consume the event or false to leave
 * it, and on some paths it first calls GuideActions.dismissReminder. KeyHandler2.debugMode is
 * shared state that links a held select key to its later release.
 */
package app.player;

import android.content.Context;
import android.view.KeyEvent;

import coroutines.TaskScope;
import app.guide.PlayerDatabase;
import app.guide.Reminder;
import lazylist.internal.CleanupAction;
import functions.Callback;
import functions.Consumer;
import runtime.DisposeScope;
import support.Checks;

public final class BackKeyHandler implements Consumer {

    // 0 handles key events, any other value installs a handler for variant 0.
    public final int variant;
    /**
     * This value is negated into the last argument of dismissReminder when a select key is
     * released, while the back-key path always passes false there.
     */
    public final boolean longPressBackActive;
    public final boolean isPlaying;
    public final ProgState auth;
    public final String channelId;
    public final TaskScope scope;
    public final Consumer onResult;
    public final Reminder reminder;
    public final PlayerDatabase database;
    public final Context context;

    public BackKeyHandler(boolean z, boolean z1, ProgState authManager, String id, TaskScope taskScope, Consumer callback, Reminder reminderItem, PlayerDatabase playerDatabase, Context ctx, int i) {
        variant = i;
        longPressBackActive = z;
        isPlaying = z1;
        auth = authManager;
        channelId = id;
        scope = taskScope;
        onResult = callback;
        reminder = reminderItem;
        database = playerDatabase;
        context = ctx;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (variant) {
          case 0:
             boolean longPressBackActive = this.longPressBackActive;
             boolean isPlaying = this.isPlaying;
             ProgState auth = this.auth;
             String channelId = this.channelId;
             TaskScope scope = this.scope;
             Consumer onResult = this.onResult;
             Reminder reminder = this.reminder;
             PlayerDatabase database = this.database;
             Context context = this.context;
             KeyEvent e1 = (KeyEvent) obj;
             Checks.checkParameter(e1, "e");
             Object onKeyEvent = KeyHandler2.keyListener;
             // z is true only when the overlay is hidden and not loading, and it decides whether a
             // fresh select press is consumed.
             if ((ComposeStateHolder.visible() || ((Boolean) ComposeStateHolder.loadingState.getValue()).booleanValue()) ? false : true) {
                z = true;
             } else {
                z = false;
             }
             boolean isOpen = ComposeStateHolder.visible();
             int key = e1.getKeyCode();
             // Action 1 is KeyEvent.ACTION_UP, and every release ends in return true, so releases
             // never reach other listeners.
             if (e1.getAction() == 1) {
                if (KeyHandler2.isSelectKey(key)) {
                   boolean currentDebugMode = KeyHandler2.debugMode;
                   // debugMode is read and cleared together, so a release that ends a hold which
                   // already fired the callback does nothing more, and the next press starts with
                   // the flag cleared.
                   KeyHandler2.debugMode = false;
                   if (!currentDebugMode) {
                      // Held for 900 ms or longer counts as a long press
                      if (e1.getAction() == 1 && e1.getDownTime() > 0L && e1.getEventTime() - e1.getDownTime() >= 900L) {
                         j4.a_2 callback = ComposeStateHolder.callback;
                         if (callback != null) {
                            callback.invoke();
                         }
                      } else {
                         player.GuideActions.INSTANCE.dismissReminder(isPlaying, auth, channelId, scope, (kotlin.jvm.functions.Function1) onResult, reminder, database, context, !longPressBackActive);
                         return true;
                      }
                   }
                }
                return true;
             } else {
                if (KeyHandler2.isSelectKey(key)) {
                   if (e1.getRepeatCount() == 0) {
                      if (z) {
                         KeyHandler2.debugMode = false;
                         return true;
                      }
                      return false;
                   } else if (e1.getRepeatCount() >= 3 && !KeyHandler2.debugMode) {
                      KeyHandler2.debugMode = true;
                      j4.a_2 callback2 = ComposeStateHolder.callback;
                      if (callback2 != null) {
                         callback2.invoke();
                      }
                   }
                   return true;
                } else if (key != 4 && key != 111 && key != 97) {
                   return false;
                } else if (e1.getRepeatCount() == 0) {
                   // On the first back press, dismissReminder runs only when the overlay is
                   // closed; with the overlay open the event is returned unhandled, and repeats of
                   // a held back key are swallowed.
                   if (!isOpen) {
                      player.GuideActions.INSTANCE.dismissReminder(isPlaying, auth, channelId, scope, (kotlin.jvm.functions.Function1) onResult, reminder, database, context, false);
                      return true;
                   }
                   return false;
                } else {
                   return true;
                }
             }
          default:
             DisposeScope effectScope = (DisposeScope) obj;
             Checks.checkParameter(effectScope, "$this$DisposableEffect");
             BackKeyHandler backHandler = new BackKeyHandler(this.longPressBackActive, this.isPlaying, this.auth, this.channelId, this.scope, this.onResult, this.reminder, this.database, this.context, 0);
             Object previousListener = KeyHandler2.keyListener;
             KeyHandler2.enabled = false;
             KeyHandler2.keyListener = backHandler;
             return new CleanupAction(5, backHandler);
        }
    }
}
