// Stand-in for androidx.media3.ui.TimeBar under the invented name ui.TimeBar. The project's bar takes
// listeners typed ui.TimeBarListener; the real addListener wraps the real listener it is given.
package ui;

public interface TimeBar extends androidx.media3.ui.TimeBar {
    void addListener(TimeBarListener listener);

    @Override
    default void addListener(androidx.media3.ui.TimeBar.OnScrubListener listener) {
        addListener(TimeBarListener.of(listener));
    }

    /** R8 dropped removeListener from the project's bar (nothing in the app or in media3-ui calls it). */
    @Override
    default void removeListener(androidx.media3.ui.TimeBar.OnScrubListener listener) {
        throw new UnsupportedOperationException("removeListener");
    }
}
