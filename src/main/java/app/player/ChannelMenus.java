package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.guide.Channel;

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
}
