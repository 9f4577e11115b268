/*
 * Wires a player's pointer input to one gesture pipeline. run reads a threshold and two delays
 * from the scope's configuration, wraps a PlayerSwitchCheck in a GestureTracker, and builds a
 * GestureHandler. It then feeds both to a TimelineCollector inside the pointer event scope.
 * PlayerSwitchCheck gets a subset of this class's fields and GestureHandler gets all of them, so
 * both work on the same state objects, player and callbacks, and changes made by one are seen by
 * the other.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Provider

/**
 * Pointer input block that runs a [GestureTracker] and a [GestureHandler] in the pointer event scope.
 */
class PlayerStateCollector(
    private val tapTracker: TapTracker,
    private val player: ExoPlayer,
    private val ratioState: MutableState<Float>,
    private val positionState: MutableState<Long>,
    private val durationState: MutableState<Long>,
    private val seekState: MutableState<Boolean>,
    private val muteState: MutableState<Int>,
    private val flags: BooleanArray,
    private val speedState: J.i0_2,
    private val errorState: J.i0_2,
    private val volumeState: MutableState<Float>,
    private val trackState: MutableState<Any?>,
    private val lastPosition: J.j0_2,
    private val selectedState: MutableState<Any?>,
    private val navController: PlayerNavigator,
    private val pageState: J.i0_2,
    private val sessionState: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val countState: J.i0_2,
    private val itemsState: MutableState<Any?>,
    private val callbacks: SessionTimer,
    private val timeState: J.j0_2,
    private val indexState: J.i0_2,
    private val labelState: MutableState<String>,
    private val hintState: MutableState<String?>,
    private val zoomState: J.i0_2,
    private val pinchState: J.i0_2,
    private val brightnessState: J.i0_2,
    private val lineState: MutableState<Any?>,
    private val tickState: J.j0_2,
    private val lines: List<*>,
    private val provider: Provider,
    private val onTick: (Long, List<*>) -> Unit,
    private val kindState: J.i0_2,
    private val modeState: J.i0_2,
    private val queryState: MutableState<String>,
    private val onEvent: (Any?) -> Any?,
    private val scrollState: MutableState<Any?>,
    private val onAction: () -> Any?,
    private val dialogState: MutableState<Any?>,
    private val focusState: J.i0_2,
    private val keyState: J.i0_2,
    private val offsetState: MutableState<Any?>,
    private val autoPlay: Boolean,
    private val groupListState: J.i0_2,
    private val celState: MutableState<Any?>,
    private val eq1State: MutableState<Any?>,
    private val eq2State: MutableState<Any?>,
    private val hoverState: J.i0_2,
    private val pressState: J.i0_2,
    private val playbackProfile: PlaybackProfile,
    private val overlayState: MutableState<Any?>,
    private val panelState: MutableState<Any?>
) {

    // Suspends until TimelineCollector.collect returns inside awaitPointerEventScope, so the
    // caller's pointer input block stays active for as long as gestures are being collected.
    suspend fun run(scope: o0.C_2) {
        // Read from the configuration that u0.f_2.v gives for this scope. The value is only passed
        // on as GestureTracker's first argument and is not used anywhere else in this method.
        val threshold = u0.f_2.v(scope).C.d()
        // Must be built before gestureTracker, which takes it as its second argument. It shares
        // the same scope and state objects as gestureHandler, so whatever it writes is visible to
        // the handler.
        val switchCheck = PlayerSwitchCheck(
            scope = scope,
            tapTracker = tapTracker,
            player = player,
            ratioState = ratioState,
            positionState = positionState,
            durationState = durationState,
            seekState = seekState,
            muteState = muteState,
            flags = flags,
            speedState = speedState,
            errorState = errorState,
            volumeState = volumeState,
            trackState = trackState,
            lastPosition = lastPosition,
            selectedState = selectedState,
            navController = navController,
            pageState = pageState,
            sessionState = sessionState,
            listState = listState,
            countState = countState,
            itemsState = itemsState,
            callbacks = callbacks,
            timeState = timeState,
            indexState = indexState,
            labelState = labelState,
            hintState = hintState,
            zoomState = zoomState,
            pinchState = pinchState,
            brightnessState = brightnessState,
            lineState = lineState,
            tickState = tickState,
            lines = lines,
            provider = provider,
            onTick = onTick,
            kindState = kindState,
            modeState = modeState,
            queryState = queryState
        )
        // These two values are read from the same configuration object as threshold, with one
        // separate u0.f_2.v(scope) lookup per value. They become GestureTracker's third and fourth
        // arguments, in this order.
        val firstDelay = u0.f_2.v(scope).C.b()
        val secondDelay = u0.f_2.v(scope).C.c()
        val gestureTracker = GestureTracker(
            threshold,
            switchCheck,
            firstDelay,
            secondDelay
        )
        // Gets the same scope and every field of this class, including onEvent, onAction, autoPlay
        // and playbackProfile, which PlayerSwitchCheck does not receive.
        val gestureHandler = GestureHandler(
            scope, tapTracker, onEvent, lines, pinchState, scrollState, onAction, errorState, dialogState,
            focusState, ratioState, player, positionState, durationState, seekState, muteState, flags,
            speedState, volumeState, trackState, lastPosition, selectedState, navController, pageState,
            sessionState, listState, countState, itemsState, callbacks, timeState, indexState, labelState,
            hintState, zoomState, brightnessState, lineState, tickState, provider, onTick, kindState,
            modeState, queryState, keyState, offsetState, autoPlay, groupListState, celState, eq1State,
            eq2State, hoverState, pressState, playbackProfile, overlayState, panelState
        )
        // The tracker and handler are only used inside this pointer event scope, and
        // TimelineCollector is the receiver of collect there. Nothing gets pointer events before
        // this point, since the earlier steps only build objects.
        scope.awaitPointerEventScope { with(TimelineCollector(gestureTracker, gestureHandler)) { collect() } }
    }
}
