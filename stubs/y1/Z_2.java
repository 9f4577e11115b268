// Stand-in for androidx.media3.common.Tracks.Group under its shrunk name y1.Z_2. Tracks.Group is final, so
// this wraps one (of). Fields: a = length, b = the media track group, e = the per-track selected flags.
// Members: a() = getMediaTrackGroup(), b(i) = getTrackFormat(i), c() = getType(), d(i) = isTrackSelected(i),
// e(i) = isTrackSupported(i). TrackGroup (final too) is read through its wrapper TrackGroup (c = type).
package y1;

import androidx.media3.common.Tracks;

public final class Z_2 {
    public final Tracks.Group real;
    public final int a;
    public final TrackGroup b;
    public final boolean[] e;

    private Z_2(Tracks.Group real) {
        this.real = real;
        this.a = real.length;
        this.b = TrackGroup.of(real.getMediaTrackGroup());
        this.e = new boolean[real.length];
        for (int i = 0; i < real.length; i++) e[i] = real.isTrackSelected(i);
    }

    public static Z_2 of(Tracks.Group group) {
        return group == null ? null : new Z_2(group);
    }

    /** getMediaTrackGroup(). */
    public TrackGroup a() { return b; }

    /** getTrackFormat(index). */
    public o_2 b(int index) { return o_2.of(real.getTrackFormat(index)); }

    /** getType(). */
    public int c() { return real.getType(); }

    /** isTrackSelected(index). */
    public boolean d(int index) { return real.isTrackSelected(index); }

    /** isTrackSupported(index). */
    public boolean e(int index) { return real.isTrackSupported(index); }

    /** androidx.media3.common.TrackGroup, wrapped: c mirrors type. */
    public static final class TrackGroup {
        public final androidx.media3.common.TrackGroup real;
        public final int c;

        private TrackGroup(androidx.media3.common.TrackGroup real) {
            this.real = real;
            this.c = real.type;
        }

        public static TrackGroup of(androidx.media3.common.TrackGroup group) {
            return group == null ? null : new TrackGroup(group);
        }

        @Override public boolean equals(Object other) {
            return other instanceof TrackGroup && real.equals(((TrackGroup) other).real);
        }

        @Override public int hashCode() { return real.hashCode(); }
    }
}
