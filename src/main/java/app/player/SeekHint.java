package app.player;

/** The text a tap-to-seek shows while taps add up. */
public final class SeekHint {
    private SeekHint() {
    }

    /**
     * The total jump: taps times skipSecs, with an arrow toward the direction. For example,
     * direction -1, 3 taps and 10 s give "« 30 s"; direction 1 gives "30 s »".
     */
    public static String label(int direction, int taps, int skipSecs) {
        int total = Math.max(taps, 0) * skipSecs;
        String amount = total >= 60 && total % 60 == 0 ? (total / 60) + " min" : total + " s";
        return direction < 0 ? "\u00ab " + amount : amount + " \u00bb";
    }
}
