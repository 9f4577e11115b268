/*
 * Handles key events for the player screen and reports whether each one was consumed. While a
 * playback error is present and isVisible is false, center or Enter retries playback, switching
 * decoders when the error asks for it. Color keys map to menus: one toggles the current item in
 * the saved list, and another opens the settings overlay at the sound or subtitle row. Other keys
 * go through GuideLogic.mapKeyToAction to open subtitles, cycle audio, dismiss, or be swallowed.
 * Actions run only on the first key-down, while matching repeats and releases are still consumed.
 */
package app.player;

import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.List;
import java.util.ListIterator;

public final class KeyEventHandler8 implements j4.c_2 {
    public final ExoPlayer player;

    public final j4.a_2 onDismiss;

    public final J.e0_2 errorState;

    public final J.e0_2 isVisible;

    public final J.e0_2 isPlaying;

    public final J.e0_2 isLoading;

    public final ExoPlayer secondaryPlayer;

    public final J.e0_2 message;

    public final SessionTimer keyRouter;

    public final J.i0_2 trackState;

    public final J.e0_2 sideEffect;

    public final J.e0_2 pickerState;

    public final VodPlayData listState;

    public final PlayerDatabase tracks;

    public final Provider clock;

    public final J.i0_2 queue;

    public final SubtitleController repository;

    public final Context appContext;

    public final J.i0_2 subtitleState;

    public final J.i0_2 audioState;

    public final PrefsStore dialog;

    public final Window window;

    public final J.h0_2 focusState;

    public final t4.v scope;

    public final J.e0_2 pauseFlag;

    public final J.e0_2 ratingState;

    public final J.i0_2 overlayState;

    /**
     * Stores each argument in a field. Several fields differ from their parameter names (session
     * becomes keyRouter, speed becomes queue, optionsVisible becomes pickerState), so wire callers
     * by position.
     */
    public KeyEventHandler8(ExoPlayer player, j4.a_2 onDismiss,
        J.e0_2 errorState, J.e0_2 isVisible, J.e0_2 isPlaying,
        J.e0_2 isLoading, ExoPlayer exoPlayer, J.e0_2 message,
        SessionTimer session, J.i0_2 trackState, J.e0_2 refreshTrigger,
        J.e0_2 optionsVisible, VodPlayData listeners, PlayerDatabase tracks,
        Provider clock, J.i0_2 speed, SubtitleController item,
        Context context, J.i0_2 currentTrackIndex,
        J.i0_2 contentFilter, PrefsStore presenter, Window cache,
        J.h0_2 flow, t4.v scope, J.e0_2 stateFlag, J.e0_2 networkState,
        J.i0_2 playerKey) {
        this.player = player;
        this.onDismiss = onDismiss;
        this.errorState = errorState;
        this.isVisible = isVisible;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.secondaryPlayer = exoPlayer;
        this.message = message;
        this.keyRouter = session;
        this.trackState = trackState;
        this.sideEffect = refreshTrigger;
        this.pickerState = optionsVisible;
        this.listState = listeners;
        this.tracks = tracks;
        this.clock = clock;
        this.queue = speed;
        this.repository = item;
        this.appContext = context;
        this.subtitleState = currentTrackIndex;
        this.audioState = contentFilter;
        this.dialog = presenter;
        this.window = cache;
        this.focusState = flow;
        this.scope = scope;
        this.pauseFlag = stateFlag;
        this.ratingState = networkState;
        this.overlayState = playerKey;
    }

    /**
     * Returns Boolean true when the key is consumed and false when it is not handled here.
     */
    @Override
    public final Object c(Object event) {
        KeyEvent e = (KeyEvent) event;
        int keyCode = e.getKeyCode();
        // Actions run only on the first key-down of a press.
        boolean isAction = e.getAction() == KeyEvent.ACTION_DOWN && e.getRepeatCount() == 0;
        // The retry path needs an error and isVisible false. If sr.d() or isLoading is true,
        // center and Enter fall through to the normal handling below.
        if (((PlayError) errorState.getValue()) != null && !((Boolean) isVisible.getValue()).booleanValue()) {
            player.PlayerModel sr = (player.PlayerModel) isPlaying.getValue();
            boolean hidingFullscreenControls = (sr != null && sr.d())
                || ((Boolean) isLoading.getValue()).booleanValue();
            // Codes 23 and 66 are DPAD_CENTER and ENTER. Both down and up events are consumed, but
            // only the up event (action 1) retries, so one press retries once.
            if (!hidingFullscreenControls && (keyCode == 23 || keyCode == 66)) {
                if (e.getAction() == 1) {
                    PlayError current = (PlayError) errorState.getValue();
                    // An error flagged for the decoder retries with the other decoder. Any other
                    // error retries normally with false as the last argument.
                    if (current != null && current.decoder) {
                        CategoryStore.retryWithOtherDecoder(secondaryPlayer, errorState, message, keyRouter, trackState, sideEffect, pickerState,
                            player);
                    } else {
                        CategoryStore.retryPlayback(keyRouter,
                            errorState, trackState,
                            sideEffect,
                            pickerState, player,
                            false);
                    }
                }
                return true;
            }
        }
        List bindings = GuideLogic.bindings;
        ColorKey keyColor = GuideLogic.colorForKey(keyCode);
        // A key with a color never reaches mapKeyToAction. It is consumed whenever its menu is
        // neither SETTINGS nor NONE, even on repeats or for ordinals with no case here; otherwise
        // it is returned as unhandled.
        if (keyColor != null) {
            Section menu = GuideLogic.menuForColor(keyColor, ContentSection.MOVIE);
            if (menu != Section.SETTINGS && menu != Section.NONE) {
                if (isAction) {
                    switch (menu.ordinal()) {
                        case 1:
                            VodPlayData entry = listState;
                            long itemId = clock.id;
                            // An empty ref means type m, and the key is the j field of the entry
                            // at the player's current item index v(). A non-empty ref means type s
                            // and is itself the key. The message follows the toggle's boolean
                            // result.
                            String entryType = entry.ref.isEmpty() ? "m" : "s";
                            message.setValue(tracks.toggleVodFavorite(itemId, entryType, entry.ref.isEmpty() ? (String) ((W3.g) entry.items.get(((F1.E_2) player).v())).j : entry.ref) ? "\u2605 Added to My list" : "Removed from My list");
                            break;
                        case 4:
                            Y3.b_2 items = PlaybackUtils.buildSettingsMenu(queue,
                                player, repository,
                                appContext, listState,
                                errorState, isVisible,
                                subtitleState, audioState,
                                dialog, window,
                                message, focusState,
                                scope, pauseFlag, ratingState);
                            // Finds the index of the first row that s4.q_2.T matches with the
                            // "Sound:" prefix, or -1 when there is none.
                            ListIterator it = items.listIterator(0);
                            int i = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i = -1;
                                    break;
                                }
                                W3.g item = (W3.g) it.next();
                                if (s4.q_2.T((String) item.j, "Sound:", false)) {
                                    break;
                                }
                                i++;
                            }
                            Integer soundIndex = i;
                            if (i < 0) {
                                soundIndex = null;
                            }

                            final Integer targetIndex;
                            if (soundIndex != null) {
                                targetIndex = soundIndex;
                            } else {
                                // Without a sound row, the scan stops at the first subtitle row or
                                // at the row equal to the controller's current label, whichever
                                // comes first. It gives -1 if neither appears.
                                int index = 0;
                                ListIterator iterator = items.listIterator(0);
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    W3.g option = (W3.g) iterator.next();
                                    if (s4.q_2.T((String) option.j, "Subtitles:", false)) {
                                        break;
                                    }
                                    String currentLabel = repository.getLabel();
                                    if (k4.h_2.a(option.j, currentLabel)) {
                                        break;
                                    }
                                    index++;
                                }
                                targetIndex = index;
                            }

                            // targetIndex is never null here, so this only separates found rows
                            // from -1. A -1 shows the message instead of opening the overlay.
                            final int selected = targetIndex >= 0 ? targetIndex : -1;
                            if (selected < 0) {
                                message.setValue("One sound track, no subtitles");
                            } else {
                                // The overlay is flagged visible before its row index is set.
                                isVisible.setValue(Boolean.TRUE);
                                PlaybackUtils.setCurrentValue(overlayState,
                                    selected);
                            }
                            break;
                    }
                }
                return true;
            }
            return false;
        }
        // mapKeyToAction also receives the repeat count, so a held key may map differently.
        // Ordinals without a case return false.
        switch (GuideLogic.mapKeyToAction(keyCode, e.getRepeatCount()).ordinal()) {
            case 1:
                // Repeats and releases of this action are consumed but do nothing.
                if (!isAction) {
                    return true;
                }
                Y3.b_2 options = PlaybackUtils.buildSettingsMenu(queue, player, repository, appContext, listState, errorState, isVisible, subtitleState,
                    audioState, dialog, window, message,
                    focusState, scope,
                    pauseFlag, ratingState);

                // This path searches for the subtitle row first and then falls back to the row
                // equal to the current label. Unlike the color-key path, it never looks for a
                // sound row.
                ListIterator optionIterator = options.listIterator(0);
                int subtitleIndex = 0;
                while (true) {
                    if (!optionIterator.hasNext()) {
                        subtitleIndex = -1;
                        break;
                    }
                    W3.g option = (W3.g) optionIterator.next();
                    if (s4.q_2.T((String) option.j, "Subtitles:", false)) {
                        break;
                    }
                    subtitleIndex++;
                }
                Integer found = subtitleIndex;
                if (subtitleIndex < 0) {
                    found = null;
                }

                int target;
                if (found == null) {
                    target = 0;
                    ListIterator labelIterator = options.listIterator(0);
                    while (true) {
                        if (!labelIterator.hasNext()) {
                            target = -1;
                            break;
                        }
                        W3.g option = (W3.g) labelIterator.next();
                        if (k4.h_2.a(option.j, repository.getLabel())) {
                            break;
                        }
                        target++;
                    }
                } else {
                    target = found;
                }

                if (target < 0) {
                    message.setValue("No subtitles for this one");
                } else {
                    isVisible.setValue(Boolean.TRUE);
                    PlaybackUtils.setCurrentValue(overlayState, target);
                }
                return true;
            case 2:
                if (!isAction) {
                    return true;
                }
                // Passes track type 1 to both calls. With more than one option, the track is
                // cycled by one and "Sound: " is shown with the result; otherwise only a note is
                // shown.
                int audioCount = GuideScreens.listTrackOptions(player, 1).size();
                message.setValue(audioCount > 1 ? J1.v.w("Sound: ", GuideScreens.cycleTrack(player, 1, 1)) : "This one has one sound track");
                return true;
            case 3:
                if (!isAction) {
                    return true;
                }
                // The dismiss callback fires only on the first key-down.
                onDismiss.d();
                return true;
            // Ordinal 5 is swallowed without any action, even on a first press.
            case 5:
                return true;
            default:
                return false;
        }
    }
}
