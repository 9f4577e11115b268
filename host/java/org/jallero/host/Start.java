package org.jallero.host;

import java.io.PrintStream;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's host program (run by start.sh, not a test): starts a Robolectric sandbox in
 * which {@link Session} creates the app and launches its launcher activity, then reads input lines
 * from standard input and prints the screen after each to standard output.
 *
 * Everything else that would reach standard output (Robolectric's notices, the app's prints) goes
 * to standard error, so standard output is the screen only.
 */
public final class Start {
    private Start() {}

    public static void main(String[] args) {
        PrintStream err = System.err;
        System.setOut(err);
        // The device's wall clock starts at the real time; Robolectric's clock starts elsewhere.
        System.setProperty("host.now", Long.toString(System.currentTimeMillis()));
        Result result = new JUnitCore().run(Session.class);
        for (Failure f : result.getFailures()) {
            err.println("[host] " + f.getTestHeader() + " failed:");
            err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
