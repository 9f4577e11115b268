/*
 * Runs the check described below as a task object: b() makes a fresh copy with a new completion,
 * and i() runs that copy's m(). m() returns a SelfResult when the check cannot run. Otherwise it
 * returns the notice from GuideManager.buildNoticeDefaults, which passes only when no problem was
 * recorded and otherwise lists the problems joined by "; ".
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Checks that a per-channel picture size stays with its own channel, that
// another channel is not affected, and that clearing it falls back to the
// global size. Needs two distinct channels.
//
// The picture prefs and the global size are snapshotted first and put back
// in the finally block, so the check leaves no trace.
public final class PictureChannelCheck extends c4.i_2 implements j4.e {
    public final PrefsStore prefs;
    public final Provider session;
    public final List channels;

    @Override
    public final Object i(Object value, Object completion) {
        t4.v scope = (t4.v) value;
        return ((PictureChannelCheck) b((a4.d_2) completion, scope)).m(W3.n_2.a);
    }

    public PictureChannelCheck(PrefsStore prefs, Provider session, List channels, a4.d_2 completion) {
        super(2, completion);
        this.prefs = prefs;
        this.session = session;
        this.channels = channels;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        Provider session = this.session;
        List channels = this.channels;
        return new PictureChannelCheck(prefs, session, channels, completion);
    }

    @Override
    public final Object m(Object result) {
        Channel first;
        Channel second;
        com.google.android.gms.internal.cast.n_2.V(result);
        long id = session.id;
        List channels = this.channels;
        first = (Channel) X3.n_2.t0(0, channels);
        second = (Channel) X3.n_2.t0(1, channels);
        // Stops early if either of the first two entries is null or both share an id, before any
        // preference is touched.
        if ((first == null || second == null) || k4.h_2.a(first.id, second.id)) {
            return new SelfResult(4, "Needs two channels", "pic_per_channel", null, "Needs two channels", 56);
        }
        // The picture prefs are copied into a new map before any change, so the finally block has
        // a snapshot that the writes below cannot alter.
        Map backup = new HashMap(prefs.picturePrefs.getAll());
        int globalPicture = prefs.getPicture();
        List problems = new ArrayList();
        try {
            // The global size is 0 and the first channel is overridden to 1, so a leak shows as a
            // mismatch. Example: the second channel has no override, falls back to the global 0
            // and passes.
            prefs.setPicture(0);
            prefs.putChannelSort(id, first.id, 1);
            Integer secondRead = prefs.getChannelSortIndex(id, second.id);
            int picture = prefs.getPicture();
            Integer secondOverride = secondRead;
            // A channel without an override reads the global size, which is how "others follow all
            // channels" is checked.
            if ((secondOverride != null ? secondOverride.intValue() : picture) != 0) {
                problems.add("another channel took this channel's size");
            }
            Integer firstRead = prefs.getChannelSortIndex(id, first.id);
            int picture2 = prefs.getPicture();
            Integer firstOverride = firstRead;
            if ((firstOverride != null ? firstOverride.intValue() : picture2) != 1) {
                problems.add("the channel didn't keep its own size");
            }
            // Both labels must match these exact strings, one with the per-channel flag and one
            // without.
            if (!k4.h_2.a(GuideActions.pictureLabel(1, true), "Picture: Fill · this channel") || !k4.h_2.a(GuideActions.pictureLabel(0, false), "Picture: Fit · all channels")) {
                problems.add("the row doesn't say which size it changes");
            }
            // Writing null removes the override; afterwards the read must be null and the global
            // size still 0.
            prefs.putChannelSort(id, first.id, null);
            if (prefs.getChannelSortIndex(id, first.id) != null || prefs.getPicture() != 0) {
                problems.add("Off didn't go back to all channels");
            }
        } finally {
            // The backup goes back first, then the saved global size, and this also runs when a
            // step throws.
            prefs.restoreBackup(backup);
            prefs.setPicture(globalPicture);
        }
        return GuideManager.buildNoticeDefaults(
            "pic_per_channel",
            problems.isEmpty(),
            problems.isEmpty() ? "Own size kept for one channel, others follow all channels · put back" : X3.n_2.v0(problems, "; ", null, null, null, 62),
            null, null, 24
        );
    }
}
