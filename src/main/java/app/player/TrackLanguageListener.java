/*
 * On each tracks update that has at least one group, picks a language and passes it to
 * TrackSelectionHelper.applyLanguage for the same player.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collection;
import java.util.List;

public final class TrackLanguageListener implements y1.K_2 {
    public final TrackSelectionHelper owner;
    public final ExoPlayer player;
    public final VodPlayData languageOptions;

    public TrackLanguageListener(TrackSelectionHelper trackSelectionHelper, ExoPlayer exoPlayer, VodPlayData vodPlayData) {
        this.owner = trackSelectionHelper;
        this.player = exoPlayer;
        this.languageOptions = vodPlayData;
    }

    @Override
    public final void q(y1.a0_2 tracks) {
        k4.h_2.e(tracks, "t");
        Collection groups = tracks.a;
        k4.h_2.d(groups, "getGroups(...)");
        if (groups.isEmpty()) {
            return;
        }
        List options = this.languageOptions.items;
        ExoPlayer player = this.player;
        // player.v() is looked up in languageOptions.items through t0; a returned pair supplies
        // the language from its j value, otherwise player.v() is used as is, and if both give
        // null, String.valueOf turns it into "null".
        W3.g pair = (W3.g) X3.n_2.t0(((F1.E_2) player).v(), options);
        Object language = pair != null ? (String) pair.j : null;
        if (language == null) {
            language = ((F1.E_2) player).v();
        }
        TrackSelectionHelper.applyLanguage(this.owner, (y1.M_2) player, String.valueOf(language));
    }
}
