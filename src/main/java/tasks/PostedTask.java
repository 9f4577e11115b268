package tasks;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A task posted to a view. Kind 2 presses Back on the screen's back dispatcher (the left key at the
 * left edge leaves the screen).
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((OnBackPressedDispatcher) target).onBackPressed();
        }
    }
}
