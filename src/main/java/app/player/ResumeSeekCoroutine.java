/*
 * Runs as a coroutine body that marks one channel of a provider as hidden and then returns the
 * channel list for the group named by `mediaId`. `b` makes a fresh copy bound to a new completion,
 * and `invoke` builds that copy and runs it at once with `Unit`. The write comes before the read,
 * so the list is loaded after the hidden flag has been stored.
 */
package app.player;

import kotlin.Unit;
import a4.Continuation;
import c4.SuspendLambda;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import t4.CoroutineScope;

public final class ResumeSeekCoroutine extends SuspendLambda implements j4.Function2 {
    public final PlayerDatabase repository;
    public final Provider source;
    public final Channel position;
    public final String mediaId;

    public ResumeSeekCoroutine(PlayerDatabase repository, Provider source, Channel channel, String mediaId, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.source = source;
        this.position = channel;
        this.mediaId = mediaId;
    }

    @Override
    public final Continuation b(Continuation completion, Object obj) {
        Channel p = this.position;
        String q = this.mediaId;
        // The second argument is ignored, and the copy keeps the same repository, provider,
        // channel and group.
        return new ResumeSeekCoroutine(repository, this.source, p, q, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ResumeSeekCoroutine) b((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        this.repository.setChannelHidden(source.id, position.id, true);
        // The final `true` is passed straight to `channelsForGroup`, and its result becomes the
        // coroutine's result.
        return ChannelGuideKt.channelsForGroup(repository, source.id, mediaId, true);
    }
}
