/*
 * Collects quality figures for one playback session and turns them into a small report. start(int)
 * opens a session and zeroes every counter, onStateChange times buffering spells as stalls or seek
 * waits, and toMap closes the session. The remaining fields are plain public values set from
 * outside, for example by PlayerEventListener. A session must be started before the other calls
 * matter, because toMap returns null while startTime is 0 or state is negative.
 */
package app.player;

import java.util.Map;

public final class PlaybackStats2 {
    public String audioDecoder = "";
    public String audioError = "";
    public String audioTracks = "";
    public String videoDecoder = "";
    public String resolution = "";
    public String error = "";
    /**
     * Stays -1 until start is called; toMap treats a negative state as meaning no session.
     */
    public int state = -1;
    /**
     * -1 means no frame has been seen yet; a short session that still has -1 here and no error
     * produces no report.
     */
    public long firstFrameMs = -1L;
    public long startTime;
    public boolean tracking;
    /**
     * Start time of the open stall, or 0 when none is open; seekStart works the same way for seek
     * waits.
     */
    public long stallStart;
    public int stallCount;
    public long stallMs;
    public int retryCount;
    public boolean seeking;
    public long seekStart;
    public int seekCount;
    public long seekMs;
    public int droppedFrames;
    public int hsCount;
    public int busyCount;
    public boolean gaveUp;
    public int frozenFrames;

    // Closes the session and returns its report, or null if there is none worth sending
    public final Map toMap() {
        if (this.state < 0 || this.startTime == 0) {
            return null;
        }
        // An interval still open at close is counted up to now, so a stall or seek wait that is in
        // progress is not lost.
        long elapsed = System.currentTimeMillis() - this.startTime;
        if (this.stallStart > 0) {
            this.stallMs += System.currentTimeMillis() - this.stallStart;
        }
        if (this.seekStart > 0) {
            this.seekMs += System.currentTimeMillis() - this.seekStart;
        }
        // Clearing startTime closes the session, so a second call returns null until start runs
        // again.
        this.startTime = 0L;
        // Sessions under two seconds that never showed a frame and have no error are dropped; for
        // example, 1500 ms with firstFrameMs at -1 and an empty error gives null.
        if (elapsed < 2000 && this.firstFrameMs < 0 && this.error.length() == 0) {
            return null;
        }
        String str = this.audioTracks;
        if (str.length() == 0) {
            str = "none found";
        }
        // dur is in whole seconds, so 65432 ms gives 65. An empty audio decoder is reported as
        // none, and gaveUp as 1 or 0.
        return X3.C_2.f0(new W3.g[]{new W3.g("ff", Long.valueOf(this.firstFrameMs)), new W3.g("dur", Long.valueOf(elapsed / 1000)), new W3.g("stalls", Integer.valueOf(this.stallCount)), new W3.g("stallms", Long.valueOf(this.stallMs)), new W3.g("retries", Integer.valueOf(this.retryCount)), new W3.g("vdec", this.videoDecoder), new W3.g("adec", this.audioDecoder.length() == 0 ? "none" : this.audioDecoder), new W3.g("res", this.resolution), new W3.g("err", this.error), new W3.g("aerr", this.audioError), new W3.g("drop", Integer.valueOf(this.droppedFrames)), new W3.g("frz", Integer.valueOf(this.frozenFrames)), new W3.g("seekw", Integer.valueOf(this.seekCount)), new W3.g("seekms", Long.valueOf(this.seekMs)), new W3.g("hs", Integer.valueOf(this.hsCount)), new W3.g("busy", Integer.valueOf(this.busyCount)), new W3.g("gave", Integer.valueOf(this.gaveUp ? 1 : 0)), new W3.g("r", "audio: " + str)});
    }

    public final void onStateChange(int i) {
        long now = System.currentTimeMillis();
        // State 3 closes any open interval and adds its length; for example, stallStart 1000 and
        // now 1500 add 500 to stallMs. It also enables tracking.
        if (i == 3) {
            if (this.stallStart > 0) {
                this.stallMs += now - this.stallStart;
                this.stallStart = 0L;
            }
            if (this.seekStart > 0) {
                this.seekMs += now - this.seekStart;
                this.seekStart = 0L;
            }
            this.seeking = false;
            this.tracking = true;
        }
        // A new interval opens only for state 2, only after the first state 3, and only while none
        // is open. Repeated state 2 calls therefore count once, and buffering before the first
        // state 3 is never counted.
        if (i != 2 || !this.tracking || this.stallStart != 0 || this.seekStart != 0) {
            return;
        }
        if (this.seeking) {
            this.seekCount++;
            this.seekStart = now;
        } else {
            this.stallCount++;
            this.stallStart = now;
        }
    }

    public final void start(int i) {
        this.state = i;
        this.startTime = System.currentTimeMillis();
        this.firstFrameMs = -1L;
        this.tracking = false;
        this.stallStart = 0L;
        this.stallCount = 0;
        this.stallMs = 0L;
        this.retryCount = 0;
        this.frozenFrames = 0;
        this.videoDecoder = "";
        this.audioDecoder = "";
        this.resolution = "";
        this.error = "";
        this.audioError = "";
        this.droppedFrames = 0;
        this.audioTracks = "";
        this.hsCount = 0;
        this.busyCount = 0;
        this.gaveUp = false;
        this.seeking = false;
        this.seekStart = 0L;
        this.seekCount = 0;
        this.seekMs = 0L;
    }
}
