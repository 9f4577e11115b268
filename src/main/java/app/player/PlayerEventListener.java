/*
 * Copies playback facts from player callbacks into a shared PlaybackStats2: resolution, decoder
 * names, the audio error class, dropped frames and first-frame time. On each tracks change, j
 * picks a caption track once per channel change, applies a language for the channel at trackIndex,
 * and writes a text summary of the audio tracks. The first rendered frame also sets
 * resultHolder.pending and firstFrameState to true.
 */
package app.player;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.guide.Channel;

public final class PlayerEventListener implements G1.b_2 {
    public final PlaybackStats2 stats;
    public final ResultStateHolder resultHolder;
    public final J.e0_2 firstFrameState;
    public final List channels;
    /**
     * One-element array holding the id of the channel whose captions were last handled, so caption
     * selection runs once per channel change.
     */
    public final String[] lastChannelId;
    /**
     * One-element flag, reset to false whenever that channel id changes.
     */
    public final boolean[] captionFlag;
    public final ExoPlayer player;
    public final J.i0_2 currentIndex;
    public final J.i0_2 trackIndex;
    public final boolean suppressLanguage;
    public final TrackSelectionHelper trackHelper;

    public PlayerEventListener(PlaybackStats2 playbackStats2, ResultStateHolder resultStateHolder, J.e0_2 firstFrameState, List list, String[] strArr, boolean[] zArr, ExoPlayer exoPlayer, J.i0_2 currentIndex, J.i0_2 trackIndex, boolean suppressLanguage, TrackSelectionHelper trackSelectionHelper) {
        this.stats = playbackStats2;
        this.resultHolder = resultStateHolder;
        this.firstFrameState = firstFrameState;
        this.channels = list;
        this.lastChannelId = strArr;
        this.captionFlag = zArr;
        this.player = exoPlayer;
        this.currentIndex = currentIndex;
        this.trackIndex = trackIndex;
        this.suppressLanguage = suppressLanguage;
        this.trackHelper = trackSelectionHelper;
    }

    @Override
    public final void a(G1.a_2 eventTime, y1.e0_2 videoSize) {
        // A zero or negative width leaves the earlier resolution in place.
        int width = videoSize.a;
        if (width > 0) {
            this.stats.resolution = width + "x" + videoSize.b;
        }
    }

    @Override
    public final void d(G1.a_2 eventTime, String str) {
        this.stats.audioDecoder = str;
    }

    @Override
    public final void f(G1.a_2 eventTime, Exception exc) {
        // Only the exception's class name is kept, overwriting any earlier audio error.
        String simpleName = exc.getClass().getSimpleName();
        PlaybackStats2 playbackStats2 = this.stats;
        playbackStats2.audioError = simpleName;
    }

    @Override
    public final void j(G1.a_2 eventTime, y1.a0_2 tracks) {
        int index = this.currentIndex.e();
        List list = this.channels;
        Channel channel = (Channel) X3.n_2.t0(index, list);
        String portalId = channel != null ? channel.id : null;
        F1.E_2 exoPlayer = (F1.E_2) this.player;
        L3.G_2 groups = tracks.a;
        if (portalId != null && !groups.isEmpty()) {
            String[] strArr = this.lastChannelId;
            // Caption handling runs only when the channel id differs from the one in
            // lastChannelId. Further tracks changes on the same channel leave captions untouched
            // here, and a null channel or empty track list skips it too.
            if (!k4.h_2.a(strArr[0], portalId)) {
                strArr[0] = portalId;
                this.captionFlag[0] = false;
                // Channel ids listed in CaptionMimeTypes.captionTypes skip automatic caption
                // selection.
                if (!CaptionMimeTypes.captionTypes.contains(portalId)) {
                    ArrayList trackOptions = GuideScreens.listTrackOptions(exoPlayer, 3);
                    if (!trackOptions.isEmpty()) {
                        ArrayList mimeTypes = new ArrayList(X3.p_2.d0(trackOptions, 10));
                        Iterator it = trackOptions.iterator();
                        while (it.hasNext()) {
                            TrackSelection trackSelection = (TrackSelection) it.next();
                            // mimeTypes is filled in the same order as trackOptions, so the index
                            // from findCaptionTrack points into both lists.
                            mimeTypes.add(((y1.Z_2) exoPlayer.o().a().get(trackSelection.getGroupIndex())).b(trackSelection.getTrack()).n);
                        }
                        int selectedIndex = GuideScreens.selectedTrackIndex(exoPlayer, 3);
                        SharedPreferences sharedPreferences = AppSettings.prefs;
                        int captionIndex = CaptionMimeTypes.findCaptionTrack(mimeTypes, selectedIndex, AppSettings.isCcAlways());
                        // A negative index means there is nothing to select. Otherwise the
                        // parameters are rebuilt with k(3, false) plus an override for the chosen
                        // group and track.
                        if (captionIndex >= 0) {
                            TrackSelection trackSelection2 = (TrackSelection) trackOptions.get(captionIndex);
                            exoPlayer.E(exoPlayer.G().a().k(3, false).f(new y1.V_2(((y1.Z_2) exoPlayer.o().a().get(trackSelection2.getGroupIndex())).a(), trackSelection2.getTrack())).a());
                        }
                    }
                }
            }
        }
        // Language is applied for the channel at trackIndex, which may differ from currentIndex,
        // on every tracks change unless suppressLanguage is set.
        Channel channel2 = (Channel) X3.n_2.t0(this.trackIndex.e(), list);
        if (channel2 != null && !this.suppressLanguage) {
            TrackSelectionHelper.applyLanguage(this.trackHelper, exoPlayer, channel2.id);
        }
        // Collect the audio track groups
        ArrayList audioGroups = new ArrayList();
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            Object obj = groupIterator.next();
            // Only groups whose b.c equals 1 are described.
            if (((y1.Z_2) obj).b.c == 1) {
                audioGroups.add(obj);
            }
        }
        ArrayList descriptions = new ArrayList();
        Iterator it2 = audioGroups.iterator();
        while (it2.hasNext()) {
            y1.Z_2 group = (y1.Z_2) it2.next();
            p4.b_2 trackRange = a.a_2.V(0, group.a);
            ArrayList entries = new ArrayList(X3.p_2.d0(trackRange, 10));
            Iterator it3 = trackRange.iterator();
            while (((p4.c_2) it3).l) {
                int track = ((p4.c_2) it3).a();
                y1.o_2 format = group.b(track);
                String mimeType = format.n;
                String codec = mimeType != null ? s4.j.o0(mimeType, "audio/") : null;
                // Each entry gives the codec, the channel count from format.D and "ch", then "
                // unsupported" when group.e(track) is false and " *" when group.e[track] is true.
                // A null mime type prints as null, as in "null 2ch *".
                entries.add(codec + " " + format.D + "ch" + (group.e(track) ? "" : " unsupported") + (group.e[track] ? " *" : ""));
            }
            X3.t_2.f0(entries, descriptions);
        }
        String joined = X3.n_2.v0(descriptions, ", ", null, null, null, 62);
        // Replaces the previous summary; toMap reports an empty one as none found.
        this.stats.audioTracks = joined;
    }

    @Override
    public final void k(G1.a_2 eventTime, String str) {
        this.stats.videoDecoder = str;
    }

    @Override
    public final void m(G1.a_2 eventTime, Object obj) {
        PlaybackStats2 playbackStats2 = this.stats;
        // The first-frame time is kept once per session and only while startTime is set; for
        // example, a start at 10000 and a frame at 10750 give 750.
        if (playbackStats2.firstFrameMs < 0 && playbackStats2.startTime > 0) {
            playbackStats2.firstFrameMs = System.currentTimeMillis() - playbackStats2.startTime;
        }
        // Set on every call, not only the first.
        this.resultHolder.pending = true;
        this.firstFrameState.setValue(Boolean.TRUE);
    }

    @Override
    public final void o(G1.a_2 eventTime, int i) {
        // Accumulates across callbacks until start zeroes it.
        this.stats.droppedFrames += i;
    }
}
