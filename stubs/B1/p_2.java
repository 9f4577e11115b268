// Stand-in for androidx.media3.common.util.ListenerSet.Event under its shrunk name B1.p_2 (c = invoke).
package B1;

import androidx.media3.common.util.ListenerSet;

public interface p_2 extends ListenerSet.Event<Object> {
    void c(Object listener);

    @Override
    default void invoke(Object listener) {
        c(listener);
    }
}
