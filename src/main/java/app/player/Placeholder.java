/*
 * A single shared ResumePoint with no state or behaviour of its own, reached through instance.
 */
package app.player;

public final class Placeholder extends ResumePoint {
    public static final Placeholder instance = new Placeholder();
}
