/*
 * An immutable pair of an enabled flag and an ActionDispatcher. DpadRightHandler reads enabled
 * directly rather than through getEnabled.
 */
package app.player;

public final class ToggleState {
    public final boolean enabled;
    public final ActionDispatcher settings;

    public ToggleState(final boolean enabled, final ActionDispatcher settings) {
        this.enabled = enabled;
        this.settings = settings;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
