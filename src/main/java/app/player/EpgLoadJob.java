/*
 * Coroutine body that loads the channels of one group for a provider. It passes along the id of
 * the channel currently held in Compose state, and each invoke makes a fresh instance for its
 * continuation and runs it at once.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.text.SimpleDateFormat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EpgLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Provider channel;
    public final MutableState titleHolder;
    public final GroupItem source;
    public final PlayerDatabase store;

    public EpgLoadJob(PlayerDatabase guideDatabase, Provider provider, GroupItem channelInfo, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.store = guideDatabase;
        this.channel = provider;
        this.source = channelInfo;
        this.titleHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpgLoadJob(this.store, this.channel, this.source, this.titleHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpgLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long j = this.channel.id;
        SimpleDateFormat simpleDateFormat = ChannelGuideKt.dateFormat;
        Channel channel = (Channel) this.titleHolder.getValue();
        // The id is null when no channel is held, and that null is passed on to loadGroupChannels
        // as is.
        String str = channel != null ? channel.id : null;
        // The group comes from the GroupItem given at construction, and the provider id comes from
        // the captured provider.
        return ChannelGuideKt.loadGroupChannels(this.store, j, this.source, str);
    }
}
