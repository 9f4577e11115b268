// Stand-in for androidx.media3.common.util.ListenerSet.IterationFinishedEvent under the invented name
// listeners.IterationFinishedEvent: the real invoke(listener, flags) calls onIterationFinished with the flags wrapped.
package listeners;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

public interface IterationFinishedEvent extends ListenerSet.IterationFinishedEvent<Object> {
    void onIterationFinished(Object listener, playback.EventFlags flags);

    @Override
    default void invoke(Object listener, FlagSet flags) {
        onIterationFinished(listener, playback.EventFlags.of(flags));
    }
}
