/*
 * Builds, once at class load, a table indexed by the ordinal of the androidx.lifecycle.n_2
 * constants: ON_STOP maps to 1, ON_START to 2, and every other slot stays 0.
 */
package app.player;

public abstract class LifecycleEnumMap {
    public static final int[] lifecycleEvent;

    static {
        int[] events = new int[androidx.lifecycle.n_2.values().length];
        // Each store sits in its own try, so a missing constant leaves only that slot at 0 and the
        // rest still filled.
        try {
            events[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[androidx.lifecycle.n_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        lifecycleEvent = events;
        int[] phases = new int[StatusPhase.values().length];
        try {
            phases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phases[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
