/*
 * Draws a rounded player seek bar with a background track, a buffered part, a played part and a
 * thumb, and converts between x coordinates and milliseconds. Touch, D-pad keys and accessibility
 * scroll actions all drive the same scrub session: startScrub, then updateScrub, then stopScrub,
 * each one notifying the registered TimeBarListeners. A non-negative scrubAt marks an active scrub
 * and replaces position for drawing, key seeking and accessibility. While the duration is not
 * positive, touch, key seeking and the progress drawing are disabled.
 */
package org.jallero.player;

import work.ScrubRunnable;

import app.player.CategoryStore;
import app.player.DefaultValueProvider;
import app.player.ChannelMenus;

import ui.TimeBar;
import ui.TimeBarListener;

import ranges.Numbers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;

import functions.Callback;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RoundTimeBar extends View implements TimeBar {
    // Read by DefaultValueProvider kind 25, the no-op default of onOk.
    public static final int ZERO = 0;

    public long position;
    public long buffered;
    // -9223372036854775807L marks an unknown duration
    public long duration = -9223372036854775807L;
    /**
     * A value of -1 means no scrub is running. Any non-negative value is the position being shown
     * and makes stopScrub do its work.
     */
    public long scrubAt = -1L;
    /**
     * A CopyOnWriteArraySet ignores a listener that is added twice and iterates over a snapshot,
     * so listeners can be added while a notification loop runs.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    // Distance of one arrow-key step, in ms.
    public long keyStepMs = 10_000L;
    /**
     * Posted 700 ms after each key seek and removed by stopScrub.
     */
    public final ScrubRunnable scrubRunnable = new ScrubRunnable(3, this);
    public Callback onOk = new DefaultValueProvider(25);

    // Pre-allocated draw objects for onDraw.
    public final Paint bgPaint;
    public final Paint bufferedPaint;
    public final Paint playedPaint;
    public final Paint thumbPaint;
    public final Paint focusFillPaint;
    public final Paint focusStrokePaint;
    public final RectF barRect;
    /**
     * This initializer runs before the constructor body, so the stroke width set there can already
     * use density.
     */
    public final float density = getResources().getDisplayMetrics().density;

    public RoundTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(0x40FFFFFF);
        bufferedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bufferedPaint.setColor(0x99D5DADD);
        playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        playedPaint.setColor(0xFF2BB5A8);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(0xFFFFFFFF);
        focusFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        focusFillPaint.setColor(0x664FC2B9);
        focusStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        focusStrokePaint.setColor(0xFFBDF2EC);
        focusStrokePaint.setStyle(Paint.Style.STROKE);
        focusStrokePaint.setStrokeWidth(2 * density);
        barRect = new RectF();
        setFocusable(true);
        setClickable(true);
        setFocusableInTouchMode(false);
    }

    /**
     * Zero, negative and the unknown marker all count as an unknown duration.
     */
    private final boolean getKnown() {
        return duration > 0 && duration != -9223372036854775807L;
    }

    /**
     * Ad group markers are ignored and never drawn.
     */
    @Override
    public final void setAdGroupTimesMs(long[] points, boolean[] played, int count) {
    }

    @Override
    public final void addListener(TimeBarListener listener) {
        listeners.add(listener);
    }

    /**
     * The track is inset 10dp inside the padding on each side, which equals the largest thumb
     * radius drawn in onDraw.
     */
    public final float getBarStartX() {
        return 10 * density + getPaddingLeft();
    }

    public final float getBarEndX() {
        return getWidth() - getPaddingRight() - 10 * density;
    }

    /**
     * For example, with the bar from 20 to 220 px, x = 120 gives a fraction of 0.5, which is 30000
     * for a 60000 ms duration. An x outside the bar clamps to 0 or to the duration.
     */
    public final long xToPosition(float x) {
        if (!getKnown()) return 0L;
        float fraction = Numbers.clampFloat((x - getBarStartX()) / (getBarEndX() - getBarStartX()), 0f, 1f);
        return (long)(fraction * duration);
    }

    public final float positionToX(long position) {
        if (!getKnown()) return getBarStartX();
        float xStart = getBarStartX();
        float range = getBarEndX() - getBarStartX();
        // Clamping keeps a buffered or scrub value past the duration at the right end of the bar.
        long clamped = Numbers.clampLong(position, 0L, duration);
        return xStart + (float)clamped / (float)duration * range;
    }

    public final void startScrub(long positionMs) {
        scrubAt = positionMs;
        ViewParent parent = getParent();
        // Stops a scrolling parent from taking the move events of this drag.
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        Iterator it = listeners.iterator();
        while (it.hasNext()) ((TimeBarListener) it.next()).onScrubStart(this, positionMs);
        invalidate();
    }

    public final void updateScrub(long positionMs) {
        scrubAt = positionMs;
        Iterator it = listeners.iterator();
        while (it.hasNext()) ((TimeBarListener) it.next()).onScrubMove(this, positionMs);
        invalidate();
    }

    /**
     * The pending key runnable is removed even when no scrub is running. An early return then
     * makes repeated stops notify only once. Listeners receive the last scrub value, and position
     * takes that value only when the scrub is not canceled.
     */
    public final void stopScrub(boolean canceled) {
        removeCallbacks(scrubRunnable);
        long at = scrubAt;
        if (at < 0) return;
        scrubAt = -1L;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
        if (!canceled) position = at;
        Iterator it = listeners.iterator();
        while (it.hasNext()) ((TimeBarListener) it.next()).onScrubStop(this, at, canceled);
        invalidate();
    }

    public final void seekByKey(int sign, int repeat) {
        if (!getKnown() || !isEnabled()) return;
        // Holding the key continues from the value being scrubbed rather than from the playback
        // position.
        long from = scrubAt >= 0 ? scrubAt : position;
        // Distance grows with how long the key is held (4 reps per step, capped).
        int boost = Math.min(1 + repeat / 4, 6);
        long to = ChannelMenus.computeClampedOffset(sign, from, keyStepMs * boost, duration);
        // The first press opens a session, so listeners get onScrubStart before the first move.
        if (scrubAt < 0) startScrub(from);
        updateScrub(to);
        // reschedule the delayed scrub runnable after each press
        removeCallbacks(scrubRunnable);
        postDelayed(scrubRunnable, 700L);
    }

    @Override
    public void setPosition(long pos) {
        if (position != pos) {
            position = pos;
            invalidate();
        }
    }

    @Override
    public void setBufferedPosition(long pos) {
        if (buffered != pos) {
            buffered = pos;
            invalidate();
        }
    }

    @Override
    public void setDuration(long dur) {
        if (duration != dur) {
            duration = dur;
            // Only a change to the unknown marker cancels a running scrub. Other duration changes
            // keep it.
            if (scrubAt >= 0) {
                if (dur == -9223372036854775807L) stopScrub(true);
            }
            invalidate();
        }
    }

    @Override
    public void setKeyTimeIncrement(long increment) {
        keyStepMs = increment;
    }

    /**
     * Key steps depend only on time, so a count increment is ignored.
     */
    @Override
    public void setKeyCountIncrement(int count) {
    }

    @Override
    public long getPreferredUpdateDelay() {
        // The view width in dp is used as the number of update steps. For example, 600 px at
        // density 2 gives 300, so a 600000 ms duration gives a delay of 2000 ms. An unlaid view or
        // a duration that is not positive gives Long.MAX_VALUE.
        float barPx = getWidth() / density;
        if (barPx <= 0f || duration <= 0) return Long.MAX_VALUE;
        long pxPerMs = Numbers.atLeast((long)barPx, 1L);
        return duration / pxPerMs;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the view cancels an active scrub rather than committing it.
        if (!enabled && scrubAt >= 0) stopScrub(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        boolean focused = isFocused();
        // The track is 8dp thick when focused and 5dp otherwise. At density 2 that is 16 px or 10
        // px.
        float pxH = (focused ? 8 : 5) * density;
        float left = getBarStartX();
        float right = getBarEndX();

        if (focused) {
            // translucent pill behind the bar + thin outline
            barRect.set(left - 8 * density, cy - pxH / 2 - 7 * density, right + 8 * density, cy + pxH / 2 + 7 * density);
            canvas.drawRoundRect(barRect, 12 * density, 12 * density, focusFillPaint);
            canvas.drawRoundRect(barRect, 12 * density, 12 * density, focusStrokePaint);
        }

        barRect.set(left, cy - pxH / 2, right, cy + pxH / 2);
        canvas.drawRoundRect(barRect, pxH / 2, pxH / 2, bgPaint);

        // With an unknown duration only the empty track is drawn.
        if (!getKnown()) return;
        long displayPos = scrubAt >= 0 ? scrubAt : position;
        // The buffered part reaches at least the shown position. The played part is drawn over it
        // afterwards.
        barRect.set(left, cy - pxH / 2, positionToX(Math.max(buffered, displayPos)), cy + pxH / 2);
        canvas.drawRoundRect(barRect, pxH / 2, pxH / 2, bufferedPaint);
        barRect.set(left, cy - pxH / 2, positionToX(displayPos), cy + pxH / 2);
        canvas.drawRoundRect(barRect, pxH / 2, pxH / 2, playedPaint);

        // big thumb while focused/scrubbing; smaller dot otherwise
        float thumbR = (focused || scrubAt >= 0 ? 10 : 7) * density;
        canvas.drawCircle(positionToX(displayPos), cy, thumbR, thumbPaint);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus loss commits an active scrub instead of canceling it.
        if (!focused && scrubAt >= 0) stopScrub(false);
        invalidate();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Arrow keys move the scrub position; OK/Enter commits it or runs onOk.
        switch (keyCode) {
            // 21 and 22 are KEYCODE_DPAD_LEFT and KEYCODE_DPAD_RIGHT. 23 and 66 are
            // KEYCODE_DPAD_CENTER and KEYCODE_ENTER. Arrow keys are consumed even when seekByKey
            // does nothing.
            case 21:
                seekByKey(-1, event.getRepeatCount());
                return true;
            case 22:
                seekByKey(1, event.getRepeatCount());
                return true;
            case 23:
            case 66:
                // Auto-repeats of OK are ignored, so holding the key commits or runs onOk only
                // once.
                if (event.getRepeatCount() == 0) {
                    if (scrubAt >= 0) stopScrub(false);
                    else onOk.invoke();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consuming the key-up events of the same keys keeps them from View's default key-up
        // handling.
        switch (keyCode) {
            case 21:
            case 22:
            case 23:
            case 66:
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass to other views while the bar is disabled or the
        // duration is unknown.
        if (!isEnabled() || !getKnown()) return false;
        switch (event.getActionMasked()) {
            // 0, 1, 2 and 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL. On up, the
            // final x is applied before the commit.
            case 0:
                startScrub(xToPosition(event.getX()));
                return true;
            case 1:
                if (scrubAt >= 0) {
                    updateScrub(xToPosition(event.getX()));
                    stopScrub(false);
                }
                return true;
            case 2:
                if (scrubAt >= 0) updateScrub(xToPosition(event.getX()));
                return true;
            case 3:
                stopScrub(true);
                return true;
            default:
                return false;
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reporting SeekBar lets accessibility services treat the view as a slider.
        return "android.widget.SeekBar";
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName("android.widget.SeekBar");
        if (!getKnown()) return;
        long pos = scrubAt >= 0 ? scrubAt : position;
        // The range and the current value are whole seconds from integer division. For example,
        // 125500 ms is reported as 125.
        info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(0, 0f, duration / 1000L, Numbers.clampLong(pos, 0L, duration) / 1000L));
        // setStateDescription exists only from API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            info.setStateDescription(CategoryStore.formatDuration(Numbers.clampLong(pos, 0L, duration)) + " of " + CategoryStore.formatDuration(duration));
        }
        if (isEnabled()) {
            // Each scroll action is offered only when there is room to move in that direction.
            if (pos > 0) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
            }
            if (pos < duration) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle args) {
        if (getKnown() && isEnabled()) {
            // 4096 is ACTION_SCROLL_FORWARD and 8192 is ACTION_SCROLL_BACKWARD. Each one moves one
            // unboosted key step. Event type 4 is TYPE_VIEW_SELECTED.
            if (action == 4096) {
                seekByKey(1, 0);
                sendAccessibilityEvent(4);
                return true;
            }
            if (action == 8192) {
                seekByKey(-1, 0);
                sendAccessibilityEvent(4);
                return true;
            }
        }
        return super.performAccessibilityAction(action, args);
    }

    public final long getBuffered() {
        return buffered;
    }

    public final long getDuration() {
        return duration;
    }

    public final long getKeyStepMs() {
        return keyStepMs;
    }

    public final void setKeyStepMs(long stepMs) {
        keyStepMs = stepMs;
    }

    public final Callback getOnOk() {
        return onOk;
    }

    public final void setOnOk(Callback callback) {
        onOk = callback;
    }

    public final long getPosition() {
        return position;
    }

    /**
     * Returns -1 when no scrub is running.
     */
    public final long getScrubAt() {
        return scrubAt;
    }
}
