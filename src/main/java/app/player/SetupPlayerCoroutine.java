/*
 * Installs two jobs on a SubtitleController when its coroutine body runs: searchJob becomes a
 * PlayerTask2 over the items and player, and retryJob becomes a FileSink over the items. b copies
 * the captured fields into a new instance bound to the continuation and ignores its other
 * argument. i runs m on that copy straight away.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class SetupPlayerCoroutine extends c4.i_2 implements j4.e {

    public final SubtitleController controller;
    public final y1.Y_2[] items;
    public final ExoPlayer player;

    public SetupPlayerCoroutine(SubtitleController controller, y1.Y_2[] items, ExoPlayer player, a4.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.items = items;
        this.player = player;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new SetupPlayerCoroutine(this.controller, this.items, this.player, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        SetupPlayerCoroutine setupPlayerCoroutine = (SetupPlayerCoroutine) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        setupPlayerCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // Each run overwrites whatever searchJob and retryJob the controller held before.
        this.controller.searchJob = new PlayerTask2(this.items, 19, this.player);
        this.controller.retryJob = new FileSink(15, this.items);
        return W3.n_2.a;
    }
}
