package app.player;

/**
 * Work MainActivity posts 45 s after the screen goes away, tagged with a generation number; it does
 * nothing when the generation has moved on meanwhile (the players were resumed).
 * Kind 0 (onTrimMemory, UI_HIDDEN): the players are still suspended under the same
 * PlayerRegistry.counter, so they are stopped and saved as a BACKGROUND trim does at once.
 * Kind 1 (onStop): the timeshift generation is still the one onStop took, so the timeshift
 * recordings are released.
 */
public final class GenerationTask implements Runnable {
    public final int generation;
    public final int kind;

    public GenerationTask(int generation, int kind) {
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            synchronized (PlayerRegistry.all) {
                if (PlayerRegistry.suspended && PlayerRegistry.counter == generation) {
                    PlayerRegistry.pauseAll(false);
                }
            }
        } else if (Timeshift.INSTANCE.getGeneration() == generation) {
            Timeshift.INSTANCE.releaseAll();
        }
    }
}
