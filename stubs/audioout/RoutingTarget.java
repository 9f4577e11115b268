// Stand-in for androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver (final) under the invented name
// audioout.RoutingTarget (the target of DefaultAudioSink's routing listener): holds the real receiver.
// Serves the audio code merged into android.support.v4.media.session.p_2.
package audioout;

import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

public class RoutingTarget {
    public final AudioCapabilitiesReceiver receiver;

    public RoutingTarget(AudioCapabilitiesReceiver receiver) {
        this.receiver = receiver;
    }

    public void setRoutedDevice(android.media.AudioDeviceInfo device) {
        receiver.setRoutedDevice(device);
    }
}
