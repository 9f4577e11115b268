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

// Playback helpers for formatting labels, focus and index state, sort labels, track lists and
// next-episode lookup.
public abstract class PlaybackUtils {
   public static final List emptyItems;

   public static final String formatSpeed(float speed) {
      String label = speed == 1.0F ? " (normal)" : "";
      // Whole speeds drop the fraction: 2.0 gives "2×", 1.5 gives "1.5×", 1.0 gives "1× (normal)".
      String formatted = speed == (float)((int)speed) ? String.valueOf((int)speed) : String.valueOf(speed);
      return formatted + "×" + label;
   }

   public static final void resetFocus(
      CountdownController countdown,
      J.e0_2 skipVisibleId$delegate,
      J.e0_2 playBtnFocusRequester$delegate
   ) {
      // Only a non-negative id is kept as lastId, so resetting twice does not overwrite it with
      // -1.
      int currentId = countdown.currentId;
      if (currentId >= 0) {
         countdown.lastId = currentId;
      }

      countdown.currentId = -1;
      setIndex(-1, skipVisibleId$delegate);

      // A failing focus request is caught here so it does not escape the caller.
      try {
         TvPlayerControls playBtn = (TvPlayerControls)playBtnFocusRequester$delegate.getValue();
         if (playBtn != null) {
            playBtn.requestFocus();
         }
      } catch (Throwable e) {
         com.google.android.gms.internal.cast.n_2.s(e);
      }
   }

   public static final String formatRating(double rating) {
      // Zero or negative ratings give an empty string; 7.84 gives "★ 7.8".
      return rating > 0.0 ? String.format("★ %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating)}, 1)) : "";
   }

   public static final void hideAndFocus(J.e0_2 setActive, J.e0_2 playBtnFocusRequester$delegate) {
      setActive(setActive, false);

      try {
         TvPlayerControls playBtn = (TvPlayerControls)playBtnFocusRequester$delegate.getValue();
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
      // Flattens every season into (season index, episode index) pairs in playback order. Seasons
      // without episodes add no pairs but still advance the season index.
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
         X3.t_2.f0(pairs, allEpisodes);
         seasonIndex = nextSeasonIndex;
      }

      if (currentEpisodeId != null) {
         for (Object candidate : allEpisodes) {
            W3.g ep = (W3.g)candidate;
            int si = ((Number)ep.j).intValue();
            int ei = ((Number)ep.k).intValue();
            // The first pair whose episode id matches is used; a current episode takes precedence
            // over seen history.
            if (((Episode)((Season)seasons.get(si)).episodes.get(ei)).id.equals(currentEpisodeId)) {
               found = candidate;
               break;
            }
         }
         W3.g current = (W3.g)found;
         if (current != null) {
            return current;
         }
      }

      // Scans backwards so the last seen episode in season order wins. If none is seen, idx is -1
      // and idx + 1 is 0, so the first episode is picked.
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
         // Seen ids carry an "e:" prefix, so the raw episode id is prefixed before the set lookup.
         if (seenIds.contains("e:".concat(((Episode)((Season)seasons.get(si)).episodes.get(ei)).id))) {
            // nextIndex() after previous() is the index of the element just returned. A seen
            // episode at position 4 gives 4, and the candidate is then position 5.
            idx = reverse.nextIndex();
            break;
         }
      }

      W3.g next = (W3.g)X3.n_2.t0(idx + 1, allEpisodes);
      // (0, 0) comes back whenever nothing is found, even for an empty season list, so callers
      // cannot assume the pair indexes a real episode.
      return next == null ? new W3.g(zero, zero) : next;
   }

   public static final void seekToSavedPosition(
      TapTracker tap, ExoPlayer player, PlayerComponents components, J.e0_2 seeking$delegate
   ) {
      if (tap.direction != 0 && tap.count > 0) {
         int lastKey = tap.lastKey;
         F1.E_2 exo = (F1.E_2)player;
         if (lastKey == exo.v()) {
            long target = computeSeekPosition(exo, tap);
            // Backward taps always seek. Forward taps seek only when the target is past exo.K().
            if (tap.direction <= 0 || target > exo.K()) {
               setFlag(seeking$delegate, true);

               try {
                  // Integer division, so 2500 becomes 2.
                  GuideKt.seekToSyncFrame(exo, target, components.cache.k() / 1000);
               } finally {
                  // Cleared in finally so the seeking flag never stays set if the seek throws.
                  setFlag(seeking$delegate, false);
               }
            }
         }
      }

      // The tap state is reset on every path, including when no seek happened.
      tap.reset();
   }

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
      // The tap is reset before the early return, so it is cleared even when there is no next
      // item.
      tap.reset();
      F1.E_2 exo = (F1.E_2)player;
      int playing = exo.v();
      List items = playData.items;
      int current = a.a_2.s(playing, 0, items.size() - 1);
      int next = current + 1;
      if (next >= items.size()) {
         return;
      }

      String currentId = (String)((W3.g)items.get(current)).j;
      ItemTask task = new ItemTask(provider, currentId, 0);
      store.runAsync(null, task);
      // Stats for the finished item are sent before the reset and the switch to the next index,
      // otherwise they would be lost.
      sendPlaybackStats(playbackStats, exo, db, $context, playData);
      db.start(next);
      playbackStats.reset();
      // Cleared so the start of the next item is counted again.
      statsListener.started.set(false);
      setIndex(-1, showControls$delegate);
      progressWaiterId$delegate.f(-1);
      countdown.currentId = -1;
      countdown.lastPosition = 0L;
      progressWaiter.publishState(next);
      exo.w0(F1.r0.d);
      // The resume position is looked up by the next item's id, not the current one.
      exo.X(next, store.getResumePosition(provider.id, (String)((W3.g)items.get(next)).j), false);
      exo.f(true);

      try {
         TvPlayerControls playBtn = (TvPlayerControls)playBtnFocusRequester$delegate.getValue();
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
      // Movie and show tiles that already carry a group need no store lookup. The group stays null
      // when the store has no entry.
      if (isMovie || k4.h_2.a(kind, "s")) {
         String group = tile.group;
         if (group != null) {
            return new W3.l_2(kind, id, group);
         }
      }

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
         // This fallback keys on tile.reference rather than tile.id.
         keys = new W3.l_2("s", reference = tile.reference, (show = store.getSeries(providerId, reference)) != null ? show.group : noGroup);
      }

      return keys;
   }

   public static final int readInt(J.e0_2 $this$readInt) {
      return ((Number)$this$readInt.getValue()).intValue();
   }

   public static final List filterByLanguage(String filter, List tiles) {
      if (!s4.j.j0(filter)) {
         ArrayList matching = new ArrayList<>();
         Iterator iterator = tiles.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            Tile t = (Tile)item;
            if (k4.h_2.a(LanguageNames.resolveLanguage(t.name, t.group), filter)) {
               matching.add(item);
            }
         }
         tiles = matching;
      }

      // When no filtering happens, the same list object is returned, not a copy.
      return tiles;
   }

   public static final void setIndex(int value, J.e0_2 $this$setIndex) {
      $this$setIndex.setValue(value);
   }

   public static final float computeBottomPadding(boolean hasEpisodes, boolean showFullPanel, float remainingTime) {
      if (!hasEpisodes) {
         return 48.0F;
      } else {
         // With time remaining, the padding follows it: 100 gives 112. Otherwise it is 230 for the
         // full panel and 180 for the compact one.
         return remainingTime > 0.0F ? remainingTime + 12.0F : (showFullPanel ? 230.0F : 180.0F);
      }
   }

   public static final int getCurrentIndex(J.i0_2 $this$currentIndex) {
      return $this$currentIndex.e();
   }

   public static final String getSortLabel(int index, boolean isSeries) {
      List options = buildSortOptions();
      p4.d_2 range = X3.o_2.V(emptyItems);
      if (range.isEmpty()) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
      }

      // The index is bounded to 0 through range.k: negative values give 0, too-large values give
      // the last index.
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
      // Series use the reverse label when the row has one, falling back to the plain label.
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

   public static final List buildSortOptions() {
      return X3.o_2.X(new SortRow[]{new SortRow("0", (String)emptyItems.get(0), (String)null), new SortRow("1", (String)emptyItems.get(1), "Oldest added"), new SortRow("2", "Release date: newest", "Release date: oldest"), new SortRow("3", (String)emptyItems.get(3), "Z–A"), new SortRow("4", "Rating: highest", "Rating: lowest")});
   }

   public static final Integer getNullableInt(J.e0_2 $this$readNullableInt) {
      return (Integer)$this$readNullableInt.getValue();
   }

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
         result.add((Tile)blocks.apply(buildMovieItem(movie)));
      }

      return result;
   }

   public static final boolean isEnabled2(J.e0_2 $this$isEnabled$delegate) {
      return ((Boolean)$this$isEnabled$delegate.getValue()).booleanValue();
   }

   public static final ArrayList buildAudioTrackList(int sortIndex, boolean isSeries, RowFilter blocks, List unseen) {
      Set blockedTracks = X3.y_2.j;
      ArrayList visible = new ArrayList<>();
      Iterator iterator = unseen.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         blockedTracks.contains(((Show)item).group);
         visible.add(item);
      }

      Iterable items = applySort(visible, sortIndex, isSeries, new IndexedLambda(24), new IndexedLambda(25), new IndexedLambda(26), LambdaSingletons.seriesRatingKey);
      ArrayList result = new ArrayList<>(X3.p_2.d0(items, 10));
      for (Show show : (Iterable<Show>)items) {
         result.add((Tile)blocks.apply(buildSeriesItem(show)));
      }

      return result;
   }

   public static final void setFlag(J.e0_2 $this$setFlag, boolean value) {
      $this$setFlag.setValue(value);
   }

   public static final boolean isActive(J.e0_2 $this$isActive) {
      return ((Boolean)$this$isActive.getValue()).booleanValue();
   }

   public static final void setActive(J.e0_2 $this$setActive, boolean value) {
      $this$setActive.setValue(value);
   }
}
