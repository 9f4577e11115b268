/*
 * Immutable value holding a track label with group and track indices, with equality, hashing and a
 * text form built from all three fields.
 */
package app.player;

import hashing.HashMath;
import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.LazyListUtils;

public final class TrackSelection {
    public final String label;
    public final int groupIndex;
    public final int track;

    public TrackSelection(String label, int groupIndex, int track) {
        // A null label fails here; the indices are stored without any range check.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.groupIndex = groupIndex;
        this.track = track;
    }

    public final int getGroupIndex() {
        return this.groupIndex;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getTrack() {
        return this.track;
    }

    @Override
    public final String toString() {
        // For example, label "English", group 1, track 0 produces text starting "T(label=English,
        // groupIndex=1, track=", with the track value appended last.
        StringBuilder sb = new StringBuilder("T(label=");
        sb.append(this.label);
        sb.append(", groupIndex=");
        sb.append(this.groupIndex);
        sb.append(", track=");
        return LazyListUtils.appendIntAndString(sb, this.track, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelection)) {
            return false;
        }
        TrackSelection trackSelection = (TrackSelection) obj;
        // Labels compare by content, so two separately built selections with the same values are
        // equal.
        if (!Intrinsics.areEqual(this.label, trackSelection.label)) {
            return false;
        }
        if (this.groupIndex != trackSelection.groupIndex) {
            return false;
        }
        return this.track == trackSelection.track;
    }

    @Override
    public final int hashCode() {
        // Only the three compared fields feed the hash, so equal selections always hash alike.
        return Integer.hashCode(this.track) + HashMath.hashCombine(this.groupIndex, this.label.hashCode() * 31, 31);
    }
}
