// Stand-in for R8-merged media3 DefaultAnalyticsCollector event lambdas under the invented name
// app.analytics.EventCallback (a ListenerSet.Event through app.work.ListenerEvent). R8 kept only the lambda class
// index (kind): no AnalyticsListener of the app overrides these callbacks (8 = onAudioInputFormatChanged,
// 3 = onAudioDisabled), so the event captures nothing and a listener has nothing to be told.
package app.analytics;

public final class EventCallback implements app.work.ListenerEvent {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatch(Object listener) {
    }
}
