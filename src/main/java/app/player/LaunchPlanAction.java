/*
 * A no-argument callback that starts a ShowOpenTask coroutine in the captured scope. It passes a
 * true flag, the provider, channel, updater, item list, index and nine UI states. invoke returns
 * once launch has been called and does not wait for the task, so the task's work and any failure
 * in it happen inside the coroutine, not in this call.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;
import kotlin.Unit;
import functions.Callback;
import functions.ChannelUpdater;
import scopes.CoroutineScope;
import scopes.CoroutineScopes;
import snapshots.MutableState;

import java.util.List;

public final class LaunchPlanAction implements Callback {

    public final CoroutineScope scope;
    public final Provider provider;
    public final Channel channel;
    public final ChannelUpdater updater;
    public final List items;
    /**
     * Position within items, passed to ShowOpenTask unchanged; no bounds check happens here.
     */
    public final int index;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;

    public LaunchPlanAction(CoroutineScope coroutineScope, Provider provider, Channel channel, ChannelUpdater channelUpdater, List list, int i2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.scope = coroutineScope;
        this.provider = provider;
        this.channel = channel;
        this.updater = channelUpdater;
        // The list is held by reference, so changes the caller makes before the task reads it are
        // visible to the task.
        this.items = list;
        this.index = i2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
        this.eighthState = mutableState8;
        this.ninthState = mutableState9;
    }

    @Override
    public final Object invoke() {
        CoroutineScopes.launch(
            this.scope, null, 0,
            new ShowOpenTask(true, this.provider, this.channel, this.updater, this.items, this.index, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, null), 3);
        return Unit.INSTANCE;
    }
}
