/*
 * Installs the tap, double-tap and long-press handling for the player. Double taps go to an
 * OverlayDrawer built from this scope and most of the player state. Long presses go to
 * SearchQueryChange. Single taps go to MatchSummary. The double-tap and single-tap handlers share
 * the same playerLifecycle, activeChannelIndex and mainListData. A change one of them makes is
 * therefore visible to the other.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import J.i0_2 as MutableIntState
import J.j0_2 as MutableLongState
import J.e0_2 as MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Provider

private suspend fun PointerInputScope.PlayerSetup2(
    playerContainer: MutableState<Any?>,
    presenter: ExoPlayer,
    errorMessage: MutableState<Any?>,
    fallbackAttempts: BooleanArray,
    settingsProgress: MutableIntState,
    playerLifecycle: MutableIntState,
    uiStateFlow: MutableState<Any?>,
    root: MutableState<Any?>,
    detailStatus: MutableLongState,
    pendingChannel: MutableState<Any?>,
    onComplete: ResultStateHolder,
    backgroundColor: MutableIntState,
    residentWarmupCompleted: MutableState<Any?>,
    activeSession: MutableState<Any?>,
    activeGroupPages: MutableIntState,
    pageListEndIndex: MutableState<Any?>,
    overlay: PlayerOverlay,
    lastFrameCaptureTime: MutableLongState,
    pageAnimationNonce: MutableIntState,
    ctaTextScale: MutableState<Any?>,
    wakeLockHeld: MutableState<Any?>,
    pageTransitionState: MutableIntState,
    activeChannelIndex: MutableIntState,
    selectedPage: MutableIntState,
    aspectRatio: MutableState<Any?>,
    lastSeekTime: MutableLongState,
    mainListData: List<Any?>,
    mainListController: Provider,
    onPlayerSwitch: j4.e,
    activeChannelFlow: MutableIntState,
    playerColor: MutableIntState,
    staticImageSessionActive: MutableState<Any?>,
    isScreenSharing: Boolean,
    playerTransitionState: MutableState<Any?>,
    autoRunCounter: MutableState<Any?>,
    longPressIndex: MutableIntState,
    tapTarget: MutableState<Any?>,
    onTapCallback: () -> Unit,
    lastTapState: MutableState<Any?>,
    tapCount: MutableIntState
) {
    // Because onDoubleTap is supplied, detectTapGestures waits out the double-tap timeout before
    // it calls onTap. A lone tap is therefore reported with a delay, and the second tap of a pair
    // never reaches MatchSummary. The handlers are built once, so isScreenSharing and mainListData
    // keep the values they had when this function started.
    detectTapGestures(
        onDoubleTap = OverlayDrawer(
            o0.C_2.of(this), playerContainer, presenter, errorMessage, fallbackAttempts, settingsProgress,
            playerLifecycle, uiStateFlow, root, detailStatus, pendingChannel, onComplete,
            backgroundColor, residentWarmupCompleted, activeSession, activeGroupPages,
            pageListEndIndex, overlay, lastFrameCaptureTime, pageAnimationNonce, ctaTextScale,
            wakeLockHeld, pageTransitionState, activeChannelIndex, selectedPage, aspectRatio,
            lastSeekTime, mainListData, mainListController, onPlayerSwitch, activeChannelFlow,
            playerColor, staticImageSessionActive, isScreenSharing, playerTransitionState
        )::invoke,
        onLongPress = SearchQueryChange(autoRunCounter, longPressIndex, 0),
        onTap = MatchSummary(
            activeChannelIndex, tapTarget, onTapCallback, mainListData,
            playerLifecycle, lastTapState, tapCount
        )
    )
}
