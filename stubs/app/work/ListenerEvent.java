// Stand-in for androidx.media3.common.util.ListenerSet.Event under the invented name app.work.ListenerEvent: the real
// invoke(listener) calls the shrunk dispatch.
package app.work;

import androidx.media3.common.util.ListenerSet;

public interface ListenerEvent extends ListenerSet.Event<Object> {
    void dispatch(Object listener);

    @Override
    default void invoke(Object listener) {
        dispatch(listener);
    }
}
