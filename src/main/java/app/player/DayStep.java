package app.player;

/** Move the shows list by step days (CH+ is 1, CH- is -1). */
public final class DayStep implements ShowsKeyAction {
    public final int step;

    public DayStep(int step) {
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DayStep && ((DayStep) other).step == step;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(step);
    }

    @Override
    public String toString() {
        return "DayStep(step=" + step + ")";
    }
}
