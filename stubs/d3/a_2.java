// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationException under its
// shrunk name d3.a_2.
package d3;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public class a_2 extends SynchronizationException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
