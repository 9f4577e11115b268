// Stand-in for androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver (final) under the invented name
// audioout.DeviceWatcher (owner of the AudioDeviceCallback): holds the real receiver. Serves p_2 (kind 7).
package audioout;

import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

public class DeviceWatcher {
    public final AudioCapabilitiesReceiver receiver;

    public DeviceWatcher(AudioCapabilitiesReceiver receiver) {
        this.receiver = receiver;
    }
}
