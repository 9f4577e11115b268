package player;

import app.player.DecoderKeepCache;

/**
 * Labels of the player screen's decoder prompt; each hands on to app.player.DecoderKeepCache, where
 * the flag says the decoder to try is the hardware one.
 */
public final class DecoderLabels {
    public static final DecoderLabels INSTANCE = new DecoderLabels();

    private DecoderLabels() {
    }

    /** The TV prompt's line: OK tries the other decoder, holding OK keeps it for all movies. */
    public static String confirmLabel(boolean hardware) {
        return DecoderKeepCache.INSTANCE.movieHint(hardware);
    }

    /** The touch prompt's switch action: "Try the hardware decoder" or "Try the software decoder". */
    public static String switchLabel(boolean hardware) {
        return DecoderKeepCache.INSTANCE.tryDecoderLabel(hardware);
    }
}
