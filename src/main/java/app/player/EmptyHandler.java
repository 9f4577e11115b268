/*
 * Adds no fields or methods to SearchScreenKt; callers share the one static instance.
 */
package app.player;

public final class EmptyHandler extends SearchScreenKt {
    public static final EmptyHandler instance = new EmptyHandler();
}
