/*
 * Performs one small action on a single UI state, chosen by `$switchKind`. Most kinds set a fixed
 * value or flip a flag and return unit; kind 1 instead returns a value computed from the state.
 */
package app.player;

import java.util.List;

public final class UiStateAction implements j4.a_2 {
    public final J.e0_2 $state;
    public final int $switchKind;

    public UiStateAction(int i, J.e0_2 mutableState) {
        this.$switchKind = i;
        this.$state = mutableState;
    }

    @Override
    public final Object d() {
        Object unit = W3.n_2.a;
        J.e0_2 mutableState = this.$state;
        switch (this.$switchKind) {
            case 0:
                // Kind 0 clears the state to an empty string.
                List categories = HelpScreens.categories;
                mutableState.setValue("");
                return unit;
            case 1:
                // Only kind 1 returns something other than unit: `X3.o_2.Y` applied to the state's
                // `G2.C_2` value.
                return X3.o_2.Y((G2.C_2) mutableState.getValue());
            case 2:
                mutableState.setValue(null);
                return unit;
            case 3:
                PlaybackUtils.setFlag(mutableState, false);
                return unit;
            case 4:
                // The flip casts the state to Boolean, so the state must hold a non-null Boolean
                // when kind 4 runs.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                // A null model skips the focus request. Anything thrown by `requestFocus` is
                // caught, so kind 6 always returns unit.
                try {
                    player.PlayerModel tvPlayerControls =
                            (player.PlayerModel) mutableState.getValue();
                    if (tvPlayerControls != null) {
                        tvPlayerControls.requestFocus();
                    }
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                }
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                // Kind 11 stores the voice-search message as the state's text, while kinds 10, 12
                // and the default store FALSE.
                mutableState.setValue("Voice search isn't available right now");
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
