package app.player;

/**
 * Small main-thread tasks in one class (a Runnable), selected by kind. Written from its callers:
 * kind 1 (FlexLineStore.refreshState posts it from other threads) and 2
 * (ParentalLockStore.autoLockTask, posted 50 ms after the auto-lock deadline).
 */
public final class GuideReader implements Runnable {
    public final int kind;

    public GuideReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // Same step refreshState takes on the main thread.
                A.u_2.A(FlexLineStore.refreshTrigger, 1);
                return;
            case 2:
                // The wait is over: no auto-lock is pending any more, and lock readers re-run so
                // that session unlocks stop being honoured on screen.
                ParentalLockStore.autoLockDeadline = 0L;
                A.u_2.A(ParentalLockStore.historyRevision, 1);
                return;
            default:
                throw new IllegalStateException("GuideReader kind " + this.kind);
        }
    }
}
