/*
 * Coroutine body that answers, for one profile, whether three tiles are stored: the lock tile, the
 * adult tile and a tile built from the playlist's current entry. b makes a fresh copy that holds
 * the scope as input. i builds that copy and runs m on it, and m returns the three answers as one
 * W3.l_2 triple in that order.
 */
package app.player;

import java.util.List;

// Which of the lock tile, the adult tile and the playlist's current entry are stored for the profile?
public final class ChannelFilterCheck extends c4.i_2 implements j4.e {
    public Object input;
    public final app.guide.PlayerDatabase repository; public final long profileId; public final Tile lockFilter; public final Tile adultFilter; public final VodPlayData playlistSource;

    public ChannelFilterCheck(Tile lockFilter, app.guide.PlayerDatabase repository, long profileId, Tile adultFilter, VodPlayData playlistSource, a4.d_2 continuation) {
        super(2, continuation);
        this.lockFilter = lockFilter;
        this.repository = repository;
        this.profileId = profileId;
        this.adultFilter = adultFilter;
        this.playlistSource = playlistSource;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        Tile adultFilter = this.adultFilter;
        VodPlayData playlistSource = this.playlistSource;
        ChannelFilterCheck check = new ChannelFilterCheck(this.lockFilter, this.repository, this.profileId, adultFilter, playlistSource, continuation);
        // Each run gets its own copy, so the scope stored in input belongs to that run alone.
        check.input = value;
        return check;
    }

    @Override
    public final Object i(Object value, Object value1) {
        t4.v coroutineScope = (t4.v)value;
        return ((ChannelFilterCheck)this.b(((a4.d_2)value1), coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object object) {
        t4.v scope = (t4.v)this.input;
        boolean entryStored = false;
        long profileId = this.profileId;
        app.guide.PlayerDatabase repository = this.repository;
        Tile lockFilter = this.lockFilter;
        // A null tile counts as not stored, so isStoredTrack is only called with a real tile; the
        // adult check below follows the same rule.
        Boolean lockStored = lockFilter == null || !PlaybackUtils.isStoredTrack(repository, profileId, lockFilter) ? Boolean.FALSE : Boolean.TRUE;
        Tile adultFilter = this.adultFilter;
        Boolean adultStored = adultFilter == null || !PlaybackUtils.isStoredTrack(repository, profileId, adultFilter) ? Boolean.FALSE : Boolean.TRUE;
        VodPlayData playlistSource = this.playlistSource;
        if(playlistSource != null) {
            List items = playlistSource.items;
            // Looks up the entry at position start; when that gives null, the id falls back to an
            // empty string instead of skipping the check.
            W3.g current = (W3.g)X3.n_2.t0(playlistSource.start, items);
            String entryId = current == null ? null : ((String)current.j);
            if(entryId == null) {
                entryId = "";
            }
            // A non-empty ref builds an "r" tile that carries ref itself and ignores the entry id;
            // only an empty ref builds the "m" tile from the entry id.
            Tile entry = playlistSource.ref.length() <= 0 ? new Tile("m", s4.j.o0(entryId, "m:"), "", "", null, 0.0f, null, false, null, 0.0, 4080) : new Tile("r", "e:x", "", "", null, 0.0f, playlistSource.ref, false, null, 0.0, 4016);
            if(PlaybackUtils.isStoredTrack(repository, profileId, entry)) {
                entryStored = true;
            }
        }
        // entryStored stays false when there is no playlistSource.
        return new W3.l_2(lockStored, adultStored, entryStored);
    }
}
