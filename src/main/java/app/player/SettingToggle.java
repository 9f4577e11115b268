/*
 * Callback that flips a Boolean state and saves the new value in the PrefsStore's preferences.
 */
package app.player;

public final class SettingToggle implements j4.a_2 {
    public final int kind;
    public final PrefsStore settings;
    public final J.e0_2 state;

    public SettingToggle(PrefsStore favoriteCategory, J.e0_2 mutableState, int i) {
        this.kind = i;
        this.settings = favoriteCategory;
        this.state = mutableState;
    }

    @Override
    public final Object d() {
        // Kind 0 writes the key "autoPlay"; any other kind writes "hints".
        switch (this.kind) {
            case 0: {
                J.e0_2 mutableState = this.state;
                // The state changes first, and the value read back afterwards is what gets stored,
                // so state and preference agree. apply queues the write without waiting for it to
                // reach disk.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                boolean enabled = (Boolean) mutableState.getValue();
                this.settings.prefs.edit().putBoolean("autoPlay", enabled).apply();
                return W3.n_2.a;
            }
            default: {
                J.e0_2 mutableState2 = this.state;
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                boolean enabled = (Boolean) mutableState2.getValue();
                this.settings.prefs.edit().putBoolean("hints", enabled).apply();
                return W3.n_2.a;
            }
        }
    }
}
