/*
 * Captures a channel index, a list and 21 state holders at construction. Each time d() is invoked,
 * it passes all of them unchanged to ChannelMenus.selectChannel and returns W3.n_2.a. Nothing is
 * computed or cached here, and every field is final, so each invocation uses the same index and
 * the same holder objects. Any difference between two runs comes only from the values those
 * holders contain when d() runs.
 */
package app.player;

import java.util.List;

public final class ContentThunk implements j4.a_2 {
    /**
     * The index passed first to selectChannel; it stays fixed for the life of this object.
     */
    public final int $i;
    public final List $items;
    public final ResultStateHolder $overlayAllowed;
    public final J.i0_2 $gridColumns;
    public final J.e0_2 $lastZapTime;
    public final J.e0_2 $zapArmedAt;
    public final J.e0_2 $showZapFeedback;
    public final J.e0_2 $isInitialized;
    public final J.e0_2 $isTv;
    public final J.e0_2 $showLauncher;
    public final J.i0_2 $showLandingSheet;
    public final J.i0_2 $scanPos;
    public final J.e0_2 $paneRatio;
    public final J.e0_2 $orientation;
    public final J.i0_2 $isTracking;
    public final J.e0_2 $isMetaUser;
    public final SessionTimer $gridOrientation;
    public final J.j0_2 $retryCount;
    public final J.i0_2 $holdProgress;
    public final J.e0_2 $showTierPicker;
    public final J.e0_2 $pickerPos;
    public final J.i0_2 $showProtectLock;
    public final J.i0_2 $errorDismissAt;

    /**
     * Parameters follow the order selectChannel expects, not the order the fields are declared in.
     * Many share a type, so swapping two of the same type still compiles but hands selectChannel
     * the wrong holder.
     */
    public ContentThunk(int i, ResultStateHolder overlayAllowed, SessionTimer gridOrientation, J.e0_2 lastZapTime, J.e0_2 zapArmedAt, J.e0_2 showZapFeedback, J.e0_2 isInitialized, J.e0_2 isTv, J.e0_2 showLauncher, J.e0_2 paneRatio, J.e0_2 orientation, J.e0_2 isMetaUser, J.e0_2 showTierPicker, J.e0_2 pickerPos, J.i0_2 gridColumns, J.i0_2 showLandingSheet, J.i0_2 scanPos, J.i0_2 isTracking, J.i0_2 holdProgress, J.i0_2 showProtectLock, J.i0_2 errorDismissAt, J.j0_2 retryCount, List items) {
        this.$i = i;
        this.$items = items;
        this.$overlayAllowed = overlayAllowed;
        this.$gridColumns = gridColumns;
        this.$lastZapTime = lastZapTime;
        this.$zapArmedAt = zapArmedAt;
        this.$showZapFeedback = showZapFeedback;
        this.$isInitialized = isInitialized;
        this.$isTv = isTv;
        this.$showLauncher = showLauncher;
        this.$showLandingSheet = showLandingSheet;
        this.$scanPos = scanPos;
        this.$paneRatio = paneRatio;
        this.$orientation = orientation;
        this.$isTracking = isTracking;
        this.$isMetaUser = isMetaUser;
        this.$gridOrientation = gridOrientation;
        this.$retryCount = retryCount;
        this.$holdProgress = holdProgress;
        this.$showTierPicker = showTierPicker;
        this.$pickerPos = pickerPos;
        this.$showProtectLock = showProtectLock;
        this.$errorDismissAt = errorDismissAt;
    }

    @Override
    public final Object d() {
        // Each field is copied into a local first; the locals refer to the same objects, so
        // selectChannel sees exactly what was captured.
        List list = this.$items;
        ResultStateHolder overlayAllowed = this.$overlayAllowed;
        J.i0_2 gridColumns = this.$gridColumns;
        J.e0_2 lastZapTime = this.$lastZapTime;
        J.e0_2 zapArmedAt = this.$zapArmedAt;
        J.e0_2 showZapFeedback = this.$showZapFeedback;
        J.e0_2 isInitialized = this.$isInitialized;
        J.e0_2 isTv = this.$isTv;
        J.e0_2 showLauncher = this.$showLauncher;
        J.i0_2 showLandingSheet = this.$showLandingSheet;
        J.i0_2 scanPos = this.$scanPos;
        J.e0_2 paneRatio = this.$paneRatio;
        J.e0_2 orientation = this.$orientation;
        J.i0_2 isTracking = this.$isTracking;
        J.e0_2 isMetaUser = this.$isMetaUser;
        SessionTimer gridOrientation = this.$gridOrientation;
        J.j0_2 retryCount = this.$retryCount;
        J.i0_2 holdProgress = this.$holdProgress;
        J.e0_2 showTierPicker = this.$showTierPicker;
        J.e0_2 pickerPos = this.$pickerPos;
        J.i0_2 showProtectLock = this.$showProtectLock;
        J.i0_2 errorDismissAt = this.$errorDismissAt;
        // The argument order here matches the constructor's parameter list exactly, so a new
        // captured value must be added at the same position in both.
        ChannelMenus.selectChannel(this.$i, overlayAllowed, gridOrientation, lastZapTime, zapArmedAt, showZapFeedback, isInitialized, isTv, showLauncher, paneRatio, orientation, isMetaUser, showTierPicker, pickerPos, gridColumns, showLandingSheet, scanPos, isTracking, holdProgress, showProtectLock, errorDismissAt, retryCount, list);
        // The result does not depend on selectChannel; if that call throws, the exception leaves
        // d() before this line.
        return W3.n_2.a;
    }
}
