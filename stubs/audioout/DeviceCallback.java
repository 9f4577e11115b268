// Stand-in for AudioCapabilitiesReceiver.AudioDeviceCallbackV23 under the invented name audioout.DeviceCallback:
// a real android.media.AudioDeviceCallback built for the p_2 that holds the DeviceWatcher (typed Object: stubs
// must compile without project files). Serves p_2 (kind 7).
package audioout;

public final class DeviceCallback extends android.media.AudioDeviceCallback {
    private final Object owner;

    public DeviceCallback(Object owner) {
        this.owner = owner;
    }
}
