package app.player;

import state.Logger2;

/**
 * Passes download progress on to a status text. Kind 1: the update download's percent (an
 * Integer from UpdateClient.download) becomes "Downloading N%" in the state.
 */
public final class ProgressForwarder implements j4.c_2 {
    public final int kind;
    public final Logger2 state;

    public ProgressForwarder(int kind, Logger2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object percent) {
        state.setValue("Downloading " + percent + "%");
        return kotlin.Unit.INSTANCE;
    }
}
