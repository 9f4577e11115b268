/*
 * Holds the outcome of one playback probe: the first-frame time, the resolution, the decoders, the
 * stall count and stall time, the error text, the audio and subtitle track lists, the duration and
 * the seek time. isSuccessful and describe turn these into a pass flag and a short summary line,
 * and equals, hashCode and toString treat all eleven fields as the value.
 */
package app.player;

import java.util.List;

public final class Probe {
    public final long durationMs;
    public final String audioDecoder;
    public final String videoDecoder;
    public final String resolution;
    public final Object audioTracks;
    public final Object subtitles;
    public final long firstFrameMs;
    public final long seekMs;
    public final int stalls;
    public final String error;
    public final long stallMs;

    /**
     * The parameters come in a different order from the field declarations, and ff is
     * firstFrameMs. The two lists are stored as Object, and their getters cast them back to List.
     */
    public Probe(long ff, String res, String vdec, String adec, int stalls, long stallMs, String err, List audio, List subs, long durMs, long seekMs) {
        k4.h_2.e(res, "res");
        k4.h_2.e(vdec, "vdec");
        k4.h_2.e(adec, "adec");
        k4.h_2.e(err, "err");
        this.firstFrameMs = ff;
        this.resolution = res;
        this.videoDecoder = vdec;
        this.audioDecoder = adec;
        this.stalls = stalls;
        this.stallMs = stallMs;
        this.error = err;
        this.audioTracks = audio;
        this.subtitles = subs;
        this.durationMs = durMs;
        this.seekMs = seekMs;
    }



    public final List getAudioTracks() {
        return (List)audioTracks;
    }

    public final long getDurationMs() {
        return durationMs;
    }



    /**
     * A negative first-frame time or any non-empty error counts as failure. For example, ff 850
     * with err "" passes, while ff -1 fails even with no error.
     */
    public final boolean isSuccessful() {
        return firstFrameMs >= 0L && error.length() == 0;
    }

    public final String getResolution() {
        return resolution;
    }

    public final List getSubtitles() {
        return (List)subtitles;
    }

    public final String describe() {
        String res;
        if (!isSuccessful()) {
            final CharSequence err = this.error;
            // The failure text uses the error when there is one and "no picture" otherwise. So ff
            // -1 with err "" gives "failed no picture", and err "timeout" gives "failed timeout".
            res = "failed " + String.valueOf(err.length() == 0 ? "no picture" : err);
        } else {
            String freeze = "";
            final int stalls = this.stalls;
            // The freeze part stays empty when stalls is 0 or less.
            if (stalls > 0) {
                freeze = J1.v.e(stalls, " freeze(s) ");
            }
            CharSequence sound = this.audioDecoder;
            // An empty audio decoder name is shown as "none".
            if ((sound.length() == 0)) sound = "none";
            var sb = new StringBuilder();
            // The summary starts with the first-frame time followed by "ms ", for example "850ms "
            // for ff 850.
            sb.append(this.firstFrameMs);
            sb.append("ms ");
            J1.v.t(sb, this.resolution, " ", freeze, "sound:");
            sb.append((Object)sound);
            res = sb.toString();
        }
        return res;
    }

    /**
     * Compares all eleven fields in the constructor's order. The strings are compared through
     * k4.h_2.a, and the two lists with their own equals.
     */
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(o instanceof Probe != true) {
            return false;
        }
        Probe o2 = (Probe) o;
        if(this.firstFrameMs != o2.firstFrameMs) {
            return false;
        }
        if((k4.h_2.a(this.resolution, o2.resolution)) == false) {
            return false;
        }
        if((k4.h_2.a(this.videoDecoder, o2.videoDecoder)) == false) {
            return false;
        }
        if((k4.h_2.a(this.audioDecoder, o2.audioDecoder)) == false) {
            return false;
        }
        if(this.stalls != o2.stalls) {
            return false;
        }
        if(this.stallMs != o2.stallMs) {
            return false;
        }
        if((k4.h_2.a(this.error, o2.error)) == false) {
            return false;
        }
        if(audioTracks.equals(o2.audioTracks) == false) {
            return false;
        }
        if(subtitles.equals(o2.subtitles) == false) {
            return false;
        }
        if(this.durationMs != o2.durationMs) {
            return false;
        }
        if(this.seekMs != o2.seekMs) {
            return false;
        }
        return true;
    }

    /**
     * Folds in the same eleven fields, in the same order, with a factor of 31, so the fields that
     * equals compares are the ones that feed the hash.
     */
    public final int hashCode() {
        int hash = Long.hashCode(this.firstFrameMs);
        hash = A.u_2.a(this.resolution, hash * 31, 31);
        hash = A.u_2.a(this.videoDecoder, hash, 31);
        hash = A.u_2.a(this.audioDecoder, hash, 31);
        hash = J1.v.v(this.stalls, hash, 31);
        hash = J1.v.c(hash, 31, this.stallMs);
        hash = A.u_2.a(this.error, hash, 31);
        hash = (audioTracks.hashCode() + hash) * 31;
        hash = (subtitles.hashCode() + hash) * 31;
        hash = J1.v.c(hash, 31, this.durationMs);
        return Long.hashCode(this.seekMs) + hash;
    }

    /**
     * The labels follow the constructor parameter names rather than the field names.
     */
    public final String toString() {
        return "Probe(ff=" + this.firstFrameMs + ", res=" + this.resolution + ", vdec=" + this.videoDecoder + ", adec=" + this.audioDecoder + ", stalls=" + this.stalls + ", stallMs=" + this.stallMs + ", err=" + this.error + ", audio=" + audioTracks + ", subs=" + subtitles + ", durMs=" + this.durationMs + ", seekMs=" + this.seekMs + ")";
    }
}
