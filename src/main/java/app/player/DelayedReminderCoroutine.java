/*
 * Coroutine body that, for a positive delay, records the program id, that delay and the event id
 * through PlayerDatabase.addRecentAt. invoke calls b to copy the four captured values into a fresh
 * instance holding the scope, then runs invokeSuspend on it with Unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Channel;

public final class DelayedReminderCoroutine extends c4.SuspendLambda implements j4.Function2 {
    public final long $delayMs;
    public final Channel $event;
    public final Provider $program;
    public final PlayerDatabase $store;
    /**
     * Set by b to the scope value; invokeSuspend casts it to t4.CoroutineScope.
     */
    public Object result;

    public DelayedReminderCoroutine(long delayMs, PlayerDatabase playerDatabase, Provider program, Channel event, a4.Continuation<? super DelayedReminderCoroutine> continuation) {
        super(2, continuation);
        this.$delayMs = delayMs;
        this.$store = playerDatabase;
        this.$program = program;
        this.$event = event;
    }

    @Override
    public final a4.Continuation b(a4.Continuation continuation, Object value) {
        DelayedReminderCoroutine delayedReminderCoroutine = new DelayedReminderCoroutine(this.$delayMs, this.$store, this.$program, this.$event, continuation);
        delayedReminderCoroutine.result = value;
        return delayedReminderCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedReminderCoroutine) b((a4.Continuation) continuation, (t4.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        com.google.android.gms.internal.cast.n_2.V(value);
        t4.CoroutineScope coroutineScope = (t4.CoroutineScope) this.result;
        long delayMs = this.$delayMs;
        // A delay of 0 or below writes nothing; a value such as 5000 is passed on as given. Any
        // Throwable from the write is caught and handed to n_2.s rather than escaping the
        // coroutine.
        if (delayMs > 0) {
            PlayerDatabase playerDatabase = this.$store;
            Provider provider = this.$program;
            Channel reminderEvent = this.$event;
            try {
                playerDatabase.addRecentAt(provider.id, delayMs, reminderEvent.id);
            } catch (Throwable error) {
                com.google.android.gms.internal.cast.n_2.s(error);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
