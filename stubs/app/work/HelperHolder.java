// Stand-in for androidx.media3.common.util.SystemClock (the Clock.DEFAULT that app.work.SharedHelpers holds)
// under the invented name app.work.HelperHolder; createHandler is SystemClock's own.
package app.work;

import androidx.media3.common.util.SystemClock;

public class HelperHolder extends SystemClock {
    public HelperHolder() {
        super();
    }
}
