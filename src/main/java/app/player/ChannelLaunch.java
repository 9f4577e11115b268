/*
 * A one-step coroutine state machine around the suspend body launchChannel. i builds a fresh
 * instance through b that carries the four captured values, then resumes it once. m calls
 * launchChannel while label is 0. If the call suspends, m hands the suspension marker back; the
 * later resume returns the unit value.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.jvm.functions.Function4;

/**
 * Coroutine that opens a picked channel (PlayerActions kind 1 launches it): runs the suspend body
 * ChannelLaunchKt.launchChannel with the captured values and finishes when it returns.
 */
public final class ChannelLaunch extends c4.i_2 implements j4.e {
    public final Function4 onResult;
    public final Provider provider;
    public final PlayerDatabase database;
    public final Channel channel;
    /**
     * 0 until launchChannel is called, then 1, so a resume after suspension does not open the
     * channel a second time.
     */
    public int label;

    public ChannelLaunch(Function4 onResult, Provider provider, PlayerDatabase database, Channel channel, a4.d_2 completion) {
        super(2, completion);
        this.onResult = onResult;
        this.provider = provider;
        this.database = database;
        this.channel = channel;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ChannelLaunch(this.onResult, this.provider, this.database, this.channel, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        // The scope is cast but not stored; only the continuation reaches the new instance.
        return ((ChannelLaunch) b((a4.d_2) completion, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        if (this.label == 0) {
            this.label = 1;
            // This instance is passed as the continuation, so a suspended launchChannel resumes
            // this m.
            Object launched = ChannelLaunchKt.launchChannel(this.onResult, this.provider, this.database, this.channel, this);
            if (launched == b4.a_2.COROUTINE_SUSPENDED) {
                return launched;
            }
        }
        return W3.n_2.a;
    }
}
