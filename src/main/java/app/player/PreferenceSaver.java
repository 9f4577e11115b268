/*
 * One-step coroutine that decides whether a VOD or series item passes TmdbLookup's filter. It
 * looks up the item for the account and takes its group. It then resolves that group's display
 * name through the database and returns the result of TmdbLookup.passesFilter.
 */
package app.player;

import android.content.SharedPreferences;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Show;
import app.guide.TmdbLookup;

public final class PreferenceSaver extends c4.i_2 implements j4.e {
    public final PlayerDatabase prefs;
    public final Provider account;
    public final SubtitleInfo request;

    public PreferenceSaver(PlayerDatabase playerDatabase, Provider provider, SubtitleInfo subtitleInfo, a4.d_2 continuation) {
        super(2, continuation);
        this.prefs = playerDatabase;
        this.account = provider;
        this.request = subtitleInfo;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new PreferenceSaver(this.prefs, this.account, this.request, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PreferenceSaver) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        String groupName;
        com.google.android.gms.internal.cast.n_2.V(obj);
        SharedPreferences sharedPreferences = LanguagePrefs.settings;
        long j = this.account.id;
        SubtitleInfo subtitleInfo = this.request;
        String str = subtitleInfo.kind;
        PlayerDatabase playerDatabase = this.prefs;
        String str2 = subtitleInfo.id;
        // Kind "m" selects getVod, and every other kind goes to getSeries. kind must be non-null,
        // or equals throws.
        boolean zAreEqual = str.equals("m");
        if (zAreEqual) {
            Movie movie = playerDatabase.getVod(j, str2);
            groupName = movie != null ? movie.group : null;
        } else {
            Show show = playerDatabase.getSeries(j, str2);
            groupName = show != null ? show.group : null;
        }
        TmdbLookup tmdbLookup = TmdbLookup.INSTANCE;
        // With no item or no group, groupName is null and no name lookup runs. A missing resolved
        // name becomes the empty string, while groupName itself is passed as is, possibly null.
        String resolvedName = groupName != null ? playerDatabase.getVodGroupName(j, str, groupName) : null;
        return TmdbLookup.passesFilter(j, str, groupName, resolvedName == null ? "" : resolvedName, subtitleInfo.name);
    }
}
