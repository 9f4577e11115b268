/*
 * Fills a LazyColumn by registering rows.size() items, all drawn by one HistoryListItem built from
 * this object's fields. The same rows list goes to HistoryListItem, which can index into it per
 * position.
 */
package app.player;

import java.util.List;

import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import composable.ComposableLambda;
import lazy.LazyListScope;
import kotlin.Unit;

/**
 * LazyColumn content with one item per entry in rows. Each item is drawn by HistoryListItem with
 * the shared count, expanded flag, tap handler and timestamp.
 */
public final class LazyListContent3 implements Consumer {

    /**
     * Both the item count and the per-item lookup in HistoryListItem come from this list.
     */
    public final List rows;
    public final int count;
    public final boolean expanded;
    public final Consumer onTap;
    public final long timestamp;

    public LazyListContent3(List rows, int count, boolean expanded,
                            Consumer onTap, long timestamp) {
        this.rows = rows;
        this.count = count;
        this.expanded = expanded;
        this.onTap = onTap;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object a) {
        LazyListScope obj = (LazyListScope) a;
        // The receiver must be non-null. The check throws, naming "$this$LazyColumn", before any
        // item is registered.
        Intrinsics.checkNotNullParameter(obj, "$this$LazyColumn");

        List list = this.rows;
        // The count is read once per invoke, so rows added later show up only when this lambda
        // runs again.
        int size = list.size();
        Consumer consumer = this.onTap;
        HistoryListItem provider = new HistoryListItem(
            list, this.count, expanded, consumer,
            timestamp);
        // Wraps the provider in a ComposableLambda with a fixed integer key and the boolean flag
        // set to true.
        ComposableLambda composableLambda = new ComposableLambda(
            provider, true, 300700409);

        LazyListScope.items(obj, size, null, composableLambda, 6);

        return Unit.INSTANCE;
    }
}
