/*
 * No-argument action whose behavior is fixed by the constructor used. The constructor taking a
 * List sets mode 1, the one taking scope, pinInput and then a Channel sets mode 2, and the one
 * taking scope, pinInput and then tabInput sets mode 0. Mode 0 clears pinInput, reads the selected
 * key from tabInput and starts a RefreshSearchState coroutine on scope. Mode 2 reads the key from
 * pinInput and starts a SearchJob that also gets the digits array. Mode 1 passes every field,
 * recast, to ChannelMenus.togglePreferredDecoder, and each mode returns the unit value.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.List;

// Modes 0 and 2 launch a search coroutine, mode 1 forwards to the channel menu.
public final class PinSetupLauncher implements j4.a_2 {
    /**
     * Holds 0, 1 or 2 as set by the constructor, and d branches on it; no other value is ever
     * assigned.
     */
    public final int stateIndex;
    public final J.e0_2 pinInput;
    public final J.e0_2 tabInput;
    /**
     * These Object fields change type by mode: scope is a t4.v in modes 0 and 2 but the channel
     * List in mode 1, channelRef is a SessionTimer only in mode 1, and digitsRef is a J.i0_2, an
     * int[] or a J.e0_2 in modes 1, 2 and 0.
     */
    public final Object scope;
    public final Object channelRef;
    public final Object digitsRef;
    public final J.e0_2 keyInput;
    public final J.e0_2 lockInput;
    public final J.e0_2 statusRef;
    public final J.e0_2 hintInput;
    public final J.e0_2 valueInput;
    public final J.e0_2 labelInput;
    public final J.e0_2 flagInput;
    public final J.e0_2 countInput;
    public final J.e0_2 stateRef;
    /**
     * channelRecord, channelKey, channelState and lockSource hold a Channel, PlayerDatabase,
     * Provider and LatestRequestGate in modes 0 and 2, but state holders in mode 1.
     */
    public final Object channelRecord;
    public final Object channelKey;
    public final Object channelState;
    public final Object lockSource;

    /**
     * Mode 1 constructor, the only one taking the channel List and a SessionTimer, with J.i0_2 and
     * J.j0_2 holders in several places where other modes use J.e0_2.
     */
    public PinSetupLauncher(J.e0_2 pinInput, J.e0_2 tabInput, List channelList, SessionTimer channelRef, J.i0_2 digitsRef, J.e0_2 keyInput, J.e0_2 lockInput, J.i0_2 statusRef, J.e0_2 hintInput, J.e0_2 valueInput, J.e0_2 labelInput, J.e0_2 flagInput, J.e0_2 countInput, J.j0_2 stateRef, J.j0_2 channelRecord, J.i0_2 channelKey, J.i0_2 channelState, J.i0_2 lockSource) {
        this.stateIndex = 1;
        this.pinInput = pinInput;
        this.tabInput = tabInput;
        this.scope = channelList;
        this.channelRef = channelRef;
        this.digitsRef = digitsRef;
        this.keyInput = keyInput;
        this.lockInput = lockInput;
        this.statusRef = statusRef;
        this.hintInput = hintInput;
        this.valueInput = valueInput;
        this.labelInput = labelInput;
        this.flagInput = flagInput;
        this.countInput = countInput;
        this.stateRef = stateRef;
        this.channelRecord = channelRecord;
        this.channelKey = channelKey;
        this.channelState = channelState;
        this.lockSource = lockSource;
    }

    @Override
    public final Object d() {
        if (this.stateIndex == 0) {
            // pinInput is cleared first, then the key is read from tabInput, and the coroutine
            // receives tabInput together with the other holders.
            this.pinInput.setValue(null);
            String selectedKey = (String) this.tabInput.getValue();
            Channel currentChannelRecord = (Channel) this.channelRecord;
            PlayerDatabase currentChannelKey = (PlayerDatabase) this.channelKey;
            Provider currentChannelState = (Provider) this.channelState;
            LatestRequestGate currentLockSource = (LatestRequestGate) this.lockSource;

            RefreshSearchState searchState = new RefreshSearchState(selectedKey, 
                                            currentChannelRecord, 
                                            currentChannelKey, 
                                            currentChannelState, 
                                            currentLockSource, 
                                            this.keyInput, 
                                            this.lockInput, 
                                            this.hintInput, 
                                            this.valueInput, 
                                            this.labelInput, 
                                            this.flagInput, 
                                            this.tabInput, 
                                            this.countInput, 
                                            (J.e0_2) this.channelRef, 
                                            (J.e0_2) this.digitsRef, 
                                            this.statusRef, 
                                            this.stateRef, 
                                            null);
            // The search is launched on the captured scope, and d returns the unit value right
            // after the launch call.
            t4.w_2.q((t4.v) this.scope, null, 0, searchState, 3);
            return W3.n_2.a;

        } else if (this.stateIndex == 1) {
            // Every field is passed on, cast back to the type the mode-1 constructor stored; the
            // stateIndex check keeps these casts away from instances built by the other
            // constructors.
            ChannelMenus.togglePreferredDecoder(
                this.pinInput,
                this.tabInput,
                (List) this.scope,
                (SessionTimer) this.channelRef,
                (J.i0_2) this.digitsRef,
                this.keyInput,
                this.lockInput,
                (J.i0_2) this.statusRef,
                this.hintInput,
                this.valueInput,
                this.labelInput,
                this.flagInput,
                this.countInput,
                (J.j0_2) this.stateRef,
                (J.j0_2) this.channelRecord,
                (J.i0_2) this.channelKey,
                (J.i0_2) this.channelState,
                (J.i0_2) this.lockSource
            );
            return W3.n_2.a;
        } else {
            // Unlike mode 0, mode 2 reads the key from pinInput and leaves it set, then hands
            // pinInput to SearchJob as well.
            String selectedKey = (String) this.pinInput.getValue();
            Channel currentChannelRecord = (Channel) this.channelRecord;
            PlayerDatabase currentChannelKey = (PlayerDatabase) this.channelKey;
            J.e0_2 currentChannelRef = (J.e0_2) this.channelRef;
            J.i0_2 currentStateRef = (J.i0_2) this.stateRef;
            Provider currentChannelState = (Provider) this.channelState;
            int[] digits = (int[]) this.digitsRef;
            LatestRequestGate currentLockSource = (LatestRequestGate) this.lockSource;
            J.i0_2 currentStatusRef = (J.i0_2) this.statusRef;
            t4.v currentScope = (t4.v) this.scope;
            // currentScope serves both as the scope the job is launched on and as a SearchJob
            // argument, next to the digits array.
            t4.w_2.q(currentScope, null, 0,
                    new SearchJob(selectedKey, currentChannelRecord, currentChannelKey, currentChannelState, digits,
                            currentLockSource, this.tabInput, this.keyInput, this.lockInput, this.hintInput,
                            this.valueInput, this.labelInput, this.pinInput, this.flagInput, currentStatusRef,
                            this.countInput, currentScope, currentChannelRef, currentStateRef, null), 3);
            return W3.n_2.a;
        }
    }

    /**
     * Mode 2 constructor; besides the int[] digits, its argument order differs from mode 0's, with
     * tabInput after lockSource, so callers must follow this order.
     */
    public PinSetupLauncher(t4.v scope, J.e0_2 pinInput, Channel channelRecord, PlayerDatabase channelKey, Provider channelState, int[] digitsRef, LatestRequestGate lockSource, J.e0_2 tabInput, J.e0_2 keyInput, J.e0_2 lockInput, J.e0_2 hintInput, J.e0_2 valueInput, J.e0_2 labelInput, J.e0_2 flagInput, J.i0_2 statusRef, J.e0_2 countInput, J.e0_2 channelRef, J.i0_2 stateRef) {
        this.stateIndex = 2;
        this.scope = scope;
        this.pinInput = pinInput;
        this.channelRecord = channelRecord;
        this.channelKey = channelKey;
        this.channelState = channelState;
        this.digitsRef = digitsRef;
        this.lockSource = lockSource;
        this.tabInput = tabInput;
        this.keyInput = keyInput;
        this.lockInput = lockInput;
        this.hintInput = hintInput;
        this.valueInput = valueInput;
        this.labelInput = labelInput;
        this.flagInput = flagInput;
        this.statusRef = statusRef;
        this.countInput = countInput;
        this.channelRef = channelRef;
        this.stateRef = stateRef;
    }

    /**
     * Mode 0 constructor, where every holder is a J.e0_2 and digitsRef is a holder rather than an
     * array.
     */
    public PinSetupLauncher(t4.v scope, J.e0_2 pinInput, J.e0_2 tabInput, Channel channelRecord, PlayerDatabase channelKey, Provider channelState, LatestRequestGate lockSource, J.e0_2 keyInput, J.e0_2 lockInput, J.e0_2 hintInput, J.e0_2 valueInput, J.e0_2 labelInput, J.e0_2 flagInput, J.e0_2 countInput, J.e0_2 channelRef, J.e0_2 digitsRef, J.e0_2 statusRef, J.e0_2 stateRef) {
        this.stateIndex = 0;
        this.scope = scope;
        this.pinInput = pinInput;
        this.tabInput = tabInput;
        this.channelRecord = channelRecord;
        this.channelKey = channelKey;
        this.channelState = channelState;
        this.lockSource = lockSource;
        this.keyInput = keyInput;
        this.lockInput = lockInput;
        this.hintInput = hintInput;
        this.valueInput = valueInput;
        this.labelInput = labelInput;
        this.flagInput = flagInput;
        this.countInput = countInput;
        this.channelRef = channelRef;
        this.digitsRef = digitsRef;
        this.statusRef = statusRef;
        this.stateRef = stateRef;
    }
}
