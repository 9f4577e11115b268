package app.player;

/**
 * Line helpers for the ANR trace attached to an exit report (CrashReporter), chosen by kind:
 * 11 trims a line, 12 keeps lines with text, 13 shortens a line to 160 characters.
 */
public final class LineFunction implements j4.c_2 {
    public final int kind;

    public LineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        String line = (String) obj;
        switch (this.kind) {
            case 11:
                return line.trim();
            case 12:
                return line.length() > 0;
            default:
                return line.length() > 160 ? line.substring(0, 160) : line;
        }
    }
}
