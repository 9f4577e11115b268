/*
 * Marks one position of a list held in a MutableState: d() builds an ArrayList from the current
 * list, writes 1 (variant 0) or 2 (any other variant) at index, and stores the result back with
 * setValue.
 */
package app.player;

import j4.Callback;
import J.MutableState;
import kotlin.Unit;
import X3.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class ChannelSlotSetter implements Callback {

    public final int variant;

    public final MutableState slots;
    public final int index;

    public ChannelSlotSetter(MutableState slots, int index, int variant) {
        this.variant = variant;
        this.slots = slots;
        this.index = index;
    }

    @Override
    public final Object d() {
        int index = this.index;
        MutableState slots = this.slots;
        // Only variant 0 writes 1; every other variant value falls to default and writes 2.
        switch (this.variant) {
            case 0:
                ArrayList updated = ListUtils.L0((List) slots.getValue());
                // ArrayList.set throws IndexOutOfBoundsException when index is outside the list
                // built from the current value.
                updated.set(index, 1);
                slots.setValue(updated);
                break;
            default:
                ArrayList updatedSecond = ListUtils.L0((List) slots.getValue());
                updatedSecond.set(index, 2);
                slots.setValue(updatedSecond);
                break;
        }
        return Unit.INSTANCE;
    }
}
