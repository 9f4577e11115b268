package app.player;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Episode;
import app.guide.LanguageNames;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Season;
import app.guide.Show;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import layout.FillElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.foundation.layout.LayoutWeightElement;
import v0.AndroidCompositionLocals_androidKt;
import app.guide.ContentSource;
import app.guide.Facts;
import app.guide.MovieInfo;
import app.data.FactsMerger;
import app.guide.ResumeRow;
import app.guide.SeriesInfo;
import app.guide.Xtream;
import java.util.LinkedHashMap;
import java.util.Map;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Window;
import android.widget.Toast;
import app.guide.TmdbInfo;
import text.HashMath;
import lazylist.internal.LazyListUtils;
import static app.player.CategoryStore.*;

// Playback helpers for formatting labels, focus and index state, sort labels, track lists and
// next-episode lookup.
public abstract class PlaybackUtils {
    /**
     * The live player's now / next OSD (restart: ContentPanelAction), see LivePlayerKt.OsdPanel:
     * channel, its place in the list and the list's length, the title and status lines, the shows now and
     * next, favourite, the pause-live view state and position, paused, a tap, a reminder for a show
     * (channel, show), the time format, the catch-up progress, the auto-hide time, its callback
     * (channel, show) and whether it hides, and the last message.
     */
    public static void OsdProgramInfo(app.guide.Channel channel, int number, int count, String title, String status,
            app.guide.Programme now, app.guide.Programme next, boolean favourite, TsViewState timeshift,
            Long positionMs, boolean muted, j4.a_2 onTap, j4.e onRemind, j4.c_2 format, PlaybackProgress progress,
            Long timeoutMs, j4.e onDismiss, boolean dismissable, String label, J.r_2 composer, int changed,
            int changed1) {
        // The returned c, not the composer argument, is what OsdPanel and the scope lookup below
        // use.
        J.r_2 c = composer.b0(-1960253412);
        // OsdPanel receives 0 for both of its changed words, whatever the caller passed; changed
        // and changed1 are used only in the action stored on the scope below.
        LivePlayerKt.OsdPanel(channel, number, count, title, status, now, next, favourite, timeshift, positionMs,
                muted, onTap, onRemind, format, progress, timeoutMs, onDismiss, dismissable, label, c, 0, 0);
        // c.v() may return null; only a non-null scope gets scope.d set, and that
        // ContentPanelAction is built from every argument plus the caller's original changed and
        // changed1.
        J.u0_2 scope = c.v();
        if (scope != null) {
            scope.d = new ContentPanelAction(channel, number, count, title, status, now, next, favourite, timeshift,
                    positionMs, muted, onTap, onRemind, format, progress, timeoutMs, onDismiss, dismissable, label,
                    changed, changed1);
        }
    }

    /**
     * A player toolbar button (LivePlayerKt.PlayerToolButton): icon over label, a count when
     * badge is above 0, onClick on a tap. Defaults bit 4: badge 0.
     */
    public static void ChannelTitle(String icon, String label, int badge, j4.a_2 onClick, J.r_2 composer,
            int changed, int defaults) {
        // changed is not forwarded: the button gets 0 as its changed word, and defaults matters
        // only through bit 4, which replaces whatever badge was passed with 0.
        LivePlayerKt.PlayerToolButton(icon, label, (defaults & 4) != 0 ? 0 : badge, onClick, composer, 0);
    }


   /**
    * Builds a speed label with a "×" sign. Example: 1.0 gives "1× (normal)", 2.0 gives "2×" and
    * 1.25 gives "1.25×"; only a speed exactly equal to 1.0 gets the " (normal)" suffix.
    */
   public static final String formatSpeed(float speed) {
      String label = speed == 1.0F ? " (normal)" : "";
      // Comparing the value with its int truncation detects whole numbers, which are printed
      // without a ".0"; 0.5 truncates to 0, fails the test and keeps its decimal form "0.5".
      String formatted = speed == (float)((int)speed) ? String.valueOf((int)speed) : String.valueOf(speed);
      return formatted + "×" + label;
   }

   /**
    * Clears the countdown's current id, sets the skip-visible holder to -1 and asks the play
    * button's requester for focus; the countdown's lastId keeps the last real id for later use.
    */
   public static final void resetFocus(
      CountdownController countdown,
      J.e0_2 skipVisibleId$delegate,
      J.e0_2 playBtnFocusRequester$delegate
   ) {
      int currentId = countdown.currentId;
      // The guard stops a second resetFocus in a row from overwriting lastId with -1, so lastId
      // still holds the last id that was actually current.
      if (currentId >= 0) {
         countdown.lastId = currentId;
      }

      // -1 is the "none" value here; playNextEpisode writes the same -1 into currentId when it
      // moves to the next item.
      countdown.currentId = -1;
      setIndex(-1, skipVisibleId$delegate);

      // A Throwable from reading the holder or from requestFocus is caught and handed to n_2.s, so
      // a focus problem does not leave resetFocus half done; the id fields are already updated by
      // then.
      try {
         player.PlayerModel playBtn = (player.PlayerModel)playBtnFocusRequester$delegate.getValue();
         if (playBtn != null) {
            playBtn.requestFocus();
         }
      } catch (Throwable e) {
         com.google.android.gms.internal.cast.n_2.s(e);
      }
   }

   /**
    * Ratings of 0 or below, and NaN, which fails the > test, give an empty string, which
    * MediaDetailScreen's info line drops; 7.84 becomes "★ 7.8". String.format uses the default
    * locale, so some devices print a comma as the decimal mark.
    */
   public static final String formatRating(double rating) {
      return rating > 0.0 ? String.format("★ %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating)}, 1)) : "";
   }

   /**
    * Sets the holder to false, then moves focus to the play button; focus errors are caught the
    * same way as in resetFocus.
    */
   public static final void hideAndFocus(J.e0_2 setActive, J.e0_2 playBtnFocusRequester$delegate) {
      setActive(setActive, false);

      try {
         player.PlayerModel playBtn = (player.PlayerModel)playBtnFocusRequester$delegate.getValue();
         if (playBtn != null) {
            playBtn.requestFocus();
         }
      } catch (Throwable e) {
         com.google.android.gms.internal.cast.n_2.s(e);
      }
   }

   // Returns (season index, episode index) of the given episode if present, otherwise the one after
   // the last seen episode, otherwise (0, 0).
   public static final W3.g findNextEpisode(List seasons, String currentEpisodeId, Set seenIds) {
      // allEpisodes gets one (season index, episode index) pair per episode, season by season and
      // in episode order within a season, so it is one flat order across the whole series.
      ArrayList allEpisodes = new ArrayList<>();
      Iterator seasonIterator = seasons.iterator();
      int seasonIndex = 0;
      Integer zero = 0;
      Object found = null;
      while (seasonIterator.hasNext()) {
         Object season = seasonIterator.next();
         int nextSeasonIndex = seasonIndex + 1;
         p4.b_2 indices = X3.o_2.V(((Season)season).episodes);
         ArrayList pairs = new ArrayList<>(X3.p_2.d0(indices, 10));
         Iterator indexIterator = indices.iterator();
         while (((p4.c_2)indexIterator).l) {
            int episodeIndex = ((p4.c_2)indexIterator).a();
            Integer si = seasonIndex;
            Integer ei = episodeIndex;
            pairs.add(new W3.g(si, ei));
         }
         // The pairs of each season are added onto allEpisodes after those of the seasons before
         // it, which keeps the flat order that the reverse scan below relies on.
         X3.t_2.f0(pairs, allEpisodes);
         seasonIndex = nextSeasonIndex;
      }

      // A known current episode wins: the pair whose episode id equals currentEpisodeId is
      // returned as found, even when that episode is already seen. A null id, or one found in no
      // season, falls through to the seen scan.
      if (currentEpisodeId != null) {
         for (Object candidate : allEpisodes) {
            W3.g ep = (W3.g)candidate;
            int si = ((Number)ep.j).intValue();
            int ei = ((Number)ep.k).intValue();
            if (((Episode)((Season)seasons.get(si)).episodes.get(ei)).id.equals(currentEpisodeId)) {
               found = candidate;
               break;
            }
         }
         // found stays null when no episode matched, and then the seen scan decides.
         W3.g current = (W3.g)found;
         if (current != null) {
            return current;
         }
      }

      // Scanning from the end finds the seen episode that is latest in the flat order. Seen ids
      // are kept with an "e:" prefix, so the episode id gets "e:" before the lookup.
      ListIterator reverse = allEpisodes.listIterator(allEpisodes.size());
      int idx;
      while (true) {
         if (!reverse.hasPrevious()) {
            idx = -1;
            break;
         }
         W3.g episode = (W3.g)reverse.previous();
         int si = ((Number)episode.j).intValue();
         int ei = ((Number)episode.k).intValue();
         if (seenIds.contains("e:".concat(((Episode)((Season)seasons.get(si)).episodes.get(ei)).id))) {
            // After previous(), nextIndex() is the index of the element just returned, so idx is
            // the seen episode's own place in allEpisodes.
            idx = reverse.nextIndex();
            break;
         }
      }

      // idx + 1 is the place after the last seen episode; with nothing seen idx is -1, so the
      // position asked for is 0. Example: one season of three episodes with only the second seen
      // gives idx 1 and asks for place 2, the pair (0, 2).
      W3.g next = (W3.g)X3.n_2.t0(idx + 1, allEpisodes);
      return next == null ? new W3.g(zero, zero) : next;
   }

   /**
    * Runs a pending tap seek, then always resets the tap tracker. The seek happens only when taps
    * were recorded (lastKey nonzero and count above 0) and pendingKey equals exo.v().
    */
   public static final void seekToSavedPosition(
      TapTracker tap, ExoPlayer player, PlayerSession components, J.e0_2 seeking$delegate
   ) {
      if (tap.lastKey != 0 && tap.count > 0) {
         int lastKey = tap.pendingKey;
         F1.E_2 exo = (F1.E_2)player;
         if (lastKey == exo.v()) {
            long target = computeSeekPosition(exo, tap);
            // Backward taps (lastKey <= 0) always seek; forward taps seek only when the target
            // lies beyond exo.K(). computeSeekPosition never lets a forward target fall below
            // exo.K(), so a forward target stuck at exo.K() is not sought.
            if (tap.lastKey <= 0 || target > exo.K()) {
               // seeking is true only while seekToSyncFrame runs; the finally block clears it even
               // if the seek throws.
               setFlag(seeking$delegate, true);

               try {
                  // The third argument is the cache's computeMaxBufferUs() divided by 1000.
                  GuideKt.seekToSyncFrame(exo, target, components.getCache().computeMaxBufferUs() / 1000);
               } finally {
                  setFlag(seeking$delegate, false);
               }
            }
         }
      }

      // reset runs on every path, so taps that were not applied, because they were aimed at
      // another item or there were none, are dropped rather than kept.
      tap.reset();
   }

   /**
    * Returns ParentalLockStore.isItemLocked for the tile's keys from resolveTrackKeys;
    * isItemLocked receives the group before the id.
    */
   public static final boolean isStoredTrack(PlayerDatabase store, long providerId, Tile tile) {
      W3.l_2 rkst = resolveTrackKeys(store, providerId, tile);
      String kind = (String)rkst.j;
      String rid = (String)rkst.k;
      String rgrp = (String)rkst.l;
      return ParentalLockStore.isItemLocked(providerId, kind, rgrp, rid);
   }

   public static final void playNextEpisode(
      TapTracker tap,
      SignalWaiter progressWaiter,
      PlaybackStats2 db,
      CountdownController countdown,
      VodPlayData playData,
      PlaybackStatsListener statsListener,
      PlaybackStats playbackStats,
      Provider provider,
      PlayerDatabase store,
      J.e0_2 showControls$delegate,
      J.e0_2 playBtnFocusRequester$delegate,
      J.i0_2 progressWaiterId$delegate,
      Context $context,
      ExoPlayer player
   ) {
      // Pending taps are discarded first so they cannot land on the next item.
      tap.reset();
      F1.E_2 exo = (F1.E_2)player;
      int playing = exo.v();
      List items = playData.items;
      int current = a.a_2.s(playing, 0, items.size() - 1);
      int next = current + 1;
      // At the last item there is no next one: the method returns before touching the store, the
      // stats or the player, and the current item stays as it is.
      if (next >= items.size()) {
         return;
      }

      // Each entry of playData.items is a pair whose first element is the item's key; ItemTask is
      // queued on the store for the key of the item that is ending.
      String currentId = (String)((W3.g)items.get(current)).j;
      ItemTask task = new ItemTask(provider, currentId, 0);
      store.runAsync(null, task);
      // Stats are sent for the item that is ending, before db.start(next) and
      // playbackStats.reset() clear the counters; in the other order the report would carry the
      // new item's empty figures.
      sendPlaybackStats(playbackStats, exo, db, $context, playData);
      db.start(next);
      playbackStats.reset();
      statsListener.started.set(false);
      // The controls holder, the progress waiter id and the countdown go back to -1 and 0, so
      // state left from the previous item does not carry over to the next one.
      setIndex(-1, showControls$delegate);
      progressWaiterId$delegate.f(-1);
      countdown.currentId = -1;
      countdown.lastPosition = 0L;
      progressWaiter.publishState(next);
      exo.w0(F1.r0.d);
      // exo.X receives the next index and the resume position stored under this provider for the
      // next item's key, so a partly watched episode continues where it stopped.
      exo.X(next, store.getResumePosition(provider.id, (String)((W3.g)items.get(next)).j), false);
      exo.f(true);

      // Focus goes to the play button after the switch; errors are caught as in resetFocus.
      try {
         player.PlayerModel playBtn = (player.PlayerModel)playBtnFocusRequester$delegate.getValue();
         if (playBtn != null) {
            playBtn.requestFocus();
         }
      } catch (Throwable e) {
         com.google.android.gms.internal.cast.n_2.s(e);
      }
   }

   // Resolves (kind, id, group) for a tile, looking the group up in the store when the tile lacks it.
   public static final W3.l_2 resolveTrackKeys(PlayerDatabase store, long providerId, Tile tile) {
      String kind = tile.kind;
      boolean isMovie = k4.h_2.a(kind, "m");
      String id = tile.id;
      // A movie ("m") or series ("s") tile that already carries a group needs no store lookup and
      // is returned as it is.
      if (isMovie || k4.h_2.a(kind, "s")) {
         String group = tile.group;
         if (group != null) {
            return new W3.l_2(kind, id, group);
         }
      }

      // From here the group comes from the store; when the store has no such movie or show, the
      // group in the result is null.
      boolean movieKind = k4.h_2.a(kind, "m");
      String noGroup = null;
      W3.l_2 keys;
      if (movieKind) {
         Movie movie;
         keys = new W3.l_2("m", id, (movie = store.getVod(providerId, id)) != null ? movie.group : noGroup);
      } else if (k4.h_2.a(kind, "s")) {
         Show show;
         keys = new W3.l_2("s", id, (show = store.getSeries(providerId, id)) != null ? show.group : noGroup);
      } else if (s4.q_2.T(id, "m:", false)) {
         String movieId = s4.j.o0(id, "m:");
         Movie movie;
         keys = new W3.l_2("m", movieId, (movie = store.getVod(providerId, movieId)) != null ? movie.group : noGroup);
      } else {
         String reference;
         Show show;
         keys = new W3.l_2("s", reference = tile.reference, (show = store.getSeries(providerId, reference)) != null ? show.group : noGroup);
      }

      return keys;
   }

   /**
    * Casts through Number, so the holder must hold a numeric value; a null value throws
    * NullPointerException when intValue() is called.
    */
   public static final int readInt(J.e0_2 $this$readInt) {
      return ((Number)$this$readInt.getValue()).intValue();
   }

   /**
    * When s4.j.j0(filter) is true the same list instance comes back unchanged. Otherwise a new
    * list keeps, in order, the tiles whose language from LanguageNames.resolveLanguage (based on
    * name and group) k4.h_2.a pairs with filter.
    */
   public static final List filterByLanguage(String filter, List tiles) {
      if (!s4.j.j0(filter)) {
         ArrayList matching = new ArrayList<>();
         Iterator iterator = tiles.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            Tile t = (Tile)item;
            if (k4.h_2.a(LanguageNames.INSTANCE.resolveLanguage(t.name, t.group), filter)) {
               matching.add(item);
            }
         }
         tiles = matching;
      }

      return tiles;
   }

   public static final void setIndex(int value, J.e0_2 $this$setIndex) {
      $this$setIndex.setValue(value);
   }

   public static final void setCurrentValue(J.i0_2 $this$setCurrentValue, int value) {
      $this$setCurrentValue.f(value);
   }

   /**
    * Without episodes the padding is a fixed 48. With episodes a positive remainingTime wins and
    * gets 12 added, so 100 gives 112; zero or a negative remainingTime counts as absent and gives
    * 230 with the full panel or 180 without it.
    */
   public static final float computeBottomPadding(boolean hasEpisodes, boolean showFullPanel, float remainingTime) {
      if (!hasEpisodes) {
         return 48.0F;
      } else {
         return remainingTime > 0.0F ? remainingTime + 12.0F : (showFullPanel ? 230.0F : 180.0F);
      }
   }

   public static final int getCurrentIndex(J.i0_2 $this$currentIndex) {
      return $this$currentIndex.e();
   }

   /**
    * Picks the label shown for a sort index; the rows come from buildSortOptions and the bounds
    * from a range built over CategoryStore.emptyItems.
    */
   public static final String getSortLabel(int index, boolean isSeries) {
      List options = buildSortOptions();
      p4.d_2 range = X3.o_2.V(CategoryStore.emptyItems);
      // An empty range throws IllegalArgumentException, so CategoryStore.emptyItems must not be
      // empty; buildSortOptions already needs at least four entries in it.
      if (range.isEmpty()) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
      }

      // The index is kept within 0 and range.k: a negative value becomes 0 and anything above
      // range.k becomes range.k. Example: with range.k 4, index 9 picks row 4; options.get needs
      // range.k to stay below the five rows.
      int csi = index;
      if (csi < 0) {
         csi = 0;
      } else {
         int last = range.k;
         if (csi > last) {
            csi = last;
         }
      }

      SortRow row = (SortRow)options.get(csi);
      String label;
      // For series the row's revLabel is used when it has one; a null revLabel falls back to the
      // plain label.
      if (isSeries && row.revLabel != null) {
         label = row.revLabel;
      } else {
         label = row.label;
      }

      return label;
   }

   public static final int getLastIndex(J.i0_2 $this$lastIndex$delegate) {
      return $this$lastIndex$delegate.e();
   }

   /**
    * Five rows keyed "0" to "4". Rows 0, 1 and 3 take their second argument from
    * CategoryStore.emptyItems at indexes 0, 1 and 3, so that list needs at least four entries;
    * rows 2 and 4 use fixed text.
    */
   public static final List buildSortOptions() {
      return X3.o_2.X(new SortRow[]{new SortRow("0", (String)CategoryStore.emptyItems.get(0), (String)null), new SortRow("1", (String)CategoryStore.emptyItems.get(1), "Oldest added"), new SortRow("2", "Release date: newest", "Release date: oldest"), new SortRow("3", (String)CategoryStore.emptyItems.get(3), "Z–A"), new SortRow("4", "Rating: highest", "Rating: lowest")});
   }

   /**
    * Returns null when the holder holds null, where readInt would throw.
    */
   public static final Integer getNullableInt(J.e0_2 $this$readNullableInt) {
      return (Integer)$this$readNullableInt.getValue();
   }

   /**
    * Elements of unseen must be Movie objects. They are put in order by sortList with the sort
    * index and series flag, each becomes a tile through buildMovieItem, and blocks.c must return a
    * Tile for it.
    */
   public static final ArrayList buildTrackList(int sortIndex, boolean isSeries, RowFilter blocks, List unseen) {
      Set blockedTracks = X3.y_2.j;
      ArrayList visible = new ArrayList<>();
      Iterator iterator = unseen.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         blockedTracks.contains(((Movie)item).group);
         visible.add(item);
      }

      Iterable items = sortList(visible, sortIndex, isSeries);
      ArrayList result = new ArrayList<>(X3.p_2.d0(items, 10));
      for (Movie movie : (Iterable<Movie>)items) {
         result.add((Tile)blocks.c(buildMovieItem(movie)));
      }

      return result;
   }

   /**
    * Unboxes the held Boolean, so a null value throws NullPointerException.
    */
   public static final boolean isEnabled2(J.e0_2 $this$isEnabled$delegate) {
      return ((Boolean)$this$isEnabled$delegate.getValue()).booleanValue();
   }

   /**
    * Same shape as buildTrackList for Show elements: applySort receives ValueMapper(24),
    * ValueMapper(25), ValueMapper(26) and ShowRelationRef, and each sorted show becomes a tile
    * through buildSeriesItem and blocks.c.
    */
   public static final ArrayList buildAudioTrackList(int sortIndex, boolean isSeries, RowFilter blocks, List unseen) {
      Set blockedTracks = X3.y_2.j;
      ArrayList visible = new ArrayList<>();
      Iterator iterator = unseen.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         blockedTracks.contains(((Show)item).group);
         visible.add(item);
      }

      Iterable items = applySort(visible, sortIndex, isSeries, new ValueMapper(24), new ValueMapper(25), new ValueMapper(26), ShowRelationRef.INSTANCE);
      ArrayList result = new ArrayList<>(X3.p_2.d0(items, 10));
      for (Show show : (Iterable<Show>)items) {
         result.add((Tile)blocks.c(buildSeriesItem(show)));
      }

      return result;
   }

   public static final void setFlag(J.e0_2 $this$setFlag, boolean value) {
      $this$setFlag.setValue(value);
   }

   /**
    * Counts one zap of the live player for the playlist's learned wait (AppSettings.getZapGap, the
    * wait applied before each zap; ZapPlaylistBuilder checks the rules): busy is whether the line
    * was refused as busy just after the zap (GuideLogic.isWithinLiveWindow). A zap counts once, at
    * its first ready state: zapCounted stays false until then. Nothing is counted when skip is set
    * (the sessions that also store no played channel). The busy and clean counts move on in
    * memory; the wait step is saved, with the time, only when it changes.
    */
   public static final void countZap(boolean skip, Provider provider, J.e0_2 zapCounted, boolean busy) {
      // readBoolState unboxes, so zapCounted must hold a Boolean, not null.
      if (skip || readBoolState(zapCounted)) {
         return;
      }
      // zapCounted is set before any counting, so another ready state for the same zap returns at
      // the check above even if something below throws.
      zapCounted.setValue(Boolean.TRUE);
      long id = provider.id;
      ZapGap before = AppSettings.getZapGap(id);
      // nextRetryState derives the new clean count, hit count and step from the saved state and
      // busy; only those three fields of the result are used here.
      ZapGap after = GuideLogic.nextRetryState(before, busy);
      AppSettings.zapSeenCounts.put(id, after.clean);
      AppSettings.zapHitCounts.put(id, after.hits);
      // Comparing steps keeps a preferences write off most zaps; counts that change while the step
      // stays the same are only in the in-memory maps.
      if (after.step != before.step) {
         AppSettings.edit(new ZapGapSaver(id, after, System.currentTimeMillis()));
      }
   }

   /**
    * The item went to another player app: the controls are hidden now and shown again when the
    * user comes back to the paused player.
    */
   public static final void onExternalPlayerOpened(androidx.compose.runtime.MutableState controlsVisible, androidx.compose.runtime.MutableState showControls) {
      // Both holders are written directly, with controlsVisible set to false and showControls to
      // true.
      controlsVisible.setValue(Boolean.FALSE);
      showControls.setValue(Boolean.TRUE);
   }

   public static final boolean isActive(J.e0_2 $this$isActive) {
      return ((Boolean)$this$isActive.getValue()).booleanValue();
   }

   public static final void setActive(J.e0_2 $this$setActive, boolean value) {
      $this$setActive.setValue(value);
   }

    /**
     * Collections.emptyList() is immutable, so adding to this list throws
     * UnsupportedOperationException.
     */
    public static final List emptyItems = java.util.Collections.emptyList();

    public static final int readCountState(J.i0_2 state) {
        return state.e();
    }

    public static final int readIntState(J.i0_2 state) {
        return state.e();
    }

    /**
     * Unboxes the held Boolean; a null value throws NullPointerException.
     */
    public static final boolean readBoolState(J.e0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final RippleWave readRippleWaveState(J.e0_2 state) {
        return (RippleWave) state.getValue();
    }

    /**
     * Draws one poster card: a 2:3 box with the poster, an optional progress strip, rating, lock
     * and mark labels, and under it the title and an optional subtitle.
     */
    public static final void ItemCard(Tile t, boolean focused, J.r_2 composer, int changed) {
        k4.h_2.e(t, "t");
        composer.b0(1276025986);
        int dirty;
        // changed holds three bits per argument: t's slot is masked by 6 and focused's by 0x30.
        // When the caller left t's slot clear, the method fills it itself, 4 if composer.f(t) is
        // true and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.f(t) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(focused) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.T();
        } else {
            // spacing 5 is reused for the column gap and for the insets of the rating and lock
            // labels and of the mark badge.
            float spacing = 5;
            x.f_2 arrangement = x.i_2.g(spacing);
            V.i_2 modifier = V.i_2.a;
            x.w_2 columnPolicy = x.u_2.a(arrangement, V.a_2.v, composer, 6);
            // Every layout node in this method follows the same order of calls: read composer.P
            // and composer.m(), build the materialized modifier, composer.d0, then l or m0, then
            // the four setter steps; a new node should keep that order.
            int keyHash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, modifier);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, localMap);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, materialized);
            // 0.6666667 is 2/3, the same factor MediaDetailScreen uses for posters. Focused and
            // unfocused cards differ only in the accent modifier (width 3, corner 8) and in the 3
            // versus 0 passed as the last value.
            V.l_2 card = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), 0.6666667F).c(focused ? a.a_2.g(modifier, 3, ThemeColors.accent, C.e.b(8)) : modifier), focused ? (float) 3 : 0);
            V.d_2 topAlignment = V.a_2.j;
            s0.D_2 boxPolicy = x.n_2.e(topAlignment, false);
            int boxKeyHash = composer.P;
            J.p0_2 boxLocalMap = composer.m();
            V.l_2 boxMaterialized = V.m_2.d(composer, card);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, boxPolicy);
            J.d_2.b0(composer, setLocals, boxLocalMap);
            if (composer.O || !k4.h_2.a(composer.O(), boxKeyHash)) {
                J1.v.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, boxMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            GuideKt.PosterImage(t.imageUrl, t.name, fillMaxSize, 0, false, null, composer, 384, 56);
            composer.Z(1328403046);
            float progress = t.progress;
            V.d_2 bottomAlignment = V.a_2.p;
            // A negative progress means the item has no progress bar
            if (progress >= 0.0F) {
                V.l_2 track = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier,
                        bottomAlignment), 1.0F), 4);
                long trackColor = c0.G_2.c(2566914048L);
                var rectangle = c0.G_2.a_3;
                V.l_2 trackBackground = androidx.compose.foundation.a_2.a(track, trackColor, rectangle);
                s0.D_2 trackPolicy = x.n_2.e(topAlignment, false);
                int trackKeyHash = composer.P;
                J.p0_2 trackLocalMap = composer.m();
                V.l_2 trackMaterialized = V.m_2.d(composer, trackBackground);
                composer.d0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                J.d_2.b0(composer, setMeasurePolicy, trackPolicy);
                J.d_2.b0(composer, setLocals, trackLocalMap);
                if (composer.O || !k4.h_2.a(composer.O(), trackKeyHash)) {
                    J1.v.q(trackKeyHash, composer, trackKeyHash, setKeyHash);
                }
                J.d_2.b0(composer, setModifier, trackMaterialized);
                // The filled part receives progress with the bounds 0 and 1 through a.a_2.r, over
                // an accent colour on the shared rectangle shape.
                x.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier,
                        a.a_2.r(progress, 0.0F, 1.0F)), 1.0F), ThemeColors.accent, rectangle), composer, 0);
                composer.q(true);
            }
            composer.q(false);
            composer.Z(1328415148);
            double rating = t.rating;
            // The rating label shows only for rated items without a progress strip (progress below
            // 0); both use bottomAlignment, so they never share the bottom edge. 7.84 shows as
            // "7.8".
            if (rating > 0.0 && progress < 0.0F) {
                String ratingText = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating)}, 1));
                long white = c0.s_2.c;
                long fontSize = Q2.a_2.q(11);
                var weight = G0.k_2.n;
                G.h_2.a(ratingText,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier,
                        bottomAlignment), spacing), c0.G_2.c(3861868496L), C.e.b(4)), spacing, 1), "rating"), white, fontSize, null, weight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            }
            composer.q(false);
            composer.Z(1328425743);
            // The lock mark uses topAlignment, the alignment the box itself was built with.
            if (t.locked) {
                long fontSize = Q2.a_2.q(14);
                G.h_2.a("\ud83d\udd12",
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier,
                        topAlignment), spacing), c0.G_2.c(3422552064L), C.e.b(6)), spacing, 1), 0L, fontSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3078, 0, 131060);
            }
            composer.q(false);
            composer.Z(1328433729);
            boolean seen = t.seen;
            boolean favorite = t.favorite;
            // The badge shows when either mark applies; the array gets "★" for favourite and "✓"
            // for seen, null for a missing mark, before X3.m_2.f0 and the " " join.
            if (favorite || seen) {
                String marks = X3.n_2.v0(X3.m_2.f0(new String[]{favorite ? "\u2605" : null, seen ? "\u2713" : null}), " ", null,
                        null, null, 62);
                long white = c0.s_2.c;
                long fontSize = Q2.a_2.q(13);
                var weight = G0.k_2.o;
                V.l_2 badge = androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier, V.a_2.l), spacing);
                // The badge colour follows favourite first: a favourite that is also seen still
                // gets the favourite colour.
                long badgeColor = c0.G_2.c(favorite ? 3871832606L : 3859705450L);
                float badgeRadius = 6;
                G.h_2.a(marks,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(badge, badgeColor, C.e.b(badgeRadius)),
                        badgeRadius, 1), white, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                        131024);
            }
            composer.q(false);
            composer.q(true);
            // Focused cards get a white title with weight n; others get textSecondary with weight
            // l.
            long titleColor = focused ? c0.s_2.c : ThemeColors.textSecondary;
            long titleSize = Q2.a_2.q(13);
            var titleWeight = focused ? G0.k_2.n : G0.k_2.l;
            G.h_2.a(t.name, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                    120786);
            composer.Z(-1217450151);
            // The subtitle row appears only when non-empty; t.subtitle must not be null because
            // length() is called on it.
            if (t.subtitle.length() > 0) {
                long subtitleColor = ThemeColors.textTertiary;
                long subtitleSize = Q2.a_2.q(12);
                G.h_2.a(t.subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456,
                        3072, 122866);
            }
            composer.q(false);
            composer.q(true);
        }
        // ItemCardRestart receives t, focused and the caller's original changed word, not the
        // dirty value computed above.
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ItemCardRestart(t, focused, changed);
        }
    }

    /**
     * Draws the sort chip tagged "vodSort" with the current sort text and arrow; onChange runs
     * when the chip is clicked.
     */
    public static final void SortBar(String current, boolean descending, boolean sortBy, j4.a_2 onChange, J.r_2 composer, int changed) {
        composer.b0(188400638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(descending) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(sortBy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onChange) ? 2048 : 1024;
        }
        // Four slots: current (6), descending (0x30), sortBy (0x180) and onChange (0xc00). 1170 is
        // 2 + 16 + 128 + 1024, every slot at its false value, with bit 1 clear.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.T();
        } else {
            V.l_2 tagged = androidx.compose.ui.platform.a_2.a(V.i_2.a, "vodSort");
            composer.Z(237519324);
            // currentBits == 4 means composer.f(current) returned true, or the caller put 4 there;
            // then a new SemanticsLabelAction is built for the new text.
            int currentBits = dirty & 0xe;
            int currentChanged = currentBits == 4 ? 1 : 0;
            Object remembered = composer.O();
            if (currentChanged != 0 || remembered == J.m_2.a) {
                remembered = new SemanticsLabelAction(7, current);
                composer.j0(remembered);
            }
            j4.c_2 semantics = (j4.c_2) remembered;
            composer.q(false);
            AtomicInteger idCounter = A0.k_2.a;
            // The chip gets the "vodSort" tag, the semantics action, the click with onChange, a
            // focus border, the surface colour at radius 16, and 12 and 7 as insets.
            V.l_2 chip = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(ActionButton.focusBorder(GuideSupport.clickableItem(A0.k_2.a(tagged, true,
                    semantics), onChange)), ThemeColors.surface, C.e.b(16)), 12, 7);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
            int keyHash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, chip);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, boxPolicy);
            J.d_2.b0(composer, u0.j.e, localMap);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            // Slots pass on in place: current's bits, then descending's (dirty & 0x70) and
            // sortBy's (dirty & 0x380), plus the constant bits 0x6c00; 32 is the defaults word for
            // the header.
            PlaylistListView.sortArrowHeader(current, descending, sortBy, ThemeColors.textSecondary, 14, false, composer,
                    currentBits | 0x6c00 | dirty & 0x70 | dirty & 0x380, 32);
            composer.q(true);
        }
        // SortBarRestart receives the arguments and the original changed word.
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SortBarRestart(current, descending, sortBy, onChange, changed);
        }
    }

    /**
     * Draws a full-width search box with a key handler; when explicitFind changes, the focus
     * effect is rebuilt.
     */
    public static final void SearchField(String value, boolean explicitFind, j4.c_2 onChange, j4.a_2 onSubmit, String placeholder, J.r_2 composer, int changed,
            int defaults) {
        composer.b0(753585021);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(explicitFind) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSubmit) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks placeholder as not given. Its slot then gets 0x6000, which
        // contains 0x2000 and so never blocks the skip test, and label becomes "Search" only in
        // the branch that draws.
        int placeholderDefault = defaults & 0x10;
        String label;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            label = placeholder;
        } else if ((changed & 0x6000) == 0) {
            label = placeholder;
            dirty |= composer.f(placeholder) ? 16384 : 8192;
        } else {
            label = placeholder;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, every one of the five slots at its false value.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.T();
        } else {
            if (placeholderDefault != 0) {
                label = "Search";
            }
            composer.Z(465201493);
            // The focus requester is made by A.u_2.c only when the slot read is J.m_2.a, and is
            // reused by the text field and the focus effect.
            Object remembered = composer.O();
            Object empty = J.m_2.a;
            a0.p_2 focusRequester = (a0.p_2) (remembered == empty ? A.u_2.c(composer) : remembered);
            composer.q(false);
            V.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(V.i_2.a, 1.0F);
            composer.Z(465204288);
            int findBits = dirty & 0x70;
            // The key handler is rebuilt when onSubmit's slot is 2048 or explicitFind's is 32,
            // that is when their checks returned true; both values are captured by
            // SearchKeyHandler.
            int keyChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (findBits == 32 ? 1 : 0);
            Object keyHandler = composer.O();
            if (keyChanged != 0 || keyHandler == empty) {
                keyHandler = new SearchKeyHandler(onSubmit, explicitFind);
                composer.j0(keyHandler);
            }
            j4.c_2 onKey = (j4.c_2) keyHandler;
            composer.q(false);
            V.l_2 keyModifier = androidx.compose.ui.input.key.a_2.b(fullWidth, onKey);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
            int keyHash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 materialized = V.m_2.d(composer, keyModifier);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, boxPolicy);
            J.d_2.b0(composer, u0.j.e, localMap);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), keyHash)) {
                J1.v.q(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, materialized);
            // dirty >> 12 & 0xe moves placeholder's slot (0xe000) into the first slot for label;
            // dirty << 3 & 0x70 moves value's slot into the second; onChange's 0x380 stays third;
            // dirty << 18 & 0x70000000 moves onSubmit's 0x1c00 into the tenth slot; 0x6d80000 is
            // added as constant bits.
            ActionButton.settingsTextField(label, value, onChange, null, false, 0, "a few letters of the name", focusRequester, true, onSubmit, composer,
                    dirty >> 12 & 0xe | 0x6d80000 | dirty << 3 & 0x70 | dirty & 0x380 | dirty << 18 & 0x70000000, 56);
            composer.q(true);
            Boolean focusKey = explicitFind;
            composer.Z(465218792);
            // The focus effect is rebuilt only when explicitFind's slot is 32; J.d_2.f receives
            // focusKey, the boxed explicitFind, as its key.
            int focusChanged = findBits == 32 ? 1 : 0;
            Object focusEffect = composer.O();
            if (focusChanged != 0 || focusEffect == empty) {
                focusEffect = new CleanupContinuation(explicitFind, focusRequester, null);
                composer.j0(focusEffect);
            }
            j4.e focusBlock = (j4.e) focusEffect;
            composer.q(false);
            J.d_2.f(composer, focusBlock, focusKey);
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SearchFieldRestart(value, explicitFind, onChange, onSubmit, label, changed, defaults);
        }
    }

    /**
     * Draws a dialog over a dark scrim for one title with a start position: a Resume button that
     * shows the position through formatDuration, a Start over button and a back action bound to
     * onClose.
     */
    public static final void ResumePanel(String itemId, long startAt, j4.a_2 onResume, j4.a_2 onRestart, j4.a_2 onClose, J.r_2 composer, int changed) {
        composer.b0(-1347710870);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(startAt) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onResume) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRestart) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192: itemId, startAt, onResume, onRestart and onClose all
        // at their false values, with bit 1 clear.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.T();
        } else {
            composer.Z(924715646);
            Object remembered = composer.O();
            Object empty = J.m_2.a;
            // Built once, when the slot is empty; the same requester goes to the Resume button and
            // to SafeInvokeJob below.
            a0.p_2 focusRequester = (a0.p_2) (remembered == empty ? A.u_2.c(composer) : remembered);
            composer.q(false);
            V.i_2 modifier = V.i_2.a;
            V.l_2 scrim = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                    c0.G_2.c(2566914048L), c0.G_2.a_3);
            Object unit = W3.n_2.a;
            composer.Z(924719109);
            // onCloseBits is reused further down for the back action, so the close handler and the
            // back wrapper are rebuilt under the same condition, onClose's slot being 16384.
            int onCloseBits = dirty & 0xe000;
            int closeChanged = onCloseBits == 16384 ? 1 : 0;
            Object closeHandler = composer.O();
            if (closeChanged != 0 || closeHandler == empty) {
                closeHandler = new ResumeEffect(onClose, null);
                composer.j0(closeHandler);
            }
            j4.e closeInput = (j4.e) closeHandler;
            composer.q(false);
            V.l_2 overlay = o0.w_2.a(scrim, unit, closeInput);
            s0.D_2 overlayPolicy = x.n_2.e(V.a_2.n, false);
            int overlayKeyHash = composer.P;
            J.p0_2 overlayLocalMap = composer.m();
            V.l_2 overlayMaterialized = V.m_2.d(composer, overlay);
            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            u0.h_2 setMeasurePolicy = u0.j.f;
            J.d_2.b0(composer, setMeasurePolicy, overlayPolicy);
            u0.h_2 setLocals = u0.j.e;
            J.d_2.b0(composer, setLocals, overlayLocalMap);
            u0.h_2 setKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), overlayKeyHash)) {
                J1.v.q(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
            }
            u0.h_2 setModifier = u0.j.d;
            J.d_2.b0(composer, setModifier, overlayMaterialized);
            V.l_2 card = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 0.0F, 460, 1),
                    ThemeColors.surface, C.e.b(14));
            composer.Z(1775351705);
            Object cardHandler = composer.O();
            // The card's SearchLoadEffect(2) is built only once, when the slot is empty; it
            // captures no argument, so nothing needs to rebuild it.
            if (cardHandler == empty) {
                cardHandler = new SearchLoadEffect(2, null);
                composer.j0(cardHandler);
            }
            j4.e cardInput = (j4.e) cardHandler;
            composer.q(false);
            V.l_2 cardContent = androidx.compose.foundation.layout.a_2.h(o0.w_2.a(card, unit, cardInput), 20);
            x.w_2 columnPolicy = x.u_2.a(x.i_2.g(10), V.a_2.v, composer, 6);
            int columnKeyHash = composer.P;
            J.p0_2 columnLocalMap = composer.m();
            V.l_2 columnMaterialized = V.m_2.d(composer, cardContent);
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, setMeasurePolicy, columnPolicy);
            J.d_2.b0(composer, setLocals, columnLocalMap);
            if (composer.O || !k4.h_2.a(composer.O(), columnKeyHash)) {
                J1.v.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            J.d_2.b0(composer, setModifier, columnMaterialized);
            G.h_2.a(itemId, null, c0.s_2.c, Q2.a_2.q(18), null, G0.k_2.o, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    null, composer, dirty & 0xe | 0x30d80, 3120, 120786);
            String resumeLabel = "\u25b6  Resume from ".concat(formatDuration(startAt));
            V.l_2 resumeModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.Z(377069517);
            // Each click wrapper is rebuilt when its own argument's slot shows a change: 256 for
            // onResume, 2048 for onRestart and 16384 for onClose; the numbers 25, 26 and 27 tell
            // the wrappers apart.
            int resumeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object resumeClick = composer.O();
            if (resumeChanged != 0 || resumeClick == empty) {
                resumeClick = new ClickActionWrapper(onResume, 25);
                composer.j0(resumeClick);
            }
            j4.a_2 onResumeClick = (j4.a_2) resumeClick;
            composer.q(false);
            // Only the Resume button is given focusRequester, the same requester handed to
            // SafeInvokeJob below; Start over gets null.
            ActionButton.labelButton(resumeLabel, resumeModifier, false, false, focusRequester, false, onResumeClick, composer, 24624, 44);
            V.l_2 restartModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.Z(377072108);
            int restartChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object restartClick = composer.O();
            if (restartChanged != 0 || restartClick == empty) {
                restartClick = new ClickActionWrapper(onRestart, 26);
                composer.j0(restartClick);
            }
            j4.a_2 onRestartClick = (j4.a_2) restartClick;
            composer.q(false);
            ActionButton.labelButton("Start over", restartModifier, false, false, null, false, onRestartClick, composer, 438, 56);
            composer.q(true);
            composer.q(true);
            composer.Z(924738917);
            // The focus job is built once and J.d_2.f gets unit as its key, so later runs reuse
            // the same job.
            Object focusEffect = composer.O();
            if (focusEffect == empty) {
                focusEffect = new SafeInvokeJob(focusRequester, null);
                composer.j0(focusEffect);
            }
            j4.e focusBlock = (j4.e) focusEffect;
            composer.q(false);
            J.d_2.f(composer, focusBlock, unit);
            composer.Z(924741359);
            // k3.e.a receives false and this wrapper around onClose, the same callback as the
            // scrim's close handler.
            int backChanged = onCloseBits == 16384 ? 1 : 0;
            Object backClick = composer.O();
            if (backChanged != 0 || backClick == empty) {
                backClick = new ClickActionWrapper(onClose, 27);
                composer.j0(backClick);
            }
            j4.a_2 onBack = (j4.a_2) backClick;
            composer.q(false);
            k3.e.a(false, onBack, composer, 0, 1);
        }
        // ResumePanelRestart receives the arguments and the original changed word.
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ResumePanelRestart(itemId, startAt, onResume, onRestart, onClose, changed);
        }
    }


    // Detail screen for a movie or a series: poster, facts, actions and, for series, seasons and episodes.
    /**
     * The Movies / Series tab (VodBrowserKt.VodBrowser): p's categories and posters of kind ("m"
     * or "s") in the saved sort, a poster's MediaDetailScreen, its play in PlayerScreen. tv is the
     * player's TV mode, wide the detail's layout, group the category first shown ("" all), openId a
     * title opened at once ("" none), sortIndex the first sort (-1 the saved one), myList true to
     * start on My list; onPlay hears each play (a VodPlayData), onBack leaves the tab, onGroup
     * hears the category picked, onSort the sort picked (may be null).
     */
    public static final void VodBrowserContent(PlayerDatabase db, Provider p, boolean tv, String kind, boolean wide, String group, j4.c_2 onPlay, j4.a_2 onBack, j4.c_2 onGroup, String openId, int sortIndex, Boolean myList, j4.c_2 onSort, J.r_2 composer, int changed, int changed1) {
        // Only the forced bit is handed on: the Kotlin body compares its arguments itself.
        VodBrowserKt.VodBrowser(db, p, tv, kind, wide, group, onPlay, onBack, onGroup, openId, sortIndex, myList, onSort, composer, changed & 1, 0);
    }

    /**
     * Detail page for one tile: the tile becomes a movie ("m") or series ("s") id, provider
     * details load through LoadDetailsEffect and TMDB details through TmdbLookupEffect,
     * FactsMerger combines them, and the page is either a wide series layout (side column plus
     * episode row) or a single column for movies and narrow screens. Remembered values are keyed
     * on contentId, so opening another title starts them fresh.
     */
    public static final void MediaDetailScreen(PlayerDatabase playerDb, Provider p, Tile entry, boolean wide, j4.c_2 onPlay, j4.a_2 onBack, J.r_2 composer, int changed) {
        x.x_2 columnScope = x.x_2.a_3;
        k4.h_2.e(p, "p");
        k4.h_2.e(onPlay, "onPlay");
        k4.h_2.e(onBack, "onBack");
        composer.b0(850825769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(playerDb) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(p) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(entry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(wide) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPlay) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onBack) ? 131072 : 65536;
        }
        // Six slots: playerDb 6, p 0x30, entry 0x180, wide 0xc00, onPlay 0x6000 and onBack
        // 0x30000; 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, every slot at its false value.
        if ((dirty & 0x12493) == 74898 && composer.D()) {
            composer.T();
        } else {
            // Recent tiles (kind "r") carry a prefixed id: one that passes s4.q_2.U with "m:" is a
            // movie, anything else a series. Other kinds use their own kind as mediaType.
            String kind = entry.kind;
            boolean isRecent = k4.h_2.a(kind, "r");
            String contentId = entry.id;
            String mediaType;
            if (isRecent) {
                if (s4.q_2.U(contentId, "m:")) {
                    mediaType = "m";
                } else {
                    mediaType = "s";
                }
            } else {
                mediaType = kind;
            }
            // For recent tiles the lookup id is rewritten: movies use s4.j.o0 of the id with "m:",
            // series use the tile's reference instead of its id, the same split resolveTrackKeys
            // makes.
            if (k4.h_2.a(kind, "r")) {
                contentId = k4.h_2.a(mediaType, "m") ? s4.j.o0(contentId, "m:") : entry.reference;
            }
            composer.Z(-124022813);
            // movie and show are fetched again only when contentId changes or the slot is empty;
            // the one not matching mediaType is null, so at most one of them is non-null.
            boolean movieKeyChanged = composer.f(contentId);
            Object movieValue = composer.O();
            Object empty = J.m_2.a;
            if (movieKeyChanged || movieValue == empty) {
                if (k4.h_2.a(mediaType, "m")) {
                    movieValue = playerDb.getVod(p.id, contentId);
                } else {
                    movieValue = null;
                }
                composer.j0(movieValue);
            }
            Movie movie = (Movie) movieValue;
            composer.u();
            composer.Z(-124020286);
            boolean showKeyChanged = composer.f(contentId);
            Object showValue = composer.O();
            if (showKeyChanged || showValue == empty) {
                if (k4.h_2.a(mediaType, "s")) {
                    showValue = playerDb.getSeries(p.id, contentId);
                } else {
                    showValue = null;
                }
                composer.j0(showValue);
            }
            Show show = (Show) showValue;
            composer.u();
            // Only an Xtream source leads to episode lists; for other sources xtream is null, the
            // episode area shows "Episodes need an Xtream login." and the TMDB lookup does not
            // wait for provider details.
            ContentSource source = p.source;
            Xtream xtream;
            if (source instanceof Xtream) {
                xtream = (Xtream) source;
            } else {
                xtream = null;
            }
            // Movie info, series info, the unavailable flag and the selected season are each
            // rebuilt with their first value (null, null, false, 0) when contentId changes, so
            // nothing from the previous title carries over.
            composer.Z(-124016493);
            boolean movieInfoKeyChanged = composer.f(contentId);
            Object movieInfoValue = composer.O();
            if (movieInfoKeyChanged || movieInfoValue == empty) {
                movieInfoValue = J.d_2.S(null);
                composer.j0(movieInfoValue);
            }
            J.e0_2 movieInfoState = (J.e0_2) movieInfoValue;
            composer.u();
            composer.Z(-124014412);
            boolean seriesInfoKeyChanged = composer.f(contentId);
            Object seriesInfoValue = composer.O();
            if (seriesInfoKeyChanged || seriesInfoValue == empty) {
                seriesInfoValue = J.d_2.S(null);
                composer.j0(seriesInfoValue);
            }
            J.e0_2 seriesInfoState = (J.e0_2) seriesInfoValue;
            composer.u();
            composer.Z(-124012280);
            boolean unavailableKeyChanged = composer.f(contentId);
            Object unavailableValue = composer.O();
            if (unavailableKeyChanged || unavailableValue == empty) {
                unavailableValue = J.d_2.S(Boolean.FALSE);
                composer.j0(unavailableValue);
            }
            J.e0_2 seriesUnavailableState = (J.e0_2) unavailableValue;
            composer.u();
            composer.Z(-124010521);
            boolean seasonKeyChanged = composer.f(contentId);
            Object seasonValue = composer.O();
            if (seasonKeyChanged || seasonValue == empty) {
                seasonValue = J.d_2.O(0);
                composer.j0(seasonValue);
            }
            J.i0_2 selectedSeasonState = (J.i0_2) seasonValue;
            // watchedVersionState is not keyed on contentId; it is read as a number, and a change
            // in it makes watchedKeys and the per-season resume positions be read from the store
            // again.
            Object versionValue = A.u_2.d(composer, -124008861);
            if (versionValue == empty) {
                versionValue = J.d_2.O(0);
                composer.j0(versionValue);
            }
            J.i0_2 watchedVersionState = (J.i0_2) versionValue;
            composer.u();
            composer.Z(-124005301);
            boolean myListKeyChanged = composer.f(contentId);
            Object myListValue = composer.O();
            if (myListKeyChanged || myListValue == empty) {
                // My list membership is read once per title from getVodFavoriteIds; later changes
                // go through MyListToggle and DetailKeyHandler, which both receive the holder.
                myListValue = J.d_2.S(playerDb.getVodFavoriteIds(p.id, mediaType).contains(contentId));
                composer.j0(myListValue);
            }
            J.e0_2 inMyListState = (J.e0_2) myListValue;
            composer.u();
            // Reading the version here and passing it to composer.d ties the watched keys below to
            // it.
            int watchedVersion = watchedVersionState.e();
            composer.Z(-124002544);
            boolean watchedKeyChanged = composer.f(contentId);
            boolean watchedChanged = composer.d(watchedVersion) | watchedKeyChanged;
            Object watchedValue = composer.O();
            if (watchedChanged || watchedValue == empty) {
                watchedValue = playerDb.getWatchedKeys(p.id);
                composer.j0(watchedValue);
            }
            Set watchedKeys = (Set) watchedValue;
            composer.u();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.d());
            composer.Z(-123982561);
            Object focusValue = composer.O();
            a0.p_2 focusRequester = (a0.p_2) (focusValue == empty ? A.u_2.c(composer) : focusValue);
            composer.u();
            composer.Z(-123980352);
            // The loading effect is rebuilt when any value it captures changes, including the
            // provider (providerBits == 32); J.d_2.f receives contentId as its key.
            boolean loadKeysChanged = composer.f(xtream) | composer.f(mediaType) | composer.f(movieInfoState) | composer.f(contentId);
            int providerBits = dirty & 0x70;
            boolean loadChanged = loadKeysChanged | providerBits == 32 | composer.f(seriesInfoState) | composer.f(seriesUnavailableState)
                    | composer.h(playerDb) | composer.f(selectedSeasonState);
            Object loadValue = composer.O();
            if (loadChanged || loadValue == empty) {
                loadValue = new LoadDetailsEffect(xtream, mediaType, playerDb, p, contentId, movieInfoState, seriesInfoState,
                        seriesUnavailableState, selectedSeasonState, null);
                composer.j0(loadValue);
            }
            j4.e loadEffect = (j4.e) loadValue;
            composer.u();
            J.d_2.f(composer, loadEffect, contentId);
            // These three values come from the holders LoadDetailsEffect receives, so they change
            // as details arrive.
            MovieInfo currentMovieInfo = movieInfo(movieInfoState);
            SeriesInfo currentSeriesInfo = seriesInfo(seriesInfoState);
            Boolean seriesUnavailable = isSeriesUnavailable(seriesUnavailableState);
            composer.Z(-123955946);
            Object focusEffectValue = composer.O();
            if (focusEffectValue == empty) {
                focusEffectValue = new SafeInvokeJob(focusRequester, null);
                composer.j0(focusEffectValue);
            }
            j4.e focusEffect = (j4.e) focusEffectValue;
            composer.u();
            // The focus job is built once; J.d_2.h receives it with the three loading results as
            // its keys.
            J.d_2.h(currentMovieInfo, currentSeriesInfo, seriesUnavailable, focusEffect, composer);
            // Title order: the movie's name, else the show's name, else the tile's name. A movie
            // with a null name falls through to entry.name, since show is null whenever movie is
            // not.
            String title;
            if (movie == null || (title = movie.name) == null) {
                if (show != null) {
                    title = show.name;
                } else {
                    title = entry.name;
                }
            }
            // Release date: a non-empty info year first; then a movie's released value as is,
            // possibly null; otherwise a non-empty series year, then show.released, then "".
            // Example: info year "" with a movie whose released is "2010" gives "2010".
            MovieInfo releaseInfo = movieInfo(movieInfoState);
            String releaseDate;
            releaseDateFound: {
                if (releaseInfo != null) {
                    releaseDate = releaseInfo.year;
                    if (releaseDate != null) {
                        if (releaseDate.length() == 0) {
                            releaseDate = null;
                        }
                        if (releaseDate != null) {
                            break releaseDateFound;
                        }
                    }
                }
                // The movie branch takes movie.released without any further fallback.
                if (movie != null) {
                    releaseDate = movie.released;
                } else {
                    SeriesInfo series = seriesInfo(seriesInfoState);
                    if (series == null || (releaseDate = series.year) == null || releaseDate.length() == 0) {
                        releaseDate = null;
                    }
                    if (releaseDate == null) {
                        if (show != null) {
                            releaseDate = show.released;
                        } else {
                            releaseDate = null;
                        }
                        if (releaseDate == null) {
                            releaseDate = "";
                        }
                    }
                }
            }
            // Poster: a non-empty info poster, then movie.icon as is, otherwise a non-empty series
            // cover, then show.cover, then the tile's imageUrl.
            MovieInfo posterInfo = movieInfo(movieInfoState);
            String basePoster;
            posterFound: {
                if (posterInfo != null) {
                    basePoster = posterInfo.poster;
                    if (basePoster != null) {
                        if (basePoster.length() == 0) {
                            basePoster = null;
                        }
                        if (basePoster != null) {
                            break posterFound;
                        }
                    }
                }
                if (movie != null) {
                    basePoster = movie.icon;
                } else {
                    SeriesInfo series = seriesInfo(seriesInfoState);
                    if (series == null || (basePoster = series.cover) == null || basePoster.length() == 0) {
                        basePoster = null;
                    }
                    if (basePoster == null) {
                        if (show != null) {
                            basePoster = show.cover;
                        } else {
                            basePoster = null;
                        }
                        if (basePoster == null) {
                            basePoster = entry.imageUrl;
                        }
                    }
                }
            }
            // Backdrop: a non-empty info backdrop, else the series backdrop as is, which may be
            // empty, else "" when there is no series info.
            MovieInfo backdropInfo = movieInfo(movieInfoState);
            String baseBackdrop;
            backdropFound: {
                if (backdropInfo != null) {
                    baseBackdrop = backdropInfo.backdrop;
                    if (baseBackdrop != null) {
                        if (baseBackdrop.length() == 0) {
                            baseBackdrop = null;
                        }
                        if (baseBackdrop != null) {
                            break backdropFound;
                        }
                    }
                }
                SeriesInfo series = seriesInfo(seriesInfoState);
                if (series != null) {
                    baseBackdrop = series.backdrop;
                } else {
                    baseBackdrop = "";
                }
            }
            // Plot: a non-empty info plot, then a non-empty series plot, then show.plot, then "";
            // a movie has no plot of its own in the list.
            MovieInfo plotInfo = movieInfo(movieInfoState);
            String basePlot;
            plotFound: {
                if (plotInfo != null) {
                    basePlot = plotInfo.plot;
                    if (basePlot != null) {
                        if (basePlot.length() == 0) {
                            basePlot = null;
                        }
                        if (basePlot != null) {
                            break plotFound;
                        }
                    }
                }
                SeriesInfo series = seriesInfo(seriesInfoState);
                if (series == null || (basePlot = series.plot) == null || basePlot.length() == 0) {
                    basePlot = null;
                }
                if (basePlot == null) {
                    if (show != null) {
                        basePlot = show.plot;
                    } else {
                        basePlot = null;
                    }
                    if (basePlot == null) {
                        basePlot = "";
                    }
                }
            }
            // Cast differs from the fields above: the info value is taken even when empty, and
            // only null falls through to the series cast, taken as is, or "".
            MovieInfo castInfo = movieInfo(movieInfoState);
            String baseCast;
            if (castInfo == null || (baseCast = castInfo.cast) == null) {
                SeriesInfo series = seriesInfo(seriesInfoState);
                if (series != null) {
                    baseCast = series.cast;
                } else {
                    baseCast = "";
                }
            }
            // Genre uses the same order as plot: info, series, show, then "".
            MovieInfo genreInfo = movieInfo(movieInfoState);
            String baseGenre;
            genreFound: {
                if (genreInfo != null) {
                    baseGenre = genreInfo.genre;
                    if (baseGenre != null) {
                        if (baseGenre.length() == 0) {
                            baseGenre = null;
                        }
                        if (baseGenre != null) {
                            break genreFound;
                        }
                    }
                }
                SeriesInfo series = seriesInfo(seriesInfoState);
                if (series == null || (baseGenre = series.genre) == null || baseGenre.length() == 0) {
                    baseGenre = null;
                }
                if (baseGenre == null) {
                    if (show != null) {
                        baseGenre = show.genre;
                    } else {
                        baseGenre = null;
                    }
                    if (baseGenre == null) {
                        baseGenre = "";
                    }
                }
            }
            // Rating: a positive info rating, then a non-null movie rating even if 0, then a
            // positive series rating, then show.rating, else 0. Example: info 0 and no movie,
            // series 0 and a show rating of 7.1 give 7.1.
            MovieInfo ratingInfo = movieInfo(movieInfoState);
            double infoRating;
            if (ratingInfo != null) {
                infoRating = ratingInfo.rating;
            } else {
                infoRating = 0.0;
            }
            Double positiveRating = infoRating;
            if (!(infoRating > 0.0)) {
                positiveRating = null;
            }
            double baseRating;
            if (positiveRating == null) {
                Double listRating;
                if (movie != null) {
                    listRating = movie.rating;
                } else {
                    listRating = null;
                }
                if (listRating == null) {
                    SeriesInfo series = seriesInfo(seriesInfoState);
                    double seriesRating;
                    if (series != null) {
                        seriesRating = series.rating;
                    } else {
                        seriesRating = 0.0;
                    }
                    positiveRating = seriesRating;
                    if (!(seriesRating > 0.0)) {
                        positiveRating = null;
                    }
                    if (positiveRating != null) {
                        baseRating = positiveRating;
                    } else {
                        if (show != null) {
                            listRating = show.rating;
                        } else {
                            listRating = null;
                        }
                        if (listRating == null) {
                            baseRating = 0.0;
                        } else {
                            baseRating = listRating;
                        }
                    }
                } else {
                    baseRating = listRating;
                }
            } else {
                baseRating = positiveRating;
            }
            // Duration comes only from movie info (0 without it), and the season count only from
            // the series info's list size.
            MovieInfo durationInfo = movieInfo(movieInfoState);
            int baseDuration = durationInfo != null ? durationInfo.durationSecs : 0;
            SeriesInfo seasonsInfo = seriesInfo(seriesInfoState);
            List seasonList;
            int seasonCount;
            if (seasonsInfo != null && (seasonList = seasonsInfo.seasons) != null) {
                seasonCount = seasonList.size();
            } else {
                seasonCount = 0;
            }
            // Trailer: from movie info for movies and from series info otherwise; null becomes "".
            String trailerValue;
            if (k4.h_2.a(mediaType, "m")) {
                MovieInfo trailerInfo = movieInfo(movieInfoState);
                if (trailerInfo != null) {
                    trailerValue = trailerInfo.trailer;
                } else {
                    trailerValue = null;
                }
            } else {
                SeriesInfo trailerSeries = seriesInfo(seriesInfoState);
                if (trailerSeries != null) {
                    trailerValue = trailerSeries.trailer;
                } else {
                    trailerValue = null;
                }
            }
            String baseTrailer = trailerValue == null ? "" : trailerValue;
            // facts holds the provider-side values only; FactsMerger.merge combines them with the
            // TMDB result further down.
            Facts facts = new Facts(basePoster, baseBackdrop, basePlot, baseCast, baseGenre, baseRating, baseDuration, seasonCount, baseTrailer);
            composer.Z(-123919694);
            // The TMDB result holder is keyed on contentId, so a new title starts with null.
            boolean tmdbKeyChanged = composer.f(contentId);
            Object tmdbValue = composer.O();
            if (tmdbKeyChanged || tmdbValue == empty) {
                tmdbValue = J.d_2.S(null);
                composer.j0(tmdbValue);
            }
            J.e0_2 tmdbState = (J.e0_2) tmdbValue;
            composer.u();
            boolean lookupReady;
            // With an Xtream source the TMDB lookup waits for provider details: for movies until
            // movie info is set, for series until series info is set or the series is marked
            // unavailable. Without Xtream there is nothing to wait for, so lookupReady is true at
            // once.
            if (xtream != null && (k4.h_2.a(mediaType, "m") ? movieInfo(movieInfoState) == null
                    : seriesInfo(seriesInfoState) == null && !isSeriesUnavailable(seriesUnavailableState))) {
                lookupReady = false;
            } else {
                lookupReady = true;
            }
            Boolean lookupKey = lookupReady;
            composer.Z(-123913797);
            boolean lookupChanged = composer.g(lookupReady) | composer.h(facts) | composer.f(mediaType) | composer.f(movieInfoState)
                    | composer.f(seriesInfoState) | composer.f(tmdbState) | composer.h(playerDb) | providerBits == 32
                    | composer.f(contentId) | composer.f(title) | composer.f(releaseDate);
            Object lookupValue = composer.O();
            if (lookupChanged || lookupValue == empty) {
                lookupValue = new TmdbLookupEffect(lookupReady, facts, mediaType, movieInfoState, seriesInfoState, playerDb, p, contentId,
                        title, releaseDate, tmdbState, null);
                composer.j0(lookupValue);
            }
            j4.e lookupEffect = (j4.e) lookupValue;
            composer.u();
            // contentId and lookupKey are the two keys passed with the effect, so a change of
            // lookupReady from false to true is one of them.
            J.d_2.g(contentId, lookupKey, lookupEffect, composer);
            // shown is what the page displays: every field below is read from the merged facts,
            // except the director, which is read from the info objects directly.
            Facts shown = FactsMerger.merge(facts, tmdbDetails(tmdbState));
            String posterUrl = shown.poster;
            String backdropUrl = shown.backdrop;
            String plot = shown.plot;
            String cast = shown.cast;
            String genre = shown.genre;
            double rating = shown.rating;
            // Director: the info director even when empty (only null falls through), then the
            // series director as is, else "".
            MovieInfo directorInfo = movieInfo(movieInfoState);
            String director;
            if (directorInfo == null || (director = directorInfo.director) == null) {
                SeriesInfo series = seriesInfo(seriesInfoState);
                if (series != null) {
                    director = series.director;
                } else {
                    director = "";
                }
            }
            int durationSeconds = shown.durSecs;
            composer.Z(-123897590);
            // canOpenVideoLink is asked once per context and kept, not asked on every run.
            boolean contextChanged = composer.f(context);
            Object trailerSupportValue = composer.O();
            if (contextChanged || trailerSupportValue == empty) {
                trailerSupportValue = PlayerDialogs.canOpenVideoLink(context);
                composer.j0(trailerSupportValue);
            }
            boolean canOpenTrailer = (Boolean) trailerSupportValue;
            composer.u();
            String trailerKey = shown.trailer;
            // trailer is null when s4.j.j0(trailerKey) is true or canOpenVideoLink returned false;
            // a null trailer hides every trailer button on the page.
            String trailer = s4.j.j0(trailerKey) || !canOpenTrailer ? null : trailerKey;
            String seasonsLabel;
            // The season count shows only when TMDB supplied it (fromTmdb contains "seasons"): 1
            // gives "1 season" and 3 gives "3 seasons".
            if (shown.fromTmdb.contains("seasons")) {
                int count = shown.seasons;
                seasonsLabel = count + " season" + (count == 1 ? "" : "s");
            } else {
                seasonsLabel = "";
            }
            // Example: 5400 seconds gives 5400 / 3600 = 1 and 5400 / 60 % 60 = 30, so "1h 30m";
            // durations under an hour start with "0h ", which is handed to s4.j.o0 with the text.
            // 0 or less gives "".
            String durationLabel = durationSeconds > 0
                    ? s4.j.o0(durationSeconds / 3600 + "h " + durationSeconds / 60 % 60 + "m", "0h ")
                    : "";
            // Order of the info parts: date, duration, seasons, rating, genre; empty parts are
            // dropped before X3.n_2.v0 with "  ·  ". Example: with no season count and rating 0,
            // only date, duration and genre remain.
            String[] infoParts = new String[5];
            String ratingLabel = formatRating(rating);
            infoParts[0] = releaseDate;
            infoParts[1] = durationLabel;
            infoParts[2] = seasonsLabel;
            infoParts[3] = ratingLabel;
            infoParts[4] = genre;
            Iterable infoItems = X3.o_2.X(infoParts);
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : infoItems) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            String infoLine = X3.n_2.v0(nonEmptyParts, "  \u00b7  ", null, null, null, 62);
            // badges is drawn in one place per layout: in the wide series column after the info
            // line, in the wide single column after the director, and on narrow pages after the
            // credits text.
            R.a_2 badges = R.f_2.c(-1661631658, new CreditsComposable(shown), composer);
            composer.Z(-123823276);
            // Built once, not keyed on contentId; it holds the (season index, episode index) pair
            // waiting for a resume choice, null meaning no panel, and is handed to the episode
            // lists and to ResumeChoice and ResumeDismiss.
            Object pendingValue = composer.O();
            if (pendingValue == empty) {
                pendingValue = J.d_2.S(null);
                composer.j0(pendingValue);
            }
            J.e0_2 pendingEpisodeState = (J.e0_2) pendingValue;
            composer.u();
            // The toast text lives in this holder; the toggles write it and the block near the end
            // shows it when non-empty.
            J.e0_2 toastState = UiKit.rememberToastState(composer);
            V.i_2 modifier = V.i_2.a;
            V.l_2 rootModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier), ThemeColors.background);
            composer.Z(-123789454);
            // The key handler captures My list state, the store, the provider, the type, the id
            // and the toast holder, and is rebuilt when any of them changes.
            boolean keyHandlerChanged = composer.f(inMyListState) | composer.h(playerDb) | providerBits == 32 | composer.f(mediaType)
                    | composer.f(contentId) | composer.f(toastState);
            Object keyHandlerValue = composer.O();
            if (keyHandlerChanged || keyHandlerValue == empty) {
                keyHandlerValue = new DetailKeyHandler(playerDb, p, mediaType, contentId, inMyListState, toastState);
                composer.j0(keyHandlerValue);
            }
            j4.c_2 keyHandler = (j4.c_2) keyHandlerValue;
            composer.u();
            V.l_2 boxModifier = androidx.compose.ui.input.key.a_2.b(rootModifier, keyHandler);
            s0.D_2 boxPolicy = x.n_2.e(V.a_2.j, false);
            int boxHash = J.d_2.I(composer);
            J.p0_2 boxLocals = composer.z();
            V.l_2 boxMaterialized = V.m_2.d(composer, boxModifier);
            u0.i_2 boxFactory = A.u_2.q(u0.k_2.h, composer);
            if (composer.C()) {
                composer.l(boxFactory);
            } else {
                composer.m0();
            }
            u0.h_2 boxSetHash = A.u_2.n(composer, boxPolicy, composer, boxLocals);
            if (composer.C() || !k4.h_2.a(composer.O(), boxHash)) {
                J1.v.q(boxHash, composer, boxHash, boxSetHash);
            }
            J.d_2.b0(composer, u0.j.d(), boxMaterialized);
            composer.Z(-508131109);
            // An empty backdropUrl draws neither the image nor the tinted layer over it; both use
            // the same 0.62 modifier so they line up.
            if (backdropUrl.length() > 0) {
                Images.RemoteImage(backdropUrl, "",
                        androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier), 0.62F),
                        640, false, null, composer, 3504, 48);
                x.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier),
                        0.62F), c0.G_2.c(3423671318L)), composer, 6);
            }
            composer.u();
            float horizontalPadding;
            // Wide pages use 40 as horizontal padding, narrow ones 16.
            if (wide) {
                horizontalPadding = 40;
            } else {
                horizontalPadding = 16;
            }
            V.c_2 top = V.a_2.s;
            layout: {
                // The two-pane layout is only for wide series; wide movies and all narrow pages go
                // to the single column after this labelled block.
                if (wide) {
                    if (k4.h_2.a(mediaType, "s")) {
                        composer.Z(1428195438);
                        V.l_2 wideModifier = androidx.compose.foundation.layout.a_2.i(y3.a_2.M(androidx.compose.foundation.layout.c_2.c(modifier)),
                                horizontalPadding, 26);
                        x.Z_2 wideRowPolicy = x.Y_2.b(x.i_2.g(28), top, composer, 6);
                        int wideRowHash = J.d_2.I(composer);
                        J.p0_2 wideRowLocals = composer.z();
                        V.l_2 wideRowMaterialized = V.m_2.d(composer, wideModifier);
                        u0.i_2 wideRowFactory = u0.j.a();
                        composer.d0();
                        if (composer.C()) {
                            composer.l(wideRowFactory);
                        } else {
                            composer.m0();
                        }
                        u0.h_2 wideRowSetHash = A.u_2.p(composer, wideRowPolicy, composer, wideRowLocals);
                        if (composer.C() || !k4.h_2.a(composer.O(), wideRowHash)) {
                            J1.v.q(wideRowHash, composer, wideRowHash, wideRowSetHash);
                        }
                        J.d_2.b0(composer, u0.j.d(), wideRowMaterialized);
                        V.l_2 sideModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.j(modifier,
                                320));
                        float sideGap = 10;
                        x.f_2 sideArrangement = x.i_2.g(sideGap);
                        V.b_2 start = V.a_2.v;
                        x.w_2 sidePolicy = x.u_2.a(sideArrangement, start, composer, 6);
                        int sideHash = J.d_2.I(composer);
                        J.p0_2 sideLocals = composer.z();
                        V.l_2 sideMaterialized = V.m_2.d(composer, sideModifier);
                        u0.i_2 sideFactory = u0.j.a();
                        composer.d0();
                        if (composer.C()) {
                            composer.l(sideFactory);
                        } else {
                            composer.m0();
                        }
                        u0.h_2 sideSetHash = A.u_2.o(composer, sidePolicy, composer, sideLocals);
                        if (composer.C() || !k4.h_2.a(composer.O(), sideHash)) {
                            J1.v.q(sideHash, composer, sideHash, sideSetHash);
                        }
                        J.d_2.b0(composer, u0.j.d(), sideMaterialized);
                        Images.RemoteImage(posterUrl, title,
                                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.j(modifier,
                                150), 0.6666667F), 0, false, shown.posterAlt, composer, 384, 24);
                        long white = c0.G_2.q();
                        long titleSize = Q2.a_2.q(24);
                        G.h_2.a(title, null, white, titleSize, null, m4.a_2.z(), null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                null, composer, 200064, 3120, 120786);
                        composer.Z(1665055878);
                        if (infoLine.length() > 0) {
                            G.h_2.a(infoLine, null, ThemeColors.accent, Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3456, 0, 131058);
                        }
                        composer.u();
                        badges.i(composer, 6);
                        x.Z_2 buttonRowPolicy = x.Y_2.b(x.i_2.g(sideGap), top, composer, 6);
                        int buttonRowHash = J.d_2.I(composer);
                        J.p0_2 buttonRowLocals = composer.z();
                        V.l_2 buttonRowMaterialized = V.m_2.d(composer, modifier);
                        u0.i_2 buttonRowFactory = u0.j.a();
                        composer.d0();
                        if (composer.C()) {
                            composer.l(buttonRowFactory);
                        } else {
                            composer.m0();
                        }
                        u0.h_2 buttonRowSetHash = A.u_2.p(composer, buttonRowPolicy, composer, buttonRowLocals);
                        if (composer.C() || !k4.h_2.a(composer.O(), buttonRowHash)) {
                            J1.v.q(buttonRowHash, composer, buttonRowHash, buttonRowSetHash);
                        }
                        J.d_2.b0(composer, u0.j.d(), buttonRowMaterialized);
                        // The My list label follows the holder, so a toggle that writes
                        // inMyListState changes it on the next run.
                        String myListLabel = ((Boolean) inMyListState.getValue()).booleanValue() ? "\u2605 In My list"
                                : "\u2606 My list";
                        composer.Z(104517098);
                        // MyListToggle is rebuilt when the holder, the store, the provider, the
                        // type or the id changes.
                        boolean myListChanged = composer.f(inMyListState) | composer.h(playerDb) | providerBits == 32 | composer.f(mediaType)
                                | composer.f(contentId);
                        Object myListAction = composer.O();
                        if (myListChanged || myListAction == empty) {
                            myListAction = new MyListToggle(playerDb, p, mediaType, contentId, inMyListState, 0);
                            composer.j0(myListAction);
                        }
                        j4.a_2 onMyList = (j4.a_2) myListAction;
                        composer.u();
                        FocusButtons.Button(myListLabel, null, false, false, null, false, onMyList, composer, 384, 58);
                        composer.Z(104518374);
                        // No trailer button is drawn when trailer is null, which covers both a
                        // missing trailer and a device that cannot open it.
                        if (trailer != null) {
                            V.l_2 trailerModifier = androidx.compose.ui.platform.a_2.a(modifier, "trailerBtn");
                            composer.Z(-1565621621);
                            boolean trailerChanged = composer.h(context) | composer.f(trailer);
                            Object trailerAction = composer.O();
                            if (trailerChanged || trailerAction == empty) {
                                trailerAction = new TrailerLauncher(0, context, trailer);
                                composer.j0(trailerAction);
                            }
                            j4.a_2 onTrailer = (j4.a_2) trailerAction;
                            composer.u();
                            FocusButtons.Button("\u25b6 Trailer", trailerModifier, false, false, null, false, onTrailer, composer, 438, 56);
                        }
                        composer.u();
                        composer.t();
                        composer.Z(1665070940);
                        // Cast, director and plot lines each appear only when non-empty.
                        if (cast.length() > 0) {
                            G.h_2.a("Cast: ".concat(cast), null, ThemeColors.muted, Q2.a_2.q(14), null, null, null, 0L, null, null,
                                    0L, 2, false, 2, 0, null, null, composer, 3456, 3120, 120818);
                        }
                        composer.u();
                        composer.Z(1665075304);
                        if (director.length() > 0) {
                            G.h_2.a("Director: ".concat(director), null, ThemeColors.muted, Q2.a_2.q(14), null, null, null, 0L, null,
                                    null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                        }
                        composer.u();
                        composer.Z(1665080129);
                        if (plot.length() > 0) {
                            long plotColor = c0.G_2.c(4291416019L);
                            long plotSize = Q2.a_2.q(16);
                            long plotLineHeight = Q2.a_2.q(21);
                            G.h_2.a(plot, androidx.compose.ui.platform.a_2.a(columnScope.a(modifier, false), "seriesPlot"), plotColor, plotSize,
                                    null, null, null, 0L, null, null, plotLineHeight, 2, false, 6, 0, null, null, composer, 3456, 3126,
                                    119792);
                        }
                        composer.u();
                        composer.t();
                        V.l_2 episodesModifier = androidx.compose.foundation.layout.c_2.b(x.a0_2.a());
                        x.w_2 episodesPolicy = x.u_2.a(x.i_2.g(12), start, composer, 6);
                        int episodesHash = J.d_2.I(composer);
                        J.p0_2 episodesLocals = composer.z();
                        V.l_2 episodesMaterialized = V.m_2.d(composer, episodesModifier);
                        u0.i_2 episodesFactory = u0.j.a();
                        composer.d0();
                        if (composer.C()) {
                            composer.l(episodesFactory);
                        } else {
                            composer.m0();
                        }
                        u0.h_2 episodesSetHash = A.u_2.o(composer, episodesPolicy, composer, episodesLocals);
                        if (composer.C() || !k4.h_2.a(composer.O(), episodesHash)) {
                            J1.v.q(episodesHash, composer, episodesHash, episodesSetHash);
                        }
                        J.d_2.b0(composer, u0.j.d(), episodesMaterialized);
                        SeriesInfo series = seriesInfo(seriesInfoState);
                        // Episode area states, in order: no Xtream source gives the login hint;
                        // series info present and not marked unavailable gives the seasons; marked
                        // unavailable gives the no-episodes text; neither the info nor the flag
                        // yet gives the loading text.
                        if (xtream == null) {
                            composer.Z(1665093110);
                            G.h_2.a("Episodes need an Xtream login.", null, ThemeColors.muted, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                            composer.u();
                        } else if (series != null || isSeriesUnavailable(seriesUnavailableState)) {
                            if (!isSeriesUnavailable(seriesUnavailableState) && series != null) {
                                composer.Z(78654115);
                                t.q0_2 seasonScroll = y3.a_2.K(composer);
                                V.l_2 chipsModifier = y3.a_2.z(modifier, seasonScroll);
                                x.Z_2 chipsPolicy = x.Y_2.b(x.i_2.g(8), top, composer, 6);
                                int chipsHash = J.d_2.I(composer);
                                J.p0_2 chipsLocals = composer.z();
                                V.l_2 chipsMaterialized = V.m_2.d(composer, chipsModifier);
                                u0.i_2 chipsFactory = u0.j.a();
                                composer.d0();
                                if (composer.C()) {
                                    composer.l(chipsFactory);
                                } else {
                                    composer.m0();
                                }
                                u0.h_2 chipsSetHash = A.u_2.p(composer, chipsPolicy, composer, chipsLocals);
                                if (composer.C() || !k4.h_2.a(composer.O(), chipsHash)) {
                                    J1.v.q(chipsHash, composer, chipsHash, chipsSetHash);
                                }
                                J.d_2.b0(composer, u0.j.d(), chipsMaterialized);
                                composer.Z(104564012);
                                Iterator seasonIterator = series.seasons.iterator();
                                int seasonIndex = 0;
                                while (seasonIterator.hasNext()) {
                                    Object seasonItem = seasonIterator.next();
                                    int nextIndex = seasonIndex + 1;
                                    if (seasonIndex < 0) {
                                        X3.o_2.c0();
                                        throw null;
                                    }
                                    String seasonName = ((Season) seasonItem).name;
                                    // selected compares with the raw selected index, not the one
                                    // bounded later, so an index past the last season marks no
                                    // chip.
                                    boolean selected = seasonIndex == selectedSeason(selectedSeasonState);
                                    composer.Z(-1565576789);
                                    boolean selectChanged = composer.f(selectedSeasonState) | composer.d(seasonIndex);
                                    Object selectAction = composer.O();
                                    if (selectChanged || selectAction == empty) {
                                        selectAction = new IndexSelector(seasonIndex, selectedSeasonState, 4);
                                        composer.j0(selectAction);
                                    }
                                    j4.a_2 onSelect = (j4.a_2) selectAction;
                                    composer.u();
                                    FocusButtons.Button(seasonName, null, selected, false, null, false, onSelect, composer, 0, 58);
                                    seasonIndex = nextIndex;
                                }
                                composer.u();
                                composer.t();
                                composer.Z(1665116719);
                                // The scroll effect is rebuilt when the selected season holder,
                                // the scroll state or the series object changes; J.d_2.f receives
                                // series as its key.
                                boolean scrollChanged = composer.f(selectedSeasonState) | composer.f(seasonScroll) | composer.h(series);
                                Object scrollValue = composer.O();
                                if (scrollChanged || scrollValue == empty) {
                                    scrollValue = new SeasonScrollEffect(seasonScroll, series, selectedSeasonState, null);
                                    composer.j0(scrollValue);
                                }
                                j4.e scrollEffect = (j4.e) scrollValue;
                                composer.u();
                                J.d_2.f(composer, scrollEffect, series);
                                // The season shown uses the selected index after a.a_2.s with 0
                                // and size - 1, so a stale selection still picks a season.
                                Season season = (Season) series.seasons.get(a.a_2.s(selectedSeason(selectedSeasonState), 0, series.seasons.size() - 1));
                                V.c_2 centerVertically = V.a_2.t;
                                x.Z_2 headerPolicy = x.Y_2.b(x.i_2.g(14), centerVertically, composer, 54);
                                int headerHash = J.d_2.I(composer);
                                J.p0_2 headerLocals = composer.z();
                                V.l_2 headerMaterialized = V.m_2.d(composer, modifier);
                                u0.i_2 headerFactory = A.u_2.q(u0.k_2.h, composer);
                                if (composer.C()) {
                                    composer.l(headerFactory);
                                } else {
                                    composer.m0();
                                }
                                u0.h_2 headerSetHash = A.u_2.p(composer, headerPolicy, composer, headerLocals);
                                if (composer.C() || !k4.h_2.a(composer.O(), headerHash)) {
                                    J1.v.q(headerHash, composer, headerHash, headerSetHash);
                                }
                                J.d_2.b0(composer, u0.j.d(), headerMaterialized);
                                String episodesHint = J1.v.e(season.episodes.size(),
                                        " episodes \u00b7 hold OK on one: \u2713 watched on / off");
                                long hintColor = ThemeColors.muted;
                                long hintSize = Q2.a_2.q(15);
                                if (!(1.0F > 0.0)) {
                                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                            .toString());
                                }
                                G.h_2.a(episodesHint, new LayoutWeightElement(a.a_2.n(1.0F, Float.MAX_VALUE), false), hintColor, hintSize,
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                                        131056);
                                // Season label: "Season not watched" as soon as one episode's "e:"
                                // key is missing from watchedKeys, while an empty season counts as
                                // watched, the same rule toggleWatched uses. Example: keys for two
                                // of three episodes give "Season not watched".
                                List seasonEpisodes = season.episodes;
                                String seasonLabel;
                                labelChosen: {
                                    noUnwatchedFound: {
                                        if (seasonEpisodes == null || !seasonEpisodes.isEmpty()) {
                                            Iterator episodeIterator = seasonEpisodes.iterator();
                                            String episodeKey;
                                            do {
                                                if (!episodeIterator.hasNext()) {
                                                    break noUnwatchedFound;
                                                }
                                                episodeKey = "e:" + ((Episode) episodeIterator.next()).id;
                                            } while (watchedKeys.contains(episodeKey));
                                            seasonLabel = "Season not watched";
                                            break labelChosen;
                                        }
                                    }
                                    seasonLabel = "\u2713 Season watched";
                                }
                                composer.Z(104590608);
                                // SeasonWatchedToggle is rebuilt when the keys, the store, the
                                // provider, the toast holder or the season changes; it also
                                // receives watchedVersionState.
                                boolean seasonToggleChanged = composer.h(watchedKeys) | composer.h(playerDb) | providerBits == 32
                                        | composer.f(toastState) | composer.h(season);
                                Object seasonToggleValue = composer.O();
                                if (seasonToggleChanged || seasonToggleValue == empty) {
                                    seasonToggleValue = new SeasonWatchedToggle(season, playerDb, watchedKeys, watchedVersionState, p, toastState, 0);
                                    composer.j0(seasonToggleValue);
                                }
                                j4.a_2 onSeasonToggle = (j4.a_2) seasonToggleValue;
                                composer.u();
                                FocusButtons.Button(seasonLabel, null, false, false, null, false, onSeasonToggle, composer, 384, 58);
                                composer.t();
                                // Resume positions for this season's episodes, each built from the
                                // episode id and the position stored under "e:" + id; rebuilt when
                                // the season or the watched version changes, so a toggle refreshes
                                // them.
                                int positionsVersion = watchedVersionState.e();
                                composer.Z(1665141051);
                                boolean seasonChanged = composer.f(season);
                                boolean positionsChanged = composer.d(positionsVersion) | seasonChanged;
                                Object positionsValue = composer.O();
                                if (positionsChanged || positionsValue == empty) {
                                    Iterable episodeItems = season.episodes;
                                    int capacity = a.a_2.l(X3.C_2.d0(X3.p_2.d0(episodeItems, 10)), 16);
                                    Map positions = new LinkedHashMap<>(capacity);
                                    for (Episode episode : (Iterable<Episode>) episodeItems) {
                                        W3.g pair = k3.e.T(episode.id, playerDb.getResumePosition(p.id, "e:" + episode.id));
                                        positions.put(pair.j, pair.k);
                                    }
                                    composer.j0(positions);
                                    positionsValue = positions;
                                }
                                Map positions = (Map) positionsValue;
                                composer.u();
                                composer.Z(1665148315);
                                boolean lastEpisodeChanged = composer.f(contentId) | composer.f(series);
                                Object lastEpisodeValue = composer.O();
                                if (lastEpisodeChanged || lastEpisodeValue == empty) {
                                    // The last played episode of this series is the first row, in
                                    // listResume's order, that passes the "e:" key test and whose
                                    // ref equals contentId; s4.j.o0 with "e:" gives the id for
                                    // findNextEpisode. Rebuilt only when contentId or series
                                    // changes.
                                    Iterator progressIterator = playerDb.listResume(p.id).iterator();
                                    Object found;
                                    ResumeRow candidate;
                                    do {
                                        if (!progressIterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = progressIterator.next();
                                        candidate = (ResumeRow) found;
                                    } while (!s4.q_2.U(candidate.key, "e:") || !k4.h_2.a(candidate.ref, contentId));
                                    ResumeRow lastEntry = (ResumeRow) found;
                                    String lastId;
                                    if (lastEntry != null) {
                                        lastId = s4.j.o0(lastEntry.key, "e:");
                                    } else {
                                        lastId = null;
                                    }
                                    composer.j0(lastId);
                                    lastEpisodeValue = lastId;
                                }
                                String lastEpisodeId = (String) lastEpisodeValue;
                                composer.u();
                                // The start place depends on the season on screen, so the bounded
                                // index is one of its keys.
                                int clampedSeason = a.a_2.s(selectedSeason(selectedSeasonState), 0, series.seasons.size() - 1);
                                composer.Z(1665155274);
                                boolean startChanged = composer.f(contentId) | composer.f(series) | composer.d(clampedSeason);
                                Object startValue = composer.O();
                                if (startChanged || startValue == empty) {
                                    W3.g resume = findNextEpisode(series.seasons, lastEpisodeId, watchedKeys);
                                    int resumeSeason = ((Number) resume.j).intValue();
                                    int resumeEpisode = ((Number) resume.k).intValue();
                                    // findNextEpisode's episode index is used only when its season
                                    // is the one on screen, else 0. Example: a result of (1, 4)
                                    // with season 1 shown gives 4; with season 0 shown it gives 0.
                                    startValue = resumeSeason == clampedSeason ? resumeEpisode : 0;
                                    composer.j0(startValue);
                                }
                                int startEpisode = ((Number) startValue).intValue();
                                composer.u();
                                int currentSeason = selectedSeason(selectedSeasonState);
                                composer.Z(1665159482);
                                // The list state is keyed only on the selected season and starts
                                // from startEpisode - 1 and 0 through a.a_2.l; a later change of
                                // startEpisode alone keeps the old position.
                                boolean listStateChanged = composer.d(currentSeason);
                                Object listStateValue = composer.O();
                                if (listStateChanged || listStateValue == empty) {
                                    listStateValue = new y.z_2(a.a_2.l(startEpisode - 1, 0), 2, 0);
                                    composer.j0(listStateValue);
                                }
                                y.z_2 listState = (y.z_2) listStateValue;
                                composer.u();
                                V.l_2 rowModifier = x.x_2.b(columnScope, androidx.compose.foundation.layout.c_2.e(modifier));
                                x.f_2 rowArrangement = x.i_2.g(6);
                                x.V_2 rowPadding = androidx.compose.foundation.layout.a_2.b(0.0F, 24, 7);
                                composer.Z(1665169061);
                                boolean rowChanged = composer.h(season) | composer.h(positions) | composer.h(watchedKeys) | composer.d(startEpisode)
                                        | composer.h(playerDb) | providerBits == 32 | composer.f(toastState) | composer.f(seriesInfoState)
                                        | composer.f(xtream);
                                // (dirty & 0xe000) == 16384 is onPlay's slot; the row content
                                // captures onPlay, so a new callback rebuilds it.
                                boolean rowTextChanged = rowChanged | (dirty & 0xe000) == 16384 | composer.f(title) | composer.f(posterUrl)
                                        | composer.f(contentId) | composer.f(releaseDate);
                                boolean rowAllChanged = rowTextChanged | composer.f(tmdbState) | composer.d(clampedSeason);
                                Object rowContentValue = composer.O();
                                if (rowAllChanged || rowContentValue == empty) {
                                    rowContentValue = new EpisodeRowItems(season, positions, watchedKeys, startEpisode, focusRequester, playerDb, p,
                                            toastState, seriesInfoState, xtream, onPlay, title, posterUrl, contentId, releaseDate, tmdbState,
                                            clampedSeason, watchedVersionState, pendingEpisodeState);
                                    composer.j0(rowContentValue);
                                }
                                j4.c_2 rowContent = (j4.c_2) rowContentValue;
                                composer.u();
                                com.google.android.gms.internal.cast.n_2.d(rowModifier, listState, rowPadding, false, rowArrangement, null, null, false,
                                        rowContent, composer, 24960, 232);
                                composer.u();
                            } else {
                                composer.Z(1665099231);
                                G.h_2.a("The provider didn't send any episodes for this series.", null, ThemeColors.muted,
                                        Q2.a_2.q(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 3462, 0, 131058);
                                composer.u();
                            }
                        } else {
                            composer.Z(1665096091);
                            G.h_2.a("Loading episodes\u2026", null, ThemeColors.muted, Q2.a_2.q(16), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                            composer.u();
                        }
                        composer.t();
                        composer.t();
                        composer.u();
                        break layout;
                    }
                }
                composer.Z(1432858179);
                V.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(y3.a_2.M(androidx.compose.foundation.layout.c_2.c(modifier)),
                        horizontalPadding, wide ? (float) 30 : 12);
                composer.Z(-507968827);
                V.l_2 scrollModifier;
                if (wide) {
                    scrollModifier = modifier;
                } else {
                    t.q0_2 pageScroll = y3.a_2.K(composer);
                    scrollModifier = y3.a_2.X(modifier, pageScroll);
                }
                composer.u();
                V.l_2 pageModifier = paddedModifier.c(scrollModifier);
                float pageGap = 14;
                x.f_2 pageArrangement = x.i_2.g(pageGap);
                V.b_2 start = V.a_2.v;
                x.w_2 pagePolicy = x.u_2.a(pageArrangement, start, composer, 6);
                int pageHash = J.d_2.I(composer);
                J.p0_2 pageLocals = composer.z();
                V.l_2 pageMaterialized = V.m_2.d(composer, pageModifier);
                u0.i_2 pageFactory = u0.j.a();
                composer.d0();
                if (composer.C()) {
                    composer.l(pageFactory);
                } else {
                    composer.m0();
                }
                u0.h_2 pageSetHash = A.u_2.o(composer, pagePolicy, composer, pageLocals);
                if (composer.C() || !k4.h_2.a(composer.O(), pageHash)) {
                    J1.v.q(pageHash, composer, pageHash, pageSetHash);
                }
                J.d_2.b0(composer, u0.j.d(), pageMaterialized);
                composer.Z(812043367);
                // Narrow pages show a "‹" back control wired to onBack; wide pages show none, and
                // onBack also goes to BackPressAction near the end.
                if (!wide) {
                    long white = c0.G_2.q();
                    long arrowSize = Q2.a_2.q(30);
                    G.h_2.a("\u2039", UiKit.clickable(modifier, onBack), white, arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3462, 0, 131056);
                }
                composer.u();
                x.Z_2 headerPolicy = x.Y_2.b(x.i_2.g(wide ? 28 : pageGap), top, composer, 0);
                int headerHash = J.d_2.I(composer);
                J.p0_2 headerLocals = composer.z();
                V.l_2 headerMaterialized = V.m_2.d(composer, modifier);
                u0.i_2 headerFactory = u0.j.a();
                composer.d0();
                if (composer.C()) {
                    composer.l(headerFactory);
                } else {
                    composer.m0();
                }
                u0.h_2 headerSetHash = A.u_2.p(composer, headerPolicy, composer, headerLocals);
                if (composer.C() || !k4.h_2.a(composer.O(), headerHash)) {
                    J1.v.q(headerHash, composer, headerHash, headerSetHash);
                }
                J.d_2.b0(composer, u0.j.d(), headerMaterialized);
                // The poster uses 190 on wide pages and 110 on narrow ones, with the same 2/3
                // factor as the cards.
                Images.RemoteImage(posterUrl, title,
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.j(modifier,
                        wide ? 190 : 110), 0.6666667F), 0, false, shown.posterAlt, composer, 0, 24);
                V.l_2 textModifier = x.a0_2.a();
                float textGap = 8;
                x.w_2 textPolicy = x.u_2.a(x.i_2.g(textGap), start, composer, 6);
                int textHash = J.d_2.I(composer);
                J.p0_2 textLocals = composer.z();
                V.l_2 textMaterialized = V.m_2.d(composer, textModifier);
                u0.i_2 textFactory = u0.j.a();
                composer.d0();
                if (composer.C()) {
                    composer.l(textFactory);
                } else {
                    composer.m0();
                }
                u0.h_2 textSetHash = A.u_2.o(composer, textPolicy, composer, textLocals);
                if (composer.C() || !k4.h_2.a(composer.O(), textHash)) {
                    J1.v.q(textHash, composer, textHash, textSetHash);
                }
                J.d_2.b0(composer, u0.j.d(), textMaterialized);
                long white = c0.G_2.q();
                long titleSize = wide ? Q2.a_2.q(30) : Q2.a_2.q(21);
                G.h_2.a(title, null, white, titleSize, null, m4.a_2.z(), null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer,
                        196992, 3120, 120786);
                composer.Z(104656869);
                if (infoLine.length() > 0) {
                    G.h_2.a(infoLine, null, ThemeColors.accent, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3456, 0, 131058);
                }
                composer.u();
                composer.Z(104659602);
                if (plot.length() > 0) {
                    long plotColor = c0.G_2.c(4291416019L);
                    long plotSize = wide ? Q2.a_2.q(16) : Q2.a_2.q(14);
                    // Wide pages pass 4 as the plot's line count, narrow pages 8.
                    int plotLines = wide ? 4 : 8;
                    G.h_2.a(plot, null, plotColor, plotSize, null, null, null, 0L, null, null, Q2.a_2.q(21), 2, false, plotLines, 0, null,
                            null, composer, 384, 54, 119794);
                }
                composer.u();
                composer.Z(104665824);
                if (wide) {
                    composer.Z(104665979);
                    if (cast.length() > 0) {
                        G.h_2.a("Cast: ".concat(cast), null, ThemeColors.muted, Q2.a_2.q(13), null, null, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    }
                    composer.u();
                    composer.Z(104670629);
                    if (director.length() > 0) {
                        G.h_2.a("Director: ".concat(director), null, ThemeColors.muted, Q2.a_2.q(13), null, null, null, 0L, null, null,
                                0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866);
                    }
                    composer.u();
                    badges.i(composer, 6);
                }
                composer.u();
                composer.Z(104676321);
                // Movie actions and marks only; series in the single column get their actions in
                // the block after the credits.
                if (k4.h_2.a(mediaType, "m")) {
                    watchedVersionState.e();
                    long position;
                    if (movie != null) {
                        // A movie's resume key is "m:" + its id; with no movie the position is 0.
                        position = playerDb.getResumePosition(p.id, "m:" + movie.id);
                    } else {
                        position = 0L;
                    }
                    float actionGap = 10;
                    x.f_2 actionsHorizontal = x.i_2.g(actionGap);
                    x.f_2 actionsVertical = x.i_2.g(actionGap);
                    x.F_2.a(androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 6, 0.0F, 0.0F, 13), actionsHorizontal, actionsVertical, 0, 0,
                            null,
                            R.f_2.c(1868706047,
                            new MovieActions(position, focusRequester, movie, movieInfoState, xtream, onPlay, posterUrl, playerDb, p, releaseDate,
                            tmdbState, inMyListState, mediaType, contentId, trailer, context), composer), composer, 1573302, 56);
                    composer.Z(104703915);
                    // The watched mark shows only for a watched movie with no saved position, so a
                    // movie in progress shows no ✓ even if it is marked watched.
                    if (movie != null && (watchedKeys.contains("m:" + movie.id) && position == 0L)) {
                        G.h_2.a("\u2713 Watched", null, ThemeColors.success, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3462, 0, 131058);
                    }
                    composer.u();
                    // A movie tile whose id the store no longer has still opens, showing this hint
                    // instead of the watched mark.
                    if (movie == null) {
                        G.h_2.a("This movie is no longer in the list. Update the list in Settings.", null, ThemeColors.muted,
                                Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3462, 0, 131058);
                    }
                }
                composer.u();
                composer.t();
                composer.t();
                composer.Z(812117598);
                // Narrow pages show cast and director under the header, leaving out the empty
                // ones, passed to X3.n_2.v0 with "\n"; wide pages show them inside the text column
                // instead.
                if (!wide && (cast.length() > 0 || director.length() > 0)) {
                    Iterable creditItems = X3.o_2.X(new String[]{cast.length() > 0 ? "Cast: ".concat(cast) : "",
                            director.length() > 0 ? "Director: ".concat(director) : ""});
                    ArrayList credits = new ArrayList<>();
                    for (Object credit : creditItems) {
                        if (((String) credit).length() > 0) {
                            credits.add(credit);
                        }
                    }
                    G.h_2.a(X3.n_2.v0(credits, "\n", null, null, null, 62), null, ThemeColors.muted, Q2.a_2.q(13), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.u();
                composer.Z(812125713);
                if (!wide) {
                    badges.i(composer, 6);
                }
                composer.u();
                composer.Z(812128389);
                // Series in the single column go through the same four states as the wide layout:
                // no Xtream, loaded, unavailable, loading.
                if (k4.h_2.a(mediaType, "s")) {
                    SeriesInfo series = seriesInfo(seriesInfoState);
                    if (xtream == null) {
                        composer.Z(812129143);
                        G.h_2.a("Episodes need an Xtream login.", null, ThemeColors.muted, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                        composer.u();
                    } else if (series != null || isSeriesUnavailable(seriesUnavailableState)) {
                        if (!isSeriesUnavailable(seriesUnavailableState) && series != null) {
                            composer.Z(-593456210);
                            // The actions row gets the bounded season index, so its season actions
                            // always refer to a season that exists.
                            int actionsSeason = a.a_2.s(selectedSeason(selectedSeasonState), 0, series.seasons.size() - 1);
                            float actionGap = 10;
                            x.f_2 actionsHorizontal = x.i_2.g(actionGap);
                            x.f_2 actionsVertical = x.i_2.g(actionGap);
                            SeriesActions seriesActions = new SeriesActions(inMyListState, playerDb, p, mediaType, contentId, trailer, series, actionsSeason,
                                    context, watchedKeys, toastState, watchedVersionState);
                            x.F_2.a(null, actionsHorizontal, actionsVertical, 0, 0, null, R.f_2.c(844918776, seriesActions, composer), composer, 1573296, 57);
                            V.l_2 chipsModifier = y3.a_2.z(modifier, y3.a_2.K(composer));
                            x.Z_2 chipsPolicy = x.Y_2.b(x.i_2.g(textGap), top, composer, 6);
                            int chipsHash = J.d_2.I(composer);
                            J.p0_2 chipsLocals = composer.z();
                            V.l_2 chipsMaterialized = V.m_2.d(composer, chipsModifier);
                            u0.i_2 chipsFactory = A.u_2.q(u0.k_2.h, composer);
                            if (composer.C()) {
                                composer.l(chipsFactory);
                            } else {
                                composer.m0();
                            }
                            u0.h_2 chipsSetHash = A.u_2.p(composer, chipsPolicy, composer, chipsLocals);
                            if (composer.C() || !k4.h_2.a(composer.O(), chipsHash)) {
                                J1.v.q(chipsHash, composer, chipsHash, chipsSetHash);
                            }
                            J.d_2.b0(composer, u0.j.d(), chipsMaterialized);
                            composer.Z(1665306987);
                            Iterator seasonIterator = series.seasons.iterator();
                            int seasonIndex = 0;
                            while (seasonIterator.hasNext()) {
                                Object seasonItem = seasonIterator.next();
                                int nextIndex = seasonIndex + 1;
                                if (seasonIndex < 0) {
                                    X3.o_2.c0();
                                    throw null;
                                }
                                String seasonName = ((Season) seasonItem).name;
                                boolean selected = seasonIndex == selectedSeason(selectedSeasonState);
                                if (seasonIndex == selectedSeason(selectedSeasonState)) {
                                    series.seasons.size();
                                }
                                composer.Z(104762348);
                                boolean selectChanged = composer.f(selectedSeasonState) | composer.d(seasonIndex);
                                Object selectAction = composer.O();
                                if (selectChanged || selectAction == empty) {
                                    selectAction = new IndexSelector(seasonIndex, selectedSeasonState, 5);
                                    composer.j0(selectAction);
                                }
                                j4.a_2 onSelect = (j4.a_2) selectAction;
                                composer.u();
                                FocusButtons.Button(seasonName, null, selected, false, null, false, onSelect, composer, 0, 42);
                                seasonIndex = nextIndex;
                            }
                            composer.u();
                            composer.t();
                            // Same season choice and resume positions as in the wide row, computed
                            // here for the column list.
                            int clampedSeason = a.a_2.s(selectedSeason(selectedSeasonState), 0, series.seasons.size() - 1);
                            Season season = (Season) series.seasons.get(clampedSeason);
                            int positionsVersion = watchedVersionState.e();
                            composer.Z(812171386);
                            boolean seasonChanged = composer.f(season);
                            boolean positionsChanged = composer.d(positionsVersion) | seasonChanged;
                            Object positionsValue = composer.O();
                            if (positionsChanged || positionsValue == empty) {
                                Iterable episodeItems = season.episodes;
                                int capacity = a.a_2.l(X3.C_2.d0(X3.p_2.d0(episodeItems, 10)), 16);
                                Map positions = new LinkedHashMap<>(capacity);
                                for (Episode episode : (Iterable<Episode>) episodeItems) {
                                    W3.g pair = k3.e.T(episode.id, playerDb.getResumePosition(p.id, "e:" + episode.id));
                                    positions.put(pair.j, pair.k);
                                }
                                composer.j0(positions);
                                positionsValue = positions;
                            }
                            Map positions = (Map) positionsValue;
                            composer.u();
                            V.l_2 listModifier = androidx.compose.foundation.layout.c_2.e(modifier)
                                    .c(wide ? x.x_2.b(columnScope, modifier)
                                    : androidx.compose.foundation.layout.c_2.g(modifier, 0.0F, 2000, 1));
                            x.f_2 listArrangement = x.i_2.g(4);
                            composer.Z(812179881);
                            // (dirty & 0x1c00) == 2048 is wide's slot; EpisodeColumnItems captures
                            // wide, so a layout change rebuilds it.
                            boolean listChanged = composer.h(season) | composer.h(positions) | composer.h(watchedKeys) | (dirty & 0x1c00) == 2048
                                    | composer.h(playerDb) | providerBits == 32 | composer.f(toastState) | composer.f(seriesInfoState) | composer.f(xtream);
                            boolean listTextChanged = listChanged | (dirty & 0xe000) == 16384 | composer.f(title) | composer.f(posterUrl)
                                    | composer.f(contentId) | composer.f(releaseDate);
                            boolean listAllChanged = listTextChanged | composer.f(tmdbState) | composer.d(clampedSeason);
                            Object listContentValue = composer.O();
                            if (listAllChanged || listContentValue == empty) {
                                listContentValue = new EpisodeColumnItems(season, positions, watchedKeys, focusRequester, wide, playerDb, p, toastState,
                                        seriesInfoState, xtream, onPlay, title, posterUrl, contentId, releaseDate, tmdbState, clampedSeason,
                                        watchedVersionState, pendingEpisodeState);
                                composer.j0(listContentValue);
                            }
                            j4.c_2 listContent = (j4.c_2) listContentValue;
                            composer.u();
                            com.google.android.gms.internal.cast.n_2.d(listModifier, null, null, false, listArrangement, null, null, false,
                                    listContent, composer, 24576, 238);
                            composer.u();
                        } else {
                            composer.Z(812135136);
                            G.h_2.a("The provider didn't send any episodes for this series.", null, ThemeColors.muted,
                                    Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3462, 0, 131058);
                            composer.u();
                        }
                    } else {
                        composer.Z(812132060);
                        G.h_2.a("Loading episodes\u2026", null, ThemeColors.muted, Q2.a_2.q(15), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        composer.u();
                    }
                }
                composer.u();
                composer.t();
                composer.u();
            }
            composer.t();
            // ListRefresher, holding watchedVersionState, is keyed on ProgressEvents.version;
            // saveProgress passes a new ProgressEvents to runAsync when an item completes.
            Integer refreshKey = ProgressEvents.version.e();
            composer.Z(-123465684);
            Object refreshValue = composer.O();
            if (refreshValue == empty) {
                refreshValue = new ListRefresher(watchedVersionState, null);
                composer.j0(refreshValue);
            }
            j4.e refreshEffect = (j4.e) refreshValue;
            composer.u();
            J.d_2.f(composer, refreshEffect, refreshKey);
            composer.Z(-123462594);
            // The toast holder must hold a String, never null, because length() is called on it.
            if (((String) toastState.getValue()).length() > 0) {
                V.l_2 toastModifier = androidx.compose.foundation.layout.c_2.c(modifier);
                s0.D_2 toastPolicy = x.n_2.e(V.a_2.q, false);
                int toastHash = J.d_2.I(composer);
                J.p0_2 toastLocals = composer.z();
                V.l_2 toastMaterialized = V.m_2.d(composer, toastModifier);
                u0.i_2 toastFactory = A.u_2.q(u0.k_2.h, composer);
                if (composer.C()) {
                    composer.l(toastFactory);
                } else {
                    composer.m0();
                }
                u0.h_2 toastSetHash = A.u_2.n(composer, toastPolicy, composer, toastLocals);
                if (composer.C() || !k4.h_2.a(composer.O(), toastHash)) {
                    J1.v.q(toastHash, composer, toastHash, toastSetHash);
                }
                J.d_2.b0(composer, u0.j.d(), toastMaterialized);
                UiKit.Toast((String) toastState.getValue(), androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 0.0F, 0.0F, 40, 7),
                        composer, 48, 0);
                composer.t();
            }
            composer.u();
            composer.Z(-123456434);
            // The back action is rebuilt when onBack's slot is 131072.
            boolean backChanged = (dirty & 0x70000) == 131072;
            Object backValue = composer.O();
            if (backChanged || backValue == empty) {
                backValue = new BackPressAction(onBack, 24);
                composer.j0(backValue);
            }
            j4.a_2 onBackPressed = (j4.a_2) backValue;
            composer.u();
            k3.e.a(false, onBackPressed, composer, 0, 1);
            // pending holds (season index, episode index); when the pair leads to no episode,
            // episode is null and no panel is drawn.
            W3.g pending = pendingEpisode(pendingEpisodeState);
            if (pending != null) {
                int seasonIndex = ((Number) pending.j).intValue();
                int episodeIndex = ((Number) pending.k).intValue();
                SeriesInfo series = seriesInfo(seriesInfoState);
                List seasons;
                Season season;
                List episodes;
                Episode episode;
                if (series != null && (seasons = series.seasons) != null && (season = (Season) X3.n_2.t0(seasonIndex, seasons)) != null
                        && (episodes = season.episodes) != null) {
                    episode = (Episode) X3.n_2.t0(episodeIndex, episodes);
                } else {
                    episode = null;
                }
                composer.Z(-123453150);
                if (episode != null) {
                    // The dialog title uses the episode's own season and episode numbers, which
                    // need not match the list indexes in pending.
                    int seasonNumber = episode.season;
                    int episodeNumber = episode.number;
                    String episodeTitle = episode.title;
                    String dialogTitle = J1.v.n("S", seasonNumber, " E", episodeNumber, " \u00b7 ").append(episodeTitle).toString();
                    long position = playerDb.getResumePosition(p.id, "e:" + episode.id);
                    composer.Z(812205412);
                    boolean resumeKeysChanged = composer.f(xtream) | composer.f(seriesInfoState);
                    int playBits = dirty & 0xe000;
                    boolean resumeChanged = resumeKeysChanged | playBits == 16384 | composer.f(title) | composer.f(posterUrl) | composer.h(playerDb)
                            | providerBits == 32 | composer.f(contentId) | composer.f(releaseDate) | composer.f(tmdbState) | composer.d(seasonIndex)
                            | composer.d(episodeIndex);
                    Object resumeValue = composer.O();
                    if (resumeChanged || resumeValue == empty) {
                        // Both choices use ResumeChoice over the same pair; the third argument is
                        // 0 for Resume and 1 for Start over, and both receive pendingEpisodeState.
                        resumeValue = new ResumeChoice(seasonIndex, episodeIndex, 0, p, xtream, playerDb, pendingEpisodeState, seriesInfoState,
                                tmdbState, onPlay, title, posterUrl, contentId, releaseDate);
                        composer.j0(resumeValue);
                    }
                    j4.a_2 onResume = (j4.a_2) resumeValue;
                    composer.u();
                    composer.Z(812207158);
                    boolean restartChanged = composer.f(xtream) | composer.f(seriesInfoState) | playBits == 16384 | composer.f(title)
                            | composer.f(posterUrl) | composer.h(playerDb) | providerBits == 32 | composer.f(contentId) | composer.f(releaseDate)
                            | composer.f(tmdbState) | composer.d(seasonIndex) | composer.d(episodeIndex);
                    Object restartValue = composer.O();
                    if (restartChanged || restartValue == empty) {
                        restartValue = new ResumeChoice(seasonIndex, episodeIndex, 1, p, xtream, playerDb, pendingEpisodeState, seriesInfoState,
                                tmdbState, onPlay, title, posterUrl, contentId, releaseDate);
                        composer.j0(restartValue);
                    }
                    j4.a_2 onRestart = (j4.a_2) restartValue;
                    // ResumeDismiss is built once and receives the pending holder and the focus
                    // requester.
                    Object dismissValue = A.u_2.d(composer, 812209302);
                    if (dismissValue == empty) {
                        dismissValue = new ResumeDismiss(pendingEpisodeState, focusRequester, 6);
                        composer.j0(dismissValue);
                    }
                    j4.a_2 onDismiss = (j4.a_2) dismissValue;
                    composer.u();
                    // 24576 is 0x6000 in onClose's slot, so ResumePanel skips its own check of
                    // onClose; with that slot at 0x6000 rather than 16384, the actions tied to
                    // onClose are built only when their slots are empty.
                    ResumePanel(dialogTitle, position, onResume, onRestart, onDismiss, composer, 24576);
                }
                composer.u();
            }
        }
        // MediaDetailScreenRestart receives every argument and the original changed word.
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new MediaDetailScreenRestart(playerDb, p, entry, wide, onPlay, onBack, changed);
        }
    }


    public static final int intValueOf(J.i0_2 state) {
        return state.e();
    }

    /**
     * Builds a VodPlayData playlist from the seasons left after X3.n_2.n0 with seasonOffset and
     * hands it to sink; episodeIndex is a place in that gathered list, not in one season.
     */
    public static final void publishEpisodeList(Xtream account, j4.c_2 sink, String seriesName, String header, PlayerDatabase database,
            Provider provider, String seriesKey, String label, J.e0_2 seriesState, J.e0_2 tmdbState, int seasonOffset,
            int episodeIndex, boolean fromStart) {
        // Without an Xtream account no stream URLs can be made, so nothing is published and sink
        // is not called.
        if (account == null) {
            return;
        }
        SeriesInfo value = (SeriesInfo) seriesState.getValue();
        if (value != null) {
            List seasons = value.seasons;
            if (seasons != null) {
                // No series info, or info with a null season list, also publishes nothing.
                Iterable remaining = X3.n_2.n0(seasons, seasonOffset);
                ArrayList<Episode> episodes = new ArrayList<>();
                for (Season season : (Iterable<Season>) remaining) {
                    X3.t_2.f0(season.episodes, episodes);
                }
                // An episodeIndex outside the gathered list publishes nothing.
                if (episodeIndex >= 0 && episodeIndex < episodes.size()) {
                    ArrayList items = new ArrayList<>(X3.p_2.d0(episodes, 10));
                    for (Episode ep : episodes) {
                        // Item keys use the "e:" prefix, the same form as the resume and watched
                        // keys read elsewhere; each URL comes from streamUrl with the account, the
                        // episode id and its extension.
                        String key = "e:".concat(ep.id);
                        String url = app.parser.ClipboardKt.streamUrl(account, ep.id, ep.extension);
                        items.add(new W3.g(key, url));
                    }
                    ArrayList titles = new ArrayList<>(X3.p_2.d0(episodes, 10));
                    for (Episode ep : episodes) {
                        titles.add(seriesName + " \u00b7 S" + ep.season + " E" + ep.number + " \u00b7 " + ep.title);
                    }
                    // fromStart forces 0; otherwise the start is the resume position stored for
                    // the chosen episode.
                    long res = fromStart ? 0L : database.getResumePosition(provider.id, "e:".concat(episodes.get(episodeIndex).id));
                    ArrayList exts = new ArrayList<>(X3.p_2.d0(episodes, 10));
                    for (Episode ep : episodes) {
                        exts.add(ep.extension);
                    }
                    SeriesInfo se2 = (SeriesInfo) seriesState.getValue();
                    // trackId is the TMDB id when the TMDB result is of kind "tv", else the
                    // series' own tmdb value, else "".
                    String trackId = resolveTrackId(tmdbState, "tv", se2 != null ? se2.tmdb : null);
                    ArrayList trackKeys = new ArrayList<>(X3.p_2.d0(episodes, 10));
                    for (Episode ep : episodes) {
                        Integer season = ep.season;
                        Integer number = ep.number;
                        trackKeys.add(new W3.g(season, number));
                    }
                    TmdbInfo tmdb = (TmdbInfo) tmdbState.getValue();
                    // isTv is true only for a TMDB result of kind "tv"; a null result gives false.
                    boolean isTv = k4.h_2.a(tmdb != null ? tmdb.kind : null, "tv");
                    SubtitleInfo trackInfo = new SubtitleInfo("s", seriesKey, seriesName, label, trackId, trackKeys, isTv);
                    sink.c(new VodPlayData(seriesName, header, items, titles, episodeIndex, res, seriesKey, exts, trackInfo));
                }
            }
        }
    }

    public static final String stringValueOf(J.e0_2 state) {
        return (String) state.getValue();
    }

    /**
     * Calls toggleVodFavorite with provider.id, providerId and str, and writes its return value
     * into resultState.
     */
    public static final void runAsync(PlayerDatabase roomDatabase, Provider provider, String providerId, String str, J.e0_2 resultState) {
        resultState.setValue(roomDatabase.toggleVodFavorite(provider.id, providerId, str));
    }

    public static final PanelState panelStateOf(J.e0_2 state) {
        return (PanelState) state.getValue();
    }

    public static final MovieInfo movieInfo(J.e0_2 state) {
        return (MovieInfo) state.getValue();
    }

    public static final float floatValueOf(J.h0_2 state) {
        return state.e();
    }

    public static final SeriesInfo seriesInfo(J.e0_2 state) {
        return (SeriesInfo) state.getValue();
    }

    public static final int selectedSeason(J.i0_2 state) {
        return state.e();
    }

    public static final boolean isSeriesUnavailable(J.e0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Applies one step of delta to the setting named by option and tells whether the option was
     * recognised; option is tested against each label in turn with s4.q_2.T, and the first that
     * matches decides.
     */
    public static final boolean handleOptionSelected(PrefsStore prefs, ExoPlayer player, SubtitleController subtitles, Window window, J.i0_2 pictureModeState, J.e0_2 stringState, J.h0_2 brightnessState, J.i0_2 indexState, String option, int delta) {
        boolean handled = true;
        if (s4.q_2.T(option, "Picture:", false)) {
            List modes = AspectModes.modes;
            // The new mode comes from AspectModes.cycleMode on the current mode and delta, and
            // prefs.setPicture saves it.
            pictureModeState.f(AspectModes.cycleMode(pictureModeState.e(), delta));
            prefs.setPicture(pictureModeState.e());
        } else if (s4.q_2.T(option, "Sound:", false)) {
            // Track type 1 here and 3 for subtitles are the same numbers buildSettingsMenu passes
            // to listTrackOptions and currentTrackLabel.
            stringState.setValue("Sound: " + GuideScreens.cycleTrack(player, 1, delta));
        } else if (s4.q_2.T(option, "Subtitles:", false)) {
            // A selection held by the subtitle controller is stopped before a player track is
            // chosen.
            if (subtitles.getSelection() != null) {
                subtitles.stop(false);
            }
            stringState.setValue("Subtitles: " + GuideScreens.cycleTrack(player, 3, delta));
        } else if (s4.q_2.T(option, "Speed:", false)) {
            F1.E_2 player2 = (F1.E_2) player;
            float current = player2.getPlaybackParameters().speed;
            // delta 0 counts as a step back; the pitch is kept from the current parameters.
            float next = delta > 0 ? CategoryStore.nextSpeed(current) : CategoryStore.previousSpeed(current);
            player2.setPlaybackParameters(new y1.H_2(next, player2.getPlaybackParameters().pitch));
            stringState.setValue("Speed: " + formatSpeed(next));
        } else if (s4.q_2.T(option, "Sleep timer", false)) {
            // The sleep timer's new label comes back from advanceTimer and goes into stringState.
            stringState.setValue(SleepTimer.advanceTimer(delta));
        } else if (s4.q_2.T(option, "Sound sync", false)) {
            // Sound sync changes only the stored offset; stringState is not written here.
            SoundSyncPrefs.applySoundOffset(delta);
        } else {
            if (!s4.q_2.T(option, "Brightness:", false)) {
                handled = false;
            } else {
                ArrayList levels = BrightnessControl.brightnessLevels;
                float current2 = brightnessState.e();
                List levels2 = (List) levels;
                int base = 0;
                // A negative brightness starts from index 0. Otherwise base is the index whose
                // level lies closest to current2 among the indexes the iterator yields;
                // Float.compare > 0 replaces only on a strictly smaller distance, so ties keep the
                // earlier index.
                if (!(current2 < 0.0f)) {
                    // pick the level closest to the current brightness
                    Iterator it = X3.n_2.n0(X3.o_2.V(levels2), 1).iterator();
                    Object best = null;
                    if (it.hasNext()) {
                        Object cur = it.next();
                        best = cur;
                        if (it.hasNext()) {
                            float bestDiff = Math.abs(((Number) levels2.get(((Number) cur).intValue())).floatValue() - current2);
                            while (true) {
                                Object next2 = it.next();
                                float diff = Math.abs(((Number) levels2.get(((Number) next2).intValue())).floatValue() - current2);
                                if (Float.compare(bestDiff, diff) > 0) {
                                    best = next2;
                                    bestDiff = diff;
                                }
                                if (!it.hasNext()) {
                                    break;
                                }
                            }
                        }
                    }
                    Integer baseIndex = (Integer) best;
                    if (baseIndex != null) {
                        base = baseIndex;
                    }
                }
                // Example with 4 levels: base 3 and delta 1 give (4 + 4) % 4 = 0; base 0 and delta
                // -1 give (4 - 1) % 4 = 3. A delta below -(size + base) makes the sum negative and
                // get fails.
                int wrapped = base + delta;
                int mod = (levels2.size() + wrapped) % levels2.size();
                brightnessState.f(((Number) levels2.get(mod)).floatValue());
                ArrayList levels3 = BrightnessControl.brightnessLevels;
                // The window brightness is set from the holder after it has been written.
                BrightnessControl.setScreenBrightness(window, brightnessState.e());
            }
        }
        // Every recognised option advances indexState by 1; an unrecognised one leaves it alone
        // and returns false.
        if (handled) {
            LazyListUtils.advanceIndex(indexState, 1);
        }
        return handled;
    }

    public static final int intStateValue(J.i0_2 state) {
        return state.e();
    }

    /**
     * Builds the settings entries as (label, action) pairs in a fixed order, some only when they
     * apply; b collects them and A3.f_2.k(b) gives the result.
     */
    public static final Y3.b_2 buildSettingsMenu(J.i0_2 revision, ExoPlayer player, SubtitleController subtitleController, Context context,
            VodPlayData vodPlayData, J.e0_2 errorState, J.e0_2 messageState, J.i0_2 messageCounter, J.i0_2 pictureState,
            PrefsStore prefs, Window window, J.e0_2 optionState, J.h0_2 brightness, t4.v coroutineScope,
            J.e0_2 externalState, J.e0_2 infoState) {
        revision.e();
        Y3.b_2 b = A3.f_2.t();
        PlayError pe = (PlayError) errorState.getValue();
        // A decoder error adds an entry first, labelled by keepForAllLabel for the decoder that
        // failed; other errors add nothing.
        if (pe != null) {
            if (!pe.decoder) {
                pe = null;
            }
            if (pe != null) {
                DecoderKeepCache dkc = DecoderKeepCache.INSTANCE;
                String msg = dkc.keepForAllLabel(pe.decoderSoft, true);
                b.add(new W3.g(msg, new PreferenceAction(messageState, messageCounter, 5)));
            }
        }
        // The label indexes AspectModes.modes with pictureState, so the holder must hold a valid
        // index.
        b.add(new W3.g("Picture: " + AspectModes.modes.get(pictureState.e()), new PlayerSettingsMenu(prefs, player, subtitleController, window, pictureState, optionState, brightness, revision, 0)));
        // The sound entry appears only when more than one type-1 option exists; the subtitle entry
        // when any type-3 option exists.
        if (GuideScreens.listTrackOptions(player, 1).size() > 1) {
            b.add(new W3.g(HashMath.prefixed("Sound: ", GuideScreens.currentTrackLabel(player, 1)), new PlayerSettingsMenu(prefs, player, subtitleController, window, pictureState, optionState, brightness, revision, 1)));
        }
        if (!GuideScreens.listTrackOptions(player, 3).isEmpty()) {
            // When the subtitle controller holds its own selection the label reads "internet"
            // instead of the player's track.
            String subLabel = subtitleController.getSelection() != null ? "internet" : GuideScreens.currentTrackLabel(player, 3);
            b.add(new W3.g(HashMath.prefixed("Subtitles: ", subLabel), new PlayerSettingsMenu(prefs, player, subtitleController, window, pictureState, optionState, brightness, revision, 2)));
        }
        // The controller's extra entry needs both enabled set and a non-null buildTarget.
        if ((Boolean) subtitleController.enabled.getValue() && subtitleController.buildTarget() != null) {
            b.add(new W3.g(subtitleController.getLabel(), new StateMachine(subtitleController, coroutineScope, messageState, 28, false)));
        }
        F1.E_2 impl = (F1.E_2) player;
        // The last PlayerSettingsMenu argument, 0 to 6, tells the entries apart; all of them share
        // the same holders.
        b.add(new W3.g(HashMath.prefixed("Speed: ", formatSpeed(impl.getPlaybackParameters().speed)), new PlayerSettingsMenu(prefs, impl, subtitleController, window, pictureState, optionState, brightness, revision, 3)));
        b.add(new W3.g(SleepTimer.timerLabel(), new PlayerSettingsMenu(prefs, impl, subtitleController, window, pictureState, optionState, brightness, revision, 4)));
        b.add(new W3.g(SoundSyncPrefs.describeSoundOffset(), new PlayerSettingsMenu(prefs, impl, subtitleController, window, pictureState, optionState, brightness, revision, 5)));
        ArrayList lv = BrightnessControl.brightnessLevels;
        float lv2 = brightness.e();
        // A negative brightness reads "Auto"; 0.55 gives Math.rint(55.0...) = 55 and
        // HashMath.withSuffix adds "%".
        String layout = HashMath.prefixed("Brightness: ", lv2 < 0.0f ? "Auto" : HashMath.withSuffix((int) (float) Math.rint(lv2 * 100), "%"));
        b.add(new W3.g(layout, new PlayerSettingsMenu(prefs, impl, subtitleController, window, pictureState, optionState, brightness, revision, 6)));
        b.add(new W3.g("Open in another player (VLC, MX\u2026)", new UiStateAction(7, externalState)));
        // The small-window entry is added only where PictureInPictureHelper.isSupported is true.
        if (PictureInPictureHelper.isSupported(context)) {
            b.add(new W3.g("Small window (keep watching while using other apps)", new DeferredActions(context, messageState, 7)));
        }
        y1.y_2 mediaItem = impl.Q();
        if (mediaItem != null) {
            y1.v config = mediaItem.b;
            if (config != null) {
                Uri uri = config.a;
                if (uri != null) {
                    uri.toString();
                }
            }
        }
        J.l0_2 c2 = AppDefaults.nullableState;
        List titles = vodPlayData.titles;
        String item = (String) X3.n_2.t0(impl.v(), titles);
        // The playback info label shows AppSettings.isPlayInfo as read when the menu is built.
        String ph = "Playback info: ".concat(AppSettings.isPlayInfo() ? "On" : "Off");
        b.add(new W3.g(ph, new PreferenceAction(infoState, revision, 6)));
        return A3.f_2.k(b);
    }

    public static final TmdbInfo tmdbDetails(J.e0_2 state) {
        return (TmdbInfo) state.getValue();
    }

    /**
     * Gathers loader, buffer and cache figures for the ending item and sends them with the codec
     * report; nothing is sent without a codec report.
     */
    public static final void sendPlaybackStats(PlaybackStats stats, ExoPlayer player, PlaybackStats2 codecInfo, Context context, VodPlayData vodPlayData) {
        // averageBitrate() divided by 1000 and boxed as a Long.
        Long kbps = stats.kit.loader.averageBitrate() / 1000;
        LoadStats meter = stats.kit.loader;
        long startedAt = meter.totalBytes.get();
        long elapsed = ((Number) meter.backoff.invoke()).longValue() - startedAt;
        // Example: 1,000,000 from bytes and an elapsed of 8,000,000,000 give 1,000,000 × 8,000,000
        // / 8,000,000,000 = 1000. A start value of 0 or an elapsed of 0 or less gives 0 instead of
        // dividing.
        long avgKbps = startedAt != 0L && elapsed > 0L ? meter.bytes.get() * 8000000L / elapsed : 0L;
        Long videoKbps = stats.estimateBitrate(player);
        long ahead = ((F1.E_2) player).j() / 1000;
        long maxAhead = stats.startPosition / 1000;
        // Memory figures divide by 1048576 (2^20), so 5,242,880 reports 5.
        long mb = stats.kit.getCache().allocator.a() / 1048576;
        long peakMb = stats.kit.getCache().peakBytes / 1048576;
        long budgetMb = stats.kit.getCache().getTargetBufferSize() / 1048576;
        // opens counts requests since this session's sessionId value, not since the loader began.
        int opens = stats.kit.loader.requests.get() - stats.sessionId;
        int most = stats.kit.loader.activeCount;
        int timeouts = stats.kit.loader.retryCount;
        int lastError = stats.errorCount;
        String lastErrors = X3.n_2.v0(stats.seenUrls, ",", null, null, null, 62);
        int seeks = stats.bufferedCount;
        int caps = stats.retryCount;
        int redirects = stats.kit.resolver.getHits.get();
        String st = X3.n_2.v0(stats.pendingItems, " | ", null, null, null, 62);

        // Seventeen entries with the short keys used in the report; lists such as seenUrls and
        // pendingItems are joined into single strings first.
        Map ep = X3.C_2.f0(
                new W3.g("kbps", kbps),
                new W3.g("avgkbps", avgKbps),
                new W3.g("vkbps", videoKbps),
                new W3.g("ahead", ahead),
                new W3.g("maxahead", maxAhead),
                new W3.g("mb", mb),
                new W3.g("peakmb", peakMb),
                new W3.g("budgetmb", budgetMb),
                new W3.g("opens", opens),
                new W3.g("most", most),
                new W3.g("tmo", timeouts),
                new W3.g("lerr", lastError),
                new W3.g("lerrs", lastErrors),
                new W3.g("seeks", seeks),
                new W3.g("capst", caps),
                new W3.g("redir", redirects),
                new W3.g("st", st)
        );
        // A null codec report means nothing worth sending; otherwise the codec fields, these
        // figures and "kind" are combined through X3.C_2.g0.
        Map codec = codecInfo.toMap();
        if (codec != null) {
            Analytics km = Analytics.INSTANCE;
            LinkedHashMap merged = X3.C_2.g0(codec, ep);
            // kind is "movie" when vodPlayData.ref is empty and "episode" otherwise.
            String kind = vodPlayData.ref.length() == 0 ? "movie" : "episode";
            Analytics.sendAsync(context, "app_vod_play", X3.C_2.g0(merged, X3.C_2.e0(new W3.g("kind", kind))));
        }
    }

    /**
     * Closes the live play-stats session and adds its report to results, with the name of the
     * channel it was opened for (stats.start takes the channel index) under "n". A session with
     * nothing worth reporting (toMap() null) adds nothing.
     */
    public static final void logPlayStats(PlaybackStats2 stats, List channels, Provider provider, boolean resume, List results, Context context) {
        // The channel index is read from state before toMap() is called.
        int index = stats.state;
        Map report = stats.toMap();
        if (report == null) {
            return;
        }
        // A null channel gives "" as the name.
        app.guide.Channel channel = (app.guide.Channel) X3.n_2.t0(index, channels);
        results.add(X3.C_2.g0(report, X3.C_2.e0(new W3.g("n", channel != null ? channel.name : ""))));
    }

    public static final W3.g pendingEpisode(J.e0_2 state) {
        return (W3.g) state.getValue();
    }

    // Target position for a tap seek, kept between zero and shortly before the end.
    public static final long computeSeekPosition(ExoPlayer exoPlayer, TapTracker tVar) {
        F1.E_2 impl = (F1.E_2) exoPlayer;
        long kb = impl.K();
        int direction = tVar.lastKey;
        int taps = tVar.count;
        SharedPreferences prefs = AppSettings.prefs;
        long stepMs = AppSettings.getSkipSecs() * 1000L;
        long was = impl.B();
        // -9223372036854775807 is media3's C.TIME_UNSET; it becomes -1 so the > 0 test below
        // treats the duration as unknown.
        if (was == -9223372036854775807L) was = -1L;
        // Example: 3 forward taps with a 10 s skip at 60,000 give 3 × 1 × 10,000 + 60,000 =
        // 90,000; backward taps subtract the same amount.
        long total = taps * direction * stepMs + kb;
        // j3 comes from was - 5000 and 0 when the duration is known; with no duration it is
        // Long.MAX_VALUE, so no end limit applies.
        long j3 = was > 0L ? a.a_2.m(was - 5000L, 0L) : Long.MAX_VALUE;
        // Forward targets are bounded by max(j3, kb), never below the current position; backward
        // targets are bounded only by 0. Example: duration 100,000 at 97,000 with a forward target
        // of 107,000 gives 97,000, which seekToSavedPosition then skips.
        return direction > 0
                ? a.a_2.t(total, 0L, Math.max(j3, kb))
                : a.a_2.m(total, 0L);
    }

    /**
     * Flips a whole season's watched state, hands the store work to runAsync and sets the toast
     * text.
     */
    public static final void toggleWatched(PlayerDatabase roomDatabase, Set set, J.i0_2 intState, Provider provider, J.e0_2 mutableState, Season season) {
        // aw starts true, so an empty season counts as all watched and the toggle then marks it
        // all not watched.
        boolean aw = true;
        List eps = season.episodes;
        if (!eps.isEmpty()) {
            for (Object episode : eps) {
                if (!set.contains("e:".concat(((Episode) episode).id))) {
                    aw = false;
                    break;
                }
            }
        }
        boolean ww = !aw;
        // MultiActionLambda(3, provider, season, ww) receives the new state;
        // SettingsToggleAction(intState, 21) is handed over as the other argument.
        roomDatabase.runAsync(new SettingsToggleAction(intState, 21)::invoke, new MultiActionLambda(3, provider, season, ww));
        // The toast text is set right after runAsync is called. Example: "Season 1" with two of
        // three episodes watched gives "Season 1: all ✓ watched".
        mutableState.setValue(season.name + ": " + (ww ? "all \u2713 watched" : "all not watched"));
    }

    /**
     * Saves the current item's position and duration through SaveEntryAction and updates
     * PlaybackMemory.lastPlayed.
     */
    public static final void saveProgress(ExoPlayer player, VodPlayData vodPlayData, Provider provider, PlayerDatabase database, Context context, boolean completed) {
        F1.E_2 impl = (F1.E_2) player;
        // The index comes from exo.v() with bounds 0 and items.size() - 1, and the items, titles
        // and exts lists are all read at it, so they must be the same length.
        int index = a.a_2.s(impl.v(), 0, vodPlayData.items.size() - 1);
        long duration = impl.B();
        long position = impl.K();
        String item = (String) ((W3.g) vodPlayData.items.get(index)).j;
        String title = (String) vodPlayData.titles.get(index);
        String extension = (String) vodPlayData.exts.get(index);
        PlaybackMemory memory = PlaybackMemory.INSTANCE;
        W3.g last;
        // A completed item clears lastPlayed; an unfinished one records (provider id, item key),
        // so a completed item is not left as the last played.
        if (completed) {
            last = null;
        } else {
            Long providerId = provider.id;
            last = new W3.g(providerId, item);
        }
        PlaybackMemory.lastPlayed = last;
        // A completed save passes a new ProgressEvents as runAsync's first argument; unfinished
        // saves pass null.
        database.runAsync(completed ? new ProgressEvents() : null, new SaveEntryAction(provider, item, position, duration, title, vodPlayData, extension, completed, context));
    }

    /**
     * Returns the TMDB id as a decimal string when the TMDB result's kind equals str; otherwise
     * str2, or "" when str2 is null. Example: kind "tv", id 1399 and str "tv" give "1399".
     */
    public static final String resolveTrackId(J.e0_2 tmdbState, String str, String str2) {
        TmdbInfo ms = (TmdbInfo) tmdbState.getValue();
        if (ms != null) {
            if (!k4.h_2.a(ms.kind, str)) {
                ms = null;
            }
            if (ms != null) {
                String longValue = Long.valueOf(ms.id).toString();
                if (longValue != null) {
                    return longValue;
                }
            }
        }
        return str2 == null ? "" : str2;
    }

    /**
     * Shows where the pending taps would land without seeking: the target, with " / " and the
     * duration when it is known, and a hint from SeekHint.label.
     */
    public static final void updateTimeDisplay(TapTracker tVar, ExoPlayer exoPlayer, J.i0_2 intState, J.e0_2 mutableState, J.i0_2 intState2) {
        long target = computeSeekPosition(exoPlayer, tVar);
        long was = ((F1.E_2) exoPlayer).B();
        if (was == -9223372036854775807L) was = -1L;
        int v = tVar.lastKey;
        int t2 = tVar.count;
        SharedPreferences prefs = AppSettings.prefs;
        // The hint uses the same skip seconds that computeSeekPosition multiplies by.
        String hint = SeekHint.label(v, t2, AppSettings.getSkipSecs());
        // With an unknown duration (was <= 0) only the target is shown.
        String work = HashMath.joined(formatDuration(target), was > 0L ? " / ".concat(formatDuration(was)) : "");
        // intState goes up before the RippleWave is built, so each wave carries a new number.
        intState.f(intState.e() + 1);
        int ni = intState.e();
        mutableState.setValue(new RippleWave(v, ni, hint, work));
        LazyListUtils.advanceIndex(intState2, 1);
    }

    /**
     * Opens a trailer in another app; a value that fails the "http" test is taken as a YouTube
     * video id and turned into a watch URL.
     */
    public static final void openTrailer(Context activity, String str) {
        if (!s4.q_2.T(str, "http", false)) {
            str = "https://www.youtube.com/watch?v=".concat(str);
        }
        J.l0_2 local = PictureInPictureHelper.enabledState;
        // initialized is set to true before the activity starts and set back to false below if
        // starting fails.
        PictureInPictureHelper.initialized = true;
        Object result;
        try {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the Context passed in
            // need not be an Activity.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
            result = W3.n_2.a;
        } catch (Throwable e) {
            result = com.google.android.gms.internal.cast.n_2.s(e);
        }
        // On failure, such as no app handling the URL, a long toast (1 is LENGTH_LONG) tells the
        // user.
        if (W3.j.a(result) != null) {
            J.l0_2 local2 = PictureInPictureHelper.enabledState;
            PictureInPictureHelper.initialized = false;
            Toast.makeText(activity, "No app here can play the trailer (YouTube).", 1).show();
        }
    }

    /**
     * Acts only on a decoder error: it switches between software and hardware decoding, clears the
     * kept per-item choices, saves the choice, updates the mode label and retries playback.
     */
    public static final void applyPendingChange(J.e0_2 errorState, J.e0_2 modeState, SessionTimer ge, J.i0_2 attempts, J.e0_2 busyState, J.e0_2 failState, ExoPlayer player) {
        PlayError pe = (PlayError) errorState.getValue();
        if (pe == null) {
            return;
        }
        if (!pe.decoder) {
            return;
        }
        DecoderKeepCache cache = DecoderKeepCache.INSTANCE;
        // software is the opposite of the decoder that failed, so a failing software decoder
        // switches to hardware and the other way round.
        boolean software = !pe.decoderSoft;
        // keepFlags is cleared while holding the DecoderKeepCache instance's lock.
        synchronized (cache) {
            DecoderKeepCache.keepFlags.clear();
        }
        AppSettings.setSoftDec(software);
        modeState.setValue(cache.keptEverywhereLabel(software));
        // retryPlayback gets false as its last argument and receives all the holders passed in.
        retryPlayback(ge, errorState, attempts, busyState, failState, player, false);
    }

    /**
     * A short press on a tile opens it (KeyHandler3, TaskRunner kind 1): the detail page shows the
     * tile, starting at its first row and button, and onOpen is told which tile opened.
     */
    public static void updateStatus(Tile tile, androidx.compose.runtime.MutableState detail,
            androidx.compose.runtime.MutableIntState detailRow, androidx.compose.runtime.MutableIntState detailButton,
            kotlin.jvm.functions.Function1 onOpen) {
        // Row and button are reset before detail is set, so the new tile opens at its first row
        // and button and not at the previous tile's.
        detailRow.setIntValue(0);
        detailButton.setIntValue(0);
        detail.setValue(tile);
        onOpen.invoke(tile);
    }

    /**
     * Whether the picture can move within a live recording (the OSD's edge taps, the controls'
     * switch check): no catch-up show plays (catchup holds none), the screen has a time-shift view
     * (liveView) and the player plays from the recording (Timeshift.isTimeshifting).
     */
    public static boolean canResumeLive(J.e0_2 catchup, J.e0_2 liveView, ExoPlayer player) {
        // && stops early, so Timeshift.isTimeshifting is asked only when no catch-up show plays
        // and the view is a TsViewState; player must be a y1.M_2 or the cast throws
        // ClassCastException.
        return catchup.getValue() == null && liveView.getValue() instanceof TsViewState
                && Timeshift.isTimeshifting((y1.M_2) player);
    }
}
