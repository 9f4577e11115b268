/*
 * Coroutine body that hands the captured activity, database and provider to
 * DownloadManager.INSTANCE.runDownload and returns that call's result as its own. invoke first
 * builds a fresh instance through b for the continuation given as its second argument, then runs
 * invokeSuspend on that copy with Unit, so every run starts from the same three captured
 * references.
 */
package app.player;

import a4.Continuation;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import org.jallero.player.MainActivity;
import kotlin.Unit;

public final class ActivityLaunchTask2 extends c4.SuspendLambda implements j4.Function2 {
    public final MainActivity activity;
    public final PlayerDatabase cacheStore;
    public final Provider video;

    public ActivityLaunchTask2(MainActivity mainActivity, PlayerDatabase playerDatabase, Provider player, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.cacheStore = playerDatabase;
        this.video = player;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        MainActivity mainActivity = this.activity;
        Provider player = this.video;
        // The copy carries the same three references; the obj argument is not kept.
        return new ActivityLaunchTask2(mainActivity, this.cacheStore, player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityLaunchTask2) b((Continuation) obj2, (t4.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        DownloadManager downloadManager = DownloadManager.INSTANCE;
        MainActivity mainActivity = this.activity;
        PlayerDatabase playerDatabase = this.cacheStore;
        Provider player = this.video;
        return downloadManager.runDownload(mainActivity, playerDatabase, player);
    }
}
