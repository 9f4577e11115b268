/*
 * Holds one of three UI callbacks as a no-argument function, chosen by classId from the
 * constructor used. Each constructor stores its int, its extra argument and three state holders,
 * and invoke writes new values into those states. Case 0 stores a channel handler, case 1 stores a
 * list with an index and writes "tv", and case 2 either writes "seehidden" into the argument state
 * or steps the PIN wait setting and moves to the next help page.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.MutableIntState;
import state.MutableState;

public final class LockStateAction implements Function0 {
    /**
     * Set to 0, 1 or 2 by the constructor used and read only by invoke; any value other than 0 or
     * 1 takes the last branch.
     */
    public final int classId;
    public final MutableState primaryState;
    public final Object arg;
    public final int value;
    public final MutableState secondState;
    public final MutableState thirdState;

    public LockStateAction(int i, ChannelParseHandler obj, MutableIntState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.classId = 0;
        this.value = i;
        this.arg = obj;
        this.primaryState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    /**
     * Field roles differ per constructor: here the third state becomes primaryState, which case 1
     * sets to a string.
     */
    public LockStateAction(List obj, int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.classId = 1;
        this.arg = obj;
        this.value = i;
        this.secondState = mutableState;
        this.thirdState = mutableState2;
        this.primaryState = mutableState3;
    }

    public LockStateAction(int i, MutableState mutableState, MutableState mutableState2, MutableState obj, MutableIntState mutableState3) {
        this.classId = 2;
        this.value = i;
        this.secondState = mutableState;
        this.thirdState = mutableState2;
        this.arg = obj;
        this.primaryState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.secondState;
        MutableState mutableState2 = this.thirdState;
        int i = this.value;
        Object obj = this.arg;
        MutableState mutableState3 = this.primaryState;
        switch (this.classId) {
            case 0:
                ((MutableIntState) mutableState3).set(i);
                mutableState.setValue("");
                mutableState2.setValue((ChannelParseHandler) obj);
                return unit;
            case 1:
                Integer title = Integer.valueOf(i);
                mutableState.setValue(new Pair((List) obj, title));
                mutableState2.setValue(null);
                mutableState3.setValue("tv");
                return unit;
            default:
                // secondState must hold a Boolean; false leaves the wait setting and the page
                // index unchanged.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState2.setValue("");
                    ((MutableState) obj).setValue("seehidden");
                } else {
                    SharedPreferences sharedPreferences = AppSettings.prefs;
                    // Picks the option after i and wraps: with three options and i at index 2, (2
                    // + 1) % 3 = 0 selects the first. An i not in the list gives indexOf -1, so
                    // index 0 is chosen.
                    List pinWaitOptions = AppSettings.pinWaitOptions;
                    // advance to the next wait option, wrapping around
                    AppSettings.setPinWaitMin(((Number) pinWaitOptions.get((pinWaitOptions.indexOf(Integer.valueOf(i)) + 1) % pinWaitOptions.size())).intValue());
                    // A wait of 0 ends any running timed window at once.
                    if (AppSettings.getPinWaitMin() == 0) {
                        ParentalLockStore parentalLockStore = ParentalLockStore.instance;
                        ParentalLockStore.cancelAutoLock();
                    }
                    MutableIntState intState = (MutableIntState) mutableState3;
                    HelpScreens.setPageIndex(intState, intState.get() + 1);
                }
                return unit;
        }
    }
}
