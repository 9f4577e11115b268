// Stand-in for androidx.media3.common.util.ListenerSet.Event under the invented name app.audio.ListenerEvent
// (the same shape as app.work.ListenerEvent): the real invoke(listener) calls the shrunk dispatch.
package app.audio;

public interface ListenerEvent extends app.work.ListenerEvent {
}
