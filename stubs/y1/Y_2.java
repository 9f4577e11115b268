// Stand-in for androidx.media3.common.TrackSelectionParameters under its shrunk name y1.Y_2: a subclass of the
// real one, made as a copy of the parameters the player hands back (of; DefaultTrackSelector.Parameters become
// an S1.k_2). real is the original, which goes back to the player. Mirrors: t = disabledTrackTypes,
// s = overrides (values wrapped as y1.V_2). a() = buildUpon().
package y1;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Y_2 extends TrackSelectionParameters {
    public final TrackSelectionParameters real;
    public final Set<Integer> t;
    public final Overrides s;

    protected Y_2(TrackSelectionParameters real) {
        super(real.buildUpon());
        this.real = real;
        this.t = real.disabledTrackTypes;
        this.s = new Overrides(real);
    }

    public static Y_2 of(TrackSelectionParameters parameters) {
        if (parameters == null || parameters instanceof Y_2) return (Y_2) parameters;
        if (parameters instanceof DefaultTrackSelector.Parameters) return S1.k_2.of((DefaultTrackSelector.Parameters) parameters);
        return new Y_2(parameters);
    }

    /** buildUpon(). */
    public Builder a() {
        return new Builder(real);
    }

    /** The overrides map as the code reads it: values() holds the overrides, wrapped. */
    public static final class Overrides {
        private final TrackSelectionParameters parameters;

        Overrides(TrackSelectionParameters parameters) {
            this.parameters = parameters;
        }

        public L3.B_2 values() {
            List<V_2> values = new ArrayList<>();
            for (TrackSelectionOverride override : parameters.overrides.values()) values.add(V_2.of(override));
            return L3.B_2.of(java.util.Collections.unmodifiableList(values));
        }
    }

    /**
     * TrackSelectionParameters.Builder under its shrunk members: a() = build(), b(type) = clearOverridesOfType,
     * e() = setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED), f(o) = setOverrideForType,
     * h(language) = setPreferredTextLanguage, j() = setPreferredTextRoleFlags(0),
     * k(type, disabled) = setTrackTypeDisabled (R8 folded the constant arguments).
     */
    public static class Builder extends TrackSelectionParameters.Builder {
        protected Builder(TrackSelectionParameters initialValues) {
            super(initialValues);
        }

        public Y_2 a() { return Y_2.of(build()); }

        public Builder b(int trackType) { clearOverridesOfType(trackType); return this; }

        public Builder e() { setIgnoredTextSelectionFlags(~androidx.media3.common.C.SELECTION_FLAG_FORCED); return this; }

        public Builder f(V_2 override) { setOverrideForType(override.real); return this; }

        public Builder h(String language) { setPreferredTextLanguage(language); return this; }

        public Builder j() { setPreferredTextRoleFlags(0); return this; }

        public Builder k(int trackType, boolean disabled) { setTrackTypeDisabled(trackType, disabled); return this; }
    }
}
