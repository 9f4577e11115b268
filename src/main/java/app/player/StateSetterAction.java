/*
 * Applies one update to a single captured state holder, chosen by kind. The update sets a boolean,
 * null or a screen name string, or calls DateFormats.setFlag with true or false. Kind 4 switches
 * the screen based on its current value. Kind 5 is the only branch that returns something other
 * than W3.n_2.a.
 */
package app.player;

public final class StateSetterAction implements j4.a_2 {
    public final int kind;
    public final J.e0_2 state;

    public StateSetterAction(final int kind, final J.e0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d() {
        // Many kinds do the same thing. Kinds 0 and 25 set false, and 1 and 24 set true. Kinds 2,
        // 3, 9 and 16 call setFlag with false, and 8, 13, 26 and 27 call it with true. Kinds 6 and
        // 10 set "home", and 21 to 23 set "settings". Kinds 7, 11, 12, 14, 15, 28 and every
        // unlisted kind set null.
        switch (this.kind) {
            case 0: {
                this.state.setValue(false);
                return W3.n_2.a;
            }
            case 1: {
                this.state.setValue(true);
                return W3.n_2.a;
            }
            case 2: {
                DateFormats.setFlag(this.state, false);
                return W3.n_2.a;
            }
            case 3: {
                DateFormats.setFlag(this.state, false);
                return W3.n_2.a;
            }
            case 4: {
                final J.e0_2 screen = this.state;
                // If k4.h_2.a matches the current value with "login", the screen becomes "home";
                // any other outcome sets "settings".
                screen.setValue(k4.h_2.a((String)screen.getValue(), "login") ? "home" : "settings");
                return W3.n_2.a;
            }
            case 5: {
                // This branch returns a Boolean that is true when no Tile is held. The cast throws
                // a ClassCastException if the holder holds a value of another type, so callers
                // that expect W3.n_2.a from d cannot use kind 5.
                return ((Tile)this.state.getValue()) == null;
            }
            case 6: {
                this.state.setValue("home");
                return W3.n_2.a;
            }
            case 7: {
                this.state.setValue(null);
                return W3.n_2.a;
            }
            case 8: {
                DateFormats.setFlag(this.state, true);
                return W3.n_2.a;
            }
            case 9: {
                DateFormats.setFlag(this.state, false);
                return W3.n_2.a;
            }
            case 10: {
                this.state.setValue("home");
                return W3.n_2.a;
            }
            case 11: {
                this.state.setValue(null);
                return W3.n_2.a;
            }
            case 12: {
                this.state.setValue(null);
                return W3.n_2.a;
            }
            case 13: {
                DateFormats.setFlag(this.state, true);
                return W3.n_2.a;
            }
            case 14: {
                this.state.setValue(null);
                return W3.n_2.a;
            }
            case 15: {
                this.state.setValue(null);
                return W3.n_2.a;
            }
            case 16: {
                DateFormats.setFlag(this.state, false);
                return W3.n_2.a;
            }
            case 17: {
                this.state.setValue("login");
                return W3.n_2.a;
            }
            case 18: {
                this.state.setValue("fulltest");
                return W3.n_2.a;
            }
            case 19: {
                this.state.setValue("device");
                return W3.n_2.a;
            }
            case 20: {
                this.state.setValue("help");
                return W3.n_2.a;
            }
            case 21: {
                this.state.setValue("settings");
                return W3.n_2.a;
            }
            case 22: {
                this.state.setValue("settings");
                return W3.n_2.a;
            }
            case 23: {
                this.state.setValue("settings");
                return W3.n_2.a;
            }
            case 24: {
                this.state.setValue(true);
                return W3.n_2.a;
            }
            case 25: {
                this.state.setValue(false);
                return W3.n_2.a;
            }
            case 26: {
                DateFormats.setFlag(this.state, true);
                return W3.n_2.a;
            }
            case 27: {
                DateFormats.setFlag(this.state, true);
                return W3.n_2.a;
            }
            case 28: {
                this.state.setValue(null);
                return W3.n_2.a;
            }
            default: {
                // Any kind not listed, including negative values, lands here and clears the state
                // to null.
                this.state.setValue(null);
                return W3.n_2.a;
            }
        }
    }
}
