package app.player;

/** A click that hands a fixed value to a callback: kind 5 gives the release to the update screen's onUpdate. */
public final class BoundCallback implements j4.a_2 {
    public final j4.c_2 callback;
    public final int kind;
    public final Object value;

    public BoundCallback(j4.c_2 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object d() {
        callback.c(value);
        return kotlin.Unit.INSTANCE;
    }
}
