// Stand-in for androidx.media3.common.util.SystemClock (the Clock.DEFAULT that app.work.SharedHelpers holds)
// under the invented name app.work.HelperHolder; createHandler is SystemClock's own, handed back as the
// mediautil.TaskHandler wrapper GuideDbWriter stores.
package app.work;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.SystemClock;
import mediautil.TaskHandler;

public class HelperHolder extends SystemClock {
    public HelperHolder() {
        super();
    }

    @Override
    public TaskHandler createHandler(Looper looper, Handler.Callback callback) {
        return TaskHandler.of(super.createHandler(looper, callback));
    }
}
