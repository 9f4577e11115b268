package app.player;

import java.io.IOException;

/** Playback could not start because the stream played before is still being closed. */
public final class PreviousStillClosingException extends IOException {
    public PreviousStillClosingException(String message) {
        super(message);
    }
}
