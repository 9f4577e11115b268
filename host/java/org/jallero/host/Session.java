package org.jallero.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Gives the host Robolectric's sandbox: the device is a TV (1920x1080 at xhdpi), SDK 35, paused
 * looper, with the audio output of {@link HostAudioTrack} and the video output of {@link HostSurfaceView}. The application is created lazily so that the app's stored data can be put in place
 * before FlexApp starts. Run from {@link Start#main}, never by surefire (its name matches none of
 * surefire's test patterns).
 */
@RunWith(HostRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = {HostAudioTrack.class, HostSurfaceView.class})
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Session {
    @Test
    public void run() throws Exception {
        new Host().run();
    }
}
