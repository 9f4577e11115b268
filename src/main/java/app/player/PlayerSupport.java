package app.player;

import java.util.ArrayList;

/**
 * The player's small rules the self tests check: taps on the sides of the picture, skip targets and
 * their labels, pinch between Fit and Fill, swipe up, and the rule checks' problem lists.
 */
public final class PlayerSupport {
    /** The Matroska Cluster element id (1F 43 B6 75). */
    public static final byte[] clusterId = {0x1F, 0x43, (byte) 0xB6, 0x75};

    /** The self test's reference picture: 900 x 2000 px, 144 px bottom strip, a 100 s movie, 10 s skips. */
    public static final float TEST_WIDTH = 900.0f;
    public static final float TEST_HEIGHT = 2000.0f;
    public static final float TEST_EDGE = 144.0f;
    public static final long TEST_DURATION_MS = 100000L;
    public static final long TEST_SKIP_MS = 10000L;

    private PlayerSupport() {}

    private static void addUnless(String problem, ArrayList<String> problems, boolean ok) {
        if (!ok) {
            problems.add(problem);
        }
    }

    public static void checkDecoderRule(String problem, ArrayList<String> problems, boolean ok) {
        addUnless(problem, problems, ok);
    }

    public static void checkMessageRule(String problem, ArrayList<String> problems, boolean ok) {
        addUnless(problem, problems, ok);
    }

    public static void checkPinRule(String problem, ArrayList<String> problems, boolean ok) {
        addUnless(problem, problems, ok);
    }

    public static void checkUpdateRule(String problem, ArrayList<String> problems, boolean ok) {
        addUnless(problem, problems, ok);
    }

    /** Which third of a picture width wide a double-tap at x hit: -1 left (back), 1 right (forward), 0 middle. */
    public static int tapSide(float x, float width) {
        if (x < width / 3) {
            return -1;
        }
        return x > width * 2 / 3 ? 1 : 0;
    }

    public static int tapSide(float x) {
        return tapSide(x, TEST_WIDTH);
    }

    /**
     * Where a run of taps double-taps in direction dir (1 forward, -1 back) land from positionMs, each one
     * skipMs: never before the start, and never closer than 5 s to the end of a durationMs movie.
     */
    public static long skipTarget(int dir, int taps, long positionMs, long skipMs, long durationMs) {
        long target = positionMs + dir * taps * skipMs;
        return Math.max(0L, Math.min(target, durationMs - 5000L));
    }

    public static long skipTarget(int dir, int taps, long positionMs) {
        return skipTarget(dir, taps, positionMs, TEST_SKIP_MS, TEST_DURATION_MS);
    }

    /** The ripple's total for taps of skipSecs each: "+20 s", "−30 s", "+1 min", "+1 min 30 s". */
    public static String skipLabel(int dir, int taps, int skipSecs) {
        int total = taps * skipSecs;
        String amount;
        if (total < 60) {
            amount = total + " s";
        } else if (total % 60 == 0) {
            amount = total / 60 + " min";
        } else {
            amount = total / 60 + " min " + total % 60 + " s";
        }
        return (dir < 0 ? "\u2212" : "+") + amount;
    }

    /**
     * The picture mode a pinch by factor switches to from mode (0 Fit, 1 Fill, 2 Zoom): spreading
     * (above 1.2) gives Fill, pinching in (below 0.8) gives Fit; null when nothing changes.
     */
    public static Integer pinchMode(int mode, float factor) {
        Integer target = factor > 1.2f ? Integer.valueOf(1) : factor < 0.8f ? Integer.valueOf(0) : null;
        if (target == null || target.intValue() == mode) {
            return null;
        }
        return target;
    }

    /** A swipe up opens the channel list unless it starts in the bottom strip or something is already open. */
    public static boolean swipeUpAllowed(float startY, float height, float edge, boolean nothingOpen) {
        return nothingOpen && startY < height - edge;
    }

    public static boolean swipeUpAllowed(float startY, boolean nothingOpen) {
        return swipeUpAllowed(startY, TEST_HEIGHT, TEST_EDGE, nothingOpen);
    }
}
