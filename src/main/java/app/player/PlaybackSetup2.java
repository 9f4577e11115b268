/*
 * Zero-argument action used as four different handlers, chosen by which constructor built it. Each
 * constructor fixes mode and stores its arguments in the shared Object and MutableState fields.
 * invoke casts those fields back to the types that mode's constructor stored, so a field's meaning
 * depends on the mode. Mode 0 starts a FavouritesLoader on a coroutine scope, and mode 1 publishes
 * back-press interception state to BackPressRegistry. Mode 2 sets a flag on the selected guide
 * group, reloads groups and shows a "Hidden" notice, and mode 3 reports an up-next event and plays
 * the next episode.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import J.MutableState;
import j4.Function0;
import k4.Intrinsics;
import t4.CoroutineScope;
import W3.Pair;
import kotlin.Unit;
import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.List;

public final class PlaybackSetup2 implements Function0 {
    /**
     * Set to 3, 2, 1 and 0 by the constructors in source order. invoke dispatches on it, and 3
     * takes the default branch.
     */
    public final int mode;
    /**
     * Context in mode 3 and CoroutineScope in modes 0 and 2. In mode 1 it is the object published
     * as BackPressRegistry.owner.
     */
    public final Object owner;
    /**
     * TapTracker in mode 3, LatestRequestGate in modes 0 and 2, and a J.i0_2 gate in mode 1.
     */
    public final Object viewModel;
    /**
     * The ExoPlayer in mode 3, and a MutableState in every other mode.
     */
    public final Object playingState;
    public final Object dataState;
    /**
     * PlayerDatabase in modes 0, 2 and 3, but the ExoPlayer in mode 1.
     */
    public final Object player;
    public final Object dbState;
    public final Object eqState;
    public final Object messageState;
    public final Object navState;
    public final Object scheduleState;
    /**
     * Provider in modes 0, 2 and 3, and a J.i0_2 in mode 1.
     */
    public final Object channel;
    public final MutableState selectionState;
    public final Object trackState;
    public final MutableState visibilityState;

    /**
     * Mode 3 constructor, which does not store arguments in parameter order. For example, $own
     * goes to owner and $p, the ExoPlayer, goes to playingState, and the default branch of invoke
     * reads them from those fields.
     */
    public PlaybackSetup2(TapTracker $vm, SignalWaiter $rev, PlaybackStats2 $history, CountdownController $intro, VodPlayData $vodInfo, PlaybackStatsListener $battery, PlaybackStats $network, Provider $signIn, PlayerDatabase $library, MutableState $avoid, MutableState $entitled, J.i0_2 $vm2, Context $own, ExoPlayer $p) {
        this.mode = 3;
        this.owner = $own;
        this.viewModel = $vm;
        this.playingState = $p;
        this.dataState = $vodInfo;
        this.player = $library;
        this.dbState = $history;
        this.eqState = $network;
        this.messageState = $battery;
        this.navState = $intro;
        this.scheduleState = $rev;
        this.channel = $signIn;
        this.selectionState = $avoid;
        this.trackState = $vm2;
        this.visibilityState = $entitled;
    }

    /**
     * Mode 2 constructor. $selectedGroup lands in navState and the int array in scheduleState, and
     * the mode 2 branch casts them back from there.
     */
    public PlaybackSetup2(PlayerDatabase $library, Provider $signIn, GroupItem $selectedGroup, int[] $playRefreshTick, LatestRequestGate $vm, t4.X_2[] $trackDialogGroup, CoroutineScope $scope, MutableState $avoid, MutableState $entitled, MutableState $favoriteIds, MutableState $favoriteItems, MutableState $xmltvProgress, MutableState $xmltvMessage, MutableState $settingsFocus) {
        this.mode = 2;
        this.player = $library;
        this.channel = $signIn;
        this.navState = $selectedGroup;
        this.scheduleState = $playRefreshTick;
        this.viewModel = $vm;
        this.trackState = $trackDialogGroup;
        this.owner = $scope;
        this.selectionState = $avoid;
        this.visibilityState = $entitled;
        this.playingState = $favoriteIds;
        this.dataState = $favoriteItems;
        this.dbState = $xmltvProgress;
        this.eqState = $xmltvMessage;
        this.messageState = $settingsFocus;
    }

    /**
     * Mode 1 constructor. $own may be any object and is later published as the back-press owner,
     * and the ExoPlayer is kept in player.
     */
    public PlaybackSetup2(Object $own, MutableState $avoid, MutableState $entitled, MutableState $recoveringStream, MutableState $resolving, MutableState $heals, MutableState $sourceFiles, J.i0_2 $resolveGate, MutableState $playbackFileName, MutableState $notice, ExoPlayer $exoPlayer, MutableState $playerEpisode, MutableState $playerVod, J.i0_2 $gateId) {
        this.mode = 1;
        this.owner = $own;
        this.selectionState = $avoid;
        this.visibilityState = $entitled;
        this.playingState = $recoveringStream;
        this.dataState = $resolving;
        this.dbState = $heals;
        this.eqState = $sourceFiles;
        this.viewModel = $resolveGate;
        this.messageState = $playbackFileName;
        this.navState = $notice;
        this.player = $exoPlayer;
        this.scheduleState = $playerEpisode;
        this.trackState = $playerVod;
        this.channel = $gateId;
    }

    /**
     * Mode 0 constructor. The scope is used only to start the loader, and the other thirteen
     * arguments are handed to FavouritesLoader.
     */
    public PlaybackSetup2(CoroutineScope $scope, LatestRequestGate $vm, PlayerDatabase $library, Provider $signIn, MutableState $avoid, MutableState $entitled, MutableState $favoriteIds, MutableState $favoriteItems, MutableState $xmltvProgress, MutableState $xmltvMessage, MutableState $settingsFocus, MutableState $channelCache, MutableState $openCards, MutableState $openPlaylist) {
        this.mode = 0;
        this.owner = $scope;
        this.viewModel = $vm;
        this.player = $library;
        this.channel = $signIn;
        this.selectionState = $avoid;
        this.visibilityState = $entitled;
        this.playingState = $favoriteIds;
        this.dataState = $favoriteItems;
        this.dbState = $xmltvProgress;
        this.eqState = $xmltvMessage;
        this.messageState = $settingsFocus;
        this.navState = $channelCache;
        this.scheduleState = $openCards;
        this.trackState = $openPlaylist;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                LatestRequestGate tapTracker = (LatestRequestGate) this.viewModel;
                CoroutineScope scope = (CoroutineScope) this.owner;
                PlayerDatabase library = (PlayerDatabase) this.player;
                Provider signIn = (Provider) this.channel;
                MutableState avoid = this.selectionState;
                MutableState recoveringStream = this.visibilityState;
                MutableState resolving = (MutableState) this.playingState;
                MutableState playFileName = (MutableState) this.dataState;
                MutableState folder = (MutableState) this.dbState;
                MutableState signInPrompt = (MutableState) this.eqState;
                MutableState playerEpisode = (MutableState) this.messageState;
                MutableState playerVod = (MutableState) this.navState;
                MutableState favoriteIds = (MutableState) this.scheduleState;
                MutableState favoriteItems = (MutableState) this.trackState;
                // The local names differ from the constructor's parameter names, but the loader
                // receives the same thirteen values in the order the constructor took them, after
                // the scope.
                FavouritesLoader loader = new FavouritesLoader(tapTracker, library, signIn, avoid, recoveringStream, resolving, playFileName, folder, signInPrompt, playerEpisode, playerVod, favoriteIds, favoriteItems, null);
                // The loader and scope are passed to t4.w_2.q and Unit is returned; nothing from
                // the loader is read here.
                t4.w_2.q(scope, null, 0, loader, 3);
                return Unit.INSTANCE;
            case 1:
                // Publishes whether back presses should currently be intercepted, and by what.
                MutableState stillLive = this.selectionState;
                boolean panelOpen = ScreenFlags.hasOpenPanel(stillLive);
                MutableState resolving2 = (MutableState) this.playingState;
                // Any one open surface is enough. For example, with every other state empty, a
                // non-null navState pair alone sets intercept to true. The gate term is true when
                // e() is 0 or greater.
                boolean intercept = panelOpen || ScreenFlags.hasOpenDialog(this.visibilityState) || (Boolean) resolving2.getValue()
                        || (Pair) ((MutableState) this.dataState).getValue() != null
                        || ScreenFlags.hasOpenSheet((MutableState) this.dbState) || (List) ((MutableState) this.eqState).getValue() != null
                        || ((J.i0_2) this.viewModel).e() >= 0 || (Channel) ((MutableState) this.messageState).getValue() != null
                        || (Pair) ((MutableState) this.navState).getValue() != null;
                ExoPlayer exoPlayer = (ExoPlayer) this.player;
                // The player check is kept apart from intercept and published under its own flag.
                boolean playerIntercept = ScreenFlags.shouldHandlePlayerBack((MutableState) this.scheduleState, (MutableState) this.trackState, exoPlayer);
                J.i0_2 gateId = (J.i0_2) this.channel;
                BackAction backAction = new BackAction(resolving2, stillLive, gateId, 0);
                Object lock = this.owner;
                Intrinsics.e(lock, "own");
                // BackPressRegistry holds static fields, so each run overwrites what any earlier
                // run published. Owner, both flags and the handler always come from the most
                // recent invocation.
                BackPressRegistry.owner = lock;
                BackPressRegistry.interceptBack.setValue(intercept);
                BackPressRegistry.interceptPlayerBack.setValue(playerIntercept);
                BackPressRegistry.handler = backAction;
                return Unit.INSTANCE;
            case 2:
                PlayerDatabase player = (PlayerDatabase) this.player;
                Provider channel = (Provider) this.channel;
                GroupItem selectedGroup = (GroupItem) this.navState;
                int[] playRefreshTick = (int[]) this.scheduleState;
                LatestRequestGate viewModel = (LatestRequestGate) this.viewModel;
                t4.X_2[] trackDialogGroup = (t4.X_2[]) this.trackState;
                CoroutineScope scope2 = (CoroutineScope) this.owner;
                MutableState selectionState = this.selectionState;
                MutableState visibilityState = this.visibilityState;
                MutableState playingState = (MutableState) this.playingState;
                MutableState dataState = (MutableState) this.dataState;
                MutableState dbState = (MutableState) this.dbState;
                MutableState eqState = (MutableState) this.eqState;
                // Sets a group flag to true for this provider's id and the selected group's key.
                // It then reloads the groups so the list reflects the change, and the notice below
                // tells the user where to show the group again.
                PlayerDatabase.setGroupFlags(player, channel.id, selectedGroup.getKey(), (Boolean) true, null, 8);
                ChannelGuideKt.reloadGroups(playRefreshTick, viewModel, trackDialogGroup, scope2, selectionState, player, channel, visibilityState, playingState, dataState, dbState, eqState);
                ((MutableState) this.messageState).setValue("Hidden. Show it again in Settings \u2192 TV guide.");
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.owner;
                // The up-next event carries one pair, "a" to "play_now", and is sent before
                // playback of the next episode is started.
                Analytics.sendAsync(context, "app_up_next", X3.C_2.e0(new Pair("a", "play_now")));
                // Every argument is cast back to the type the mode 3 constructor stored; the two
                // MutableState fields are passed as J.e0_2.
                PlaybackUtils.playNextEpisode((TapTracker) this.viewModel, (SignalWaiter) this.scheduleState, (PlaybackStats2) this.dbState, (CountdownController) this.navState, (VodPlayData) this.dataState, (PlaybackStatsListener) this.messageState, (PlaybackStats) this.eqState, (Provider) this.channel, (PlayerDatabase) this.player, (J.e0_2) this.selectionState, (J.e0_2) this.visibilityState, (J.i0_2) this.trackState, context, (ExoPlayer) this.playingState);
                return Unit.INSTANCE;
        }
    }
}
