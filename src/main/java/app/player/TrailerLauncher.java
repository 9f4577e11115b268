/*
 * Captures a context and a trailer string so that, when invoked, it hands both to
 * PlaybackUtils.openTrailer and returns W3.n_2.a.
 */
package app.player;

import android.content.Context;

/**
 * "Trailer" button action (kind 0): opens the trailer through PlaybackUtils.openTrailer.
 */
public final class TrailerLauncher implements j4.a_2 {
    public final int kind;
    public final Context context;
    public final String trailer;

    public TrailerLauncher(int kind, Context context, String trailer) {
        this.kind = kind;
        this.context = context;
        this.trailer = trailer;
    }

    @Override
    public final Object d() {
        PlaybackUtils.openTrailer(this.context, this.trailer);
        return W3.n_2.a;
    }
}
