package app.player;

/**
 * Small one-argument callbacks in one class (a Function1), selected by kind. Written from its
 * caller: kind 21 is DownloadManager's callback until a screen sets its own (RetryStatusTask); it
 * takes the message and shows nothing.
 */
public final class StatusCallback implements j4.c_2 {
    public final int kind;

    public StatusCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object message) {
        switch (this.kind) {
            case 21:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("StatusCallback kind " + this.kind);
        }
    }
}
