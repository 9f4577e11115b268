package app.player;

/**
 * Posted to the main looper with the result of a speech-recognizer availability check. The result
 * is stored in SpeechLookup.lookupResult only while the generation it was started in is still the
 * current one. Kind 0 comes from the background lookup thread and also marks that lookup as no
 * longer running; kind 1 comes from a check made on the calling thread.
 */
public final class AvailabilityNotifier implements Runnable {
    public final int generation;
    public final int kind;
    public final boolean available;

    public AvailabilityNotifier(int generation, int kind, boolean available) {
        this.generation = generation;
        this.kind = kind;
        this.available = available;
    }

    @Override
    public final void run() {
        if (this.generation == SpeechLookup.lookupGeneration.get()) {
            SpeechLookup.lookupResult.setValue(this.available);
        }
        if (this.kind == 0) {
            SpeechLookup.lookupRunning.set(false);
        }
    }
}
