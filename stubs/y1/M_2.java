// Stand-in for androidx.media3.common.Player under its shrunk name y1.M_2: the Player interface with the
// shrunk members as defaults handing on to the real ones (the app's player, an F1.E_2, is one):
// o() = getCurrentTracks(), G() = getTrackSelectionParameters(), E(p) = setTrackSelectionParameters(p),
// all wrapped / unwrapped; C() = getCurrentTimeline() (as a y1.S_2), q() = getCurrentPeriodIndex(),
// g() = isPlayingAd(), u() = getCurrentAdGroupIndex(), w() = getCurrentAdIndexInAdGroup(),
// K() = getCurrentPosition().
package y1;

import androidx.media3.common.Player;

public interface M_2 extends Player {
    default a0_2 o() {
        return a0_2.of(getCurrentTracks());
    }

    default Y_2 G() {
        return Y_2.of(getTrackSelectionParameters());
    }

    default void E(Y_2 parameters) {
        setTrackSelectionParameters(parameters.real);
    }

    default S_2 C() {
        return S_2.of(getCurrentTimeline());
    }

    default int q() {
        return getCurrentPeriodIndex();
    }

    default boolean g() {
        return isPlayingAd();
    }

    default int u() {
        return getCurrentAdGroupIndex();
    }

    default int w() {
        return getCurrentAdIndexInAdGroup();
    }

    default long K() {
        return getCurrentPosition();
    }
}
