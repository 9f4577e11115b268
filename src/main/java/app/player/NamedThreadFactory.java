/*
 * Thread factory that gives each new thread the configured prefix as its name, plus the configured
 * daemon flag and priority. Each task is wrapped in a TaskRunnable built from the prefix before it
 * runs.
 */
package app.player;

import app.work.TaskRunnable;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String prefix;
    public final int priority;

    public NamedThreadFactory(String str, boolean z, int i) {
        this.prefix = str;
        this.daemon = z;
        this.priority = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new TaskRunnable(this.prefix, 12, runnable), this.prefix);
        thread.setDaemon(this.daemon);
        // Thread.setPriority throws IllegalArgumentException for values outside 1 to 10.
        thread.setPriority(this.priority);
        return thread;
    }
}
