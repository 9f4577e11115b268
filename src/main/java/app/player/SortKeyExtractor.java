package app.player;

import app.guide.Programme;

/**
 * Key of a programme in its channel's row (the items key of LazyRowContent): its start time. It is
 * unique within a ProgGroup, since the grouping keeps one programme per start.
 */
public final class SortKeyExtractor implements j4.e {
    public static final SortKeyExtractor INSTANCE = new SortKeyExtractor();

    @Override
    public final Object i(Object index, Object item) {
        ((Number) index).intValue();
        return Long.valueOf(((Programme) item).start);
    }
}
