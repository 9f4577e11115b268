/*
 * Turns free text and exceptions into short log lines with network details removed. describeError
 * builds a line from a throwable's root cause. It passes the cause's message through redactSecrets
 * and then redactHosts, and its frame summary through redactSecrets only, so dotted names in
 * frames stay as written. The two regexes are compiled once, when the class loads.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public abstract class LogSanitizer {

    /** Host: a dotted name whose last label is not a file extension. */
    public static final s4.g hostRegex;
    /** IPv4 literal. */
    public static final s4.g ipRegex;

    static {
        // Example: config.json is left alone because json is an excluded last label. The
        // lookarounds stop a match from starting or ending inside a longer dotted token.
        hostRegex = new s4.g("(?<![\\w.$-])(?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+(?!(?:json|txt|xml|db|m3u8?|ts|mp4|mkv|png|jpe?g|webp|log|tmp|gz|kt|java|apk|player|flexhq)\\b)[a-z]{2,63}(?![\\w$-]|\\.[\\w$])");
        // The lookarounds keep version-like strings whole. In 1.2.3.4.5 the first four parts are
        // followed by .5, and any later start follows a dot, so nothing is replaced.
        ipRegex = new s4.g("(?<![\\w.])(?:\\d{1,3}\\.){3}\\d{1,3}(?![\\w]|\\.\\d)");
    }

    /** Replaces host names and IPv4 addresses with a placeholder. */
    public static String redactHosts(String s) {
        String withoutHosts = hostRegex.g(s, "[host]");
        return ipRegex.g(withoutHosts, "[host]");
    }

    /** Replaces links, password parameters and MAC addresses with placeholders. */
    public static String redactSecrets(String input) {
        k4.h_2.e(input, "s");
        // Flags 66 are CASE_INSENSITIVE plus UNICODE_CASE. Links are replaced first, so a whole
        // link, including any host or password inside it, becomes a single [link].
        Pattern linkPattern = Pattern.compile("\\b[a-z][a-z0-9+.-]*://\\S+", 66);
        k4.h_2.d(linkPattern, "compile(...)");
        String noLinks = linkPattern.matcher(input).replaceAll("[link]");
        k4.h_2.d(noLinks, "replaceAll(...)");
        Pattern passwordPattern = Pattern.compile("(pass(word)?|pwd)=[^&\\s]*", 66);
        k4.h_2.d(passwordPattern, "compile(...)");
        // $1 keeps the key as written, so Pwd=abc&x=1 becomes Pwd=[x]&x=1.
        String noPasswords = passwordPattern.matcher(noLinks).replaceAll("$1=[x]");
        k4.h_2.d(noPasswords, "replaceAll(...)");
        // Each of the six hex pairs may be separated by a colon, a hyphen or a URL-encoded colon,
        // in either letter case.
        Pattern macPattern = Pattern.compile("\\b(?:[0-9A-Fa-f]{2}(?:[:-]|%3[Aa])){5}[0-9A-Fa-f]{2}\\b");
        k4.h_2.d(macPattern, "compile(...)");
        String noMacs = macPattern.matcher(noPasswords).replaceAll("[mac]");
        k4.h_2.d(noMacs, "replaceAll(...)");
        return noMacs;
    }

    /**
     * Walks to the deepest cause and describes it by type, redacted message and its first
     * few app frames (any frames when none belong to the app), cut to a maximum length.
     */
    public static String describeError(Throwable e) {
        k4.h_2.e(e, "e");
        Iterator causes = r4.k_2.q0(e, new UiLambdaSwitch(14)).iterator();
        if (!causes.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object last = causes.next();
        while (causes.hasNext()) {
            last = causes.next();
        }
        Throwable root = (Throwable) last;
        StackTraceElement[] stackTrace = root.getStackTrace();
        k4.h_2.d(stackTrace, "getStackTrace(...)");
        ArrayList appFrames = new ArrayList();
        List frames = appFrames;
        for (StackTraceElement stackTraceElement : stackTrace) {
            String className = stackTraceElement.getClassName();
            k4.h_2.d(className, "getClassName(...)");
            if (s4.q_2.T(className, "org.jallero", false)) {
                appFrames.add(stackTraceElement);
            }
        }
        // When no frame passes the prefix check, every frame of the root cause is used instead.
        if (appFrames.isEmpty()) {
            StackTraceElement[] rootTrace = root.getStackTrace();
            k4.h_2.d(rootTrace, "getStackTrace(...)");
            frames = X3.m_2.o0(rootTrace);
        }
        String trace = X3.n_2.v0(X3.n_2.F0(frames, 3), " < ", null, null, new UiLambdaSwitch(15), 30);
        String simpleName = root.getClass().getSimpleName();
        String message = root.getMessage();
        // A null message becomes empty text, so the line reads like "IllegalStateException:  @ "
        // followed by up to three frames joined by " < ", and the result is cut to 190 characters.
        return s4.j.y0(190, simpleName + ": " + redactHosts(redactSecrets(message == null ? "" : message)) + " @ " + redactSecrets(trace));
    }
}
