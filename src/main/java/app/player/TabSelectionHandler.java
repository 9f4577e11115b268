/*
 * Two-argument callback with two behaviors keyed on stateIndex. Mode 0 receives a channel list and
 * a position and takes the channel there. It then either runs a LockStateAction candidate right
 * away or, when ParentalLockStore reports the item locked, opens a dialog through
 * HomeSlot.showDialog with a ChannelRequest that wraps the candidate. Mode 1 receives a tab name
 * and a key: for "tv" it saves a non-empty key as the provider's last group and selects the tv
 * tab. For other tabs it stores the key and the tab into pinState and sourceState, but only if
 * HomeSlot.checkEnabled allows it.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;
import java.util.List;

// Mode 0 handles a channel picked from a list, mode 1 a tab change.
public final class TabSelectionHandler implements j4.e {

    public final int stateIndex;
    public final Provider channelRef;
    /**
     * Holds a PrefsStore in mode 1, but in mode 0 the dialog state holder, which the second
     * constructor stores here.
     */
    public final Object prefs;
    public final J.e0_2 tabState;
    public final J.e0_2 keyState;
    public final J.e0_2 lockFlag;
    public final J.e0_2 valueSink;
    public final J.e0_2 pinState;
    public final J.e0_2 sourceState;

    public TabSelectionHandler(PrefsStore prefs, Provider channelRef, J.e0_2 tabState, J.e0_2 keyState, J.e0_2 lockFlag, J.e0_2 valueSink, J.e0_2 pinState, J.e0_2 sourceState) {
        this.stateIndex = 1;
        this.prefs = prefs;
        this.channelRef = channelRef;
        this.tabState = tabState;
        this.keyState = keyState;
        this.lockFlag = lockFlag;
        this.valueSink = valueSink;
        this.pinState = pinState;
        this.sourceState = sourceState;
    }

    @Override
    public final Object i(Object channelListObj, Object positionObj) {
        Object unit = W3.n_2.a;
        Object originalPrefs = this.prefs;
        Provider originalChannelRef = this.channelRef;

        if (this.stateIndex == 0) {
            List channelList = (List) channelListObj;
            int position = (Integer) positionObj;
            k4.h_2.e(channelList, "list");
            // t0 fetches the channel at position; a null result leaves every state unchanged.
            Channel selectedChannel = (Channel) X3.n_2.t0(position, channelList);
            if (selectedChannel != null) {
                J.e0_2 currentKeyState = this.keyState;
                J.e0_2 currentLockFlag = this.lockFlag;
                J.e0_2 currentTabState = this.tabState;
                // Built before the lock check, so the same candidate either runs now or travels
                // with the dialog request.
                // GroupCandidate is LockStateAction's kind 1 (its List, int, three states constructor):
                // the list with the position as the pending pick, the second state cleared, the third "tv".
                LockStateAction groupCandidate = new LockStateAction(channelList, position, currentTabState, currentKeyState, currentLockFlag);
                // The lock query uses the provider id, the literal "l", and the channel's group
                // and id.
                if (ParentalLockStore.isItemLocked(originalChannelRef.id, "l", selectedChannel.group, selectedChannel.id)) {
                    ChannelRequest channelRequest = new ChannelRequest(originalChannelRef, selectedChannel, groupCandidate, 11);
                    String currentChannelName = selectedChannel.name;
                    J.e0_2 prefsState = (J.e0_2) originalPrefs;

                    // The dialog receives the channel name and the request, and the candidate is
                    // not invoked here.
                    HomeSlot.showDialog(this.valueSink, this.pinState, this.sourceState, prefsState,
                        currentChannelName, false, channelRequest, 96);
                } else {
                    groupCandidate.invoke();
                }
            }
            return unit;
        } else {
            String tabName = (String) channelListObj;
            String selectedKey = (String) positionObj;
            k4.h_2.e(tabName, "tab");
            k4.h_2.e(selectedKey, "key");

            if (tabName.equals("tv")) {
                // An empty key is not saved, yet the tab still switches to "tv".
                if (selectedKey.length() > 0) {
                    long currentChannelNumber = originalChannelRef.id;
                    ((PrefsStore) originalPrefs).setLastGroup(currentChannelNumber, selectedKey);
                }
                this.tabState.setValue("tv");
            } else if (HomeSlot.checkEnabled(this.keyState, this.lockFlag, this.valueSink)) {
                this.pinState.setValue(selectedKey);
                this.sourceState.setValue(tabName);
            }
            return unit;
        }
    }

    public TabSelectionHandler(Provider channelRef, J.e0_2 tabState, J.e0_2 keyState, J.e0_2 lockFlag, J.e0_2 valueSink, J.e0_2 pinState, J.e0_2 sourceState, J.e0_2 dialogState) {
        this.stateIndex = 0;
        this.channelRef = channelRef;
        this.tabState = tabState;
        this.keyState = keyState;
        this.lockFlag = lockFlag;
        this.valueSink = valueSink;
        this.pinState = pinState;
        this.sourceState = sourceState;
        this.prefs = dialogState;
    }
}
