package app.work;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factories for the app's single-thread executors, selected by kind. Written from its
 * caller: kind 1 (DiagnosticLog.executor) makes the daemon thread that writes problem-log.txt.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable work) {
        switch (this.kind) {
            case 1: {
                // A daemon, so a pending write never keeps the process alive.
                Thread thread = new Thread(work, "flex-problem-log");
                thread.setDaemon(true);
                return thread;
            }
            default:
                throw new IllegalStateException("WorkerThreadFactory kind " + this.kind);
        }
    }
}
