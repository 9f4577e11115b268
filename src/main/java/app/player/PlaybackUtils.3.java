package app.player;

import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.guide.ContentSource;
import app.guide.Episode;
import app.guide.Facts;
import app.guide.Movie;
import app.guide.MovieInfo;
import app.guide.PlayerDatabase;
import app.data.PlayerDatabase2;
import app.data.ProgressEntry;
import app.guide.Provider;
import app.guide.Season;
import app.guide.SeriesInfo;
import app.guide.Show;
import app.guide.Xtream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class PlaybackUtils {

    // Detail screen for a movie or a series: poster, facts, actions and, for series, seasons and episodes.
    public static final void MediaDetailScreen(PlayerDatabase playerDb, Provider p, ChannelEntry2 entry, boolean wide, j4.c_2 onPlay, j4.a_2 onBack, J.r_2 composer, int changed) {
        x.x_2 columnScope = x.x_2.a_3;
        k4.h_2.e(p, "p");
        k4.h_2.e(onPlay, "onPlay");
        k4.h_2.e(onBack, "onBack");
        composer.b0(850825769);
        int dirty;
        // Each parameter has its own bit group in changed and dirty: playerDb 0x6, p 0x30, entry
        // 0x180, wide 0xc00, onPlay 0x6000, onBack 0x30000. A group the caller already filled is
        // copied unchanged. An empty group gets the result of a check on the argument: the higher
        // value (4, 32, 256, 2048, 16384, 131072) when the check is true, the lower one otherwise.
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
        // Skip test. Mask 0x12493 selects the lower bit of each parameter's group plus bit 0. The
        // target 74898 equals 2+16+128+1024+8192+65536. So the body is skipped only when every
        // group holds the lower value from the checks above, bit 0 of changed is clear, and
        // composer.D() is true.
        if ((dirty & 0x12493) == 74898 && composer.D()) {
            composer.T();
        } else {
            String kind = entry.kind;
            boolean isRecent = k4.h_2.a(kind, "r");
            String contentId = entry.key;
            String mediaType;
            if (isRecent) {
                // A recent ("r") entry has no type of its own. A key that passes the "m:" test is
                // handled as a movie; any other key, including an empty one, as a series.
                if (s4.q_2.U(contentId, "m:")) {
                    mediaType = "m";
                } else {
                    mediaType = "s";
                }
            } else {
                mediaType = kind;
            }
            // For recent entries the id is rebuilt. A movie passes the key and "m:" to s4.j.o0; a
            // series takes entry.contentId(). Other kinds use entry.key as is. Every cache below
            // keys on this contentId, not on entry itself.
            if (k4.h_2.a(kind, "r")) {
                contentId = k4.h_2.a(mediaType, "m") ? s4.j.o0(contentId, "m:") : entry.contentId();
            }
            composer.Z(-124022813);
            boolean movieKeyChanged = composer.f(contentId);
            Object movieValue = composer.O();
            J.X_2 empty = J.m_2.a;
            // Looked up only when mediaType is "m"; for a series the slot holds null, so movie
            // stays null. The lookup runs again when contentId changes.
            if (movieKeyChanged || movieValue == empty) {
                if (k4.h_2.a(mediaType, "m")) {
                    movieValue = playerDb.findMovie(p.id(), contentId);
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
                // Mirror of the movie lookup: show is non-null only for series, and only if
                // playerDb.findShow finds the id for this provider.
                if (k4.h_2.a(mediaType, "s")) {
                    showValue = playerDb.findShow(p.id(), contentId);
                } else {
                    showValue = null;
                }
                composer.j0(showValue);
            }
            Show show = (Show) showValue;
            composer.u();
            // Episode lists, the provider info load and the "Episodes need an Xtream login."
            // message all depend on this. Any other source type leaves xtream null.
            ContentSource source = p.source();
            Xtream xtream;
            if (source instanceof Xtream) {
                xtream = (Xtream) source;
            } else {
                xtream = null;
            }
            composer.Z(-124016493);
            boolean movieInfoKeyChanged = composer.f(contentId);
            Object movieInfoValue = composer.O();
            if (movieInfoKeyChanged || movieInfoValue == empty) {
                // Starts null for each contentId. LoadDetailsEffect receives this state together
                // with the series info, unavailable flag and season index below.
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
                // Starts FALSE. It is read together with seriesInfo. Info null and flag false
                // shows "Loading episodes…". Flag true shows the provider message even if info is
                // set. Only info set with flag false shows seasons and episodes.
                unavailableValue = J.d_2.S(Boolean.FALSE);
                composer.j0(unavailableValue);
            }
            J.e0_2 seriesUnavailableState = (J.e0_2) unavailableValue;
            composer.u();
            composer.Z(-124010521);
            boolean seasonKeyChanged = composer.f(contentId);
            Object seasonValue = composer.O();
            if (seasonKeyChanged || seasonValue == empty) {
                // Season index resets to 0 whenever contentId changes.
                seasonValue = J.d_2.O(0);
                composer.j0(seasonValue);
            }
            J.i0_2 selectedSeasonState = (J.i0_2) seasonValue;
            // Unlike the slots around it, this counter has no contentId check. It is created only
            // when its slot is empty, so it keeps its value when contentId changes.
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
                // Initial My list membership is read once per contentId from myListIds for this
                // provider and mediaType. Later changes come only through MyListToggle,
                // DetailKeyHandler and SeriesActions, which all receive this state.
                myListValue = J.d_2.S(playerDb.myListIds(p.id(), mediaType).contains(contentId));
                composer.j0(myListValue);
            }
            J.e0_2 inMyListState = (J.e0_2) myListValue;
            composer.u();
            int watchedVersion = watchedVersionState.e();
            composer.Z(-124002544);
            boolean watchedKeyChanged = composer.f(contentId);
            // The watched set is read again from playerDb whenever watchedVersion or contentId
            // changes. Anything holding watchedVersionState (the toggles, row items and
            // RefreshEffect) can force a fresh read by changing the counter.
            boolean watchedChanged = composer.d(watchedVersion) | watchedKeyChanged;
            Object watchedValue = composer.O();
            if (watchedChanged || watchedValue == empty) {
                watchedValue = playerDb.watchedKeys(p.id());
                composer.j0(watchedValue);
            }
            Set watchedKeys = (Set) watchedValue;
            composer.u();
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.d());
            composer.Z(-123982561);
            Object focusValue = composer.O();
            // Created once and kept for the whole screen. RequestFocusEffect, the episode items,
            // MovieActions and ResumeDismiss all share this one requester.
            a0.p_2 focusRequester = (a0.p_2) (focusValue == empty ? A.u_2.c(composer) : focusValue);
            composer.u();
            composer.Z(-123980352);
            // The loader is rebuilt when any value it captures changes, so it never runs with a
            // stale provider, id or state. It is then passed to J.d_2.f with contentId.
            boolean loadKeysChanged = composer.f(xtream) | composer.f(mediaType) | composer.f(movieInfoState) | composer.f(contentId);
            // p's group plus one bit above it. Every cache below that captures p tests
            // "providerBits == 32" instead of checking p again. That test is true only when p's
            // group holds its higher value and the extra bit is clear.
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
            MovieInfo currentMovieInfo = movieInfo(movieInfoState);
            SeriesInfo currentSeriesInfo = seriesInfo(seriesInfoState);
            Boolean seriesUnavailable = isSeriesUnavailable(seriesUnavailableState);
            composer.Z(-123955946);
            Object focusEffectValue = composer.O();
            if (focusEffectValue == empty) {
                focusEffectValue = new RequestFocusEffect(focusRequester, null);
                composer.j0(focusEffectValue);
            }
            j4.e focusEffect = (j4.e) focusEffectValue;
            composer.u();
            J.d_2.h(currentMovieInfo, currentSeriesInfo, seriesUnavailable, focusEffect, composer);
            String title;
            // Title order: movie name from the list, then show name, then entry.title(). For a
            // movie whose name is null, show is null too, so the entry title is used.
            if (movie == null || (title = movie.name) == null) {
                if (show != null) {
                    title = show.name();
                } else {
                    title = entry.title();
                }
            }
            MovieInfo releaseInfo = movieInfo(movieInfoState);
            String releaseDate;
            // Release date order: non-empty provider movie info, then the movie list entry, else
            // non-empty series info, then the show entry, then "". For a movie the list value is
            // taken even when it is null or empty.
            releaseDateFound: {
                if (releaseInfo != null) {
                    releaseDate = releaseInfo.releaseDate();
                    if (releaseDate != null) {
                        if (releaseDate.length() == 0) {
                            releaseDate = null;
                        }
                        if (releaseDate != null) {
                            break releaseDateFound;
                        }
                    }
                }
                if (movie != null) {
                    releaseDate = movie.releaseDate;
                } else {
                    SeriesInfo series = seriesInfo(seriesInfoState);
                    if (series == null || (releaseDate = series.releaseDate()) == null || releaseDate.length() == 0) {
                        releaseDate = null;
                    }
                    if (releaseDate == null) {
                        if (show != null) {
                            releaseDate = show.releaseDate;
                        } else {
                            releaseDate = null;
                        }
                        if (releaseDate == null) {
                            releaseDate = "";
                        }
                    }
                }
            }
            MovieInfo posterInfo = movieInfo(movieInfoState);
            String basePoster;
            // Poster order: non-empty movie info, then the movie list entry, else non-empty series
            // info, then show cover, then entry.imageUrl().
            posterFound: {
                if (posterInfo != null) {
                    basePoster = posterInfo.posterUrl();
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
                    basePoster = movie.posterUrl();
                } else {
                    SeriesInfo series = seriesInfo(seriesInfoState);
                    if (series == null || (basePoster = series.posterUrl()) == null || basePoster.length() == 0) {
                        basePoster = null;
                    }
                    if (basePoster == null) {
                        if (show != null) {
                            basePoster = show.coverUrl();
                        } else {
                            basePoster = null;
                        }
                        if (basePoster == null) {
                            basePoster = entry.imageUrl();
                        }
                    }
                }
            }
            MovieInfo backdropInfo = movieInfo(movieInfoState);
            String baseBackdrop;
            // Backdrop comes only from movie info (when non-empty) or series info; the movie and
            // show lists never supply one. A movie without info gets "". The series value is taken
            // without an empty check.
            backdropFound: {
                if (backdropInfo != null) {
                    baseBackdrop = backdropInfo.backdropUrl();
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
                    baseBackdrop = series.backdropUrl();
                } else {
                    baseBackdrop = "";
                }
            }
            MovieInfo plotInfo = movieInfo(movieInfoState);
            String basePlot;
            // Plot order: non-empty movie info, then non-empty series info, then show plot, then
            // "". No value is read from the movie list.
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
                if (series == null || (basePlot = series.plot()) == null || basePlot.length() == 0) {
                    basePlot = null;
                }
                if (basePlot == null) {
                    if (show != null) {
                        basePlot = show.plot();
                    } else {
                        basePlot = null;
                    }
                    if (basePlot == null) {
                        basePlot = "";
                    }
                }
            }
            MovieInfo castInfo = movieInfo(movieInfoState);
            String baseCast;
            // Cast has no empty check. An empty cast from movie info still wins over series info:
            // movie info cast "" gives cast "" and series cast is never read. Movie info without
            // cast and no series info gives "".
            if (castInfo == null || (baseCast = castInfo.cast) == null) {
                SeriesInfo series = seriesInfo(seriesInfoState);
                if (series != null) {
                    baseCast = series.cast();
                } else {
                    baseCast = "";
                }
            }
            MovieInfo genreInfo = movieInfo(movieInfoState);
            String baseGenre;
            genreFound: {
                if (genreInfo != null) {
                    baseGenre = genreInfo.genre();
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
                if (series == null || (baseGenre = series.genre()) == null || baseGenre.length() == 0) {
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
            MovieInfo ratingInfo = movieInfo(movieInfoState);
            double infoRating;
            if (ratingInfo != null) {
                infoRating = ratingInfo.rating();
            } else {
                infoRating = 0.0;
            }
            // Rating order. Movie info counts only when > 0. Next, a non-null movie list rating
            // wins, even 0.0. Next, series info counts only when > 0. Then the show rating, then
            // 0.0. Example: info 0.0, list rating null, series 7.4, show 6.0 gives 7.4.
            Double positiveRating = infoRating;
            // "!(x > 0.0)" drops negative and NaN ratings as well as zero.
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
                        seriesRating = series.rating();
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
            MovieInfo durationInfo = movieInfo(movieInfoState);
            // Duration comes only from movie info. A missing value becomes 0, which later hides
            // the duration label.
            int baseDuration = durationInfo != null ? durationInfo.durationSeconds() : 0;
            SeriesInfo seasonsInfo = seriesInfo(seriesInfoState);
            List seasonList;
            int seasonCount;
            // Season count is the size of the provider season list. It is 0 without series info or
            // when seasons() is null.
            if (seasonsInfo != null && (seasonList = seasonsInfo.seasons()) != null) {
                seasonCount = seasonList.size();
            } else {
                seasonCount = 0;
            }
            String trailerValue;
            if (k4.h_2.a(mediaType, "m")) {
                MovieInfo trailerInfo = movieInfo(movieInfoState);
                if (trailerInfo != null) {
                    trailerValue = trailerInfo.trailerKey();
                } else {
                    trailerValue = null;
                }
            } else {
                SeriesInfo trailerSeries = seriesInfo(seriesInfoState);
                if (trailerSeries != null) {
                    trailerValue = trailerSeries.trailerKey();
                } else {
                    trailerValue = null;
                }
            }
            // A missing trailer key becomes "" here. Whether the button shows is decided later
            // from the merged facts.
            String baseTrailer = trailerValue == null ? "" : trailerValue;
            Facts facts = new Facts(basePoster, baseBackdrop, basePlot, baseCast, baseGenre, baseRating, baseDuration, seasonCount, baseTrailer);
            composer.Z(-123919694);
            boolean tmdbKeyChanged = composer.f(contentId);
            Object tmdbValue = composer.O();
            if (tmdbKeyChanged || tmdbValue == empty) {
                tmdbValue = J.d_2.S(null);
                composer.j0(tmdbValue);
            }
            J.e0_2 tmdbState = (J.e0_2) tmdbValue;
            composer.u();
            boolean lookupReady;
            // With Xtream, the lookup is held back until the provider info for this media type has
            // arrived. For series it is also released once the series is flagged unavailable.
            // Without Xtream it is ready at once.
            if (xtream != null && (k4.h_2.a(mediaType, "m") ? movieInfo(movieInfoState) == null
                    : seriesInfo(seriesInfoState) == null && !isSeriesUnavailable(seriesUnavailableState))) {
                lookupReady = false;
            } else {
                lookupReady = true;
            }
            Boolean lookupKey = lookupReady;
            composer.Z(-123913797);
            // The lookup effect captures facts, title and releaseDate. It is rebuilt when any of
            // them changes or when lookupReady flips, then passed to J.d_2.g with contentId and
            // lookupKey.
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
            J.d_2.g(contentId, lookupKey, lookupEffect, composer);
            // From here on, the displayed poster, backdrop, plot, cast, genre, rating, duration,
            // season count and trailer come from shown, the merge of facts with the tmdbState
            // details. Title, releaseDate and director do not go through it.
            Facts shown = PlayerDatabase2.merge(facts, tmdbDetails(tmdbState));
            String posterUrl = shown.posterUrl();
            String backdropUrl = shown.backdropUrl();
            String plot = shown.plot();
            String cast = shown.cast();
            String genre = shown.genre();
            double rating = shown.rating();
            MovieInfo directorInfo = movieInfo(movieInfoState);
            String director;
            // Director behaves like cast: an empty value from movie info is kept. Without movie
            // info it comes from series info, else "".
            if (directorInfo == null || (director = directorInfo.director()) == null) {
                SeriesInfo series = seriesInfo(seriesInfoState);
                if (series != null) {
                    director = series.director();
                } else {
                    director = "";
                }
            }
            int durationSeconds = shown.durationSeconds();
            composer.Z(-123897590);
            boolean contextChanged = composer.f(context);
            Object trailerSupportValue = composer.O();
            // The trailer capability is asked only once per context value, not on every
            // recomposition.
            if (contextChanged || trailerSupportValue == empty) {
                trailerSupportValue = PlayerDialogs.canOpenVideoLink(context);
                composer.j0(trailerSupportValue);
            }
            boolean canOpenTrailer = (Boolean) trailerSupportValue;
            composer.u();
            String trailerKey = shown.trailerKey();
            // trailer is null when the merged key fails the s4.j.j0 test or canOpenTrailer is
            // false. A null trailer hides every trailer button on the screen.
            String trailer = s4.j.j0(trailerKey) || !canOpenTrailer ? null : trailerKey;
            String seasonsLabel;
            // The label appears only when the merged facts list "seasons" as available. Examples:
            // 1 gives "1 season", 3 gives "3 seasons", 0 gives "0 seasons".
            if (shown.availableFields().contains("seasons")) {
                int count = shown.seasonCount;
                seasonsLabel = count + " season" + (count == 1 ? "" : "s");
            } else {
                seasonsLabel = "";
            }
            // Integer division drops leftover seconds. 5459 s builds "1h 30m" and 2700 s builds
            // "0h 45m" before the s4.j.o0 step with "0h ". Anything from 1 to 59 s builds "0h 0m".
            // Zero or negative gives "".
            String durationLabel = durationSeconds > 0
                    ? s4.j.o0(durationSeconds / 3600 + "h " + durationSeconds / 60 % 60 + "m", "0h ")
                    : "";
            // Fixed order: date, duration, seasons, rating, genre. Only non-empty parts are kept
            // and handed to X3.n_2.v0 with "  ·  ". For example, a date, duration and genre with
            // empty seasons and rating leave three parts.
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
            R.a_2 badges = R.f_2.c(-1661631658, new FactsChips(shown), composer);
            composer.Z(-123823276);
            Object pendingValue = composer.O();
            if (pendingValue == empty) {
                pendingValue = J.d_2.S(null);
                composer.j0(pendingValue);
            }
            // Holds a (season index, episode index) pair while the resume dialog at the end of
            // this method is pending. It is created once and kept when contentId changes.
            J.e0_2 pendingEpisodeState = (J.e0_2) pendingValue;
            composer.u();
            J.e0_2 toastState = UiKit.rememberToastState(composer);
            V.i_2 modifier = V.i_2.a;
            V.l_2 rootModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier), ThemeColors.background());
            composer.Z(-123789454);
            boolean keyHandlerChanged = composer.f(inMyListState) | composer.h(playerDb) | providerBits == 32 | composer.f(mediaType)
                    | composer.f(contentId) | composer.f(toastState);
            Object keyHandlerValue = composer.O();
            if (keyHandlerChanged || keyHandlerValue == empty) {
                // The key handler gets the same My list inputs as MyListToggle plus toastState. It
                // is attached to the root box, so it is rebuilt when any of them changes.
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
            // The backdrop and the overlay box drawn over it with the same size exist only when
            // the merged backdrop URL is non-empty.
            if (backdropUrl.length() > 0) {
                Images.RemoteImage(backdropUrl, "",
                        androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier), 0.62F),
                        640, false, null, composer, 3504, 48);
                x.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier),
                        0.62F), c0.G_2.c(3423671318L)), composer, 6);
            }
            composer.u();
            float horizontalPadding;
            // Wide layouts use 40 horizontal padding, narrow ones 16. The same value pads both the
            // two-pane and the column layout.
            if (wide) {
                horizontalPadding = 40;
            } else {
                horizontalPadding = 16;
            }
            V.c_2 top = V.a_2.s;
            layout: {
                // The two-pane layout is used only for wide series. Wide movies and every narrow
                // screen skip this block and use the single column after the labelled block.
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
                                150), 0.6666667F), 0, false, shown.posterFallback, composer, 384, 24);
                        long white = c0.G_2.q();
                        long titleSize = Q2.a_2.q(24);
                        G.h_2.a(title, null, white, titleSize, null, m4.a_2.z(), null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                null, composer, 200064, 3120, 120786);
                        composer.Z(1665055878);
                        if (infoLine.length() > 0) {
                            G.h_2.a(infoLine, null, ThemeColors.accent(), Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 0,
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
                        // The label is read from inMyListState on every recomposition, so a toggle
                        // shows up at once without reloading myListIds.
                        String myListLabel = ((Boolean) inMyListState.getValue()).booleanValue() ? "\u2605 In My list"
                                : "\u2606 My list";
                        composer.Z(104517098);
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
                        // No trailer button at all when trailer is null, so no TrailerLauncher is
                        // built for an empty key.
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
                        if (cast.length() > 0) {
                            G.h_2.a("Cast: ".concat(cast), null, ThemeColors.muted(), Q2.a_2.q(14), null, null, null, 0L, null, null,
                                    0L, 2, false, 2, 0, null, null, composer, 3456, 3120, 120818);
                        }
                        composer.u();
                        composer.Z(1665075304);
                        if (director.length() > 0) {
                            G.h_2.a("Director: ".concat(director), null, ThemeColors.muted(), Q2.a_2.q(14), null, null, null, 0L, null,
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
                        // Three outcomes for the episode pane. No Xtream source gives a fixed
                        // message. Otherwise the loaded info and unavailable flag pick between the
                        // episode list, the provider message and the loading text.
                        if (xtream == null) {
                            composer.Z(1665093110);
                            G.h_2.a("Episodes need an Xtream login.", null, ThemeColors.muted(), 0L, null, null, null, 0L, null,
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
                                Iterator seasonIterator = series.seasons().iterator();
                                int seasonIndex = 0;
                                while (seasonIterator.hasNext()) {
                                    Object seasonItem = seasonIterator.next();
                                    int nextIndex = seasonIndex + 1;
                                    // The counter can only go negative by wrapping past
                                    // Integer.MAX_VALUE; in that case the loop ends by throwing.
                                    if (seasonIndex < 0) {
                                        X3.o_2.c0();
                                        throw null;
                                    }
                                    String seasonName = ((Season) seasonItem).name;
                                    // The highlight compares the raw selected index, while the
                                    // episode list below uses the index passed through a.a_2.s
                                    // with bounds 0 and size - 1.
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
                                boolean scrollChanged = composer.f(selectedSeasonState) | composer.f(seasonScroll) | composer.h(series);
                                Object scrollValue = composer.O();
                                if (scrollChanged || scrollValue == empty) {
                                    scrollValue = new SeasonScrollEffect(seasonScroll, series, selectedSeasonState, null);
                                    composer.j0(scrollValue);
                                }
                                j4.e scrollEffect = (j4.e) scrollValue;
                                composer.u();
                                J.d_2.f(composer, scrollEffect, series);
                                // The season shown is picked with the selected index passed
                                // through a.a_2.s between 0 and the last season index.
                                Season season = (Season) series.seasons().get(a.a_2.s(selectedSeason(selectedSeasonState), 0, series.seasons().size() - 1));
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
                                String episodesHint = J1.v.e(season.episodes().size(),
                                        " episodes \u00b7 hold OK on one: \u2713 watched on / off");
                                long hintColor = ThemeColors.muted();
                                long hintSize = Q2.a_2.q(15);
                                if (!(1.0F > 0.0)) {
                                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                            .toString());
                                }
                                G.h_2.a(episodesHint, new LayoutWeightElement(a.a_2.n(1.0F, Float.MAX_VALUE), false), hintColor, hintSize,
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                                        131056);
                                List seasonEpisodes = season.episodes();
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
                                                episodeKey = "e:" + ((Episode) episodeIterator.next()).id();
                                            } while (watchedKeys.contains(episodeKey));
                                            seasonLabel = "\u2713 Season watched";
                                            break labelChosen;
                                        }
                                    }
                                    seasonLabel = "Season not watched";
                                }
                                composer.Z(104590608);
                                boolean seasonToggleChanged = composer.h(watchedKeys) | composer.h(playerDb) | providerBits == 32
                                        | composer.f(toastState) | composer.h(season);
                                Object seasonToggleValue = composer.O();
                                if (seasonToggleChanged || seasonToggleValue == empty) {
                                    // The toggle gets watchedKeys and watchedVersionState, so it
                                    // acts on the current set and can force the set to be read
                                    // again.
                                    seasonToggleValue = new SeasonWatchedToggle(season, playerDb, watchedKeys, watchedVersionState, p, toastState, 0);
                                    composer.j0(seasonToggleValue);
                                }
                                j4.a_2 onSeasonToggle = (j4.a_2) seasonToggleValue;
                                composer.u();
                                FocusButtons.Button(seasonLabel, null, false, false, null, false, onSeasonToggle, composer, 384, 58);
                                composer.t();
                                int positionsVersion = watchedVersionState.e();
                                composer.Z(1665141051);
                                boolean seasonChanged = composer.f(season);
                                boolean positionsChanged = composer.d(positionsVersion) | seasonChanged;
                                Object positionsValue = composer.O();
                                // One entry per episode id, in episode order, holding
                                // playerDb.resumePosition for "e:" + id. It is rebuilt when the
                                // season or the watched version changes, so new positions appear
                                // after a version change.
                                if (positionsChanged || positionsValue == empty) {
                                    Iterable episodeItems = season.episodes();
                                    int capacity = a.a_2.l(X3.C_2.d0(X3.p_2.d0(episodeItems, 10)), 16);
                                    Map positions = new LinkedHashMap<>(capacity);
                                    for (Episode episode : (Iterable<Episode>) episodeItems) {
                                        W3.g pair = k3.e.T(episode.id(), playerDb.resumePosition(p.id(), "e:" + episode.id()));
                                        positions.put(pair.c(), pair.d());
                                    }
                                    composer.j0(positions);
                                    positionsValue = positions;
                                }
                                Map positions = (Map) positionsValue;
                                composer.u();
                                composer.Z(1665148315);
                                boolean lastEpisodeChanged = composer.f(contentId) | composer.f(series);
                                Object lastEpisodeValue = composer.O();
                                // Takes the first entry, in the order progressEntries returns
                                // them, whose key passes the "e:" test and whose seriesId equals
                                // contentId. The episode id is that key run through s4.j.o0 with
                                // "e:". It is null when none matches.
                                if (lastEpisodeChanged || lastEpisodeValue == empty) {
                                    Iterator progressIterator = playerDb.progressEntries(p.id()).iterator();
                                    Object found;
                                    ProgressEntry candidate;
                                    do {
                                        if (!progressIterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = progressIterator.next();
                                        candidate = (ProgressEntry) found;
                                    } while (!s4.q_2.U(candidate.key, "e:") || !k4.h_2.a(candidate.seriesId(), contentId));
                                    ProgressEntry lastEntry = (ProgressEntry) found;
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
                                int clampedSeason = a.a_2.s(selectedSeason(selectedSeasonState), 0, series.seasons().size() - 1);
                                composer.Z(1665155274);
                                boolean startChanged = composer.f(contentId) | composer.f(series) | composer.d(clampedSeason);
                                Object startValue = composer.O();
                                // findResumeEpisode returns a (season, episode) pair. Its episode
                                // index is used only when that season is the one shown now; any
                                // other season starts at 0.
                                if (startChanged || startValue == empty) {
                                    W3.g resume = findResumeEpisode(series.seasons(), lastEpisodeId, watchedKeys);
                                    int resumeSeason = ((Number) resume.a()).intValue();
                                    int resumeEpisode = ((Number) resume.b()).intValue();
                                    startValue = resumeSeason == clampedSeason ? resumeEpisode : 0;
                                    composer.j0(startValue);
                                }
                                int startEpisode = ((Number) startValue).intValue();
                                composer.u();
                                int currentSeason = selectedSeason(selectedSeasonState);
                                composer.Z(1665159482);
                                boolean listStateChanged = composer.d(currentSeason);
                                Object listStateValue = composer.O();
                                // Built from startEpisode - 1 and 0. It is rebuilt only when the
                                // selected season changes, so the list position is not reset on
                                // other recompositions.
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
                                boolean rowTextChanged = rowChanged | (dirty & 0xe000) == 16384 | composer.f(title) | composer.f(posterUrl)
                                        | composer.f(contentId) | composer.f(releaseDate);
                                boolean rowAllChanged = rowTextChanged | composer.f(tmdbState) | composer.d(clampedSeason);
                                Object rowContentValue = composer.O();
                                // The row items capture the season, positions, watched set and
                                // every value needed to start playback. Any change among them
                                // rebuilds the items so playback never uses an old title, poster
                                // or season.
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
                                G.h_2.a("The provider didn't send any episodes for this series.", null, ThemeColors.warning(),
                                        Q2.a_2.q(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 3462, 0, 131058);
                                composer.u();
                            }
                        } else {
                            composer.Z(1665096091);
                            G.h_2.a("Loading episodes\u2026", null, ThemeColors.muted(), Q2.a_2.q(16), null, null, null, 0L, null,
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
                // Only the narrow column scrolls as a whole. The wide column relies on its own
                // layout instead.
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
                // The back arrow appears only on narrow screens and calls onBack when clicked.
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
                Images.RemoteImage(posterUrl, title,
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.j(modifier,
                        wide ? 190 : 110), 0.6666667F), 0, false, shown.posterFallback, composer, 0, 24);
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
                    G.h_2.a(infoLine, null, ThemeColors.accent(), Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3456, 0, 131058);
                }
                composer.u();
                composer.Z(104659602);
                if (plot.length() > 0) {
                    long plotColor = c0.G_2.c(4291416019L);
                    long plotSize = wide ? Q2.a_2.q(16) : Q2.a_2.q(14);
                    // Narrow screens allow up to 8 plot lines, wide ones 4, because wide screens
                    // also show cast, director and badges in this column.
                    int plotLines = wide ? 4 : 8;
                    G.h_2.a(plot, null, plotColor, plotSize, null, null, null, 0L, null, null, Q2.a_2.q(21), 2, false, plotLines, 0, null,
                            null, composer, 384, 54, 119794);
                }
                composer.u();
                composer.Z(104665824);
                // Wide screens show cast, director and badges inside the text column. Narrow
                // screens show credits and badges below the header instead.
                if (wide) {
                    composer.Z(104665979);
                    if (cast.length() > 0) {
                        G.h_2.a("Cast: ".concat(cast), null, ThemeColors.muted(), Q2.a_2.q(13), null, null, null, 0L, null, null, 0L,
                                2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    }
                    composer.u();
                    composer.Z(104670629);
                    if (director.length() > 0) {
                        G.h_2.a("Director: ".concat(director), null, ThemeColors.muted(), Q2.a_2.q(13), null, null, null, 0L, null, null,
                                0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866);
                    }
                    composer.u();
                    badges.i(composer, 6);
                }
                composer.u();
                composer.Z(104676321);
                if (k4.h_2.a(mediaType, "m")) {
                    watchedVersionState.e();
                    long position;
                    if (movie != null) {
                        // Movie progress uses the key "m:" + streamId, not contentId. Without a
                        // list entry the position is 0.
                        position = playerDb.resumePosition(p.id(), "m:" + movie.streamId);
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
                    // "✓ Watched" appears only for a watched movie that has no saved position; a
                    // movie with a saved position does not get it.
                    if (movie != null && (watchedKeys.contains("m:" + movie.streamId) && position == 0L)) {
                        G.h_2.a("\u2713 Watched", null, ThemeColors.success, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3462, 0, 131058);
                    }
                    composer.u();
                    // A movie missing from the local list still shows details from the entry and
                    // provider info, but gets this warning.
                    if (movie == null) {
                        G.h_2.a("This movie is no longer in the list. Update the list in Settings.", null, ThemeColors.warning(),
                                Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3462, 0, 131058);
                    }
                }
                composer.u();
                composer.t();
                composer.t();
                composer.Z(812117598);
                // On narrow screens cast and director share one text, keeping only the non-empty
                // lines, joined with "\n".
                if (!wide && (cast.length() > 0 || director.length() > 0)) {
                    Iterable creditItems = X3.o_2.X(new String[]{cast.length() > 0 ? "Cast: ".concat(cast) : "",
                            director.length() > 0 ? "Director: ".concat(director) : ""});
                    ArrayList credits = new ArrayList<>();
                    for (Object credit : creditItems) {
                        if (((String) credit).length() > 0) {
                            credits.add(credit);
                        }
                    }
                    G.h_2.a(X3.n_2.v0(credits, "\n", null, null, null, 62), null, ThemeColors.muted(), Q2.a_2.q(13), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                composer.u();
                composer.Z(812125713);
                if (!wide) {
                    badges.i(composer, 6);
                }
                composer.u();
                composer.Z(812128389);
                if (k4.h_2.a(mediaType, "s")) {
                    SeriesInfo series = seriesInfo(seriesInfoState);
                    if (xtream == null) {
                        composer.Z(812129143);
                        G.h_2.a("Episodes need an Xtream login.", null, ThemeColors.muted(), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                        composer.u();
                    } else if (series != null || isSeriesUnavailable(seriesUnavailableState)) {
                        if (!isSeriesUnavailable(seriesUnavailableState) && series != null) {
                            composer.Z(-593456210);
                            // The season given to SeriesActions is the selected index passed
                            // through a.a_2.s with bounds 0 and size - 1, the same as the list
                            // below.
                            int actionsSeason = a.a_2.s(selectedSeason(selectedSeasonState), 0, series.seasons().size() - 1);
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
                            Iterator seasonIterator = series.seasons().iterator();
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
                                    series.seasons().size();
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
                            int clampedSeason = a.a_2.s(selectedSeason(selectedSeasonState), 0, series.seasons().size() - 1);
                            Season season = (Season) series.seasons().get(clampedSeason);
                            int positionsVersion = watchedVersionState.e();
                            composer.Z(812171386);
                            boolean seasonChanged = composer.f(season);
                            boolean positionsChanged = composer.d(positionsVersion) | seasonChanged;
                            Object positionsValue = composer.O();
                            // Same positions map as in the wide pane: rebuilt when the season or
                            // the watched version changes.
                            if (positionsChanged || positionsValue == empty) {
                                Iterable episodeItems = season.episodes();
                                int capacity = a.a_2.l(X3.C_2.d0(X3.p_2.d0(episodeItems, 10)), 16);
                                Map positions = new LinkedHashMap<>(capacity);
                                for (Episode episode : (Iterable<Episode>) episodeItems) {
                                    W3.g pair = k3.e.T(episode.id(), playerDb.resumePosition(p.id(), "e:" + episode.id()));
                                    positions.put(pair.c(), pair.d());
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
                            // (dirty & 0x1c00) == 2048 reads the wide group the same way
                            // providerBits reads p. (dirty & 0xe000) == 16384 on the next line
                            // does the same for onPlay.
                            boolean listChanged = composer.h(season) | composer.h(positions) | composer.h(watchedKeys) | (dirty & 0x1c00) == 2048
                                    | composer.h(playerDb) | providerBits == 32 | composer.f(toastState) | composer.f(seriesInfoState) | composer.f(xtream);
                            boolean listTextChanged = listChanged | (dirty & 0xe000) == 16384 | composer.f(title) | composer.f(posterUrl)
                                    | composer.f(contentId) | composer.f(releaseDate);
                            boolean listAllChanged = listTextChanged | composer.f(tmdbState) | composer.d(clampedSeason);
                            Object listContentValue = composer.O();
                            if (listAllChanged || listContentValue == empty) {
                                // Receives wide, so the same item builder serves both layouts
                                // here. Rebuilt when wide's group holds its higher value.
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
                            G.h_2.a("The provider didn't send any episodes for this series.", null, ThemeColors.warning(),
                                    Q2.a_2.q(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3462, 0, 131058);
                            composer.u();
                        }
                    } else {
                        composer.Z(812132060);
                        G.h_2.a("Loading episodes\u2026", null, ThemeColors.muted(), Q2.a_2.q(15), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        composer.u();
                    }
                }
                composer.u();
                composer.t();
                composer.u();
            }
            composer.t();
            // RefreshEffect is created once but passed with ProgressEvents.version as its key, so
            // a new version value is what reaches watchedVersionState.
            Integer refreshKey = ProgressEvents.version.e();
            composer.Z(-123465684);
            Object refreshValue = composer.O();
            if (refreshValue == empty) {
                refreshValue = new RefreshEffect(watchedVersionState, null);
                composer.j0(refreshValue);
            }
            j4.e refreshEffect = (j4.e) refreshValue;
            composer.u();
            J.d_2.f(composer, refreshEffect, refreshKey);
            composer.Z(-123462594);
            // The toast box exists only while toastState holds a non-empty string.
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
            // Only onBack's group decides here. 131072 is the higher value of the 0x30000 group,
            // so the back action is rebuilt only when that group holds it.
            boolean backChanged = (dirty & 0x70000) == 131072;
            Object backValue = composer.O();
            if (backChanged || backValue == empty) {
                backValue = new BackPressAction(onBack, 24);
                composer.j0(backValue);
            }
            j4.a_2 onBackPressed = (j4.a_2) backValue;
            composer.u();
            k3.e.a(false, onBackPressed, composer, 0, 1);
            // The pending pair is looked up again in the current series info. If the series,
            // season or episode lookup yields null, no dialog is shown and the pair stays set.
            W3.g pending = pendingEpisode(pendingEpisodeState);
            if (pending != null) {
                int seasonIndex = ((Number) pending.a()).intValue();
                int episodeIndex = ((Number) pending.b()).intValue();
                SeriesInfo series = seriesInfo(seriesInfoState);
                List seasons;
                Season season;
                List episodes;
                Episode episode;
                if (series != null && (seasons = series.seasons()) != null && (season = (Season) X3.n_2.t0(seasonIndex, seasons)) != null
                        && (episodes = season.episodes()) != null) {
                    episode = (Episode) X3.n_2.t0(episodeIndex, episodes);
                } else {
                    episode = null;
                }
                composer.Z(-123453150);
                if (episode != null) {
                    int seasonNumber = episode.seasonNumber();
                    int episodeNumber = episode.episodeNumber();
                    String episodeTitle = episode.title();
                    // The dialog title is built from "S", the season number, " E", the episode
                    // number, " · " and the episode title.
                    String dialogTitle = J1.v.n("S", seasonNumber, " E", episodeNumber, " \u00b7 ").append(episodeTitle).toString();
                    long position = playerDb.resumePosition(p.id(), "e:" + episode.id());
                    composer.Z(812205412);
                    boolean resumeKeysChanged = composer.f(xtream) | composer.f(seriesInfoState);
                    int playBits = dirty & 0xe000;
                    boolean resumeChanged = resumeKeysChanged | playBits == 16384 | composer.f(title) | composer.f(posterUrl) | composer.h(playerDb)
                            | providerBits == 32 | composer.f(contentId) | composer.f(releaseDate) | composer.f(tmdbState) | composer.d(seasonIndex)
                            | composer.d(episodeIndex);
                    Object resumeValue = composer.O();
                    if (resumeChanged || resumeValue == empty) {
                        // Resume and restart capture the same values and differ only in the third
                        // argument, 0 for resume and 1 for restart.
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
                    Object dismissValue = A.u_2.d(composer, 812209302);
                    if (dismissValue == empty) {
                        // Dismiss is created once. It gets pendingEpisodeState and the shared
                        // focus requester, not the playback values.
                        dismissValue = new ResumeDismiss(pendingEpisodeState, focusRequester, 6);
                        composer.j0(dismissValue);
                    }
                    j4.a_2 onDismiss = (j4.a_2) dismissValue;
                    composer.u();
                    ResumeDialog(dialogTitle, position, onResume, onRestart, onDismiss, composer, 24576);
                }
                composer.u();
            }
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            // If composer.v() returned a scope, it receives a MediaDetailScreenRestart holding the
            // same arguments and the original changed value.
            scope.f(new MediaDetailScreenRestart(playerDb, p, entry, wide, onPlay, onBack, changed));
        }
    }
}
