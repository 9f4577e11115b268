/*
 * Applies a sort choice given as a numeric key string plus a reverse flag. It clears isLoading,
 * updates the sort and reverse states, and stores the choice in PrefsStore under keys picked by
 * the current kind. eventChannel is signalled only when the order really changed, and a status
 * message is set in every case.
 */
package app.player;

public final class SortOrderUpdater
        implements j4.e {
    public final PrefsStore prefs;
    public final J.i0_2 selectedSort;
    public final J.e0_2 reversed;
    public final J.e0_2 kind;
    public final J.i0_2 eventChannel;
    public final J.e0_2 message;
    public final J.e0_2 isLoading;

    public SortOrderUpdater(J.e0_2 isLoading, PrefsStore prefs, J.i0_2 selectedSort, J.e0_2 reversed, J.e0_2 kind, J.i0_2 eventChannel, J.e0_2 message) {
        this.isLoading = isLoading;
        this.prefs = prefs;
        this.selectedSort = selectedSort;
        this.reversed = reversed;
        this.kind = kind;
        this.eventChannel = eventChannel;
        this.message = message;

    }

    @Override
    public final Object i(Object keyArg, Object reverseArg) {
        String key = (String) keyArg;
        boolean booleanValue = ((Boolean) reverseArg).booleanValue();
        k4.h_2.e(key, "k");
        isLoading.setValue(Boolean.FALSE);
        // The key must be a decimal integer string. Anything else throws NumberFormatException
        // after isLoading is already false but before any state or prefs change.
        int sort = Integer.parseInt(key);
        J.i0_2 sortState = this.selectedSort;
        // Compared against the old state before it is overwritten below; both the sort and the
        // reverse flag must match to count as the same order.
        boolean sameOrder = (sort == sortState.e()) && (((Boolean) reversed.getValue()).booleanValue() == booleanValue);
        sortState.f(sort);
        reversed.setValue(Boolean.valueOf(booleanValue));


        String kind = (String) this.kind.getValue();


        PrefsStore prefsStore = this.prefs;

        prefsStore.getClass();
        k4.h_2.e(kind, "kind");
        // Sort 0 is always stored unreversed even when reverse was asked for, while the in-memory
        // reversed state keeps the requested flag.
        boolean reverse = booleanValue && (sort != 0);
        // Only kind "s" writes showSort and showSortRev. Any other kind first calls
        // ensureSortDefaults and then writes vodSort2 and vodSortRev.
        boolean areEqual = kind.equals("s");
        if (areEqual) {
            prefsStore.prefs.edit().putInt("showSort", sort).putBoolean("showSortRev", reverse).apply();
        } else {
            prefsStore.ensureSortDefaults();
            prefsStore.prefs.edit().putInt("vodSort2", sort).putBoolean("vodSortRev", reverse).apply();
        }
        if (!sameOrder) {
            // Skipped when the same sort and flag were picked again, so the event is sent only for
            // a real change.
            A.u_2.t(eventChannel, 1);
        }

        String sortLabel = PlaybackUtils.getSortLabel(sort, booleanValue);
        // Repeating the current choice gives the label followed by " has one order only"; a new
        // choice gives "Sorted: " followed by the label.
        String text = sameOrder ? J1.v.h(sortLabel, " has one order only") : J1.v.w("Sorted: ", sortLabel);
        message.setValue(text);

        return W3.n_2.a;
    }
}
