/*
 * Installs the guide's tap detector on a pointer input scope. A double tap and a tap go to their
 * handlers with the press offset and the shared last-tap time. A long press gets that same time
 * plus every guide, dialog, index and menu state passed in.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.guide.Provider
import kotlin.jvm.internal.Ref

// Tap handling of the guide; the tap and double-tap handlers share the time of the last tap.
suspend fun PointerInputScope.subtitleLoaderForFetch(
    onMessage: (String) -> Unit,
    selectedGroup: MutableState<*>,
    selectedChannel: MutableState<*>,
    overlayVisible: MutableState<*>,
    menuVisible: MutableState<*>,
    channels: List<*>,
    focusIndex: MutableIntState,
    ui: PlayerUi,
    infoVisible: MutableState<*>,
    searchVisible: MutableState<*>,
    detailsVisible: MutableState<*>,
    favorites: MutableState<*>,
    hidden: MutableState<*>,
    sortOrder: MutableState<*>,
    groupIndex: MutableIntState,
    channelIndex: MutableIntState,
    dialogChannel: MutableState<*>,
    dialogGroup: MutableState<*>,
    programIndex: MutableIntState,
    programDetails: MutableState<*>,
    guide: GuideState,
    timeline: J.j0_2,
    scrollIndex: MutableIntState,
    contextMenu: MutableState<*>,
    renameTarget: MutableState<*>,
    dayIndex: MutableIntState,
    hourIndex: MutableIntState,
    isTv: Boolean,
    provider: Provider,
) {
    // A mutable holder created once per call, so all three lambdas read and write one value across
    // gestures; it starts again at zero whenever this detector is installed again.
    val lastTapTime = Ref.LongRef()
    lastTapTime.element = 0L

    // Suspends and keeps handling gestures until the scope is cancelled. Because onDoubleTap is
    // set, onTap fires only after the double-tap timeout passes, so two quick taps reach
    // handleDoubleTap rather than handleTap twice.
    detectTapGestures(
        onDoubleTap = { handleDoubleTap(it, lastTapTime) },
        onLongPress = {
            handleLongPress(
                it,
                lastTapTime,
                onMessage,
                selectedGroup,
                selectedChannel,
                overlayVisible,
                menuVisible,
                channels,
                focusIndex,
                ui,
                infoVisible,
                searchVisible,
                detailsVisible,
                favorites,
                hidden,
                sortOrder,
                groupIndex,
                channelIndex,
                dialogChannel,
                dialogGroup,
                programIndex,
                programDetails,
                guide,
                timeline,
                scrollIndex,
                contextMenu,
                renameTarget,
                dayIndex,
                hourIndex,
                isTv,
                provider,
            )
        },
        onTap = { handleTap(it, lastTapTime) },
    )
}
