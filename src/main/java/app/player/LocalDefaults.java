/*
 * Holds one shared static state created from 0 at class load, which ResetRunnable sets to -1.
 */
package app.player;

public abstract class LocalDefaults {
   public static final J.i0_2 defaultState = J.d_2.O(0);
}
