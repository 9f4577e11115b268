/*
 * Wraps one of thirteen small callbacks, plus a default, in a single function object whose branch
 * is picked by caseIndex at construction. Each branch casts the argument passed to c and the
 * captured object to the types that branch expects. Most branches then write into or call the
 * capture and return W3.n_2.a. Others build and return a new value: an N0.g offset, a label
 * string, a CleanupAction or a long.
 */
package app.player;

import android.view.Window;

import app.guide.Programme;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jallero.player.ReminderPopupActivity;

public final class DispatchFunction2 implements j4.c_2 {
    /**
     * Chooses the branch in c: values 0 to 12 have their own cases, and any other value falls to
     * the default, which stores a Map.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match caseIndex, because c casts it without checking; a mismatched
     * pair fails with ClassCastException on the first call.
     */
    public final Object capture;

    public DispatchFunction2(int caseIndex, Object capture) {
        this.caseIndex = caseIndex;
        this.capture = capture;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                TvGuideLoader activityPlayer = (TvGuideLoader) this.capture;
                j4.a_2 action = (j4.a_2) obj;
                k4.h_2.e(action, "it");
                // Defers the action until the player is idle, bounded by
                // TvGuideLoader.busyTimeoutMs.
                activityPlayer.runWhenIdle(TvGuideLoader.busyTimeoutMs, action);
                return W3.n_2.a;
            }
            case 1: {
                int progress = (Integer) obj;
                // A negative progress means no percentage is known, so a fixed label is shown;
                // otherwise y1.T_2.a builds the text from the prefix, the percent sign and the
                // number.
                String text = progress < 0 ? "Downloading…" : y1.T_2.a("Downloading ", "%", progress);
                ((J.l0_2) this.capture).setValue(text);
                return W3.n_2.a;
            }
            case 2:
                ((k4.q_2) this.capture).j = 0L;
                return W3.n_2.a;
            case 3: {
                k4.h_2.e((N0.b_2) obj, "$this$offset");
                // The value from e() is narrowed to int by the cast before it is passed with 0 to
                // y3.a_2.a, so any fractional part is dropped.
                long offset = y3.a_2.a((int) ((J.h0_2) this.capture).e(), 0);
                return new N0.g(offset);
            }
            case 4: {
                int index = (Integer) obj;
                ((ReminderPopupActivity) this.capture).focusIndex.f(index);
                return W3.n_2.a;
            }
            case 5: {
                long value = (Long) obj;
                ((J.j0_2) this.capture).f(value);
                return W3.n_2.a;
            }
            case 6:
                k4.h_2.e((J.K_2) obj, "$this$DisposableEffect");
                // Cases 6, 9 and 11 do no work when called; each returns a CleanupAction that
                // pairs a fixed code (7, 8 or 12) with the captured object.
                return new lazylist.internal.CleanupAction(7, (AtomicBoolean) this.capture);
            case 7:
                k4.h_2.e((Programme) obj, "it");
                ((k4.p_2) this.capture).j++;
                return W3.n_2.a;
            case 8: {
                ContentCategory contentCategory = (ContentCategory) obj;
                k4.h_2.e(contentCategory, "it");
                // The lookup gives null for a category missing from the map, and string
                // concatenation then prints "null"; a category value "Movies" with count 12 gives
                // "Movies 12".
                Object count = ((Map) ((CovStats) this.capture).byWhy).get(contentCategory);
                return contentCategory.value + " " + count;
            }
            case 9:
                k4.h_2.e((J.K_2) obj, "$this$DisposableEffect");
                return new lazylist.internal.CleanupAction(8, (t4.X_2[]) this.capture);
            case 10: {
                Long l = (Long) ((j4.c_2) this.capture).c(obj);
                // A null result from the wrapped function becomes Long.MIN_VALUE, so callers never
                // get null back.
                return l != null ? l.longValue() : Long.MIN_VALUE;
            }
            case 11:
                k4.h_2.e((J.K_2) obj, "$this$DisposableEffect");
                return new lazylist.internal.CleanupAction(12, (Window) this.capture);
            case 12: {
                j4.c_2 block = (j4.c_2) obj;
                k4.h_2.e(block, "b");
                // The block is wrapped so that it runs through a SingleCallContinuation before it
                // is handed, with the captured t4.v, to t4.w_2.q.
                SingleCallContinuation launchBlock = new SingleCallContinuation(block, null);
                t4.w_2.q((t4.v) this.capture, null, 0, launchBlock, 3);
                return W3.n_2.a;
            }
            default: {
                Map map = (Map) obj;
                k4.h_2.e(map, "it");
                ((k4.r_2) this.capture).j = map;
                return W3.n_2.a;
            }
        }
    }
}
