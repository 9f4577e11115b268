package app.player;

/** A click that counts presses: kind 0 adds 1 to the counter (the remote test button of the device check screen). */
public final class PressCounterAction implements j4.a_2 {
    public final J.i0_2 counter;
    public final int kind;

    public PressCounterAction(J.i0_2 counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object d() {
        counter.f(counter.e() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
