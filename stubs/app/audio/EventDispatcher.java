// Stand-in for media3's per-listener event dispatch (ListenerSet's listener holder: runs one queued event on its
// listener) under the invented name app.audio.EventDispatcher: dispatch hands the event to listener.
package app.audio;

public final class EventDispatcher {
    public final Object listener;

    public EventDispatcher(Object listener) {
        this.listener = listener;
    }

    public void dispatch(ListenerEvent event) {
        event.invoke(listener);
    }
}
