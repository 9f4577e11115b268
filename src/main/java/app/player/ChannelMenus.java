package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import app.guide.Channel;
import app.guide.ContentSource;
import app.guide.M3u;
import app.guide.Portal;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.StalkerPortal;
import app.guide.Xtream;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import java.util.List;

/**
 * State accessors of the live player screen and its channel menus, written from their callers.
 * Boolean states hold Boolean, index states are int states.
 */
public final class ChannelMenus {
    /**
     * One seek step from position in direction (-1 back, 1 forward) within a show of the given
     * length. Back stops at 0; a forward step that would reach the end leaves the position where
     * it was.
     */
    public static long computeClampedOffset(int direction, long position, long step, long duration) {
        if (direction < 0) {
            return Math.max(position - step, 0L);
        }
        long target = position + step;
        return target < duration ? target : position;
    }

    /**
     * The live player screen (restart: PlaylistScreen) for channel index of channels from provider:
     * tv picks the remote's layout, programme is the show it was opened on. The callbacks are the
     * host's, in this order: onChannel, guide (channel, time) -> (show then, next show), onClose,
     * onGuide, onFavorite, onSettings, isFavorite, onRetry, onRemind (channel, show), onStatus,
     * onRecent, onLastChannel (see LivePlayerScreen).
     */
    public static void PlayerContent(Provider provider, List channels, int index, boolean tv, Programme programme,
            j4.c_2 onChannel, j4.e guide, j4.c_2 onClose, j4.c_2 onGuide, j4.c_2 onFavorite, j4.a_2 onSettings,
            j4.c_2 isFavorite, j4.a_2 onRetry, j4.e onRemind, j4.c_2 onStatus, j4.c_2 onRecent,
            j4.c_2 onLastChannel, J.r_2 composer, int changed, int changed1) {
        J.r_2 c = composer.b0(-1318475312);
        LivePlayerKt.LivePlayerScreen(provider, channels, index, tv, programme, onChannel, guide, onClose, onGuide,
                onFavorite, onSettings, isFavorite, onRetry, onRemind, onStatus, onRecent, onLastChannel, c, 0, 0);
        J.u0_2 scope = c.v();
        if (scope != null) {
            scope.d = new PlaylistScreen(provider, channels, index, tv, programme, onChannel, guide, onClose,
                    onGuide, onFavorite, onSettings, isFavorite, onRetry, onRemind, onStatus, onRecent, onLastChannel,
                    changed, changed1);
        }
    }

    /**
     * OK on the decoder prompt of a decoder error (PlaybackSetup mode 0): the stream is prepared
     * again once with the other decoder, for this player and channel only (DecoderKeepCache); the
     * prompt goes, the error is cleared and the progress watch starts afresh. A second error of the
     * same channel keeps the prompt (hasRetried) for the hold-OK choice.
     */
    public static void retryWithAlternateDecoder(ExoPlayer player, J.e0_2 showCodecOverlay, J.e0_2 hasRetried,
            List channels, SessionTimer watchdog, J.i0_2 positionMs, J.e0_2 videoWidth, J.e0_2 videoHeight,
            J.i0_2 durationMs, J.e0_2 bufferPercent, J.e0_2 playbackSpeed, J.e0_2 subtitlePref,
            J.e0_2 audioPref, J.e0_2 error, J.j0_2 lastProgressTime, J.j0_2 lastProgressPos,
            J.i0_2 currentChannelIndex, J.i0_2 selectedVideoTrackIndex, J.i0_2 bufferRetryCount) {
        PlayError pe = (PlayError) error.getValue();
        if (pe == null || !pe.decoder || (Boolean) hasRetried.getValue()) {
            return;
        }
        Channel channel = (Channel) X3.n_2.t0(currentChannelIndex.e(), channels);
        // As CategoryStore.retryWithOtherDecoder: the other decoder for this player only (kept hardware
        // when the failed one was software), bound to the channel.
        DecoderKeepCache.INSTANCE.bind(player, channel != null ? channel.id : null);
        DecoderKeepCache.INSTANCE.setFlag(player, pe.decoderSoft);
        setBooleanState2(showCodecOverlay, false);
        hasRetried.setValue(Boolean.TRUE);
        restartProgress(positionMs, videoWidth, videoHeight, durationMs, bufferPercent, playbackSpeed, subtitlePref,
                audioPref, error, lastProgressTime, lastProgressPos, selectedVideoTrackIndex, bufferRetryCount, watchdog);
        PlayerRegistry.requestPrepare(player);
        player.setPlayWhenReady(true);
    }

    /**
     * Hold OK on the decoder prompt, or the menu's "Keep the … decoder for all channels"
     * (PlaybackSetup mode 1): the other decoder becomes the setting for every channel, the choices
     * kept per channel are dropped, message says so, and the player (the one ActivePlayer /
     * SharedPlayer has) starts again with it.
     */
    public static void togglePreferredDecoder(J.e0_2 hasRetried, J.e0_2 videoWidth, List channels,
            SessionTimer watchdog, J.i0_2 positionMs, J.e0_2 videoHeight, J.e0_2 bufferPercent, J.i0_2 durationMs,
            J.e0_2 playbackSpeed, J.e0_2 subtitlePref, J.e0_2 audioPref, J.e0_2 error, J.e0_2 message,
            J.j0_2 lastProgressTime, J.j0_2 lastProgressPos, J.i0_2 currentChannelIndex,
            J.i0_2 selectedVideoTrackIndex, J.i0_2 bufferRetryCount) {
        PlayError pe = (PlayError) error.getValue();
        boolean software = pe != null && pe.decoder ? !pe.decoderSoft : !AppSettings.isSoftDec();
        DecoderKeepCache cache = DecoderKeepCache.INSTANCE;
        synchronized (cache) {
            DecoderKeepCache.keepFlags.clear();
        }
        AppSettings.setSoftDec(software);
        hasRetried.setValue(Boolean.TRUE);
        restartProgress(positionMs, videoWidth, videoHeight, durationMs, bufferPercent, playbackSpeed, subtitlePref,
                audioPref, error, lastProgressTime, lastProgressPos, selectedVideoTrackIndex, bufferRetryCount, watchdog);
        message.setValue(cache.keptEverywhereLabel(software));
        ExoPlayer player = SharedPlayer.current();
        if (player != null && X3.n_2.t0(currentChannelIndex.e(), channels) != null) {
            PlayerRegistry.requestPrepare(player);
            player.setPlayWhenReady(true);
        }
    }

    /** What a decoder retry starts afresh: the error, the progress watch, the stream facts. */
    static void restartProgress(J.i0_2 positionMs, J.e0_2 videoWidth, J.e0_2 videoHeight, J.i0_2 durationMs,
            J.e0_2 bufferPercent, J.e0_2 playbackSpeed, J.e0_2 subtitlePref, J.e0_2 audioPref, J.e0_2 error,
            J.j0_2 lastProgressTime, J.j0_2 lastProgressPos, J.i0_2 selectedVideoTrackIndex, J.i0_2 bufferRetryCount,
            SessionTimer watchdog) {
        long now = android.os.SystemClock.elapsedRealtime();
        error.setValue(null);
        positionMs.f(0);
        durationMs.f(0);
        videoWidth.setValue(null);
        videoHeight.setValue(null);
        bufferPercent.setValue(null);
        playbackSpeed.setValue(null);
        subtitlePref.setValue(null);
        audioPref.setValue(null);
        lastProgressTime.setLongValue(now);
        lastProgressPos.setLongValue(0L);
        selectedVideoTrackIndex.f(-1);
        bufferRetryCount.f(0);
        watchdog.resume(now);
    }

    /**
     * The retry line under an error card: null when the card's kind never retries by itself;
     * otherwise the countdown (secondsLeft), "Trying again…" while the retry runs, or the manual
     * retry hint when no retry is planned (secondsLeft below 0).
     */
    public static String countdownText(PlayError card, int secondsLeft, boolean running, boolean forTv) {
        if (!GuideLogic.isRetryableError(card)) {
            return null;
        }
        if (secondsLeft < 0) {
            return GuideLogic.retryLabel(null, forTv);
        }
        return GuideLogic.retryLabel(running ? 0 : secondsLeft, forTv);
    }

    public static boolean readBooleanState2(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isClickConsumed(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isDialogOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isTimeshiftShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isSelected(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isPickerOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isPaused(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isSheetVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isLocked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean isDateRowsOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static Object getOverlay(MutableState state) {
        return state.getValue();
    }

    public static Object getConfirm(MutableState state) {
        return state.getValue();
    }

    public static Channel getPendingChannel(MutableState state) {
        return (Channel) state.getValue();
    }

    public static List getSearchResults(MutableState state) {
        return (List) state.getValue();
    }

    public static void setBooleanState2(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void writeBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSeekFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setActiveFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setClickConsumed(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setPendingFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setDialogOpen(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setPaused(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setLocked(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void clearSelected(MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    public static void closeTimeshift(MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    public static int getShiftIndex(MutableIntState state) {
        return state.getIntValue();
    }

    public static int getCatchupIndex(MutableIntState state) {
        return state.getIntValue();
    }

    public static int getSlotIndex(MutableIntState state) {
        return state.getIntValue();
    }

    public static int getSeekIndex(MutableIntState state) {
        return state.getIntValue();
    }

    public static int getLiveIndex(MutableIntState state) {
        return state.getIntValue();
    }

    public static void updateIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setIndexValue(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setSlotCount(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setPressCount(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setCount(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setCursor(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setCatchupIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setSeekSlot(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setPickerIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setSlotIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setPos(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setSelection(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /**
     * Names the direction of a swipe moved by (dx, dy) pixels: "left" / "right" when the horizontal
     * move is the larger one, "up" / "down" otherwise (y grows downwards), and "" when the larger move
     * does not exceed threshold.
     */
    public static String swipeDirection(float dx, float dy, float threshold) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return Math.abs(dx) > threshold ? (dx > 0 ? "right" : "left") : "";
        }
        return Math.abs(dy) > threshold ? (dy > 0 ? "down" : "up") : "";
    }

    /**
     * A click on a channel menu row, once the press is counted and not swallowed (PlayerLambda
     * variant 1): with no rows nothing happens; else the focused row (focusedRow, clamped into the
     * rows) becomes the chosen row, chosenRow keeps its index, and the menu's action runs.
     */
    public static void handleClick(kotlin.jvm.functions.Function0 action, List rows, MutableIntState focusedRow, MutableState chosen,
            MutableIntState chosenRow, MutableState clickConsumed) {
        if (rows.isEmpty()) {
            return;
        }
        int index = Math.max(0, Math.min(focusedRow.getIntValue(), rows.size() - 1));
        chosen.setValue(rows.get(index));
        chosenRow.setIntValue(index);
        action.invoke();
    }

    /**
     * The live stream URL of a channel. M3U channels carry their own link. A portal channel's link
     * is its cmd, put in a stalker://{provider id}/{cmd} link that StalkerPortal.resolveStream turns
     * into the real one when it plays (the portal is registered for that here). Xtream live channels
     * carry none and get the standard path {base}/live/{user}/{pass}/{stream id}.ts, or .m3u8 with hls.
     */
    public static String buildStreamUrl(Provider provider, Channel channel, boolean hls) {
        ContentSource source = provider.source;
        String url = channel.url != null ? channel.url : "";
        if (source instanceof Portal) {
            StalkerPortal.registerPortal(provider.id, (Portal) source);
            try {
                return "stalker://" + provider.id + "/" + URLEncoder.encode(url, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        if (source instanceof Xtream && url.isEmpty()) {
            Xtream xtream = (Xtream) source;
            return xtream.base + "/live/" + xtream.user + "/" + xtream.pass + "/" + channel.id + (hls ? ".m3u8" : ".ts");
        }
        return url;
    }

    /**
     * The catch-up URL of a programme, or null when none can be made: the channel has no archive,
     * the programme has not started or is older than the archive days, the provider is a portal, or
     * the M3U catch-up type is unknown. Xtream uses the standard path
     * {base}/timeshift/{user}/{pass}/{minutes}/{yyyy-MM-dd:HH-mm}/{stream id}.ts with the start in the
     * server's time zone. M3U channels keep "type|source": default fills the source template, append
     * adds the filled source to the channel URL, shift adds ?utc={start}&lutc={now}.
     */
    public static String buildTimeshiftUrl(Provider provider, Channel channel, Programme programme) {
        long now = System.currentTimeMillis();
        if (channel.archiveDays <= 0 || programme.start >= now || programme.start < now - channel.archiveDays * 86_400_000L) {
            return null;
        }
        ContentSource source = provider.source;
        if (source instanceof Xtream) {
            Xtream xtream = (Xtream) source;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
            format.setTimeZone(provider.tz != null && !provider.tz.isEmpty() ? TimeZone.getTimeZone(provider.tz) : TimeZone.getDefault());
            long minutes = Math.max(1L, (programme.end - programme.start + 59_999L) / 60_000L);
            return xtream.base + "/timeshift/" + xtream.user + "/" + xtream.pass + "/" + minutes + "/"
                    + format.format(new Date(programme.start)) + "/" + channel.id + ".ts";
        }
        if (!(source instanceof M3u) || channel.catchup == null || channel.url == null) {
            return null;
        }
        int bar = channel.catchup.indexOf('|');
        String type = bar < 0 ? channel.catchup : channel.catchup.substring(0, bar);
        String template = bar < 0 ? "" : channel.catchup.substring(bar + 1);
        String url = channel.url;
        switch (type) {
            case "default":
                return template.isEmpty() ? null : fillCatchup(template, programme, now);
            case "append":
                return template.isEmpty() ? null : url + fillCatchup(template, programme, now);
            case "shift":
            case "timeshift":
                return url + (url.indexOf('?') < 0 ? "?" : "&") + "utc=" + programme.start / 1000L + "&lutc=" + now / 1000L;
            default:
                return null;
        }
    }

    /**
     * Fills the placeholders of an M3U catch-up source, written {name} or ${name}: utc / start /
     * timestamp (start, epoch seconds), end / utcend, lutc / now, duration (seconds), offset (seconds
     * since the start), and Y m d H M S of the start in local time.
     */
    private static String fillCatchup(String template, Programme programme, long now) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(programme.start);
        String[][] values = {
                {"utc", String.valueOf(programme.start / 1000L)}, {"start", String.valueOf(programme.start / 1000L)},
                {"timestamp", String.valueOf(programme.start / 1000L)}, {"end", String.valueOf(programme.end / 1000L)},
                {"utcend", String.valueOf(programme.end / 1000L)}, {"lutc", String.valueOf(now / 1000L)},
                {"now", String.valueOf(now / 1000L)}, {"duration", String.valueOf((programme.end - programme.start) / 1000L)},
                {"offset", String.valueOf((now - programme.start) / 1000L)},
                {"Y", String.format(Locale.US, "%04d", start.get(Calendar.YEAR))},
                {"m", String.format(Locale.US, "%02d", start.get(Calendar.MONTH) + 1)},
                {"d", String.format(Locale.US, "%02d", start.get(Calendar.DAY_OF_MONTH))},
                {"H", String.format(Locale.US, "%02d", start.get(Calendar.HOUR_OF_DAY))},
                {"M", String.format(Locale.US, "%02d", start.get(Calendar.MINUTE))},
                {"S", String.format(Locale.US, "%02d", start.get(Calendar.SECOND))}};
        String filled = template;
        for (String[] value : values) {
            filled = filled.replace("${" + value[0] + "}", value[1]).replace("{" + value[0] + "}", value[1]);
        }
        return filled;
    }

    /**
     * Back to live on the player screen: a pending seek target is dropped, a time-shifted stream
     * goes to the live end of its recording (else the player goes to its default, live, position),
     * playback resumes, the message says "Live" and the overlay tick moves on so the controls show.
     * liveView and pausedView (the screen's time-shift view states) are not written here: the
     * player's state updater recomputes them from the player.
     */
    public static void switchToLive(ExoPlayer player, MutableState pendingSeek, MutableState liveView, MutableState pausedView,
            MutableState message, MutableIntState overlayTick) {
        pendingSeek.setValue(null);
        if (!Timeshift.INSTANCE.seekToTimeshift(player, null)) {
            player.seekToDefaultPosition();
        }
        player.prepare();
        player.setPlayWhenReady(true);
        message.setValue("Live");
        overlayTick.setIntValue(overlayTick.getIntValue() + 1);
    }
    /**
     * Commits a time-shift seek on the player screen (SeekHandler, debouncedSeek): target is an
     * absolute time, as SeekHandler computes it from the live edge; callers have already cleared
     * pendingSeek. The time-shifted stream restarts at the recorded segment holding target, the
     * lag behind live goes to liveOffset, playback resumes and the overlay tick moves on so the
     * controls stay up. As in switchToLive, the view states are left to the player's state
     * updater, which recomputes them from the player.
     */
    public static void handleSeekUpdate(ExoPlayer player, J.j0_2 liveOffset, MutableState pendingSeek, MutableState liveView,
            MutableState pausedView, MutableState message, MutableIntState overlayTick, long target) {
        TimeshiftRecorder session = Timeshift.findSession(player);
        if (session == null || !Timeshift.INSTANCE.seekToTimeshift(player, target)) {
            return;
        }
        liveOffset.f(Math.max(0L, TimeshiftRecorder.Companion.currentPosition(session) - target));
        player.setPlayWhenReady(true);
        overlayTick.setIntValue(overlayTick.getIntValue() + 1);
    }

    /**
     * Plays a channel picked from a row, unless the parental lock holds it back: a locked channel
     * (kind "l") arms the PIN dialog in confirm, as HomeSlot.showDialog does, with the channel's name
     * and the action that unlocks it for the session and then plays (ChannelRequest kind 11).
     * fullScreen is the row's full-screen flag (ShowRowItem's, which SettingsScreenAction takes as
     * isFullScreen); the lock holds in both layouts, as in every other play path.
     */
    public static void playIfAllowed(boolean fullScreen, Provider provider, MutableState confirm, Channel channel,
            j4.a_2 action) {
        if (ParentalLockStore.isItemLocked(provider.id, "l", channel.group, channel.id)) {
            confirm.setValue(new W3.Pair(channel.name, new ChannelRequest(provider, channel, action, 11)));
        } else {
            action.d();
        }
    }

    /** The colour-key legend (ColourLegend): a coloured dot and label for each (ColorKey, label) pair. */
    public static void colourLegend(List items, J.r_2 composer, int changed) {
        ColourLegendKt.ColourLegend(items, composer, changed);
    }

    /**
     * The "Earlier shows" list (EarlierShowsList): title, the shows, the marked row, the list's scroll
     * state; onPick gets the chosen show, onDismiss runs on Back. The changed bits of this call's own
     * parameter layout are not the list's, so only the force bit is handed on.
     */
    public static void earlierShows(String title, List shows, int selected, y.z_2 listState, boolean enabled,
            j4.Function1 onPick, j4.Function0 onDismiss, J.r_2 composer, int changed) {
        EarlierShowsListKt.EarlierShowsList(title, shows, selected, listState.a, enabled,
                (kotlin.jvm.functions.Function1) onPick, (kotlin.jvm.functions.Function0) onDismiss, composer, changed & 1);
    }

    /**
     * Fills the "Earlier shows" list (EarlierShowsList, see earlierShows) for the channel at
     * channelIndex and opens it. The shows are collected newest first by GuideLogic.earlierShows,
     * from the guide lookup (channel, time) -> (show on then, next show) when the screen has one,
     * else from the channel's now/next pair; a channel without catch-up gets an empty list (the
     * list then says so). The marked row is the catch-up show now playing (currentShow), else the
     * show on air (row 0). listChannel keeps the channel the list belongs to, for playing a pick.
     */
    public static void loadEarlierShows(List channels, Provider provider, J.i0_2 channelIndex, J.e0_2 currentShow,
            j4.e guide, j4.c_2 nowNext, J.e0_2 shows, J.i0_2 selected, J.e0_2 listChannel, J.e0_2 open) {
        Channel channel = (Channel) X3.n_2.t0(channelIndex.e(), channels);
        if (channel == null) {
            return;
        }
        j4.c_2 lookup = guide != null
                ? t -> ((W3.g) guide.i(channel, t)).j
                : t -> ((kotlin.Pair) nowNext.c(channel)).getFirst();
        int days = com.google.android.gms.internal.cast.n_2.l(provider, channel) ? channel.archiveDays : 0;
        List list = GuideLogic.earlierShows(System.currentTimeMillis(), days, lookup);
        shows.setValue(list);
        selected.f(Math.max(0, list.indexOf(currentShow.getValue())));
        listChannel.setValue(channel);
        open.setValue(Boolean.TRUE);
    }

    /**
     * A pick in the player's catch-up list (SettingsSyncAction: a tap on row index; the list's OK):
     * shows holds the shows of the channel at listChannel (one of channels), listOpen whether the list
     * shows. What the pick does is what a click on the show in the guide does (OpenRequestAction, by
     * resolveCatchUpState at this moment): an ended show within the channel's archive plays from
     * catch-up (playProgramme, on that channel: the screen switches to it first, channelIndex), a
     * show on now plays the channel live (leaveCatchup when a catch-up show plays), an ended show the
     * channel no longer keeps (or a channel without archive) is refused with its reason in message,
     * and a later show opens its reminder page through probe (remindKeys gets the reminder keys,
     * notificationsOff is set when notifications are off). The list closes on a play.
     */
    public static void handleCatchUpClick(List channels, Provider provider, ProbeLauncher probe, J.i0_2 listChannel,
            J.e0_2 shows, J.e0_2 listOpen, J.i0_2 channelIndex, ResultStateHolder resultHolder, J.e0_2 pausedView,
            J.e0_2 catchup, J.e0_2 catchupStart, J.e0_2 notificationsOff, J.e0_2 liveView, J.e0_2 pendingSeek,
            J.i0_2 liveIndex, J.i0_2 playingIndex, J.e0_2 pinState, J.e0_2 resumeState, J.i0_2 retryIndex,
            J.e0_2 channelState, SessionTimer timer, J.j0_2 timeState, J.i0_2 listIndex, J.e0_2 sheetState,
            J.e0_2 menuState, J.i0_2 sectionIndex, J.i0_2 overlayTick, J.j0_2 catchupOffset, J.e0_2 message,
            J.i0_2 seekIndex, J.e0_2 remindKeys, int index) {
        List list = (List) shows.getValue();
        Programme programme = list != null ? (Programme) X3.n_2.t0(index, list) : null;
        Channel channel = (Channel) X3.n_2.t0(listChannel.e(), channels);
        if (programme == null || channel == null) {
            return;
        }
        int at = listChannel.e();
        j4.a_2 onNow = () -> {
            listOpen.setValue(Boolean.FALSE);
            if (catchup.getValue() != null) {
                leaveCatchup(catchupStart, catchup, catchupOffset, pausedView, resultHolder, playingIndex, pinState,
                        resumeState, retryIndex, channelState, timer, timeState, listIndex, sheetState, menuState,
                        sectionIndex, message, seekIndex, overlayTick);
            }
            channelIndex.f(at);
            return W3.n_2.a;
        };
        j4.c_2 onReplay = page -> {
            listOpen.setValue(Boolean.FALSE);
            channelIndex.f(at);
            playProgramme(catchup, catchupOffset, pausedView, pendingSeek, liveView, catchupStart, resultHolder,
                    playingIndex, pinState, resumeState, retryIndex, channelState, timer, timeState, listIndex, sheetState,
                    menuState, sectionIndex, message, seekIndex, overlayTick, (Programme) page);
            return W3.n_2.a;
        };
        new OpenRequestAction(programme, provider, channel, onNow, onReplay, probe, probe.context, message,
                remindKeys, notificationsOff).d();
    }

    /**
     * Steps one option of the live player's menu, the live counterpart of
     * PlaybackUtils.handleOptionSelected (same labels). The picture size is stepped for the channel
     * at channelIndex when it has a size of its own (channelPicture holds it), else for all
     * channels. A recognised option bumps revision so the menu rebuilds its labels.
     */
    public static final boolean applyMenuOption(List channels, ExoPlayer player, J.i0_2 channelIndex, J.i0_2 pictureMode,
            PrefsStore prefs, Provider provider, J.e0_2 channelPicture, J.e0_2 message, J.i0_2 revision, String option, int delta) {
        boolean handled = true;
        if (s4.q_2.T(option, "Picture:", false)) {
            pictureMode.f(AspectModes.cycleMode(pictureMode.e(), delta));
            Channel channel = (Channel) X3.n_2.t0(channelIndex.e(), channels);
            boolean perChannel = channel != null && channelPicture.getValue() != null;
            if (perChannel) {
                prefs.putChannelSort(provider.id, channel.id, pictureMode.e());
                channelPicture.setValue(pictureMode.e());
            } else {
                prefs.setPicture(pictureMode.e());
            }
            message.setValue(GuideActions.pictureLabel(pictureMode.e(), perChannel));
        } else if (s4.q_2.T(option, "Sound:", false)) {
            message.setValue("Sound: " + GuideScreens.cycleTrack(player, 1, delta));
        } else if (s4.q_2.T(option, "Subtitles:", false)) {
            message.setValue("Subtitles: " + GuideScreens.cycleTrack(player, 3, delta));
        } else if (s4.q_2.T(option, "Sleep timer", false)) {
            message.setValue(SleepTimer.advanceTimer(delta));
        } else if (s4.q_2.T(option, "Sound sync", false)) {
            SoundSyncPrefs.applySoundOffset(delta);
        } else {
            handled = false;
        }
        if (handled) {
            lazylist.internal.LazyListUtils.advanceIndex(revision, 1);
        }
        return handled;
    }

    /**
     * Back to the live edge from the player screen's keys (KeyEventHandler3: the live key, a skip
     * at the edge, GO_LIVE): switchToLive with the same states.
     */
    public static void goLive(ExoPlayer player, MutableState pendingSeek, MutableState liveView, MutableState pausedView,
            MutableState message, MutableIntState overlayTick) {
        switchToLive(player, pendingSeek, liveView, pausedView, message, overlayTick);
    }

    /**
     * Paused live: no catch-up show is playing (catchup holds none), the screen has a time-shift
     * view (liveView, which PlayerStateUpdater keeps only while the player plays from the
     * recording) and the picture is more than the 2.5 s behind the live edge that the updater
     * counts as none.
     */
    public static boolean isPausedLive(MutableState catchup, MutableState liveView, ExoPlayer player) {
        if (catchup.getValue() != null || !(liveView.getValue() instanceof TsViewState)) {
            return false;
        }
        Long behind = Timeshift.INSTANCE.getLatencyMs((y1.M_2) player, System.currentTimeMillis());
        return behind != null && behind >= 2500L;
    }

    /**
     * The time-shift bar's seek acts (SeekHandler): no catch-up show is playing (catchup holds none)
     * and the player plays live TV from its time-shift recording.
     */
    public static boolean isLiveEdge(ExoPlayer player, MutableState catchup) {
        return catchup.getValue() == null && Timeshift.isTimeshifting((y1.M_2) player);
    }

    /**
     * A step seek on live TV (KeyEventHandler3: left / right, rewind / fast-forward while no
     * catch-up show plays). step is the direction; the length is the skip setting, longer the
     * longer the key is held (repeat, GuideLogic.retryBackoffMs). With a time-shift recording the
     * target moves from the pending one, else from where the picture is (its place in the recording,
     * paused or not; the live edge less liveOffset when unknown), and waits in pendingSeek for the screen's debounced seek (debouncedSeek, then
     * handleSeekUpdate); a step that reaches the live edge goes live (switchToLive) and one before
     * the recording's start stops there. Without a recording, a step back on a channel that keeps
     * earlier shows plays the show on air at that time from catch-up (playProgramme, at its place
     * in the show, from the guide lookup guide: (channel, time) -> (show, next)).
     */
    public static void seekLive(boolean[] flags, ExoPlayer player, MutableState catchup, MutableState liveView,
            MutableState pendingSeek, J.j0_2 liveOffset, List channels, Provider provider, j4.e guide,
            J.i0_2 selectedIndex, J.j0_2 catchupOffset, MutableState pausedView, MutableState catchupStart,
            ResultStateHolder resultHolder, J.i0_2 channelIndex, MutableState pinState, MutableState resumeState,
            J.i0_2 retryIndex, MutableState channelState, SessionTimer timer, J.j0_2 timeState, J.i0_2 listIndex,
            MutableState sheetState, MutableState menuState, J.i0_2 sectionIndex, MutableState message,
            J.i0_2 seekIndex, J.i0_2 overlayTick, J.i0_2 seekCount, int step, int repeat) {
        long stepMs = step * GuideLogic.retryBackoffMs(AppSettings.getSkipSecs(), repeat);
        TimeshiftRecorder session = Timeshift.findSession(player);
        TimeEntry first = session != null ? session.findFirstSegment() : null;
        if (session == null || first == null) {
            Channel channel = (Channel) X3.n_2.t0(selectedIndex.e(), channels);
            long at = System.currentTimeMillis() + stepMs;
            Programme show = null;
            if (stepMs < 0L && channel != null && guide != null && com.google.android.gms.internal.cast.n_2.l(provider, channel)) {
                show = (Programme) ((W3.g) guide.i(channel, at)).j;
            }
            if (show == null) {
                message.setValue(stepMs < 0L ? "Pause live TV is off for this channel" : "Live");
                return;
            }
            playProgramme(catchup, catchupOffset, pausedView, pendingSeek, liveView, catchupStart, resultHolder, channelIndex,
                    pinState, resumeState, retryIndex, channelState, timer, timeState, listIndex, sheetState, menuState,
                    sectionIndex, message, seekIndex, overlayTick, show);
            catchupOffset.f(Math.max(0L, at - show.start));
            return;
        }
        long live = TimeshiftRecorder.Companion.currentPosition(session);
        Long pending = (Long) pendingSeek.getValue();
        Long at = Timeshift.INSTANCE.getAbsolutePositionMs((y1.M_2) player);
        long target = (pending != null ? pending : at != null ? at : live - liveOffset.e()) + stepMs;
        if (target >= live) {
            switchToLive(player, pendingSeek, liveView, pausedView, message, overlayTick);
            return;
        }
        pendingSeek.setValue(Math.max(first.tl, target));
        seekCount.f(seekCount.e() + 1);
        overlayTick.f(overlayTick.e() + 1);
    }

    /**
     * Plays an earlier show from catch-up on the player screen (a pick from the shows list, OK on a
     * selected show, a rewind past the recording): catchup holds the show, which the screen plays
     * from its archive URL (buildTimeshiftUrl) from its start (catchupOffset 0); the pause, a
     * pending live seek and the live view are dropped, the error record (resultHolder) and the
     * retry timer start afresh, and the message names the show. A show still on air plays as far as
     * the archive reaches (a step back on live TV, seekLive); one to come is refused.
     */
    public static void playProgramme(MutableState catchup, J.j0_2 catchupOffset, MutableState pausedView,
            MutableState pendingSeek, MutableState liveView, MutableState catchupStart, ResultStateHolder resultHolder,
            J.i0_2 channelIndex, MutableState pinState, MutableState resumeState, J.i0_2 retryIndex,
            MutableState channelState, SessionTimer timer, J.j0_2 timeState, J.i0_2 listIndex, MutableState sheetState,
            MutableState menuState, J.i0_2 sectionIndex, MutableState message, J.i0_2 seekIndex, J.i0_2 overlayTick,
            Programme programme) {
        if (programme.start > System.currentTimeMillis()) {
            message.setValue("This show hasn't started yet");
            return;
        }
        catchup.setValue(programme);
        catchupOffset.f(0L);
        pausedView.setValue(Boolean.FALSE);
        pendingSeek.setValue(null);
        liveView.setValue(null);
        restartStream(resultHolder, timer);
        message.setValue(programme.title);
        overlayTick.f(overlayTick.e() + 1);
    }

    /**
     * Leaves catch-up for live TV (KeyEventHandler3's live key while a catch-up show plays): the
     * show, its place and the pause are dropped, so the screen plays the channel live again; the
     * error record and the retry timer start afresh and the message says "Live".
     */
    public static void leaveCatchup(MutableState catchupStart, MutableState catchup, J.j0_2 catchupOffset,
            MutableState pausedView, ResultStateHolder resultHolder, J.i0_2 channelIndex, MutableState pinState,
            MutableState resumeState, J.i0_2 retryIndex, MutableState channelState, SessionTimer timer, J.j0_2 timeState,
            J.i0_2 listIndex, MutableState sheetState, MutableState menuState, J.i0_2 sectionIndex, MutableState message,
            J.i0_2 seekIndex, J.i0_2 overlayTick) {
        catchup.setValue(null);
        catchupOffset.f(0L);
        pausedView.setValue(Boolean.FALSE);
        restartStream(resultHolder, timer);
        message.setValue("Live");
        overlayTick.f(overlayTick.e() + 1);
    }

    /**
     * Back to live from a catch-up seek that lands near now (PlaybackSeekHandler, GuideLogic.isNearLive)
     * or from a deferred reset (ResetOnCleanup): the same states as leaveCatchup, and what it does.
     */
    public static void resetToLive(MutableState catchupStart, MutableState catchup, J.j0_2 catchupOffset,
            MutableState pausedView, ResultStateHolder resultHolder, J.i0_2 channelIndex, MutableState pinState,
            MutableState resumeState, J.i0_2 retryIndex, MutableState channelState, SessionTimer timer, J.j0_2 timeState,
            J.i0_2 listIndex, MutableState sheetState, MutableState menuState, J.i0_2 sectionIndex, MutableState message,
            J.i0_2 seekIndex, J.i0_2 overlayTick) {
        leaveCatchup(catchupStart, catchup, catchupOffset, pausedView, resultHolder, channelIndex, pinState, resumeState,
                retryIndex, channelState, timer, timeState, listIndex, sheetState, menuState, sectionIndex, message, seekIndex,
                overlayTick);
    }

    /** A new stream on the same screen: the error record and the retry timer's steps start afresh. */
    private static void restartStream(ResultStateHolder resultHolder, SessionTimer timer) {
        resultHolder.reset();
        timer.stepIndex = 0;
        timer.startedAt = 0L;
        timer.pausedAt = 0L;
    }

    /**
     * The pause-live-TV bar of the OSD (TimeshiftBarView): state is the screen's time-shift view,
     * offsetMs how far the picture is behind live (the screen's live offset), focused whether the
     * remote's focus is on it, onLive goes live and onSeek is the bar's seek input (SeekHandler:
     * fraction, commit).
     */
    public static void TimeshiftBar(TsViewState state, Long offsetMs, boolean focused, functions.Callback onLive,
            kotlin.jvm.functions.Function2 onSeek, J.r_2 composer, int changed) {
        TimeshiftBarViewKt.TimeshiftBarView(state, offsetMs, focused, (kotlin.jvm.functions.Function0) onLive, onSeek, composer, changed);
    }


    /**
     * A step seek in a catch-up show (KeyEventHandler3: left / right, rewind / fast-forward while
     * catchup holds a show): step is the direction and stepMs its length. The archive stream plays
     * the show from its start, so the place is the player's position, kept within the show
     * (computeClampedOffset: back stops at the start, a step past the end stays); catchupOffset
     * keeps the place and the message shows it as the show's clock time.
     */
    public static void seekCatchup(boolean[] flags, ExoPlayer player, MutableState catchup, J.i0_2 seekIndex,
            J.i0_2 selectedIndex, MutableState catchupStart, MutableState message, J.j0_2 catchupOffset,
            MutableState pausedView, ResultStateHolder resultHolder, J.i0_2 channelIndex, MutableState pinState,
            MutableState resumeState, J.i0_2 retryIndex, MutableState channelState, SessionTimer timer, J.j0_2 timeState,
            J.i0_2 listIndex, MutableState sheetState, MutableState menuState, J.i0_2 sectionIndex, J.i0_2 overlayTick,
            J.i0_2 seekCount, int step, long stepMs, boolean showControls) {
        Programme show = (Programme) catchup.getValue();
        if (show == null) {
            return;
        }
        long position = Math.max(0L, player.getCurrentPosition());
        long target = computeClampedOffset(step, position, stepMs, show.end - show.start);
        if (target != position) {
            player.seekTo(target);
            seekCount.f(seekCount.e() + 1);
        }
        catchupOffset.f(target);
        message.setValue(GuideManager.formatTime(new Date(show.start + target)) + " / " + GuideManager.formatTime(new Date(show.end)));
        if (showControls) {
            overlayTick.f(overlayTick.e() + 1);
        }
    }

    /**
     * Changes the channel on the live player screen to index of channels (the number typed,
     * PreviousChannelAction's previous channel, the self-test's next channel, a zap step): the
     * channel playing becomes previousIndex and index plays live, after the parental lock allows it
     * (playIfAllowed: a locked channel arms confirm with the PIN request instead). What belonged to
     * the channel left goes with it: a catch-up show (catchup), the pause, a pending time-shift seek
     * and the time-shift view, the error card (error, failure, errorCode), a reconnect in waiting
     * (reconnectKey, reconnects), the status line and the message, the options menu (menuOpen,
     * menuRow) and the channel's own picture size; the error record (resultHolder) and the retry
     * timer start afresh. The OSD shows (osdVisible, shown at osdShownAt; overlayTick moves), also
     * when index is the channel already playing, which then plays on.
     */
    public static void switchToShow(List channels, MutableIntState channelIndex, ResultStateHolder resultHolder,
            MutableState channelPicture, MutableState pausedView, MutableState menuOpen, MutableState catchup,
            MutableState osdVisible, MutableState status, MutableIntState previousIndex, MutableIntState reconnects,
            MutableState pendingSeek, MutableState message, MutableIntState overlayTick, MutableState liveView,
            SessionTimer timer, androidx.compose.runtime.MutableLongState osdShownAt, MutableIntState menuRow, MutableState error,
            MutableState failure, MutableIntState errorCode, MutableIntState reconnectKey, boolean fullScreen,
            Provider provider, MutableState confirm, int index) {
        Channel channel = (Channel) X3.n_2.t0(index, channels);
        if (channel == null) {
            return;
        }
        osdVisible.setValue(Boolean.TRUE);
        osdShownAt.setLongValue(android.os.SystemClock.uptimeMillis());
        overlayTick.setIntValue(overlayTick.getIntValue() + 1);
        if (index == channelIndex.getIntValue() && catchup.getValue() == null) {
            return;
        }
        playIfAllowed(fullScreen, provider, confirm, channel, () -> {
            int current = channelIndex.getIntValue();
            if (current != index) {
                previousIndex.setIntValue(current);
                channelIndex.setIntValue(index);
            }
            catchup.setValue(null);
            pausedView.setValue(Boolean.FALSE);
            pendingSeek.setValue(null);
            liveView.setValue(null);
            error.setValue(null);
            failure.setValue(null);
            errorCode.setIntValue(0);
            reconnects.setIntValue(0);
            reconnectKey.setIntValue(0);
            status.setValue("");
            message.setValue(null);
            menuOpen.setValue(Boolean.FALSE);
            menuRow.setIntValue(0);
            channelPicture.setValue(null);
            restartStream(resultHolder, timer);
            return W3.n_2.a;
        });
    }

    /**
     * A zap step on the live player screen (▲ ▼, CH+ CH−, a swipe): the channel step places from the
     * one playing (-1 up, 1 down), round the ends of the list, through switchToShow with the same
     * states.
     */
    public static void zap(List channels, MutableIntState channelIndex, ResultStateHolder resultHolder,
            MutableState channelPicture, MutableState pausedView, MutableState menuOpen, MutableState catchup,
            MutableState osdVisible, MutableState status, MutableIntState previousIndex, MutableIntState reconnects,
            MutableState pendingSeek, MutableState message, MutableIntState overlayTick, MutableState liveView,
            SessionTimer timer, androidx.compose.runtime.MutableLongState osdShownAt, MutableIntState menuRow, MutableState error,
            MutableState failure, MutableIntState errorCode, MutableIntState reconnectKey, boolean fullScreen,
            Provider provider, MutableState confirm, int step) {
        int size = channels.size();
        if (size == 0) {
            return;
        }
        int target = ((channelIndex.getIntValue() + step) % size + size) % size;
        switchToShow(channels, channelIndex, resultHolder, channelPicture, pausedView, menuOpen, catchup, osdVisible,
                status, previousIndex, reconnects, pendingSeek, message, overlayTick, liveView, timer, osdShownAt, menuRow,
                error, failure, errorCode, reconnectKey, fullScreen, provider, confirm, target);
    }
}
