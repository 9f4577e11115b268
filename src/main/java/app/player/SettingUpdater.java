/*
 * Acts as a zero-argument action bound to one mutable state, where kind chooses the change. It may
 * set TRUE, FALSE, null or a fixed message, flip a Boolean, step a language, or flip a flag and
 * persist it. Some kinds also write the new value through AppSettings or SharedPreferences so it
 * outlives the state. Every kind except 14 returns W3.n_2.a; kind 14 returns X3.o_2.Y applied to
 * the state's value.
 */
package app.player;

import android.content.SharedPreferences;

public final class SettingUpdater implements j4.a_2 {
    public final int kind;
    public final J.e0_2 state;

    public SettingUpdater(int i6, J.e0_2 mutableState) {
        this.kind = i6;
        this.state = mutableState;
    }

    @Override
    public final Object d() {
        Object unit = W3.n_2.a;
        J.e0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 3:
                mutableState.setValue(null);
                break;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 6:
                mutableState.setValue(null);
                break;
            case 7:
                mutableState.setValue(null);
                break;
            case 8:
                mutableState.setValue(null);
                break;
            case 9:
                ChannelMenus.setBooleanState2(mutableState, false);
                break;
            case 10:
                mutableState.setValue(null);
                break;
            case 11:
                // The state must already hold a Boolean, since a null value would throw
                // NullPointerException on unboxing. For example, true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 13:
                mutableState.setValue("Voice search isn't available right now");
                break;
            case 14:
                // This is the only kind that returns a computed value, and it leaves the state
                // unchanged. The cast assumes the state holds a G2.C_2 or null.
                return X3.o_2.Y((G2.C_2) mutableState.getValue());
            case 15:
                mutableState.setValue("Reminders can't pop up: notifications are off for Flex Player");
                break;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 17: {
                // The value is flipped first and then read back, so the saved preference matches
                // what the state now shows: false becomes true, and "afr" is saved as true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                boolean enabled = ((Boolean) mutableState.getValue()).booleanValue();
                SharedPreferences prefs = AppSettings.prefs;
                // With no preferences loaded, the flip still happens in the state but is not
                // saved.
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        editor.putBoolean("afr", enabled);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, without blocking the caller.
                        editor.apply();
                    }
                }
                break;
            }
            case 18:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 19:
                // The state's current language is replaced by the answer AppSettings.nextLang
                // gives for it, and that new value, not the old one, goes to setAudioLang.
                mutableState.setValue(AppSettings.nextLang((String) mutableState.getValue()));
                AppSettings.setAudioLang((String) mutableState.getValue());
                break;
            case 20:
                mutableState.setValue(AppSettings.nextLang((String) mutableState.getValue()));
                // Steps the language the same way as kind 19, but saves it as the subtitle
                // language.
                AppSettings.setSubLang((String) mutableState.getValue());
                break;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 25:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 26:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                // The flipped value is passed to setPipLeave, so the setting follows the state.
                AppSettings.setPipLeave(((Boolean) mutableState.getValue()).booleanValue());
                break;
            case 27: {
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                boolean enabled = ((Boolean) mutableState.getValue()).booleanValue();
                SharedPreferences prefs = AppSettings.prefs;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        // Kind 27 repeats kind 17's flip-and-save under the key startOnBoot.
                        editor.putBoolean("startOnBoot", enabled);
                        editor.apply();
                    }
                }
                break;
            }
            case 28:
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                // Kind 29 and any other unlisted number, including negatives, set FALSE.
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
