/*
 * Applies a sort choice when invoked. It asks PlaylistListView.toggleChoice for the new key and
 * direction, records a usage event named after that key, then passes the key and direction to the
 * callback. The event counter is always updated before the callback runs.
 */
package app.player;

import W3.Pair;
import kotlin.Unit;
import j4.Function0;
import kotlin.jvm.functions.Function2;
import k4.Intrinsics;
import java.util.Locale;

public final class SortOrderAction implements Function0 {
    public final String sortKey;
    public final boolean descending;
    public final SortRow filter;
    public final Function2 callback;

    public SortOrderAction(String str, boolean z, SortRow sortRow, Function2 function2) {
        this.sortKey = str;
        this.descending = z;
        this.filter = sortRow;
        this.callback = function2;
    }

    @Override
    public final Object invoke() {
        SortRow filter = this.filter;
        String key = filter.key;
        boolean duplicate = false;
        // A row that has a reverse label is passed to toggleChoice with the flag set to true.
        if (filter.revLabel != null) {
            duplicate = true;
        }

        // The pair carries the chosen key as a String and the direction as a Boolean; either cast
        // throws if toggleChoice returns other types.
        Pair toggle = PlaylistListView.toggleChoice(this.sortKey, key, this.descending, duplicate);
        String value = (String) toggle.first;
        Boolean descend = (Boolean) toggle.second;
        boolean down = descend;

        UsageTracker tracker = UsageTracker.INSTANCE;
        // Locale.ROOT keeps case folding independent of the device language, so a key such as "AZ"
        // always matches "az".
        String lower = value.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        // Map the sort key and its legacy numeric forms to the event name.
        String sortName;
        // Any key not listed falls into "other".
        switch (lower) {
            case "newest":
            case "2":
            case "release":
                sortName = "release";
                break;
            case "on_now":
            case "onnow":
                sortName = "onnow";
                break;
            case "provider":
            case "0":
                sortName = "provider";
                break;
            case "rating":
            case "4":
                sortName = "rating";
                break;
            case "relevant":
                sortName = "relevant";
                break;
            case "3":
            case "az":
                sortName = "az";
                break;
            case "added":
                sortName = "added";
                break;
            case "bychannel":
            case "by_channel":
                sortName = "bychannel";
                break;
            default:
                sortName = "other";
                break;
        }
        // For example, the key "Newest" with descending true is counted as "sort.release.down",
        // and "by_channel" ascending is counted as "sort.bychannel.up".
        tracker.count("sort." + sortName + (down ? ".down" : ".up"));

        // The callback receives the key in its original case, not the lowercased form used for the
        // event name.
        this.callback.invoke(value, descend);
        return Unit.INSTANCE;
    }
}
