/*
 * Keeps one touch-state machine per instance. onDown, onMove, onPinch and onUp take positions and
 * timestamps, getDeadline gives the time at which checkTimers next has work, and the calls return
 * lists of Tap, LongPressGesture, SwipeGesture, DoubleTapEvent and PinchScale events. A held
 * single tap lives in tapX, tapY and lastTapTime while a second touch is awaited, and the ordinal
 * checks depend on TouchState's declaration order.
 */
package app.player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns raw touch input into taps, double taps, long presses, drags and pinches.
 * A single tap is held back for {@code doubleTapWindow} ms so that a second tap
 * can turn it into a double tap.
 */
public final class GestureTracker {
    public long doubleTapWindow;
    public long longPressTimeout;
    public final j4.f_2 onTap;

    public TouchState state;
    public float downX;
    public float downY;
    public long downTime;
    public boolean cancelled;
    public float tapX;
    public float tapY;
    public long lastTapTime;
    public float scale;
    public float baseScale;
    public final float touchSlop;
    public final long minGapMs = 40;

    /**
     * Bits in defaults replace arguments: 2 gives a LayoutFunction(0) tap handler, 4 a 300 ms
     * double-tap window, 8 a 500 ms long-press timeout.
     */
    public GestureTracker(float touchSlop, j4.f_2 onTap, long doubleTapWindow, long longPressTimeout, int defaults) {
        if ((defaults & 2) != 0) {
            onTap = new LayoutFunction(0);
        }
        if ((defaults & 4) != 0) {
            doubleTapWindow = 300;
        }
        if ((defaults & 8) != 0) {
            longPressTimeout = 500;
        }
        this.touchSlop = touchSlop;
        this.onTap = onTap;
        this.doubleTapWindow = doubleTapWindow;
        this.longPressTimeout = longPressTimeout;
        this.state = TouchState.IDLE;
    }

    public final void settle() {
        int ordinal = this.state.ordinal();
        // Ordinals 3 and 8, the two states getDeadline times from lastTapTime, fall back to WAIT2
        // so the held tap survives; every other state resets to IDLE.
        this.state = (ordinal == 3 || ordinal == 8) ? TouchState.WAIT2 : TouchState.IDLE;
    }

    public final ArrayList onDown(float x, float y, long time, boolean cancel) {
        this.cancelled = cancel;
        ArrayList arrayList = new ArrayList();
        // A second touch less than minGapMs after the held tap goes to EARLY and is later
        // swallowed by onUp; a tap at 1000 followed by a down at 1030 is under 40.
        if (this.state == TouchState.WAIT2 && time - this.lastTapTime < this.minGapMs) {
            this.state = TouchState.EARLY;
            return arrayList;
        } else if (this.state != TouchState.WAIT2 || time - this.lastTapTime > this.doubleTapWindow || cancelled) {
            if (this.state == TouchState.WAIT2) {
                arrayList.add(new Tap(this.tapX, this.tapY));
            }
            this.state = TouchState.DOWN1;
            this.downX = x;
            this.downY = y;
            this.downTime = time;
            return arrayList;
        } else {
            this.state = TouchState.DOWN2;
            this.downX = x;
            this.downY = y;
            this.downTime = time;
            return arrayList;
        }
    }

    public final void onMove(float x, float y, Float newScale) {
        int i = this.state.ordinal();
        if (i != 1) {
            if (i != 4) {
                if (i != 5 || newScale == null) {
                    return;
                }
                this.scale = newScale.floatValue();
                return;
            } else if (((float) Math.hypot((double) (x - this.downX), (double) (y - this.downY))) > this.touchSlop) {
                this.state = TouchState.DEAD;
                return;
            } else {
                return;
            }
        } else if (((float) Math.hypot((double) (x - this.downX), (double) (y - this.downY))) > this.touchSlop) {
            this.state = TouchState.DRAG;
        }
    }

    /**
     * Returns null when no timer applies or when the first touch was cancelled.
     */
    public final Long getDeadline() {
        int ordinal = this.state.ordinal();
        if (ordinal == 1) {
            if (cancelled) {
                return null;
            }
            long start = this.downTime;
            long timeout = this.longPressTimeout;
            return Long.valueOf(start + timeout);
        } else if (ordinal == 8 || ordinal == 3) {
            long start = this.lastTapTime;
            long timeout = this.doubleTapWindow;
            return Long.valueOf(start + timeout);
        } else if (ordinal != 4) {
            return null;
        } else {
            long start = this.downTime;
            long timeout = this.longPressTimeout;
            return Long.valueOf(start + timeout);
        }
    }

    public final void onPinch(float factor) {
        int ordinal = this.state.ordinal();
        if (ordinal == 1 || ordinal == 2 || ordinal == 4) {
            this.state = TouchState.PINCH;
            this.scale = a.a_2.k(factor, 1.0f);
            this.baseScale = a.a_2.k(factor, 1.0f);
        } else if (ordinal != 6) {
            if (ordinal == 8) {
                this.state = TouchState.DEAD;
            }
        } else {
            this.state = TouchState.DEAD;
        }
    }

    public final List drainPinch() {
        if (this.state != TouchState.PINCH) {
            return X3.w_2.j;
        }
        this.state = TouchState.DEAD;
        // Reports zoom relative to the pinch start, e.g. base 1.2 and scale 1.8 give 1.5, then
        // moves to DEAD so the pinch is reported only once.
        return A3.f_2.E(new PinchScale(this.scale / this.baseScale));
    }

    public final List checkTimers(long now) {
        List result;
        // At most one branch fires per call, in this order; DOWN2 held past the long-press timeout
        // goes to DEAD without any event.
        if (this.state == TouchState.DOWN1 && !cancelled && now - this.downTime >= this.longPressTimeout) {
            this.state = TouchState.LONG;
            result = A3.f_2.E(new LongPressGesture(this.downX, this.downY));
        } else if (this.state == TouchState.WAIT2 && now - this.lastTapTime >= this.doubleTapWindow) {
            this.state = TouchState.IDLE;
            result = A3.f_2.E(new Tap(this.tapX, this.tapY));
        } else if (this.state == TouchState.EARLY && now - this.lastTapTime >= this.doubleTapWindow) {
            this.state = TouchState.DEAD;
            result = A3.f_2.E(new Tap(this.tapX, this.tapY));
        } else {
            if (this.state == TouchState.DOWN2 && now - this.downTime >= this.longPressTimeout) {
                this.state = TouchState.DEAD;
            }
            result = X3.w_2.j;
        }
        return result;
    }

    public final List onUp(float x, float y, long time) {
        Collection fired = checkTimers(time);
        if (!fired.isEmpty()) {
            // Fired timer events come first. The recursive call sees the state checkTimers left,
            // which is never DOWN1, WAIT2 or EARLY, so it cannot fire again.
            return X3.n_2.A0(fired, onUp(x, y, time));
        }
        TouchState gestureMode = this.state;
        if (gestureMode == TouchState.EARLY) {
            // The quick extra touch is swallowed, and the held tap keeps waiting on its original
            // lastTapTime.
            this.state = TouchState.WAIT2;
            return X3.w_2.j;
        }
        this.state = TouchState.IDLE;
        int ordinal = gestureMode.ordinal();
        if (!(ordinal == 1)) {
            if (!(ordinal == 2)) {
                if (!(ordinal == 4)) {
                    return ordinal != 5 ? X3.w_2.j : A3.f_2.E(new PinchScale(this.scale / this.baseScale));
                }
                return A3.f_2.E(new DoubleTapEvent(this.downX, this.downY, time));
            }
            // Carries the start point and the offset: down at (100, 200) and up at (160, 190) give
            // (60, -10).
            return A3.f_2.E(new SwipeGesture(this.downX, this.downY, x - this.downX, y - this.downY));
        } else if (cancelled || ((Boolean) this.onTap.g(Float.valueOf(this.downX), Float.valueOf(this.downY), Long.valueOf(time))).booleanValue()) {
            return X3.w_2.j;
        } else {
            if (this.doubleTapWindow <= 0) {
                return A3.f_2.E(new Tap(this.downX, this.downY));
            }
            // Hold the tap back until the double-tap window has passed.
            this.state = TouchState.WAIT2;
            this.tapX = this.downX;
            this.tapY = this.downY;
            this.lastTapTime = time;
            return X3.w_2.j;
        }
    }
}
