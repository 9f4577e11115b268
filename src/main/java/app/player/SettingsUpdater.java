/*
 * Handles a String according to mode. Modes 0 and 1 both store it as the layout in PrefsStore and
 * then mirror it into the state holder. Any other mode treats it as a search option key: it flips
 * that option in the SearchPrefs held in the state, then writes to SharedPreferences only those
 * options whose value now differs from the stored filters. The state is updated before anything is
 * persisted, and the sync reads the new value back from the holder.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

public final class SettingsUpdater implements j4.c_2 {
    public final int mode;
    public final PrefsStore settings;
    public final J.e0_2 state;

    public SettingsUpdater(PrefsStore prefsStore, J.e0_2 mutableState, int i) {
        this.mode = i;
        this.settings = prefsStore;
        this.state = mutableState;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = W3.n_2.a;
        PrefsStore prefsStore = this.settings;
        J.e0_2 mutableState = this.state;
        int i = this.mode;
        String k = (String) obj;
        switch (i) {
            case 0:
                k4.h_2.e(k, "it");
                // Persisting comes first, then the state is set, in both modes.
                prefsStore.setLayout(k);
                mutableState.setValue(k);
                return unit;
            case 1:
                k4.h_2.e(k, "it");
                prefsStore.setLayout(k);
                mutableState.setValue(k);
                return unit;
            default:
                k4.h_2.e(k, "k");
                SearchPrefs channelState = (SearchPrefs) mutableState.getValue();
                // not is the inverse of the option's current value, read before the copy, so an
                // enabled key becomes disabled and a disabled one enabled.
                boolean not = !((SearchPrefs) mutableState.getValue()).isEnabled(k);
                channelState.getClass();
                boolean voice;
                boolean history;
                boolean favFirst;
                boolean past;
                boolean stay;
                int mask;
                // The mask keeps every flag at its current value except the toggled one
                switch (k) {
                    case "past":
                        history = false;
                        // 23 is 16+4+2+1: every bit from 1 to 16 except 8, which matches past as
                        // the fourth flag argument.
                        mask = 23;
                        voice = false;
                        favFirst = false;
                        stay = false;
                        past = not;
                        channelState = SearchPrefs.copy$default(channelState, voice, history, favFirst, past, stay, mask);
                        break;
                    case "stay":
                        history = false;
                        // 15 is 1+2+4+8, leaving out 16, which matches stay as the fifth flag
                        // argument.
                        mask = 15;
                        voice = false;
                        favFirst = false;
                        past = false;
                        stay = not;
                        channelState = SearchPrefs.copy$default(channelState, voice, history, favFirst, past, stay, mask);
                        break;
                    case "voice":
                        favFirst = false;
                        // 30 is 16+8+4+2, leaving out 1, which matches voice as the first flag
                        // argument.
                        mask = 30;
                        history = false;
                        past = false;
                        stay = false;
                        voice = not;
                        channelState = SearchPrefs.copy$default(channelState, voice, history, favFirst, past, stay, mask);
                        break;
                    case "history":
                        favFirst = false;
                        // 29 is 16+8+4+1, leaving out 2, which matches history as the second flag
                        // argument.
                        mask = 29;
                        voice = false;
                        past = false;
                        stay = false;
                        history = not;
                        channelState = SearchPrefs.copy$default(channelState, voice, history, favFirst, past, stay, mask);
                        break;
                    case "favFirst":
                        history = false;
                        // 27 is 16+8+2+1, leaving out 4, which matches favFirst as the third flag
                        // argument.
                        mask = 27;
                        voice = false;
                        past = false;
                        stay = false;
                        favFirst = not;
                        channelState = SearchPrefs.copy$default(channelState, voice, history, favFirst, past, stay, mask);
                        break;
                    // An unknown key leaves channelState unchanged, but it is still written back
                    // and the sync loop still runs.
                    default:
                        break;
                }
                mutableState.setValue(channelState);
                // v is read back from the holder, so the sync compares against whatever the holder
                // now returns.
                SearchPrefs v = (SearchPrefs) mutableState.getValue();
                prefsStore.getClass();
                k4.h_2.e(v, "v");
                Iterator it = SearchPrefs.options.iterator();
                // Each option's key is the j field of its W3.l_2 entry, and getFilters() is called
                // again on every pass.
                while (it.hasNext()) {
                    String str = (String) ((W3.l_2) it.next()).j;
                    // Only keys whose value differs from the stored filters are written, so
                    // unchanged options cause no write.
                    if (v.isEnabled(str) != prefsStore.getFilters().isEnabled(str)) {
                        List list = SearchPrefs.options;
                        SharedPreferences sharedPreferences = prefsStore.prefs;
                        k4.h_2.d(sharedPreferences, "sp");
                        GuideKt.putSearchFlag(sharedPreferences, str, v.isEnabled(str));
                    }
                }
                return unit;
        }
    }
}
