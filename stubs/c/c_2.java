// Stand-in for androidx.activity.Cancellable under its shrunk name c.c_2 (a = cancel).
package c;

import androidx.activity.Cancellable;

public interface c_2 extends Cancellable {
    default void a() {
        cancel();
    }
}
