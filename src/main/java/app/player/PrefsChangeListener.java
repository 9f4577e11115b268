/*
 * Turns each shared-preference change into a usage count. The event name comes from the changed
 * key and, for booleans and integers, from its new value.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.Locale;

import kotlin.ranges.RangesKt;

// Reports preference changes as "set.<name>[.on|.off|.<n>]" events.
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null) {
            UsageTracker tracker = UsageTracker.INSTANCE;
            String name = s4.j.w0(key, '_');
            Object value = preferences.getAll().get(key);
            // Values other than Boolean and Integer, including strings and removed keys, add no
            // suffix.
            if (!(value instanceof Boolean) && !(value instanceof Integer)) {
                value = null;
            }

            if (name.length() != 0) {
                // Only names made of ASCII letters and digits are reported.
                for (int i = 0; i < name.length(); i++) {
                    char ch = name.charAt(i);
                    // '{', '[' and ':' are the characters just after 'z', 'Z' and '9', so each
                    // test is a letter or digit range; any other character, such as '-', drops the
                    // event.
                    if (('a' > ch || ch >= '{') && ('A' > ch || ch >= '[')
                            && ('0' > ch || ch >= ':')) {
                        return;
                    }
                }

                String lowerName = name.toLowerCase(Locale.ROOT);
                // Integers are clamped to 0..9999 before formatting, so 12000 reports as 9999 and
                // -5 as 0.
                tracker.count("set." + lowerName + (value instanceof Boolean ? ((Boolean) value).booleanValue() ? ".on" : ".off"
                        : value instanceof Integer ? J1.v.g(".", RangesKt.coerceIn(((Number) value).intValue(), 0, 9999)) : ""));
            }
        }
    }
}
