/*
 * When the player is timeshifting and reports state 4, picks a TimeEntry from its
 * TimeshiftRecorder and passes the MediaItem built from it to the player. The choice is made under
 * recorder.lock by comparing seekTarget with the value from recorder.clock. If no entry is chosen,
 * the last segment is used; with no segments at all, nothing happens.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;

public final class PlayerStateListener implements y1.K_2 {
    public final ExoPlayer player;

    @Override
    public final void A(int i) {
        // state 4 is "ended": move on to the next recorded part of the timeshift
        if (i == 4 && Timeshift.isTimeshifting((y1.M_2) this.player)) {
            TimeshiftRecorder recorder = Timeshift.findSession(this.player);
            if (recorder == null) {
                return;
            }
            long playhead = recorder.seekTarget;
            TimeEntry timeEntry = null;
            synchronized (recorder.lock) {
                long now = (Long) recorder.clock.invoke();
                // Example: playhead 100 and now 200 take the first segment whose tl is at least
                // 200. Playhead 300 and now 200 go to the markers instead.
                if (playhead < now) {
                    Iterator it = recorder.segments.iterator();
                    while (it.hasNext()) {
                        TimeEntry candidate = (TimeEntry) it.next();
                        if (candidate.tl >= now) {
                            timeEntry = candidate;
                            break;
                        }
                    }
                } else {
                    Tracker tracker = null;
                    Iterator it2 = recorder.markers.iterator();
                    while (it2.hasNext()) {
                        Tracker candidate = (Tracker) it2.next();
                        // A marker qualifies only if it starts at or after playhead and its
                        // lastTime differs from its startTime; the first one in iteration order
                        // wins.
                        if (candidate.startTime >= playhead && candidate.lastTime != candidate.startTime) {
                            tracker = candidate;
                            break;
                        }
                    }
                    if (tracker != null) {
                        Iterator it3 = recorder.segments.iterator();
                        while (it3.hasNext()) {
                            TimeEntry candidate = (TimeEntry) it3.next();
                            if (candidate.run == tracker.index) {
                                timeEntry = candidate;
                                break;
                            }
                        }
                        // If no segment's run equals the marker's index, a new entry is built from
                        // the marker's index, startTime and endTime, with the end passed twice.
                        if (timeEntry == null) {
                            long start = tracker.startTime;
                            long end = tracker.endTime;
                            timeEntry = new TimeEntry(tracker.index, start, end, end);
                        }
                    }
                }
            }
            if (timeEntry == null && (timeEntry = recorder.segments.lastOrNull()) == null) {
                return;
            }
            androidx.media3.common.MediaItem mediaItem = recorder.createMediaSource(timeEntry);
            ((O2.c_2) this.player).b0(mediaItem);
            ((F1.E_2) this.player).a();
        }
    }

    public PlayerStateListener(ExoPlayer player) {
        this.player = player;
    }
}
