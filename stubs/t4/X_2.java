// Stand-in for kotlinx.coroutines.Job under its shrunk name t4.X_2 (a = cancel(CancellationException)).
package t4;

import java.util.concurrent.CancellationException;

public interface X_2 extends kotlinx.coroutines.Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
