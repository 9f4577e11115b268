package app.player;

import kotlin.jvm.functions.Function1;

/**
 * Text transforms (a Function1) selected by kind. Written from its caller: kind 16 formats one
 * field of a problem-log line (app.work.TaskRunnable kind 6), which DiagnosticLog.parseEntry splits
 * again on tabs, one record per line.
 */
public final class FieldFormatter implements Function1<Object, Object> {
    public final int kind;

    public FieldFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 16:
                // Tabs and line breaks inside a field would split the record, so they become
                // spaces.
                return ((String) value).replace('\t', ' ').replace('\r', ' ').replace('\n', ' ');
            default:
                throw new IllegalStateException("FieldFormatter kind " + this.kind);
        }
    }
}
