// Stand-in for androidx.media3.common.util.NetworkTypeObserver.Receiver under the invented name app.work.NetworkReceiver
// (R8 merged it with other receivers; kind is the merged class index). As the real one, onReceive hands the connectivity
// lookup to the observer's background executor: app.work.TaskRunnable kind 2 with this receiver and the context.
package app.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.concurrent.Executor;

public final class NetworkReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object monitor;

    public NetworkReceiver(int kind, Object monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((Executor) ((app.media.NetworkMonitor) monitor).executor).execute(new TaskRunnable(this, 2, context));
    }
}
