/*
 * Round-trip check of the resume store: it saves an entry for the provider's id under
 * "m:__selftest", reads the position back, deletes the entry, reads again and returns a Boolean.
 * It writes to the real database passed in. If saveResume or the first read throws, the delete is
 * never reached.
 */
package app.player;

import a4.Continuation;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;

public final class CacheSelfTest extends c4.SuspendLambda implements j4.Function2 {
    public final PlayerDatabase cacheStore;
    public final Provider video;

    public CacheSelfTest(Provider player, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.cacheStore = playerDatabase;
        this.video = player;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new CacheSelfTest(this.video, this.cacheStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheSelfTest) b((Continuation) obj2, (t4.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Provider player = this.video;
        // The 600000 stored here must equal the constant compared in the result.
        this.cacheStore.saveResume(player.id, 600000L, 3600000L, "m:__selftest", "Self-test", "", "", "mp4");
        long providerId = this.video.id;
        PlayerDatabase playerDatabase = this.cacheStore;
        long resumePosition = playerDatabase.getResumePosition(providerId, "m:__selftest");
        this.cacheStore.deleteResume(this.video.id, "m:__selftest");
        // Passes when the saved position was read back and is gone after deletion
        return Boolean.valueOf(resumePosition == 600000 && playerDatabase.getResumePosition(this.video.id, "m:__selftest") == 0);
    }
}
