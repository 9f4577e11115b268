/*
 * Turns a finished swipe into player navigation. invoke first decides whether a swipe may act at
 * all, based on the flag in mutableState, the Boolean in mutableState2, the flag state in
 * mutableState3 and whether the pair in mutableState4 is null. It then classifies the offset held
 * in swipeState against a threshold of 120. A downward swipe reports the current index from
 * intState to onSelected. A right swipe calls PlayerUi.rotateItems with -1 and a left swipe with
 * 1. Most fields exist only to be forwarded to rotateItems.
 */
package app.player;

import app.guide.Provider;
import core.Pair2;
import kotlin.Unit;
import functions.Callback;
import functions.Consumer;
import geometry.Offsets;
import intrinsics.LongHolder;
import java.util.List;
import runtime.IntState;
import runtime.MutableLongState;
import runtime.MutableState;

public final class SwipeNavigator implements Callback {
    /**
     * Its long value packs both the x and y offsets, which Offsets.x and Offsets.y unpack.
     */
    public final LongHolder swipeState;
    public final Consumer onSelected;
    public final MutableState mutableState;
    public final MutableState mutableState2;
    public final MutableState mutableState3;
    public final MutableState mutableState4;
    public final List list;
    public final IntState intState;
    public final PlayerNavigator navController;
    public final MutableState mutableState5;
    public final MutableState mutableState6;
    public final MutableState mutableState7;
    public final MutableState mutableState8;
    public final MutableState mutableState9;
    public final MutableState mutableState10;
    public final IntState intState2;
    public final IntState intState3;
    public final MutableState mutableState11;
    public final MutableState mutableState12;
    public final IntState intState4;
    public final MutableState mutableState13;
    public final TapBus tapBus;
    public final MutableLongState mutableLongState;
    public final IntState intState5;
    public final MutableState mutableState14;
    public final MutableState mutableState15;
    public final IntState intState6;
    public final IntState intState7;
    public final boolean flag;
    public final Provider program;

    public SwipeNavigator(LongHolder swipeState, Consumer onSelected, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, List list, IntState intState, PlayerNavigator navController, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, IntState intState2, IntState intState3, MutableState mutableState11, MutableState mutableState12, IntState intState4, MutableState mutableState13, TapBus tapBus, MutableLongState mutableLongState, IntState intState5, MutableState mutableState14, MutableState mutableState15, IntState intState6, IntState intState7, boolean flag, Provider program) {
        this.swipeState = swipeState;
        this.onSelected = onSelected;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
        this.mutableState3 = mutableState3;
        this.mutableState4 = mutableState4;
        this.list = list;
        this.intState = intState;
        this.navController = navController;
        this.mutableState5 = mutableState5;
        this.mutableState6 = mutableState6;
        this.mutableState7 = mutableState7;
        this.mutableState8 = mutableState8;
        this.mutableState9 = mutableState9;
        this.mutableState10 = mutableState10;
        this.intState2 = intState2;
        this.intState3 = intState3;
        this.mutableState11 = mutableState11;
        this.mutableState12 = mutableState12;
        this.intState4 = intState4;
        this.mutableState13 = mutableState13;
        this.tapBus = tapBus;
        this.mutableLongState = mutableLongState;
        this.intState5 = intState5;
        this.mutableState14 = mutableState14;
        this.mutableState15 = mutableState15;
        this.intState6 = intState6;
        this.intState7 = intState7;
        this.flag = flag;
        this.program = program;
    }

    @Override
    public final Object invoke() {
        boolean z = PlayerUi.isFlagSet(this.mutableState);
        // pending feeds the gate below and is also passed to rotateItems just before the step.
        // mutableState2 must hold a non-null Boolean, or unboxing it throws NullPointerException.
        MutableState pending = this.mutableState4;
        // a swipe only acts while nothing else is open or pending
        boolean canSwipe = !z && !((Boolean) this.mutableState2.getValue()) && !PlayerUi.readFlagState(this.mutableState3) && ((Pair2) pending.getValue()) == null;
        // Classification runs even when canSwipe is false, but nothing acts then. A direction
        // other than "down", "right" or "left" falls through every branch and is ignored.
        String direction = ChannelMenus.swipeDirection(Offsets.x(this.swipeState.value), Offsets.y(this.swipeState.value), 120.0f);
        int hash = direction.hashCode();
        // Each hash branch is confirmed with equals, so a different string that shares a hash code
        // does not match.
        if (hash != 3317767) {
            if (hash != 108511772) {
                if (hash == 3089570 && direction.equals("down") && canSwipe) {
                    // A downward swipe only reports the current index and leaves intState
                    // unchanged.
                    this.onSelected.invoke(Integer.valueOf(this.intState.getIntValue()));
                }
            } else if (direction.equals("right") && canSwipe) {
                // The right and left calls are identical except for the final step, -1 here and 1
                // below, so any argument added to one must be added to the other.
                PlayerUi.rotateItems(this.list, this.intState, this.navController, this.mutableState5, this.mutableState6, this.mutableState7, this.mutableState8, this.mutableState9, this.mutableState10, this.intState2, this.intState3, this.mutableState11, this.mutableState12, this.intState4, this.mutableState13, this.tapBus, this.mutableLongState, this.intState5, this.mutableState14, this.mutableState15, this.intState6, this.intState7, this.flag, this.program, pending, -1);
            }
        } else if (direction.equals("left") && canSwipe) {
            PlayerUi.rotateItems(this.list, this.intState, this.navController, this.mutableState5, this.mutableState6, this.mutableState7, this.mutableState8, this.mutableState9, this.mutableState10, this.intState2, this.intState3, this.mutableState11, this.mutableState12, this.intState4, this.mutableState13, this.tapBus, this.mutableLongState, this.intState5, this.mutableState14, this.mutableState15, this.intState6, this.intState7, this.flag, this.program, pending, 1);
        }
        // Returns Unit whether or not a swipe acted.
        return Unit.INSTANCE;
    }
}
