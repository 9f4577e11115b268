/*
 * Immutable value for one option: a group and index position, an optional language and label, and
 * whether it is selected and supported. equals and hashCode cover all six fields, so two options
 * match only when every field matches.
 */
package app.player;

import k4.Intrinsics;

public final class TrackOption {
    public final int group;
    public final int index;
    public final String language;
    public final String label;
    public final boolean selected;
    public final boolean supported;

    public TrackOption(int group, int index, String language, String label, boolean selected, boolean supported) {
        this.group = group;
        this.index = index;
        this.language = language;
        this.label = label;
        this.selected = selected;
        this.supported = supported;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackOption)) {
            return false;
        }
        TrackOption trackOption = (TrackOption) obj;
        if (this.group != trackOption.group) {
            return false;
        }
        if (this.index != trackOption.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, trackOption.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, trackOption.label)) {
            return false;
        }
        if (this.selected != trackOption.selected) {
            return false;
        }
        return this.supported == trackOption.supported;
    }

    @Override
    public final int hashCode() {
        // The hash combines group, index, language, label, selected and supported in that order,
        // with 31 passed as the multiplier at each step.
        int combined = J1.v.v(this.index, Integer.hashCode(this.group) * 31, 31);
        String language = this.language;
        // A null language or label contributes 0 to the hash instead of throwing.
        int hash = (combined + (language == null ? 0 : language.hashCode())) * 31;
        String label = this.label;
        return Boolean.hashCode(this.supported) + J1.v.d((hash + (label != null ? label.hashCode() : 0)) * 31, 31, this.selected);
    }

    @Override
    public final String toString() {
        // The text names the type T and lists every field; null strings print as null.
        return "T(group=" + this.group + ", index=" + this.index + ", language=" + this.language + ", label=" + this.label
                + ", selected=" + this.selected + ", supported=" + this.supported + ")";
    }
}
