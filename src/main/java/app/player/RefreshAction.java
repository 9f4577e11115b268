/*
 * Zero-argument callback that forwards its captured flags, source, channel id, scope, consumer,
 * reminder, database and context to GuideActions.dismissReminder, then returns Unit.
 */
package app.player;

import android.content.Context;
import app.guide.PlayerDatabase;
import app.guide.Reminder;
import kotlin.Unit;
import j4.Function0;
import j4.Function1;

public final class RefreshAction implements Function0 {

    /**
     * Parameter z is stored as forceRefresh, z2 as retry, and authManager as source.
     */
    public RefreshAction(boolean z, boolean z2, ProgState authManager, String str, y4.e scope, Function1 consumer, Reminder reminder, PlayerDatabase playerDatabase, Context context) {
        this.forceRefresh = z;
        this.retry = z2;
        this.source = authManager;
        this.channelId = str;
        this.scope = scope;
        this.onComplete = consumer;
        this.repository = reminder;
        this.database = playerDatabase;
        this.context = context;
    }

    public final boolean forceRefresh;
    public final boolean retry;
    public final ProgState source;
    public final String channelId;
    public final y4.e scope;
    public final Function1 onComplete;
    public final Reminder repository;
    public final PlayerDatabase database;
    public final Context context;

    @Override // j4.Function0
    public final Object d() {
        boolean z = this.forceRefresh;
        // The last argument is the negation of forceRefresh, so forceRefresh true passes false.
        // retry is passed unchanged as the first argument, and onComplete is cast to the kotlin
        // Function1 type.
        player.GuideActions.INSTANCE.dismissReminder(this.retry, this.source, this.channelId, this.scope, (kotlin.jvm.functions.Function1) this.onComplete, this.repository, this.database, this.context, !z);
        return Unit.INSTANCE;
    }
}
