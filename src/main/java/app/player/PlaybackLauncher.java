/*
 * Zero-argument action whose mode selects between reminder handling and a star toggle for a
 * provider. Modes 0 to 4 forward the same stored arguments to ReminderActions.actOnReminder and
 * differ only in its final boolean; any other mode toggles the provider's star setting, resets the
 * list cursor and launches a coroutine job. The first constructor takes an explicit mode, while
 * the second always sets mode 5 and so always reaches the star toggle.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Reminder;
import runtime.IntState;
import runtime.MutableState;
import functions.Callback;
import functions.Consumer;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import lazylist.internal.LazyListUtils;

public final class PlaybackLauncher implements Callback {
    public final int mode;
    /**
     * Object-typed fields serve both layouts: target, text, player, options and context hold
     * ProgState, String, CoroutineContext, Reminder and Context for the reminder modes, and
     * Provider, CoroutineScope, IntState and two MutableStates for the toggle. A mode that does
     * not match the constructor used fails with ClassCastException.
     */
    public final Object target;
    public final boolean enabled;
    public final Object text;
    public final Object player;
    public final Function callback;
    public final PlayerDatabase state;
    public final Object options;
    public final Object context;

    /**
     * Only modes 0 to 4 work with the data stored here; any other value reaches the default
     * branch, whose casts fail on these fields.
     */
    public PlaybackLauncher(boolean z, ProgState authManager, String str, CoroutineContext coroutineContext, Consumer consumer, Reminder reminder, PlayerDatabase playerDatabase, Context context, int i) {
        this.mode = i;
        this.enabled = z;
        this.target = authManager;
        this.text = str;
        this.player = coroutineContext;
        this.callback = consumer;
        this.state = playerDatabase;
        this.options = reminder;
        this.context = context;
    }

    public PlaybackLauncher(Provider provider, boolean z, CoroutineScope coroutineScope, IntState intState, Callback callback, PlayerDatabase playerDatabase, MutableState mutableState, MutableState mutableState2) {
        this.mode = 5;
        this.target = provider;
        this.enabled = z;
        this.text = coroutineScope;
        this.player = intState;
        this.callback = callback;
        this.state = playerDatabase;
        this.options = mutableState;
        this.context = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // The final argument is true for modes 0 and 3 and false for modes 1, 2 and 4.
            case 0:
                ReminderActions.actOnReminder(this.enabled, (ProgState) this.target, (String) this.text, (CoroutineContext) this.player, (Consumer) this.callback, (Reminder) this.options, this.state, (Context) this.context, true);
                return unit;
            case 1:
                ReminderActions.actOnReminder(this.enabled, (ProgState) this.target, (String) this.text, (CoroutineContext) this.player, (Consumer) this.callback, (Reminder) this.options, this.state, (Context) this.context, false);
                return unit;
            case 2:
                ReminderActions.actOnReminder(this.enabled, (ProgState) this.target, (String) this.text, (CoroutineContext) this.player, (Consumer) this.callback, (Reminder) this.options, this.state, (Context) this.context, false);
                return unit;
            case 3:
                ReminderActions.actOnReminder(this.enabled, (ProgState) this.target, (String) this.text, (CoroutineContext) this.player, (Consumer) this.callback, (Reminder) this.options, this.state, (Context) this.context, true);
                return unit;
            case 4:
                ReminderActions.actOnReminder(this.enabled, (ProgState) this.target, (String) this.text, (CoroutineContext) this.player, (Consumer) this.callback, (Reminder) this.options, this.state, (Context) this.context, false);
                return unit;
            default:
                SharedPreferences sharedPreferences = AppSettings.prefs;
                Provider provider = (Provider) this.target;
                boolean z = this.enabled;
                // The stored value is the inverse of enabled, and enabled also picks the job:
                // enabled true stores false and launches SetupJob.
                AppSettings.setStarOn(provider.id, !z);
                IntState intState = (IntState) this.player;
                // Passes 1 with the same wrapped IntState twice, before either job is launched.
                LazyListUtils.setCursorValue(1, J.i0_2.of(intState), J.i0_2.of(intState));
                PlayerDatabase playerDatabase = this.state;
                CoroutineScope coroutineScope = (CoroutineScope) this.text;
                Callback callback = (Callback) this.callback;
                if (z) {
                    CoroutineScopes.launch(coroutineScope, null, 0, new SetupJob(callback, playerDatabase, provider, intState, null), 3);
                } else {
                    MutableState mutableState = (MutableState) this.options;
                    // Only start once while a start is already pending
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                        // The pending flag is given to the job along with the second MutableState;
                        // this handler itself never sets it back to false.
                        CoroutineScopes.launch(coroutineScope, null, 0, new PlaybackStarter(callback, playerDatabase, provider, false, mutableState, intState, (MutableState) this.context, null), 3);
                    }
                }
                return unit;
        }
    }
}
