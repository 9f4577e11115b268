// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder under its shrunk
// name S1.j (final in media3, so it wraps one): new S1.j(parameters) = parameters.buildUpon();
// b(type) = clearOverridesOfType, k(type, disabled) = setTrackTypeDisabled; s is the builder's overrides map,
// which R8 wrote into directly: s.put(group, override) = addOverride(override).
package S1;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class j {
    public final DefaultTrackSelector.Parameters.Builder real;
    public final Overrides s = new Overrides();

    /** parameters.buildUpon(). */
    public j(k_2 parameters) {
        this.real = ((DefaultTrackSelector.Parameters) parameters.real).buildUpon();
    }

    /** clearOverridesOfType(trackType). */
    public j b(int trackType) {
        real.clearOverridesOfType(trackType);
        return this;
    }

    /** setTrackTypeDisabled(trackType, disabled). */
    public j k(int trackType, boolean disabled) {
        real.setTrackTypeDisabled(trackType, disabled);
        return this;
    }

    /** The overrides map: put(group, override) is addOverride(override). */
    public final class Overrides {
        public Object put(y1.Z_2.TrackGroup group, y1.V_2 override) {
            real.addOverride(override.real);
            return null;
        }
    }
}
