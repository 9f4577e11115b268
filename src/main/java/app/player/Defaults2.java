/*
 * Holds one DefaultStore, created when the class first loads and shared through a static field.
 */
package app.player;

import styles.DefaultStore;

public abstract class Defaults2 {
    public static final DefaultStore store = new DefaultStore();
}
