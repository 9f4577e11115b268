/*
 * Resets a group of menu states when invoked: it turns off one boolean state, copies the current
 * value of startState into endState and sets the seek flag to true. Case 0 clears the first state
 * through setBooleanState2, while case 1 and every other index use setActiveFlag; the remaining
 * steps are the same in all cases.
 */
package app.player;

import kotlin.Unit;
import functions.Callback;
import runtime.IntState;
import runtime.MutableState;

public final class ZeroArgAction implements Callback {
    public final int caseIndex;
    public final MutableState channelState;
    public final IntState startState;
    public final IntState endState;
    public final MutableState flagState;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                ChannelMenus.setBooleanState2(channelState, false);
                // startState is read at call time, so endState receives its value as of this
                // invocation, for example 12 if startState holds 12 then.
                int state = startState.getIntValue();
                ChannelMenus.setIndexValue(endState, state);
                ChannelMenus.setSeekFlag(flagState, true);
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelMenus.setActiveFlag(channelState, false);
                int state2 = startState.getIntValue();
                ChannelMenus.setIndexValue(endState, state2);
                ChannelMenus.setSeekFlag(flagState, true);
                return Unit.INSTANCE;
            }
            default: {
                ChannelMenus.setActiveFlag(channelState, false);
                int state3 = startState.getIntValue();
                ChannelMenus.setIndexValue(endState, state3);
                ChannelMenus.setSeekFlag(flagState, true);
                return Unit.INSTANCE;
            }
        }
    }

    public ZeroArgAction(MutableState mutableState, IntState intState, IntState intState2, MutableState mutableState2, int i) {
        this.caseIndex = i;
        this.channelState = mutableState;
        this.startState = intState;
        this.endState = intState2;
        this.flagState = mutableState2;
    }
}
