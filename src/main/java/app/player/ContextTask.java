/*
 * Runs one of four context-bound actions selected by kind: entering picture-in-picture on the
 * activity found from the context, scheduling a preview channel sync in the background under the
 * tag flex-tvrows, or calling I2.d_2.s. Kind 2 only forwards to the default kind on a new executor
 * thread, off the caller's thread.
 */
package app.player;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
    public final int kind;
    public final Context context;

    public ContextTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                J.l0_2 enabledState = PictureInPictureHelper.enabledState;
                PictureInPictureHelper.enterPictureInPicture(SearchScreenKt.findActivity(context));
                return;
            }
            case 1:
                GuideManager.helper.runInBackground("flex-tvrows", new PreviewChannelSync(context));
                return;
            case 2:
                // Core size 0 and maximum 1 with an unbounded queue give a single worker thread,
                // which ends as soon as the queue is empty because the keep-alive is 0.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(context, 3));
                return;
            default:
                I2.d_2.s(context, new I2.b_2(0), I2.d_2.a, false);
                return;
        }
    }
}
