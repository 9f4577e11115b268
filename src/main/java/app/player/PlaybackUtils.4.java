package app.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Window;
import android.widget.Toast;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.guide.Episode;
import app.guide.MovieInfo;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Season;
import app.guide.SeriesInfo;
import app.guide.TmdbInfo;
import app.guide.Xtream;
import text.HashMath;
import lazylist.internal.LazyListUtils;
import util.ClipboardKt;

public abstract class PlaybackUtils {

    public static final int intValueOf(J.i0_2 state) {
        return state.e();
    }

    public static final void publishEpisodeList(Xtream account, j4.c_2 sink, String seriesName, String header, PlayerDatabase database,
            Provider provider, String seriesKey, String label, J.e0_2 seriesState, J.e0_2 tmdbState, int seasonOffset,
            int episodeIndex, boolean fromStart) {
        // With no account no stream URLs can be built, so nothing is published.
        if (account == null) {
            return;
        }
        SeriesInfo value = (SeriesInfo) seriesState.getValue();
        if (value != null) {
            List seasons = value.seasons;
            if (seasons != null) {
                Iterable remaining = X3.n_2.n0(seasons, seasonOffset);
                ArrayList<Episode> episodes = new ArrayList<>();
                for (Season season : (Iterable<Season>) remaining) {
                    X3.t_2.f0(season.episodes, episodes);
                }
                // episodeIndex counts within the list built from the seasons after seasonOffset.
                // An out-of-range index publishes nothing.
                if (episodeIndex >= 0 && episodeIndex < episodes.size()) {
                    // items, titles, exts and trackKeys are built in the same episode order.
                    // saveProgress reads items, titles and extensions with one shared index, so
                    // the lists must stay parallel.
                    ArrayList items = new ArrayList<>(X3.p_2.d0(episodes, 10));
                    for (Episode ep : episodes) {
                        // The "e:" key prefix must match the resume lookup below and the watched
                        // set checked in toggleWatched.
                        String key = "e:".concat(ep.id);
                        String url = ClipboardKt.streamUrl(account, ep.id, ep.extension);
                        items.add(new W3.g(key, url));
                    }
                    ArrayList titles = new ArrayList<>(X3.p_2.d0(episodes, 10));
                    for (Episode ep : episodes) {
                        titles.add(seriesName + " \u00b7 S" + ep.season + " E" + ep.number + " \u00b7 " + ep.title);
                    }
                    // Starting from the beginning skips the stored resume position entirely.
                    long res = fromStart ? 0L : database.getResumePosition(provider.id, "e:".concat(episodes.get(episodeIndex).id));
                    ArrayList exts = new ArrayList<>(X3.p_2.d0(episodes, 10));
                    for (Episode ep : episodes) {
                        exts.add(ep.extension);
                    }
                    SeriesInfo se2 = (SeriesInfo) seriesState.getValue();
                    String trackId = resolveTrackId(tmdbState, "tv", se2 != null ? se2.tmdbId : null);
                    ArrayList trackKeys = new ArrayList<>(X3.p_2.d0(episodes, 10));
                    for (Episode ep : episodes) {
                        Integer season = ep.season;
                        Integer number = ep.number;
                        trackKeys.add(new W3.g(season, number));
                    }
                    TmdbInfo tmdb = (TmdbInfo) tmdbState.getValue();
                    boolean isTv = k4.h_2.a(tmdb != null ? tmdb.mediaType : null, "tv");
                    SubtitleInfo trackInfo = new SubtitleInfo("s", seriesKey, seriesName, label, trackId, trackKeys, isTv);
                    sink.c(new VodPlayData(seriesName, header, items, titles, episodeIndex, res, seriesKey, exts, trackInfo));
                }
            }
        }
    }

    public static final String stringValueOf(J.e0_2 state) {
        return (String) state.getValue();
    }

    public static final void runAsync(PlayerDatabase roomDatabase, Provider provider, String providerId, String str, J.e0_2 resultState) {
        resultState.setValue(roomDatabase.toggleVodFavorite(provider.id, providerId, str));
    }

    public static final PanelState panelStateOf(J.e0_2 state) {
        return (PanelState) state.getValue();
    }

    public static final MovieInfo movieInfoOf(J.e0_2 state) {
        return (MovieInfo) state.getValue();
    }

    public static final float floatValueOf(J.h0_2 state) {
        return state.e();
    }

    public static final SeriesInfo seriesInfoOf(J.e0_2 state) {
        return (SeriesInfo) state.getValue();
    }

    public static final int currentInt(J.i0_2 state) {
        return state.e();
    }

    public static final boolean booleanValueOf(J.e0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean handleOptionSelected(SetupHolder prefs, ExoPlayer player, SubtitleController subtitles, Window window, J.i0_2 pictureModeState, J.e0_2 stringState, J.h0_2 brightnessState, J.i0_2 indexState, String option, int delta) {
        boolean handled = true;
        // Options are dispatched on the same label text that buildSettingsMenu writes, so a
        // renamed label there must be renamed here too.
        if (s4.q_2.T(option, "Picture:", false)) {
            List modes = AspectModes.labels;
            pictureModeState.f(AspectModes.step(pictureModeState.e(), delta));
            prefs.setPicture(pictureModeState.e());
        } else if (s4.q_2.T(option, "Sound:", false)) {
            stringState.setValue("Sound: " + GuideScreens.cycleTrack(player, 1, delta));
        } else if (s4.q_2.T(option, "Subtitles:", false)) {
            // An active internet subtitle is stopped before cycling embedded tracks. While a
            // selection is set, the menu shows the subtitle as "internet".
            if (subtitles.getSelection() != null) {
                subtitles.stop(false);
            }
            stringState.setValue("Subtitles: " + GuideScreens.cycleTrack(player, 3, delta));
        } else if (s4.q_2.T(option, "Speed:", false)) {
            F1.E_2 player2 = (F1.E_2) player;
            float current = player2.getPlaybackParameters().a;
            float next = delta > 0 ? PlaybackUtils.nextSpeed(current) : PlaybackUtils.previousSpeed(current);
            // Only the first playback parameter changes; the second is carried over from the
            // current parameters.
            player2.setPlaybackParameters(new y1.H_2(next, player2.getPlaybackParameters().b));
            stringState.setValue("Speed: " + formatSpeed(next));
        } else if (s4.q_2.T(option, "Sleep timer", false)) {
            stringState.setValue(SleepTimer.advanceTimer(delta));
        } else if (s4.q_2.T(option, "Sound sync", false)) {
            SoundSyncPrefs.applySoundOffset(delta);
        } else {
            if (!s4.q_2.T(option, "Brightness:", false)) {
                handled = false;
            } else {
                ArrayList levels = BrightnessControl.brightnessLevels;
                float current2 = brightnessState.e();
                List levels2 = (List) levels;
                int base = 0;
                // A negative brightness means "Auto" (see the menu label), so stepping starts from
                // index 0 instead of the nearest level.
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
                                // The strict comparison keeps the earlier level when two are
                                // equally close.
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
                int wrapped = base + delta;
                // Adding the size before the modulo keeps the index non-negative when stepping
                // back from the first level. With 5 levels, base 0 and delta -1, this gives (5 -
                // 1) % 5 = 4. The level list must not be empty.
                int mod = (levels2.size() + wrapped) % levels2.size();
                brightnessState.f(((Number) levels2.get(mod)).floatValue());
                ArrayList levels3 = BrightnessControl.brightnessLevels;
                BrightnessControl.setScreenBrightness(window, brightnessState.e());
            }
        }
        // The index is advanced only for a recognised option; unknown options return false and
        // leave it unchanged.
        if (handled) {
            LazyListUtils.advanceIndex(indexState, 1);
        }
        return handled;
    }

    public static final int intStateValue(J.i0_2 state) {
        return state.e();
    }

    public static final Y3.b_2 buildSettingsMenu(J.i0_2 revision, ExoPlayer player, SubtitleController subtitleController, Context context,
            VodPlayData vodPlayData, J.e0_2 errorState, J.e0_2 messageState, J.i0_2 messageCounter, J.i0_2 pictureState,
            SetupHolder prefs, Window window, J.e0_2 optionState, J.h0_2 brightness, t4.v coroutineScope,
            J.e0_2 externalState, J.e0_2 infoState) {
        revision.e();
        Y3.b_2 b = A3.f_2.t();
        PlayError pe = (PlayError) errorState.getValue();
        if (pe != null) {
            // The decoder switch entry appears only for decoder-related errors.
            if (!pe.decoderRelated) {
                pe = null;
            }
            if (pe != null) {
                DecoderKeepCache dkc = DecoderKeepCache.INSTANCE;
                String msg = DecoderKeepCache.menuLabel(pe.softwareDecoder, true);
                b.add(new W3.g(msg, new PreferenceAction(messageState, messageCounter, 5)));
            }
        }
        b.add(new W3.g("Picture: " + AspectModes.labels.get(pictureState.e()), new PlayerSettingsMenu(prefs, player, subtitleController, window, pictureState, optionState, brightness, revision, 0)));
        // The Sound entry appears only when there is more than one audio option to cycle through.
        // Subtitles appear when there is at least one.
        if (GuideScreens.listTrackOptions(player, 1).size() > 1) {
            b.add(new W3.g(HashMath.prefixed("Sound: ", GuideScreens.currentTrackLabel(player, 1)), new PlayerSettingsMenu(prefs, player, subtitleController, window, pictureState, optionState, brightness, revision, 1)));
        }
        if (!GuideScreens.listTrackOptions(player, 3).isEmpty()) {
            String subLabel = subtitleController.getSelection() != null ? "internet" : GuideScreens.currentTrackLabel(player, 3);
            b.add(new W3.g(HashMath.prefixed("Subtitles: ", subLabel), new PlayerSettingsMenu(prefs, player, subtitleController, window, pictureState, optionState, brightness, revision, 2)));
        }
        // The subtitle search entry needs subtitles enabled and a target to search for.
        if ((Boolean) subtitleController.enabled.getValue() && subtitleController.buildTarget() != null) {
            b.add(new W3.g(subtitleController.getLabel(), new StateMachine(subtitleController, coroutineScope, messageState, 28, false)));
        }
        F1.E_2 impl = (F1.E_2) player;
        b.add(new W3.g(HashMath.prefixed("Speed: ", formatSpeed(impl.getPlaybackParameters().a)), new PlayerSettingsMenu(prefs, impl, subtitleController, window, pictureState, optionState, brightness, revision, 3)));
        b.add(new W3.g(SleepTimer.describe(), new PlayerSettingsMenu(prefs, impl, subtitleController, window, pictureState, optionState, brightness, revision, 4)));
        b.add(new W3.g(SoundSyncPrefs.describeSoundOffset(), new PlayerSettingsMenu(prefs, impl, subtitleController, window, pictureState, optionState, brightness, revision, 5)));
        ArrayList lv = BrightnessControl.brightnessLevels;
        float lv2 = brightness.e();
        // Brightness is shown as a rounded percentage, so 0.5 shows as "50%". Negative values show
        // as "Auto".
        String layout = HashMath.prefixed("Brightness: ", lv2 < 0.0f ? "Auto" : HashMath.withSuffix((int) (float) Math.rint(lv2 * 100), "%"));
        b.add(new W3.g(layout, new PlayerSettingsMenu(prefs, impl, subtitleController, window, pictureState, optionState, brightness, revision, 6)));
        b.add(new W3.g("Open in another player (VLC, MX\u2026)", new UiStateAction(7, externalState)));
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
        String ph = "Playback info: ".concat(AppSettings.isPlayInfo() ? "On" : "Off");
        b.add(new W3.g(ph, new PreferenceAction(infoState, revision, 6)));
        return A3.f_2.k(b);
    }

    public static final TmdbInfo tmdbInfoOf(J.e0_2 state) {
        return (TmdbInfo) state.getValue();
    }

    public static final void sendPlaybackStats(PlaybackStats stats, ExoPlayer player, PlaybackStats2 codecInfo, Context context, VodPlayData vodPlayData) {
        Long kbps = stats.source.meter.currentKbps();
        TransferStats meter = stats.source.meter;
        long startedAt = meter.startedAt.get();
        long elapsed = ((Number) meter.clock.d()).longValue() - startedAt;
        // Average rate over the whole session, in kbps, assuming the clock counts nanoseconds:
        // 1,250,000 bytes over 1,000,000,000 ns gives 10,000. It is zero before the first read or
        // when elapsed is not positive, which also avoids dividing by zero. The product overflows
        // past about 1.15e12 bytes.
        long avgKbps = startedAt != 0L && elapsed > 0L ? meter.bytesRead.get() * 8000000L / elapsed : 0L;
        Long videoKbps = stats.videoKbps(player);
        long ahead = ((F1.E_2) player).j() / 1000;
        long maxAhead = stats.maxAheadMs / 1000;
        // Byte counts are reported in MiB (1,048,576 bytes), rounded down.
        long mb = stats.source.cache.usage.current() / 1048576;
        long peakMb = stats.source.cache.peakBytes / 1048576;
        long budgetMb = stats.source.cache.budgetBytes() / 1048576;
        int opens = stats.source.meter.opens.get() - stats.opensAtStart;
        int most = stats.source.meter.maxOpen;
        int timeouts = stats.source.meter.timeouts;
        int lastError = stats.lastError;
        String lastErrors = X3.n_2.v0(stats.recentErrors, ",", null, null, null, 62);
        int seeks = stats.seeks;
        int caps = stats.caps;
        int redirects = stats.source.resolver.redirects.get();
        String st = X3.n_2.v0(stats.states, " | ", null, null, null, 62);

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
        Map codec = codecInfo.snapshot();
        // Nothing is sent when there is no codec snapshot. The playback stats are merged after the
        // codec entries.
        if (codec != null) {
            Analytics km = Analytics.INSTANCE;
            LinkedHashMap merged = X3.C_2.g0(codec, ep);
            // An empty series key marks a movie; episodes always carry one.
            String kind = vodPlayData.seriesKey.length() == 0 ? "movie" : "episode";
            Analytics.sendAsync(context, "app_vod_play", X3.C_2.g0(merged, X3.C_2.e0(new W3.g("kind", kind))));
        }
    }

    public static final W3.g pairValueOf(J.e0_2 state) {
        return (W3.g) state.getValue();
    }

    // Target position for a tap seek, kept between zero and shortly before the end.
    public static final long computeSeekPosition(ExoPlayer exoPlayer, TapTracker tVar) {
        F1.E_2 impl = (F1.E_2) exoPlayer;
        long kb = impl.K();
        int direction = tVar.direction;
        int taps = tVar.taps;
        SharedPreferences prefs = AppSettings.prefs;
        long stepMs = AppSettings.getSkipSecs() * 1000L;
        long was = impl.B();
        // An unknown duration arrives as -9223372036854775807 and is turned into -1 so that the
        // "was > 0" checks below treat it as unknown.
        if (was == -9223372036854775807L) was = -1L;
        // Tap count times direction times the skip step, added to the current position. For
        // example, 3 backward taps with a 10 s step from 45,000 ms give 15,000 ms.
        long total = taps * direction * stepMs + kb;
        // The forward limit is five seconds before a known end. With no known duration it is
        // Long.MAX_VALUE, so forward seeks have no upper limit.
        long j3 = was > 0L ? a.a_2.m(was - 5000L, 0L) : Long.MAX_VALUE;
        // Taking the max with the current position means the limit never falls behind playback. At
        // 58 s of a 60 s item the limit is 58 s, not 55 s.
        return direction > 0
                ? a.a_2.t(total, 0L, Math.max(j3, kb))
                : a.a_2.m(total, 0L);
    }

    public static final void toggleWatched(PlayerDatabase roomDatabase, Set set, J.i0_2 intState, Provider provider, J.e0_2 mutableState, Season season) {
        boolean aw = true;
        List eps = season.episodes;
        // An empty season counts as all watched, so toggling it marks it not watched.
        if (!eps.isEmpty()) {
            for (Object episode : eps) {
                if (!set.contains("e:".concat(((Episode) episode).id))) {
                    aw = false;
                    break;
                }
            }
        }
        boolean ww = !aw;
        roomDatabase.launch(new SettingsToggleAction(intState, 21), new MultiActionLambda(3, provider, season, ww));
        mutableState.setValue(season.name + ": " + (ww ? "all \u2713 watched" : "all not watched"));
    }

    public static final void saveProgress(ExoPlayer player, VodPlayData vodPlayData, Provider provider, PlayerDatabase database, Context context, boolean completed) {
        F1.E_2 impl = (F1.E_2) player;
        // The player index is clamped into the item range before it is used on the three parallel
        // lists.
        int index = a.a_2.s(impl.v(), 0, vodPlayData.items.size() - 1);
        long duration = impl.B();
        long position = impl.K();
        String item = (String) ((W3.g) vodPlayData.items.get(index)).j;
        String title = (String) vodPlayData.titles.get(index);
        String extension = (String) vodPlayData.extensions.get(index);
        PlaybackMemory memory = PlaybackMemory.INSTANCE;
        W3.g last;
        // Only unfinished playback is remembered as last played; completion clears it.
        if (completed) {
            last = null;
        } else {
            Long providerId = provider.id;
            last = new W3.g(providerId, item);
        }
        PlaybackMemory.lastPlayed = last;
        database.launch(completed ? new CallbackAction(16) : null, new SaveProgressTask(provider, item, position, duration, title, vodPlayData, extension, completed, context));
    }

    public static final String resolveTrackId(J.e0_2 tmdbState, String str, String str2) {
        TmdbInfo ms = (TmdbInfo) tmdbState.getValue();
        if (ms != null) {
            // The TMDB id is used only when its media type matches the requested kind. Otherwise
            // the given id is used, or "" when that is null.
            if (!k4.h_2.a(ms.mediaType, str)) {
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

    public static final void updateTimeDisplay(TapTracker tVar, ExoPlayer exoPlayer, J.i0_2 intState, J.e0_2 mutableState, J.i0_2 intState2) {
        long target = computeSeekPosition(exoPlayer, tVar);
        long was = ((F1.E_2) exoPlayer).B();
        if (was == -9223372036854775807L) was = -1L;
        int v = tVar.direction;
        int t2 = tVar.taps;
        SharedPreferences prefs = AppSettings.prefs;
        String hint = SeekHint.label(v, t2, AppSettings.getSkipSecs());
        String work = HashMath.joined(formatDuration(target), was > 0L ? " / ".concat(formatDuration(was)) : "");
        // The counter is bumped on every call so each RippleWave differs even when hint and time
        // text repeat.
        intState.f(intState.e() + 1);
        int ni = intState.e();
        mutableState.setValue(new RippleWave(v, ni, hint, work));
        LazyListUtils.advanceIndex(intState2, 1);
    }

    public static final void openTrailer(Context activity, String str) {
        // A value that does not start with "http" is taken as a YouTube video id.
        if (!s4.q_2.T(str, "http", false)) {
            str = "https://www.youtube.com/watch?v=".concat(str);
        }
        J.l0_2 local = PictureInPictureHelper.local;
        // The flag is set before launching and reset if no activity accepts the intent.
        PictureInPictureHelper.initialized = true;
        Object result;
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, required when the context is not an Activity.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
            result = W3.n_2.a;
        } catch (Throwable e) {
            result = com.google.android.gms.internal.cast.n_2.s(e);
        }
        if (W3.j.a(result) != null) {
            J.l0_2 local2 = PictureInPictureHelper.local;
            PictureInPictureHelper.initialized = false;
            Toast.makeText(activity, "No app here can play the trailer (YouTube).", 1).show();
        }
    }

    public static final void applyPendingChange(J.e0_2 errorState, J.e0_2 modeState, SessionTimer ge, J.i0_2 attempts, J.e0_2 busyState, J.e0_2 failState, ExoPlayer player) {
        PlayError pe = (PlayError) errorState.getValue();
        // Only decoder-related errors lead to a mode switch; any other state returns without
        // change.
        if (pe == null) {
            return;
        }
        if (!pe.decoderRelated) {
            return;
        }
        DecoderKeepCache cache = DecoderKeepCache.INSTANCE;
        // The decoder mode is flipped relative to the one that failed. Kept decoder entries are
        // cleared under the cache lock before the new mode is stored and playback is retried.
        boolean software = !pe.softwareDecoder;
        synchronized (cache) {
            DecoderKeepCache.keptEntries.clear();
        }
        AppSettings.setSoftDec(software);
        modeState.setValue(DecoderKeepCache.modeLabel(software));
        retryPlayback(ge, errorState, attempts, busyState, failState, player, false);
    }
}
