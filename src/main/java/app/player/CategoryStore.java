/*
 * Static helpers for a media player's browse and playback screens. They turn resume rows, movies
 * and shows into Tile values with short subtitle text, sort lists by a numeric option, and step
 * through a fixed list of playback speeds. Other methods react to user actions by writing to
 * Compose state holders passed in by the caller: choosing a setting or group, toggling My list or
 * a watched mark, clicking an episode or movie, and retrying after a decoder error. VodRows lays
 * out the VOD rows and remembers its list state and content across recompositions.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.collections.CollectionOps;
import app.collections.Lists;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.ResumeRow;
import app.guide.Show;
import functions.Consumer;
import app.iterators.ListIteratorAdapter;
import app.lists.ItemProvider;
import app.text.HashMath;
import text.StringChecks;
import lazylist.internal.LazyListUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;
import app.guide.Episode;
import app.guide.MovieInfo;
import app.guide.Season;
import app.guide.SeriesInfo;
import app.guide.TmdbInfo;
import app.guide.Xtream;
import app.streams.XtreamUrls;
import static app.player.PlaybackUtils.*;

public abstract class CategoryStore {
    /**
     * Holds the five sort labels. Its size is checked when the class loads. In label order,
     * applySort leaves index 0 unchanged and sorts for indexes 1 to 4.
     */
    public static final List emptyItems;
    /**
     * Must stay in ascending order, because nextSpeed scans forward for the first larger value and
     * previousSpeed scans backward for the first smaller one.
     */
    public static final List SPEEDS;

    /**
     * Builds a resume tile of kind "r" whose subtitle reads "position of duration". For example,
     * pos 90000 and dur 3600000 give "1:30 of 1:00:00" and progress 0.025. With dur 0 they give
     * "1:30 of ?" and progress -1.
     */
    public static final Tile toRecordItem(ResumeRow r) {
        long b2 = r.pos;
        String s1 = formatDuration(b2);
        long d = r.dur;
        String s2 = HashMath.concat(s1, " of ", d > 0L ? formatDuration(d) : "?");
        // -1 marks an unknown duration
        float f1;
        if (d > 0L) {
            // Casting the position to float first makes this a fractional division, not a long
            // division that would truncate to 0.
            f1 = (float) b2 / d;
        } else {
            f1 = -1f;
        }
        String a1 = r.key;
        String e1 = r.title;
        String f2 = r.icon;
        String g1 = r.ref;
        return new Tile("r", a1, e1, f2, s2, f1, g1, false, null, 0.0, 3968);
    }

    /**
     * Drops milliseconds to whole seconds and shows hours only from 3600 s up. For example,
     * 3725000 ms gives "1:02:05" and 65000 ms gives "1:05".
     */
    public static final String formatDuration(long millis) {
        long seconds = millis / 1000;
        String s1;
        if (seconds >= 3600) {
            s1 = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{(Long) (seconds / 3600), (Long) (seconds / 60 % 60), (Long) (seconds % 60)}, 3));
        } else {
            s1 = String.format("%d:%02d", Arrays.copyOf(new Object[]{(Long) (seconds / 60), (Long) (seconds % 60)}, 2));
        }
        return s1;
    }

    /**
     * Builds a movie tile of kind "m" whose subtitle joins the year and the formatted rating with
     * " · ". For example, "2019" and an empty rating give just "2019".
     */
    public static final Tile buildMovieItem(Movie it) {
        String[] parts = new String[]{it.year, formatRating(it.rating)};
        // only non-empty parts are joined
        ArrayList nonEmpty = new ArrayList();
        for (Object part : Lists.of(parts)) {
            // Both parts must be non-null, since length() is called on each.
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        String s = CollectionOps.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62);
        return new Tile("m", it.id, it.name, it.icon, s, 0.0f, null, false, it.group, 0.0, 3040);
    }

    /**
     * Works the same way as buildMovieItem, but gives a show tile of kind "s" and uses the cover
     * image instead of the icon.
     */
    public static final Tile buildSeriesItem(Show it) {
        String[] parts = new String[]{it.year, formatRating(it.rating)};
        // only non-empty parts are joined
        ArrayList nonEmpty = new ArrayList();
        for (Object part : Lists.of(parts)) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        String s = CollectionOps.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62);
        return new Tile("s", it.id, it.name, it.cover, s, 0.0f, null, false, it.group, 0.0, 3040);
    }

    /**
     * Returns a non-empty date unchanged. An empty date falls back to the year padded as a full
     * date, so "2004" gives "2004-00-00", while a year that is not exactly four characters gives
     * "".
     */
    public static final String normalizeDate(String date, String year) {
        if (date.length() == 0) {
            if (year.length() == 4) {
                date = year.concat("-00-00");
            } else {
                date = "";
            }
        }
        return date;
    }

    /**
     * Copies the tile and sets three boolean flags in order. The first is true only for non-resume
     * tiles whose id is in set. The second is true only for movies whose "m:"+id key is in set1.
     * The third is true only when flag is set and isStoredTrack holds.
     */
    public static final Tile updateItemFlags(HashSet set, Set set1, boolean flag, PlayerDatabase store, long id, Tile tile) {
        String a1 = tile.kind;
        boolean a2 = Intrinsics.areEqual(a1, "r");
        String b2 = tile.id;
        return Tile.copy(tile, null, !a2 && set.contains(b2), Intrinsics.areEqual(a1, "m") && set1.contains("m:" + b2), flag && isStoredTrack(store, id, tile), 3199);
    }

    /**
     * Finds the first GroupItem in the state list whose key matches, or null if none does. The two
     * special keys "*sort" and "*lang" open their dialogs by setting state1 or state2 to true, and
     * they return before the lock check.
     */
    public static final void onSettingSelected(Provider provider, MutableState state, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableIntState indexState, String key) {
        Object it;
        Iterator iterator = ((List) state.getValue()).iterator();
        do {
            if (!iterator.hasNext()) {
                it = null;
                break;
            }
            it = iterator.next();
        } while (!Intrinsics.areEqual(((GroupItem) it).key, key));
        GroupItem p = (GroupItem) it;
        if (Intrinsics.areEqual(key, "*sort")) {
            state1.setValue(Boolean.TRUE);
            return;
        }
        if (Intrinsics.areEqual(key, "*lang")) {
            state2.setValue(Boolean.TRUE);
            return;
        }
        // a locked group asks for unlocking first
        if (p != null && p.locked) {
            ParentalLockStore lockStore = ParentalLockStore.instance;
            String str = (String) state3.getValue();
            if (!ParentalLockStore.isGroupUnlocked(provider.id, str, key)) {
                state4.setValue(p);
                state5.setValue(Boolean.TRUE);
                return;
            }
        }
        // This point is reached both for open groups and for keys not found in the list. The index
        // is reset to 0 so the new group starts at its first entry.
        state6.setValue(key);
        selectIndex(indexState, 0);
    }

    public static final void setBooleanValue(MutableState state, boolean flag) {
        state.setValue(flag);
    }

    /**
     * Picks the sort by index. Index 1 uses PredicateMapper(0) with a wrapped consumer2, index 2
     * uses PredicateMapper(1) with consumer4, index 3 uses collectFiltered with consumer1, and
     * index 4 uses PredicateMapper(2) with consumer3. Any other index returns the list unchanged.
     * flag is passed through to each helper.
     */
    public static final List applySort(List list, int index, boolean flag, j4.c_2 consumer1, j4.c_2 consumer2, j4.c_2 consumer3, j4.c_2 consumer4) {
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return list;
                    }
                    return GuideKt.sortBy(list, flag, new PredicateMapper(2), consumer3);
                }
                return GuideKt.collectFiltered(list, flag, consumer1);
            }
            return GuideKt.sortBy(list, flag, new PredicateMapper(1), consumer4);
        }
        return GuideKt.sortBy(list, flag, new PredicateMapper(0), new DispatchFunction2(10, consumer2));
    }

    /**
     * Resume tiles of kind "r" are ignored. For other tiles the favorite is toggled by provider
     * id, kind and id, and the message shown depends on whether the toggle added or removed the
     * entry.
     */
    public static final void toggleMyList(Tile tile, Provider provider, PlayerDatabase store, MutableState message, MutableIntState updateCount) {
        if (!Intrinsics.areEqual(tile.kind, "r")) {
            String m;
            boolean added = store.toggleVodFavorite(provider.id, tile.kind, tile.id);
            if (added) {
                m = "★ Added to My list";
            } else {
                m = "Removed from My list";
            }
            message.setValue(m);
            // The updateCount holder is advanced by 1 after each toggle.
            LazyListUtils.advanceCursor(J.i0_2.of(updateCount), 1);
        }
    }

    public static final List sortList(List list, int index, boolean flag) {
        // Fixes the mappers for each sort index. ValueMapper(28) serves index 1, ReleaseLabelFn
        // serves index 2, ValueMapper(27) serves index 3 and ValueMapper(29) serves index 4.
        return applySort(list, index, flag, new ValueMapper(27), new ValueMapper(28), new ValueMapper(29), ReleaseLabelFn.INSTANCE);
    }

    static {
        List list = Lists.of(new String[]{"Provider order", "Recently added", "Release date", "A–Z", "Rating"});
        int b2 = list.size();
        // If the label list ever stops having exactly five entries, class loading fails with
        // IllegalStateException.
        if (b2 != 5) {
            throw new IllegalStateException("Check failed.");
        }
        emptyItems = list;
        SPEEDS = Lists.of(new Float[]{0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f});
    }

    public static final List getListValue(MutableState state) {
        return (List) state.getValue();
    }

    /**
     * Unboxes the stored Boolean. A null value in the state would throw here, and the same holds
     * for the other Boolean readers below.
     */
    public static final boolean isSelected(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final GroupItem getSettingItem(MutableState state) {
        return (GroupItem) state.getValue();
    }

    public static final boolean isVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the same int as getSelectedIndex. Both simply return the holder's current value.
     */
    public static final int getCount(MutableIntState indexState) {
        return indexState.getIntValue();
    }

    public static final int getSelectedIndex(MutableIntState indexState) {
        return indexState.getIntValue();
    }

    public static final void selectIndex(MutableIntState indexState, int index) {
        indexState.setIntValue(index);
    }

    /**
     * Returns the first speed above the current one by more than 0.01, a margin for float
     * rounding, and wraps to the first entry past the top. For example, 1.0 gives 1.25, 1.1 gives
     * 1.25 and 2.0 wraps to 0.5.
     */
    public static final float nextSpeed(float current) {
        Object speed;
        List speeds = SPEEDS;
        Iterator iterator = speeds.iterator();
        do {
            if (!iterator.hasNext()) {
                speed = null;
                break;
            }
            speed = iterator.next();
        } while (!(((Number) speed).floatValue() > current + 0.01f));
        Float f2 = (Float) speed;
        if (f2 != null) {
            return f2.floatValue();
        }
        return ((Number) CollectionOps.first(speeds)).floatValue();
    }

    /**
     * Mirrors nextSpeed by scanning from the end for the first speed below current minus 0.01, and
     * wraps to the last entry past the bottom. For example, 1.0 gives 0.75 and 0.5 wraps to 2.0.
     */
    public static final float previousSpeed(float current) {
        Object speed;
        List speeds = SPEEDS;
        ListIterator iterator = speeds.listIterator(speeds.size());
        do {
            if (!iterator.hasPrevious()) {
                speed = null;
                break;
            }
            speed = iterator.previous();
        } while (!(((Number) speed).floatValue() < current - 0.01f));
        Float f2 = (Float) speed;
        if (f2 != null) {
            return f2.floatValue();
        }
        return ((Number) CollectionOps.last(speeds)).floatValue();
    }

    /**
     * Returns the resume rows for this id that belong to one kind. "m" keeps the "m:" keys, and
     * every other kind, not only "e", keeps the "e:" keys.
     */
    public static final ArrayList filterEntries(PlayerDatabase store, long id, String kind) {
        String str;
        ItemProvider items = store.listResume(id);
        ArrayList result = new ArrayList();
        ListIterator iterator = items.listIterator(0);
        // keeps the rows whose key carries the prefix of the requested kind
        while (true) {
            // The iterator from listResume must be a ListIteratorAdapter, or this cast throws.
            ListIteratorAdapter adapter = (ListIteratorAdapter) iterator;
            if (!adapter.hasNext()) {
                return result;
            }
            Object element = adapter.next();
            ResumeRow resumeRow = (ResumeRow) element;
            String aStr;
            if (kind.equals("m")) {
                aStr = resumeRow.key;
                str = "m:";
            } else {
                aStr = resumeRow.key;
                str = "e:";
            }
            if (StringChecks.startsWith(aStr, str, false)) {
                result.add(element);
            }
        }
    }


    /**
     * Switches to the other decoder (software or hardware) for this attempt only and
     * restarts playback with a fresh retry count.
     */
    public static final void retryWithOtherDecoder(final ExoPlayer player, final J.e0_2 decoderException,
            final J.e0_2 message, final SessionTimer timing, final J.i0_2 retryCount, final J.e0_2 retryWasTest,
            final J.e0_2 retryFails, final ExoPlayer retryPlayer) {
        // Does nothing unless an error is stored and that error is marked as a decoder error.
        final PlayError value = (PlayError) decoderException.getValue();
        if (value == null) {
            return;
        }
        if (!value.decoder) {
            return;
        }
        final DecoderKeepCache switcher = DecoderKeepCache.INSTANCE;
        final boolean software = value.decoderSoft;
        // The flag passed is the failing decoder's own kind, while the message names the other
        // one. For example, decoderSoft true gives "Trying the hardware decoder".
        switcher.setFlag(player, software);
        message.setValue("Trying the " + (!software ? "software" : "hardware") + " decoder (just this time)");
        // consumeAttempt is false here, so the retry count and the session timestamps start over.
        retryPlayback(timing, decoderException, retryCount, retryWasTest, retryFails, retryPlayer, false);
    }

    public static final int readInt(final J.i0_2 state) { return state.e(); }

    /**
     * Restarts playback after a decoder error. A consumed attempt bumps the retry count;
     * otherwise the count and the failure timestamps are reset.
     */
    public static final void retryPlayback(final SessionTimer timing, final J.e0_2 decoderException, final J.i0_2 retryCount, final J.e0_2 retryWasTest, final J.e0_2 retryFails, final ExoPlayer player, final boolean consumeAttempt) {
        final PlayError ex = (PlayError) decoderException.getValue();
        // With no stored error there is nothing to retry and playback is left alone.
        if (ex == null) return;
        if (consumeAttempt) {
            // Consuming an attempt adds one to the step, so step 2 becomes 3. Otherwise the step
            // goes back to 0 and both timestamps are cleared.
            ++timing.stepIndex;
        }
        else {
            timing.stepIndex = 0;
            timing.startedAt = 0L;
            timing.pausedAt = 0L;
        }
        // The step value is written to retryCount after both branches, so observers always see the
        // updated count.
        retryCount.f(timing.stepIndex);
        setFlag(retryWasTest, true);
        // The failure counter is cleared to 0 on every retry.
        retryFails.setValue(0);
        try {
            final F1.E_2 p = (F1.E_2) player;
            // stop unless already idle, then prepare again and play
            if (p.c() != 1) {
                p.z0();
            }
            p.a();
            p.f(true);
        }
        catch (final Throwable t) {
            com.google.android.gms.internal.cast.n_2.s(t);
        }
    }

    public static final boolean readSelected(final J.e0_2 state) { return (Boolean) state.getValue(); }

    /**
     * Lazy column of VOD rows, tagged "vodRows". An effect on the list state runs again when
     * the season or the lock and default revisions change.
     */
    public static final void VodRows(
            final PlayerDatabase favs,
            final Provider provider,
            final String currentId,
            final ArrayList rows,
            final int seasonIdx,
            final V.l_2 modifier,
            final j4.c_2 onPlay,
            final j4.c_2 onLongPress,
            final j4.c_2 onFocus,
            final J.r_2 $composer,
            final int $changed) {
        $composer.b0(268621989);
        int $dirty;
        // Each parameter has a three-bit slot in $changed. When the caller left a slot at 0, the
        // composer compares the value and sets the slot's changed bit (4, 32, 256 and so on) or
        // its unchanged bit (2, 16, 128 and so on).
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(favs) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(provider) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(currentId) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(rows) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.d(seasonIdx) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.f(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.h(onPlay) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.h(onLongPress) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.h(onFocus) ? 67108864 : 33554432;
        }
        // The mask checks bit 0 and the low bit of all nine slots. The value 0x2492492 means that
        // every slot reads unchanged and bit 0 is clear. Only then, and only if D() also returns
        // true, does the rows body below not run.
        if (($dirty & 0x2492493) == 38347922 && $composer.D()) {
            $composer.T();
        }
        else {
            final long providerId = provider.id;
            $composer.Z(210280601);
            final boolean idChanged = $composer.e(providerId);
            final int currentIdBits = $dirty & 0x380;
            // The list state is rebuilt when the provider id differs from the one remembered or
            // the currentId slot reads changed (bits 0x380 equal to 256). Otherwise the remembered
            // instance is reused.
            final boolean stateInvalid = idChanged | currentIdBits == 256;
            Object remembered = $composer.O();
            final Object empty = J.m_2.a;
            if (stateInvalid || remembered == empty) {
                remembered = new T.x_2();
                $composer.j0(remembered);
            }
            final T.x_2 rowsState = (T.x_2) remembered;
            $composer.q(false);
            final Object[] keys = new Object[4];
            keys[0] = seasonIdx;
            final ParentalLockStore lockStore = ParentalLockStore.INSTANCE;
            keys[1] = ParentalLockStore.revision.e();
            keys[2] = ParentalLockStore.historyRevision.e();
            keys[3] = DefaultStates.defaultState.e();
            $composer.Z(210287560);
            // The effect lambda is remembered against rowsState and rebuilt only when a different
            // list state object is in use.
            final boolean invalid = $composer.f(rowsState);
            Object it = $composer.O();
            if (invalid || it == empty) {
                it = new ClearSuspendLambda(rowsState, null);
                $composer.j0(it);
            }
            final j4.e function2 = (j4.e) it;
            $composer.q(false);
            J.d_2.i(keys, function2, $composer);
            final V.l_2 modifier4 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    "vodRows");
            final x.V_2 contentPadding = androidx.compose.foundation.layout.a_2.b(4, 16, 5);
            final x.f_2 spacedBy = x.i_2.g(14);
            $composer.Z(210295681);
            // The content lambda is rebuilt when rows, onFocus, rowsState, seasonIdx, favs,
            // provider, currentId, onPlay or onLongPress changed. Each mask tests that argument's
            // slot for its changed bit, for example 0xe000 equal to 16384 for seasonIdx.
            final boolean contentInvalid = $composer.h(rows) | (0xe000000 & $dirty) == 67108864 | $composer.f(rowsState)
                    | (0xe000 & $dirty) == 16384 | $composer.h(favs) | ($dirty & 0x70) == 32 | currentIdBits == 256
                    | (0x380000 & $dirty) == 1048576 | ($dirty & 0x1c00000) == 8388608;
            Object it2 = $composer.O();
            if (contentInvalid || it2 == empty) {
                final LazyColumnContent content = new LazyColumnContent(rows, onFocus, rowsState, seasonIdx, favs, provider, currentId, onPlay, onLongPress);
                $composer.j0(content);
                it2 = content;
            }
            final j4.c_2 consumer = (j4.c_2) it2;
            $composer.q(false);
            com.google.android.gms.internal.cast.n_2.d(modifier4, null, contentPadding, false, spacedBy, null, null, false, consumer, $composer, 24960, 234);
        }
        final J.u0_2 endRestartGroup = $composer.v();
        // A ScreenRenderer holding every argument and the original $changed is stored on the
        // object returned here, so the call can run again with the same inputs.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenRenderer(favs, provider, currentId, rows, seasonIdx, modifier, onPlay, onLongPress, onFocus, $changed);
        }
    }

    public static final void writeBoolean(final J.e0_2 state, final boolean value) { state.setValue(value); }

    /**
     * Asks whether to resume when the episode has a saved position, otherwise starts it.
     */
    public static final void onEpisodeClicked(
            final PlayerDatabase store,
            final Provider provider,
            final J.e0_2 seriesInfo,
            final J.e0_2 resumePrompt,
            final Xtream xtream,
            final j4.c_2 onPlay,
            final String seriesTitle,
            final String tmdbId,
            final String seriesName,
            final String year,
            final J.e0_2 lastId,
            final int seasonIdx,
            final int episodeIdx) {
        final SeriesInfo info = (SeriesInfo) seriesInfo.getValue();
        // A null anywhere along the chain of series info, seasons, season and episode ends the
        // click without any effect.
        if (info == null) return;
        final List seasons = info.seasons;
        if (seasons == null) return;
        final Season season = (Season) X3.n_2.t0(seasonIdx, seasons);
        if (season == null) return;
        final Episode episode = (Episode) X3.n_2.t0(episodeIdx, season.episodes);
        if (episode == null) return;
        // The key uses the same "e:" prefix that filterEntries keeps for episodes. Any saved
        // position above zero shows the resume prompt with the season and episode indexes instead
        // of starting playback.
        if (store.getResumePosition(provider.id, "e:".concat(episode.id)) > 0L) {
            final Integer seasonValue = seasonIdx;
            final Integer episodeValue = episodeIdx;
            resumePrompt.setValue(new W3.g(seasonValue, episodeValue));
        }
        else publishEpisodeList(xtream, onPlay, seriesTitle, tmdbId, store, provider, seriesName, year, seriesInfo, lastId, seasonIdx, episodeIdx, false);
    }

    public static final String readLabel(final J.e0_2 state) { return (String) state.getValue(); }

    /**
     * Builds the playback selection for a movie; the extension from the movie details wins
     * over the listing's one when set.
     */
    public static final void submitMovieItem(
            final Movie movie,
            final Xtream xtream,
            final j4.c_2 onPlay,
            final String seriesTitle,
            final PlayerDatabase store,
            final Provider provider,
            final String tmdbId,
            final J.e0_2 movieInfo,
            final J.e0_2 tmdb,
            final boolean resumeAlways) {
        // A null movie is ignored.
        if (movie == null) return;
        final MovieInfo details = (MovieInfo) movieInfo.getValue();
        // For example, details.ext "mkv" with listing ext "mp4" gives "mkv", while a null or empty
        // details.ext falls back to "mp4".
        final String ext = details != null && details.ext != null && !details.ext.isEmpty() ? details.ext : movie.ext;
        final String id = movie.id;
        // With an Xtream source the URL is built from the id and extension, and otherwise the
        // listing URL is used. An empty result stops here without calling onPlay.
        final String url = xtream != null ? XtreamUrls.streamUrl(xtream, id, ext) : movie.url;
        if (url.length() == 0) return;
        final String key = J1.v.w("m:", id);
        final List urls = A3.f_2.E(new W3.g(key, url));
        final List names = A3.f_2.E(movie.name);
        // When resumeAlways is true the start position is forced to 0, and otherwise the saved
        // position under the "m:" key is used.
        final long position = resumeAlways ? 0L : store.getResumePosition(provider.id, "m:" + id);
        final List exts = A3.f_2.E(ext);
        final MovieInfo currentDetails = (MovieInfo) movieInfo.getValue();
        final String trackId = resolveTrackId(tmdb, "movie", currentDetails != null ? currentDetails.tmdb : null);
        final TmdbInfo tmdbInfo = (TmdbInfo) tmdb.getValue();
        final boolean isMovie = k4.h_2.a(tmdbInfo != null ? tmdbInfo.kind : null, "movie");
        final SubtitleInfo subtitles = new SubtitleInfo("m", movie.id, movie.name, tmdbId, trackId, X3.w_2.j, isMovie);
        // Each list holds a single entry, so index 0 selects the only stream.
        onPlay.c(new VodPlayData(movie.name, seriesTitle, urls, names, 0, position, "", exts, subtitles));
    }

    public static final String readText(final J.e0_2 state) { return (String) state.getValue(); }

    /**
     * Flips the watched mark of an episode in the database and shows the new state.
     */
    public static final void toggleWatched(
            final Set watched,
            final PlayerDatabase store,
            final J.i0_2 watchedVersion,
            final Provider provider,
            final J.MutableState message,
            final Episode episode) {
        // The new state is the opposite of the current one, read from the watched set under the
        // episode's "e:" key. The database update and the message both use that inverted value, so
        // season 2 episode 5 not yet in the set gives "S2 E5: ✓ watched".
        final boolean contains = watched.contains("e:".concat(episode.id));
        store.runAsync(new PressCounterAction(watchedVersion, 20), new MultiActionLambda(2, provider, episode, !contains));
        final String state = !contains ? "\u2713 watched" : "not watched";
        message.setValue("S" + episode.season + " E" + episode.number + ": " + state);
    }

    public static final boolean readEnabled(final J.e0_2 state) { return (Boolean) state.getValue(); }

    public static final void setIntValue(final J.i0_2 state, final int value) { state.f(value); }

    public static final boolean readFlag(final J.e0_2 state) { return (Boolean) state.getValue(); }

    /**
     * Updates the label when the selected index changed, then passes the row on.
     */
    public static final void onRowSelected(final RowSelection row, final J.e0_2 label, final J.i0_2 current,
            final J.i0_2 previous, final j4.c_2 onSelect) {
        // The label changes only when the current and previous indexes differ. onSelect is called
        // with the row in every case.
        if (current.e() != previous.e()) {
            label.setValue(row.first + row.second);
        }
        onSelect.c(row);
    }
}
