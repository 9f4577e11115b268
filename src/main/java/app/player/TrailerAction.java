/*
 * A no-argument callback that opens a trailer for the captured context and trailer string through
 * PlaybackUtils.openTrailer, then returns Unit.
 */
package app.player;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrailerAction implements Function0 {
    public final int variant;
    public final String trailer;
    public final Context context;

    public TrailerAction(int variant, Context context, String trailer) {
        this.variant = variant;
        this.trailer = trailer;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, including default for any other number, so variant
        // does not change what happens.
        switch (this.variant) {
            case 0:
                PlaybackUtils.openTrailer(this.context, this.trailer);

                return Unit.INSTANCE;
            case 1:
                PlaybackUtils.openTrailer(this.context, this.trailer);

                return Unit.INSTANCE;
            default:
                PlaybackUtils.openTrailer(this.context, this.trailer);

                return Unit.INSTANCE;
        }
    }
}
