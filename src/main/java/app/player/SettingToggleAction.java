/*
 * No-argument action that flips one boolean setting, then updates the changeCount state through
 * A.u_2.z and runs the onChanged callback.
 */
package app.player;

import android.content.SharedPreferences;

public final class SettingToggleAction implements j4.a_2 {
    public final int kind;
    public final J.i0_2 $changeCount;
    public final j4.a_2 $onChanged;

    public SettingToggleAction(j4.a_2 callback, J.i0_2 mutableIntState, int kind) {
        this.kind = kind;
        this.$onChanged = callback;
        this.$changeCount = mutableIntState;
    }

    @Override 
    public final Object d() {
        Object unit = W3.n_2.a;
        j4.a_2 callback = this.$onChanged;
        J.i0_2 changeCount = this.$changeCount;

        // kind 0 flips the primary toggle, any other kind flips "cleanNames"
        switch (this.kind) {
            // Kind 0 flips the 24-hour clock setting: it reads isClock24 and writes the opposite
            // through setClock24.
            case 0: {
                SharedPreferences sharedPreferences = AppSettings.prefs;
                AppSettings.setClock24(!AppSettings.isClock24());
                A.u_2.z(1, changeCount, changeCount);
                callback.d();
                return unit;
            }
            default: {
                SharedPreferences sharedPreferences = AppSettings.prefs;
                // The new value is read through isCleanNames but written straight to prefs under
                // "cleanNames". If prefs or its editor is null, nothing is written, yet the
                // counter update and the callback still run.
                boolean newValue = !AppSettings.isCleanNames();
                
                SharedPreferences prefs = AppSettings.prefs;
                
                if (prefs != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    if (edit != null) {
                        edit.putBoolean("cleanNames", newValue);
                        edit.apply();
                    }
                }
                
                A.u_2.z(1, changeCount, changeCount);
                callback.d();
                return unit;
            }
        }
    }
}
