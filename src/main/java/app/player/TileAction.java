/*
 * A j4.a_2 whose d() runs one of three actions picked by mode, reading four untyped slots whose
 * types depend on that mode. The five-argument constructor fixes mode 1 with a provider, key,
 * subtitle group and J.i0_2; the six-argument one takes any mode along with two J.e0_2 holders.
 * Every branch returns W3.n_2.a.
 */
package app.player;

import android.content.SharedPreferences;
import android.view.View;
import app.guide.Provider;
import app.guide.SubtitleGroup;
import java.util.List;

/*
 * Click actions: 0 toggles the PIN setting, 1 toggles a parental lock,
 * anything else moves focus back to the player controls.
 */
public final class TileAction implements j4.a_2 {
    public final int mode;
    /**
     * Mode 0 reads this as a J.e0_2 holding a Boolean, the default branch as a J.e0_2 holding a
     * Number, and mode 1 as the Provider.
     */
    public final Object stateHolder;
    public final Object target;
    public final Object callback;
    public final boolean active;
    public final Object extra;

    public TileAction(Provider provider, String key, SubtitleGroup subtitleGroup, boolean active, J.i0_2 counter) {
        this.mode = 1;
        this.stateHolder = provider;
        this.target = key;
        this.callback = subtitleGroup;
        this.active = active;
        this.extra = counter;
    }

    @Override
    public final Object d() {
        switch (mode) {
            case 0:
                // When the held Boolean is false, only the two holders are set and no setting
                // changes.
                if (!(Boolean) ((J.e0_2) this.stateHolder).getValue()) {
                    ((J.e0_2) this.target).setValue("");
                    ((J.e0_2) this.callback).setValue("seehidden");
                } else {
                    SharedPreferences prefs = AppSettings.prefs;
                    boolean active = this.active;
                    // The setting is written as the opposite of active; when that turns it on
                    // (active false), PinPrompt.lastPinTime is reset from pinTimer.
                    AppSettings.setPinSettings(!active);
                    if (!active) {
                        MiscValueSupplier pinTimer = PinPrompt.pinTimer;
                        PinPrompt.lastPinTime = ((Number) PinPrompt.pinTimer.d()).longValue();
                    }
                    J.i0_2 pageIndex = (J.i0_2) this.extra;
                    // Runs only on the toggle path and advances the page index by one, for example
                    // from 2 to 3.
                    HelpScreens.setPageIndex(pageIndex, pageIndex.e() + 1);
                }
                return W3.n_2.a;
            case 1: {
                ParentalLockStore lockStore = ParentalLockStore.instance;
                long providerId = ((Provider) this.stateHolder).id;
                String groupId = ((SubtitleGroup) this.callback).id;
                // The stored lock is the opposite of active, so an active lock is cleared and an
                // inactive one is set for this provider id, key and group id.
                boolean locked = !this.active;
                lockStore.setKeyLocked(providerId, (String) this.target, groupId, locked);
                List categories = HelpScreens.categories;
                A.u_2.t((J.i0_2) this.extra, 1);
                return W3.n_2.a;
            }
            default: {
                View view = (View) this.callback;
                a0.p_2 focusRequester = (a0.p_2) this.extra;
                // Nothing happens unless the held number is at least 0 and active is true; a value
                // of -1 skips both focus moves.
                if (((Number) ((J.e0_2) this.stateHolder).getValue()).intValue() >= 0 && this.active) {
                    player.PlayerModel controls = (player.PlayerModel) ((J.e0_2) this.target).getValue();
                    // The view gets focus only when the controls exist and pass isDescendantOf
                    // against the focused view of their root. The requester is asked in either
                    // case, and each call's Throwable goes to n_2.s, so one failure does not stop
                    // the other.
                    if (controls != null && controls.isDescendantOf(controls.getRootView().findFocus())) {
                        try {
                            view.requestFocus();
                        } catch (Throwable e) {
                            com.google.android.gms.internal.cast.n_2.s(e);
                        }
                    }
                    try {
                        focusRequester.b();
                    } catch (Throwable e) {
                        com.google.android.gms.internal.cast.n_2.s(e);
                    }
                }
                return W3.n_2.a;
            }
        }
    }

    public TileAction(boolean active, J.e0_2 stateHolder, J.e0_2 target, Object callback, Object extra, int mode) {
        this.mode = mode;
        this.active = active;
        this.stateHolder = stateHolder;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }
}
