package app.player;

/**
 * Marker tasks for single-thread executors, selected by kind. Written from its caller: kind 0
 * (DiagnosticLog.flush) does nothing; waiting for it means every task queued before it is done.
 */
public final class FlushTask implements Runnable {
    public final int kind;

    public FlushTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                throw new IllegalStateException("FlushTask kind " + this.kind);
        }
    }
}
