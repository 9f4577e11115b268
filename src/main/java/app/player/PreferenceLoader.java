/*
 * A two-argument suspend block that loads a saved item through LanguagePrefs.loadItem for the
 * controller's media id and the given key. b makes a fresh copy bound to a new continuation, i
 * runs that copy with the unit value, and m performs the lookup after passing the incoming result
 * to V.
 */
package app.player;

import android.content.SharedPreferences;

public final class PreferenceLoader extends c4.i_2 implements j4.e {
    public final SubtitleController source;

    public final String key;

    public PreferenceLoader(SubtitleController pref, String key, a4.d_2 continuation) {
        super(2, continuation);
        this.source = pref;
        this.key = key;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new PreferenceLoader(source, this.key, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((PreferenceLoader) b((a4.d_2) p2, p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object args) {
        com.google.android.gms.internal.cast.n_2.V(args);
        SharedPreferences preferences = LanguagePrefs.settings;
        return LanguagePrefs.loadItem(source.mediaId, key);
    }
}
