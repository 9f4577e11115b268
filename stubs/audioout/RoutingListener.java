// Stand-in for DefaultAudioSink.OnRoutingChangedListenerApi24's listener lambda under the invented name
// audioout.RoutingListener: a real AudioRouting.OnRoutingChangedListener that hands the routed device to the
// owner's RoutingTarget (p_2 field l, read
// reflectively: stubs must compile without project files), as the media3 listener does. Serves p_2 (kind 6).
package audioout;

import android.media.AudioRouting;

public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    private final Object owner;

    public RoutingListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        RoutingTarget target;
        try {
            target = (RoutingTarget) owner.getClass().getField("l").get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (target != null && router.getRoutedDevice() != null) {
            target.setRoutedDevice(router.getRoutedDevice());
        }
    }
}
