/*
 * Passes an uncaught exception first to a recording step and then to the handler that was in place
 * before. uncaughtException hands crashFile and the text LogSanitizer.describeError builds from
 * the throwable to A3.f_2.O, and swallows anything that step throws. After that, it forwards the
 * same thread and throwable to defaultHandler.
 */
package app.player;

import java.io.File;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final File crashFile;

    public CrashReportHandler(Thread.UncaughtExceptionHandler defaultHandler, File crashFile) {
        this.defaultHandler = defaultHandler;
        this.crashFile = crashFile;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {

        File file = this.crashFile;

        s4.g hostPattern = LogSanitizer.hostRegex;

        try {
            k4.h_2.b(th);
            A3.f_2.O(file, LogSanitizer.describeError(th), s4.a_2.a);
        } catch (Throwable writeError) {
            com.google.android.gms.internal.cast.n_2.s(writeError);
        }

        // This runs after the try block, so the previous handler still receives the throwable even
        // when recording failed. When no handler was supplied, nothing further happens.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
