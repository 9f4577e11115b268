/*
 * No-argument callback whose action is chosen by kind. Each case updates the captured state holder
 * $epParent and the int holder $flag. Most cases set a flag or a selection and reset an index to 0
 * through helper setters. Kinds 2 and 6 flip the stored playInfo preference and copy the resulting
 * value into $epParent, and kind 8 stores "*search". Kind 4 and any kind outside 0–8 do the same
 * thing. The two constructors take the same values in opposite order.
 */
package app.player;

import android.content.SharedPreferences;

import kotlin.Unit;
import j4.Function0;

public final class PreferenceAction implements Function0 {

    /**
     * Selects the branch in invoke. Any value outside 0–8 falls to the default branch, which
     * repeats case 4.
     */
    public final int kind;
    public final J.e0_2 $epParent;
    public final J.i0_2 $flag;

    public PreferenceAction(J.e0_2 mutableState, J.i0_2 intState, int i5) {
        this.kind = i5;
        this.$epParent = mutableState;
        this.$flag = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The int state is reset to 0 before the flag is set.
                this.$flag.f(0);
                DateFormats.setFlag(this.$epParent, true);
                return Unit.INSTANCE;
            case 1:
                ChannelMenus.setFlag(this.$epParent, true);
                ChannelMenus.setIndex(this.$flag, 0);
                return Unit.INSTANCE;
            case 2: {
                // Computes the opposite of the current setting. For example, if isPlayInfo reports
                // true, false is written.
                boolean z = !AppSettings.isPlayInfo();
                SharedPreferences prefs = AppSettings.prefs;
                // If there are no prefs or no editor, the write is skipped, but $epParent is still
                // refreshed from AppSettings.isPlayInfo below.
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        editor.putBoolean("playInfo", z);
                        // apply writes to disk in the background, but SharedPreferences updates
                        // its in-memory values at once, which the isPlayInfo read on the next line
                        // depends on.
                        editor.apply();
                    }
                }
                this.$epParent.setValue(Boolean.valueOf(AppSettings.isPlayInfo()));
                // Raises the counter by one after each toggle, for example from 3 to 4.
                ChannelMenus.setCount(this.$flag, this.$flag.e() + 1);
                return Unit.INSTANCE;
            }
            case 3:
                this.$flag.f(0);
                PlaybackUtils.setFlag(this.$epParent, true);
                return Unit.INSTANCE;
            case 4:
                PlaybackUtils.setActive(this.$epParent, true);
                DateFormats.setIntValue(this.$flag, 0);
                return Unit.INSTANCE;
            case 5:
                PlaybackUtils.setActive(this.$epParent, false);
                A.u_2.t(this.$flag, 1);
                return Unit.INSTANCE;
            case 6: {
                boolean z = !AppSettings.isPlayInfo();
                SharedPreferences prefs = AppSettings.prefs;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        editor.putBoolean("playInfo", z);
                        editor.apply();
                    }
                }
                this.$epParent.setValue(Boolean.valueOf(AppSettings.isPlayInfo()));
                // Same preference flip as case 2, except the int state is passed to A.u_2.t with 1
                // instead of being read and incremented.
                A.u_2.t(this.$flag, 1);
                return Unit.INSTANCE;
            }
            case 7:
                CategoryStore.setBooleanValue(this.$epParent, false);
                CategoryStore.selectIndex(this.$flag, 0);
                return Unit.INSTANCE;
            case 8:
                this.$epParent.setValue("*search");
                CategoryStore.selectIndex(this.$flag, 0);
                return Unit.INSTANCE;
            default:
                PlaybackUtils.setActive(this.$epParent, true);
                DateFormats.setIntValue(this.$flag, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the first constructor; only the parameter order differs, with the
     * int state first.
     */
    public PreferenceAction(J.i0_2 intState, J.e0_2 mutableState, int i5) {
        this.kind = i5;
        this.$flag = intState;
        this.$epParent = mutableState;
    }
}
