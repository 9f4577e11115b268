// Stand-in for androidx.media3.common.util.HandlerWrapper under the invented name mediautil.TaskHandler: implements
// the real interface and hands every call to the real wrapper it holds.
package mediautil;

import android.os.Looper;
import androidx.media3.common.util.HandlerWrapper;

public final class TaskHandler implements HandlerWrapper {
    public final HandlerWrapper real;

    public TaskHandler(HandlerWrapper real) {
        this.real = real;
    }

    /**
     * This has no counterpart in HandlerWrapper: a TaskHandler is returned as is, so wrappers
     * never nest.
     */
    public static TaskHandler of(HandlerWrapper real) {
        return real instanceof TaskHandler ? (TaskHandler) real : new TaskHandler(real);
    }

    @Override public Looper getLooper() { return real.getLooper(); }
    @Override public boolean hasMessages(int what) { return real.hasMessages(what); }
    @Override public Message obtainMessage(int what) { return real.obtainMessage(what); }
    @Override public Message obtainMessage(int what, Object obj) { return real.obtainMessage(what, obj); }
    @Override public Message obtainMessage(int what, int arg1, int arg2) { return real.obtainMessage(what, arg1, arg2); }
    @Override public Message obtainMessage(int what, int arg1, int arg2, Object obj) { return real.obtainMessage(what, arg1, arg2, obj); }
    @Override public boolean sendMessageAtFrontOfQueue(Message message) { return real.sendMessageAtFrontOfQueue(message); }
    @Override public boolean sendEmptyMessage(int what) { return real.sendEmptyMessage(what); }
    @Override public boolean sendEmptyMessageDelayed(int what, int delayMs) { return real.sendEmptyMessageDelayed(what, delayMs); }
    @Override public boolean sendEmptyMessageAtTime(int what, long uptimeMs) { return real.sendEmptyMessageAtTime(what, uptimeMs); }
    @Override public void removeMessages(int what) { real.removeMessages(what); }
    @Override public void removeCallbacksAndMessages(Object token) { real.removeCallbacksAndMessages(token); }
    @Override public boolean post(Runnable runnable) { return real.post(runnable); }
    @Override public boolean postDelayed(Runnable runnable, long delayMs) { return real.postDelayed(runnable, delayMs); }
    @Override public boolean postAtFrontOfQueue(Runnable runnable) { return real.postAtFrontOfQueue(runnable); }
}
