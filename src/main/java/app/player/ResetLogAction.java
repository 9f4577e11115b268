/*
 * Three click handlers share the same three state holders. The default kind resets flag to
 * "*rows", empties message and selects index 0 through CategoryStore. Kind 1 sets flag true on a
 * tap when it reads false; when it is already true, it sets it false and empties the diagnostic
 * log. Kind 0 acts only when the flag reads false.
 */
package app.player;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Small click handlers; [kind] selects which one [invoke] runs.
 */
public final class ResetLogAction implements Function0 {
    public final int kind;

    public final J.e0_2 flag;
    public final J.e0_2 message;
    public final J.i0_2 state;

    public ResetLogAction(J.e0_2 flag, J.e0_2 message, J.i0_2 state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.message = message;
        this.state = state;
    }

    @Override
    public final Object invoke() {
switch(this.kind) {
    default: {
        this.flag.setValue("*rows");
        this.message.setValue("");
        CategoryStore.selectIndex(this.state, 0);
        return Unit.INSTANCE;
    }
    case 1: {
        J.e0_2 showLog = this.flag;
        J.e0_2 msg3 = this.message;
        J.i0_2 stateSlot0 = this.state;
        if(!((Boolean)showLog.getValue()).booleanValue()) {
            showLog.setValue(Boolean.TRUE);
        }
        else {
            // Second tap clears the problem log.
            showLog.setValue(Boolean.FALSE);
            // Both locals read DiagnosticLog.entries, so the clear runs while holding the lock of
            // the same list it empties.
            X3.l_2 q1 = DiagnosticLog.entries;
            X3.l_2 lockTarget2 = DiagnosticLog.entries;
            synchronized(lockTarget2) {
                q1.clear();
            }

            // The stored entries are overwritten with an empty list after the in-memory clear, and
            // only then is the confirmation message set.
            DiagnosticLog.writeEntries(EmptyList.INSTANCE);
            msg3.setValue("Problem log cleared");
            A.u_2.z(1, stateSlot0, stateSlot0);
        }

        return Unit.INSTANCE;
    }
    case 0: {
        J.e0_2 logOpen = this.flag;
        // When the flag already reads true, this kind does nothing.
        if(!ChannelMenus.readBooleanState2(logOpen)) {
            ChannelMenus.writeBooleanState(this.message, true);
            ChannelMenus.setSlotIndex(this.state, 0);
        }

        return Unit.INSTANCE;
    }
}
    }
}
