// Stand-in for androidx.media3.common.util.Consumer (as MediaSourceEventListener.EventDispatcher.dispatch takes it)
// under the invented name app.work.ListenerConsumer (accept unchanged).
package app.work;

import androidx.media3.common.util.Consumer;

public interface ListenerConsumer extends Consumer<Object> {
}
