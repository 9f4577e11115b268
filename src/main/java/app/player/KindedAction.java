package app.player;

/**
 * No-argument callbacks of the player controls, picked by kind. Kind 13 runs when a scrub on the
 * time bar starts: the scrub takes over from the seek taps, so the tap run ends.
 */
public final class KindedAction implements j4.a_2 {
    public final int kind;
    public final Object target;

    public KindedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 13:
                ((TapTracker) this.target).reset();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
