/*
 * Factory called with a Context. It creates a player.PlayerModel view and attaches the given
 * ExoPlayer. It sets up the controller and buttons, then installs one handler object per input or
 * event, each built from the captured players, stores and state holders. It publishes the view
 * through onSelect, seeds panelSpace, sets the resize mode, posts an AutoHideRunnable and returns
 * the view. The handlers share the same state holders (onMenu, onSelect, onScrub, menuIndex and
 * others), so one handler's changes are visible to the others.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/** Builds the player's {@link TvPlayerControls} view and wires all of its callbacks. */
public final class PlayerViewFactory implements j4.c_2 {
    public final ExoPlayer player;
    public final VodPlayData playlist;
    /**
     * Used twice: it turns touch input off and is also handed to the card-enter action.
     */
    public final boolean touchLocked;

    public final J.e0_2 onMenu;

    public final J.i0_2 menuIndex;

    public final boolean episodeMode;
    public final TapTracker navigator;
    public final PlayerDatabase database;
    public final PlaybackStats2 preferences;
    public final PlaybackStats scheduler;
    public final PlaybackStatsListener resources;
    public final CountdownController clock;
    public final SignalWaiter analytics;
    public final Provider channel;
    public final Context context;

    public final J.e0_2 onEpisode;

    public final J.i0_2 episodeIndex;

    public final J.e0_2 onSelect;

    public final J.e0_2 onScrub;

    public final j4.a_2 onFinish;

    public final J.e0_2 onGesture;

    public final J.e0_2 onRunTap;

    public final ExoPlayer backupPlayer;
    public final SessionTimer layout;

    public final J.i0_2 onScrubStart;

    public final J.e0_2 onSlide;

    public final J.e0_2 onSlideStop;

    public final J.i0_2 onScrubTo;

    public final SubtitleController controller;

    public final J.i0_2 extraIndex;

    public final J.i0_2 extraCount;

    public final PrefsStore tracker;

    public final Window window;

    public final J.h0_2 onCard;

    public final t4.v scope;

    public final J.e0_2 cardFlag;

    public final J.e0_2 onCardShown;
    public final PlayerSession gestureState;

    public final J.e0_2 onGestureTap;

    public final J.i0_2 gestureIndex;

    public final J.e0_2 onGestureEnd;

    public final J.i0_2 gestureEnd;

    public final J.e0_2 onCardBack;

    public final J.i0_2 cardIndex;

    public final J.e0_2 onSeek;

    public final J.h0_2 onPanel;

    /**
     * Not used by the player view itself; it is only handed to the card-enter action.
     */
    public final View playerView;

    public final a0.p_2 cardPanel;

    public final J.e0_2 onVisibility;

    public final J.i0_2 panelSpace;

    public PlayerViewFactory(ExoPlayer player, VodPlayData playlist, boolean touchLocked, J.e0_2 onMenu, J.i0_2 menuIndex, boolean episodeMode, TapTracker navigator, PlayerDatabase database, PlaybackStats2 preferences, PlaybackStats scheduler, PlaybackStatsListener resources, CountdownController clock, SignalWaiter analytics, Provider channel, Context context, J.e0_2 onEpisode, J.i0_2 episodeIndex, J.e0_2 onSelect, J.e0_2 onScrub, j4.a_2 onFinish, J.e0_2 onGesture, J.e0_2 onRunTap, ExoPlayer backupPlayer, SessionTimer layout, J.i0_2 onScrubStart, J.e0_2 onSlide, J.e0_2 onSlideStop, J.i0_2 onScrubTo, SubtitleController controller, J.i0_2 extraIndex, J.i0_2 extraCount, PrefsStore tracker, Window window, J.h0_2 onCard, t4.v scope, J.e0_2 cardFlag, J.e0_2 onCardShown, PlayerSession gestureState, J.e0_2 onGestureTap, J.i0_2 gestureIndex, J.e0_2 onGestureEnd, J.i0_2 gestureEnd, J.e0_2 onCardBack, J.i0_2 cardIndex, J.e0_2 onSeek, J.h0_2 onPanel, View playerView, a0.p_2 cardPanel, J.e0_2 onVisibility, J.i0_2 panelSpace) {
        super();
        this.player = player;
        this.playlist = playlist;
        this.touchLocked = touchLocked;
        this.onMenu = onMenu;
        this.menuIndex = menuIndex;
        this.episodeMode = episodeMode;
        this.navigator = navigator;
        this.database = database;
        this.preferences = preferences;
        this.scheduler = scheduler;
        this.resources = resources;
        this.clock = clock;
        this.analytics = analytics;
        this.channel = channel;
        this.context = context;
        this.onEpisode = onEpisode;
        this.episodeIndex = episodeIndex;
        this.onSelect = onSelect;
        this.onScrub = onScrub;
        this.onFinish = onFinish;
        this.onGesture = onGesture;
        this.onRunTap = onRunTap;
        this.backupPlayer = backupPlayer;
        this.layout = layout;
        this.onScrubStart = onScrubStart;
        this.onSlide = onSlide;
        this.onSlideStop = onSlideStop;
        this.onScrubTo = onScrubTo;
        this.controller = controller;
        this.extraIndex = extraIndex;
        this.extraCount = extraCount;
        this.tracker = tracker;
        this.window = window;
        this.onCard = onCard;
        this.scope = scope;
        this.cardFlag = cardFlag;
        this.onCardShown = onCardShown;
        this.gestureState = gestureState;
        this.onGestureTap = onGestureTap;
        this.gestureIndex = gestureIndex;
        this.onGestureEnd = onGestureEnd;
        this.gestureEnd = gestureEnd;
        this.onCardBack = onCardBack;
        this.cardIndex = cardIndex;
        this.onSeek = onSeek;
        this.onPanel = onPanel;
        this.playerView = playerView;
        this.cardPanel = cardPanel;
        this.onVisibility = onVisibility;
        this.panelSpace = panelSpace;
    }

    @Override
    public final Object c(Object p0) {
        // The factory argument must be a Context; k4.h_2.e checks it under the name "c" before
        // use.
        Context c = (Context) p0;
        k4.h_2.e(c, "c");
        // Any exception from the view constructor is rethrown wrapped in IllegalStateException, so
        // callers see one unchecked failure type.
        player.PlayerModel tv; try { tv = new player.PlayerModel(c); } catch (Exception e) { throw new IllegalStateException(e); }
        final ExoPlayer p = player;
        tv.setPlayer(p);
        tv.setUseController(true);
        // The controller hides itself after 3500 ms without input.
        tv.setControllerShowTimeoutMs(3500);
        tv.setShowSubtitleButton(true);
        final VodPlayData pl = playlist;

        // Next/previous only make sense when there is more than one item.
        tv.setShowNextButton(pl.items.size() > 1);
        tv.setShowPreviousButton(pl.items.size() > 1);
        // Shuffle is always hidden, whatever the playlist size.
        tv.setShowShuffleButton(false);
        // The screen stays on and the view can take focus in both key and touch mode, so remote
        // keys reach the handlers below.
        tv.setKeepScreenOn(true);
        tv.setFocusable(true);
        tv.setFocusableInTouchMode(true);
        // Menu requests go through a PreferenceAction of kind 9 that shares onMenu and menuIndex.
        tv.setOnMenu(new PreferenceAction(onMenu, menuIndex, 9));
        // Episode navigation gets the player, playlist, database and stores plus the shared
        // onEpisode, episodeIndex, onSelect and onScrub holders.
        tv.setOnEpisode(new EpisodeNavigator(episodeMode, p, pl, navigator, database, preferences, scheduler, resources, clock, analytics, channel, context, onEpisode, episodeIndex, onSelect, onScrub));
        // The extra-key handler gets the largest share of the captured state, including the window
        // and the scope t4.v.
        tv.setOnExtra(new KeyEventHandler8(p, onFinish, onGesture, onMenu, onSelect, onRunTap, backupPlayer, onScrub, layout, onScrubStart, onSlide, onSlideStop, pl, database, channel, onScrubTo, controller, context, extraIndex, extraCount, tracker, window, onCard, scope, cardFlag, onCardShown, menuIndex));
        // Touch input is on unless the player was opened with touch locked.
        tv.setTouchOn(!touchLocked);
        // Gestures and run-taps share gestureState and the gesture tap and end holders, so both
        // handlers see the same gesture progress.
        tv.setOnGesture(new GestureHandler2(controller, navigator, p, onSelect, onMenu, gestureState, onGestureTap, gestureIndex, onGestureEnd, gestureEnd, menuIndex, extraCount, tracker, onCardBack));
        tv.setOnRunTap(new RunTapAction(controller, navigator, onSelect, onMenu, p, gestureState, onGestureTap, gestureIndex, onGestureEnd, gestureEnd));
        // Scrub start, slide on and slide start each use small kinded actions; the numbers select
        // each action's behaviour.
        tv.setOnScrubStart(new KindedAction(13, navigator));
        tv.setSlideOn(new SlideAction(controller, onMenu, 0));
        tv.setSlideStart(new BoundAction(window, 12, context));
        // Slide handling works on the window and drives cardIndex, onCard, onSeek and onPanel.
        tv.setOnSlide(new SlideHandler(window, context, cardIndex, onCard, onSeek, onPanel));
        // Scrubbing to a point binds the player with gestureState under kind 13.
        tv.setOnScrubTo(new BoundAction(p, 13, gestureState));
        tv.setCardShown(new CardShownAction(onEpisode, onMenu, 20));
        // Card actions read and write onEpisode and onSelect; the card-back action also schedules
        // through clock and the context.
        tv.setOnToCard(new CardEnterAction(touchLocked, onEpisode, onSelect, playerView, cardPanel, 2));
        tv.setOnCardBack(new ScheduleUpNextAction(context, clock, onEpisode, onSelect, 1));
        // Visibility changes of the controller are reported through onVisibility.
        tv.setControllerVisibilityListener(new PasswordPrompt8(tv, 0, onVisibility));
        // The finished view is published through onSelect, which was already given to several
        // handlers above, so they can reach the view when they later run.
        onSelect.setValue(tv);
        // The listener keeps panelSpace current on later changes, and the next line seeds it with
        // the view's present value in pixels.
        tv.setOnPanelSpace(new CallbackAction(panelSpace, 13));
        panelSpace.f(tv.getPanelSpacePx());
        // Seek events go to the invoke method of a PlayerStateActions of kind 3 built on the same
        // player.
        tv.setOnSeek(new PlayerStateActions(p, gestureState, onScrub, 3)::invoke);

        // The stored aspect choice in extraCount is mapped to a resize mode once, when the view is
        // built.
        tv.setResizeMode(AspectModes.mapAspect(extraCount.e()));
        // View.post runs the auto-hide step later on the view's message queue, not during this
        // call.
        tv.post(new player.AutoHideRunnable(tv, 0));
        return tv;
    }
}
