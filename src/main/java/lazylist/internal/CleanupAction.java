/*
 * Runs the teardown step chosen by kind against a single target object. Each case casts target to
 * the type that step needs, so a target that does not match its kind throws ClassCastException.
 * Most steps release or reset shared state: static caches and key listeners in app.player, a
 * registered launcher key with its pending results, pinned items, a prefetch handle provider, a
 * window brightness setting, or an AtomicBoolean flag.
 */
package lazylist.internal;

import app.player.BackKeyHandler;
import app.player.BrightnessControl;
import app.player.KeyHandler2;
import app.player.KeyHandlerFactory;
import app.player.PlayerEffectHandler;
import app.player.FocusKeyHandler;
import app.player.SafeInvokeAction;
import app.player.SharedState;
import app.player.SearchScreenKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Window;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CleanupAction implements J.J_2 {
    public final int kind;
    public final Object target;

    public CleanupAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            // Any kind not listed below, negative ones included, lands here and expects a v0.f0_2
            // target.
            default: {
                ((v0.f0_2)target).a.d();
                break;
            }
            case 15: {
                ((s.Q_2)target).i();
                break;
            }
            case 14: {
                // A CopyOnWriteArrayList iterator walks a snapshot, so a callback that adds or
                // removes entries while running does not disturb this loop.
                final Iterator iterator = ((CopyOnWriteArrayList)((d.f_2)target).b).iterator();
                while (iterator.hasNext()) {
                    ((c.c_2)iterator.next()).a();
                }
                break;
            }
            case 13: {
                // Unregisters the launcher's key: the key-to-code mapping in b and a is dropped
                // only when the key is not in registry.d, and any pending result stored for the
                // key, in the map f or the bundle g, is logged and discarded.
                final f.d_2 launcher = ((d.a_2)target).a;
                if (launcher != null) {
                    final c.j registry = launcher.n;
                    registry.getClass();
                    final String key = launcher.o;
                    k4.h_2.e(key, "key");
                    if (!registry.d.contains(key)) {
                        final Integer code = (Integer)registry.b.remove(key);
                        if (code != null) {
                            registry.a.remove(code);
                        }
                    }
                    registry.e.remove((Object)key);
                    final LinkedHashMap pendingResults = registry.f;
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.get((Object)key));
                        pendingResults.remove(key);
                    }
                    final Bundle pendingBundle = registry.g;
                    if (pendingBundle.containsKey(key)) {
                        Object pending;
                        // From API 34 the value is read via Z0.b_2.a with the f.a_2 class; older
                        // releases use getParcelable and keep the value only when it is an f.a_2
                        // instance.
                        if (Build.VERSION.SDK_INT >= 34) {
                            pending = Z0.b_2.a(pendingBundle, key, f.a_2.class);
                        }
                        else {
                            final Parcelable parcelable = pendingBundle.getParcelable(key);
                            if (f.a_2.class.isInstance(parcelable)) {
                                pending = parcelable;
                            }
                            else {
                                pending = null;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (f.a_2)pending);
                        pendingBundle.remove(key);
                    }
                    if (registry.c.get(key) != null) {
                        throw new ClassCastException();
                    }
                }
                // This check comes after the unregister block, so a null launcher skips all of it
                // and ends in IllegalStateException.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                break;
            }
            case 12: {
                // Passes -1.0f, which in Android window attributes means no brightness override.
                BrightnessControl.setScreenBrightness((Window)target, -1.0f);
                break;
            }
            case 11: {
                // Clears the static slot only while it still holds this very target, so a
                // different instance stored there since is left alone; cases 10, 9, 6, 5 and 4
                // follow the same rule.
                if (SharedState.playerCache == (FocusKeyHandler)target) {
                    SharedState.playerCache = null;
                    break;
                }
                break;
            }
            case 10: {
                if (SharedState.secondaryCache == (SafeInvokeAction)target) {
                    SharedState.secondaryCache = null;
                    break;
                }
                break;
            }
            case 9: {
                if (SearchScreenKt.cachedInstance == (PlayerEffectHandler)target) {
                    SearchScreenKt.cachedInstance = null;
                    break;
                }
                break;
            }
            case 8: {
                // The target is an array whose first element holds the job; nothing happens while
                // that element is null.
                final t4.X_2 job = ((t4.X_2[])target)[0];
                if (job != null) {
                    job.a(null);
                    break;
                }
                break;
            }
            case 7: {
                ((AtomicBoolean)target).set(true);
                break;
            }
            case 6: {
                if (KeyHandler2.keyListener == (KeyHandlerFactory)target) {
                    KeyHandler2.keyListener = null;
                    // Unlike case 5, this also turns enabled off.
                    KeyHandler2.enabled = false;
                    break;
                }
                break;
            }
            case 5: {
                if (KeyHandler2.keyListener == (BackKeyHandler)target) {
                    KeyHandler2.keyListener = null;
                    break;
                }
                break;
            }
            case 4: {
                if (SharedState.primaryCache == (SafeInvokeAction)target) {
                    SharedState.primaryCache = null;
                    break;
                }
                break;
            }
            case 3: {
                SharedState.sharedQueue.remove(target);
                break;
            }
            case 2: {
                final PinnedItemHandle b = (PinnedItemHandle)target;
                // pinCount.e() is read once before the loop, so release runs as many times as the
                // count held at the start, for example three calls for a count of 3.
                for (int e = b.pinCount.e(), i = 0; i < e; ++i) {
                    b.release();
                }
                break;
            }
            case 1: {
                ((androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState)target).setPrefetchHandleProvider$foundation_release(null);
                break;
            }
            case 0: {
                ChannelEntry.clearRegistration(target);
                break;
            }
        }
    }
}
