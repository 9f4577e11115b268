/*
 * Single shared ActionsHolder instance, extending SearchScreenKt, exposed as INSTANCE.
 */
package app.player;

public final class ActionsHolder extends SearchScreenKt {
    public static final ActionsHolder INSTANCE = new ActionsHolder();
}
