// Stand-in for the Cast API client (com.google.android.gms.cast.zzbt: connection state, lock, pending launch task)
// under the invented name cast.CastSession; failPending fails the pending task with the status code as the
// client does (ApiException). Serves the Cast remote call merged into android.support.v4.media.session.p_2.
package cast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class CastSession {
    public final Object lock = new Object();
    public int state;
    public com.google.android.gms.tasks.TaskCompletionSource pendingTask;

    public void failPending(int statusCode) {
        synchronized (lock) {
            if (pendingTask != null) {
                pendingTask.setException(new ApiException(new Status(statusCode)));
            }
            pendingTask = null;
        }
    }
}
