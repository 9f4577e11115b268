/*
 * Fills a y.h_2 lazy list scope with up to six sections, in a fixed call order: channels,
 * featured, upcoming, recent, movies and shows. The c entry casts its argument and passes it to
 * invoke. invoke copies fields into locals and hands them to one renderer object per section, each
 * wrapped in R.a_2. List sections add a LambdaCache value through c0, then pass the list's size
 * with a per-entry renderer to e0. Movies and shows are single c0 calls. The channels section is
 * gated only by showHeader. Every later section also needs its list to be non-empty.
 */
package app.player;

import android.content.Context;
import app.guide.Provider;

import java.util.List;

public final class ChannelListContent2 implements j4.c_2 {
   public final Context context;
   public final List featuredItems;
   public final List upcomingItems;
   public final boolean isCompact;
   public final J.e0_2 channelsState;
   public final J.e0_2 errorState;
   public final J.e0_2 favoritesState;
   public final J.e0_2 focusState;
   public final J.e0_2 loadingState;
   public final a0.p_2 onOpen;
   public final a0.p_2 onPlay;
   public final a0.p_2 onSelect;
   public final j4.e onSearch;
   public final J.e0_2 pageState;
   public final J.e0_2 queryState;
   public final J.e0_2 refreshState;
   public final J.e0_2 scrollState;
   public final J.e0_2 selectedState;
   public final J.e0_2 sortState;
   public final List recentItems;
   public final boolean showSections;
   public final boolean showFeatured;
   public final int spacing;
   public final long timeNow;
   public final J.e0_2 emptyState;
   public final boolean showHeader;
   public final V.l_2 modifier;
   public final List movies;
   public final y.z_2 moviesListState;
   public final J.e0_2 moviesState;
   public final j4.c_2 onEvent;
   public final J.e0_2 selectionState;
   public final J.e0_2 showsState;
   public final List shows;
   public final y.z_2 showsListState;
   public final Provider viewModel;
   public final boolean showMovies;
   public final boolean showShows;

   public ChannelListContent2(boolean showHeader, boolean showFeatured, List featuredItems, boolean showSections, List upcomingItems, List recentItems, boolean showMovies, boolean showShows, J.e0_2 channelsState, V.l_2 modifier, a0.p_2 onPlay, a0.p_2 onSelect, J.e0_2 selectedState, J.e0_2 loadingState, J.e0_2 errorState, J.e0_2 queryState, Context context, a0.p_2 onOpen, Provider viewModel, int spacing, J.e0_2 favoritesState, boolean isCompact, j4.e onSearch, J.e0_2 refreshState, J.e0_2 emptyState, J.e0_2 pageState, J.e0_2 scrollState, J.e0_2 focusState, J.e0_2 sortState, long timeNow, J.e0_2 moviesState, List movies, y.z_2 moviesListState, j4.c_2 onEvent, J.e0_2 selectionState, J.e0_2 showsState, List shows, y.z_2 showsListState) {
      this.showHeader = showHeader;
      this.showFeatured = showFeatured;
      this.featuredItems = featuredItems;
      this.showSections = showSections;
      this.upcomingItems = upcomingItems;
      this.recentItems = recentItems;
      this.showMovies = showMovies;
      this.showShows = showShows;
      this.channelsState = channelsState;
      this.modifier = modifier;
      this.onPlay = onPlay;
      this.onSelect = onSelect;
      this.selectedState = selectedState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.queryState = queryState;
      this.context = context;
      this.onOpen = onOpen;
      this.viewModel = viewModel;
      this.spacing = spacing;
      this.favoritesState = favoritesState;
      this.isCompact = isCompact;
      this.onSearch = onSearch;
      this.refreshState = refreshState;
      this.emptyState = emptyState;
      this.pageState = pageState;
      this.scrollState = scrollState;
      this.focusState = focusState;
      this.sortState = sortState;
      this.timeNow = timeNow;
      this.moviesState = moviesState;
      this.movies = movies;
      this.moviesListState = moviesListState;
      this.onEvent = onEvent;
      this.selectionState = selectionState;
      this.showsState = showsState;
      this.shows = shows;
      this.showsListState = showsListState;
   }

   @Override
   public final Object c(Object scope) {
      this.invoke((y.h_2) scope);
      return W3.n_2.a;
   }

   public final void invoke(y.h_2 $this$LazyColumn) {
      k4.h_2.e($this$LazyColumn, "$this$LazyColumn");
      J.e0_2 channelsState = this.channelsState;
      V.l_2 modifier = this.modifier;
      a0.p_2 onPlay = this.onPlay;
      a0.p_2 onSelect = this.onSelect;
      J.e0_2 selectedState = this.selectedState;
      J.e0_2 loadingState = this.loadingState;
      J.e0_2 errorState = this.errorState;
      J.e0_2 queryState = this.queryState;
      Context context = this.context;
      J.e0_2 refreshState = this.refreshState;
      a0.p_2 onOpen = this.onOpen;
      // Only showHeader gates this section. With an empty channel list, e0 gets a size of 0 while
      // both c0 calls still run.
      if (this.showHeader) {
         y.h_2.c0($this$LazyColumn, null, LambdaCache.cache2, 3);
         // The size is read from channelsState at this moment, while ItemListContent receives the
         // state object itself.
         y.h_2.e0($this$LazyColumn, ((List) channelsState.getValue()).size(), null, new R.a_2(new ItemListContent(modifier, onPlay, channelsState, onSelect, selectedState, loadingState, errorState, queryState), true, -2028038527), 6);
         y.h_2.c0($this$LazyColumn, null, new R.a_2(new ChannelPickerItem(modifier, context, channelsState, onOpen), true, -2075881005), 3);
      }

      J.e0_2 favoritesState = this.favoritesState;
      boolean isCompact = this.isCompact;
      j4.e onSearch = this.onSearch;
      J.e0_2 emptyState = this.emptyState;
      J.e0_2 pageState = this.pageState;
      J.e0_2 scrollState = this.scrollState;
      J.e0_2 focusState = this.focusState;
      J.e0_2 sortState = this.sortState;
      Provider viewModel = this.viewModel;
      int spacing = this.spacing;
      // Because && stops early, featuredItems is never touched when showFeatured is false. It must
      // be non-null whenever the flag is true, or isEmpty throws a NullPointerException.
      if (this.showFeatured && !this.featuredItems.isEmpty()) {
         y.h_2.c0($this$LazyColumn, null, LambdaCache.cache3, 3);
         List it = this.featuredItems;
         y.h_2.e0($this$LazyColumn, it.size(), null, new R.a_2(new PlaylistItemContent(it, viewModel, modifier, spacing, onPlay, context, favoritesState, isCompact, onSearch, refreshState, emptyState, onSelect, selectedState, loadingState, pageState, scrollState, errorState, channelsState, focusState, sortState), true, -889031510), 6);
      }

      // showSections gates both the upcoming and the recent sections, and each of them still needs
      // its own non-empty list.
      if (this.showSections && !this.upcomingItems.isEmpty()) {
         y.h_2.c0($this$LazyColumn, null, LambdaCache.cache4, 3);
         List it = this.upcomingItems;
         y.h_2.e0($this$LazyColumn, it.size(), null, new R.a_2(new ProgramItemRenderer(it, viewModel, modifier, spacing, onPlay, context, favoritesState, isCompact, onSearch, onSelect, selectedState, loadingState, refreshState, errorState, channelsState, pageState, scrollState, focusState, sortState), true, -896411831), 6);
      }

      if (this.showSections && !this.recentItems.isEmpty()) {
         y.h_2.c0($this$LazyColumn, null, LambdaCache.cache5, 3);
         List it = this.recentItems;
         // Of the three list renderers, only this one receives timeNow.
         y.h_2.e0($this$LazyColumn, it.size(), null, new R.a_2(new ProgramListItems(it, this.timeNow, viewModel, modifier, spacing, onPlay, context, onSelect, selectedState, loadingState, refreshState, errorState, channelsState, sortState, focusState), true, -903792152), 6);
      }

      J.e0_2 selectionState = this.selectionState;
      boolean showMovies = this.showMovies;
      j4.c_2 onEvent = this.onEvent;
      // The emptiness test reads moviesState, while the renderer below is built from the movies
      // field and moviesListState.
      if (showMovies && !((List) this.moviesState.getValue()).isEmpty()) {
         // Unlike the list sections, this passes the string "movies" instead of null to c0 and
         // hands the whole list to one renderer.
         y.h_2.c0($this$LazyColumn, "movies", new R.a_2(new ListItemContent3(this.movies, this.moviesListState, this.isCompact, this.spacing, this.onPlay, this.context, onEvent, selectionState, this.onSelect, this.selectedState, this.loadingState, this.refreshState, this.errorState, this.channelsState, this.sortState, 0), true, 376179632), 2);
      }

      if (this.showShows && !((List) this.showsState.getValue()).isEmpty()) {
         // This builds the same ListItemContent3 as the movies section. Only the list, the list
         // state and the final argument differ: 1 here instead of 0.
         y.h_2.c0($this$LazyColumn, "shows", new R.a_2(new ListItemContent3(this.shows, this.showsListState, this.isCompact, this.spacing, this.onPlay, this.context, onEvent, selectionState, this.onSelect, this.selectedState, this.loadingState, this.refreshState, this.errorState, this.channelsState, this.sortState, 1), true, 368799311), 2);
      }

   }
}
