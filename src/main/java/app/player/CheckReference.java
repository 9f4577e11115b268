package app.player;

/**
 * A bound reference to a one-argument check function (a Kotlin function reference), chosen by
 * kind: 1 is FakeFailures::check on the given receiver. Owner, name, signature, flags and arity
 * describe the reference for reflection only; calling it needs just the receiver.
 */
public final class CheckReference implements j4.c_2 {
    public final int kind;
    public final Object receiver;

    public CheckReference(int kind, Object receiver, Class owner, String name, String signature, int flags, int arity) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object c(Object p1) {
        switch (this.kind) {
            case 1:
            default:
                return ((FakeFailures) this.receiver).check((Case) p1);
        }
    }
}
