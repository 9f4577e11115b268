/*
 * Applies a loaded result to three shared states. It clears loading, stores the programme as the
 * selection, and stores provider, list and index together as one W3.l_2 value.
 */
package app.player;

import app.guide.Programme;
import app.guide.Provider;
import java.util.List;

public final class ListStateUpdater implements j4.g {
    public final J.e0_2 selection;
    public final J.e0_2 results;
    public final J.e0_2 loading;

    public ListStateUpdater(
        J.e0_2 loading,
        J.e0_2 selection,
        J.e0_2 results
    ) {
        this.loading = loading;
        this.selection = selection;
        this.results = results;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        Provider pp = (Provider) obj;
        List list = (List) obj2;
        Integer index = (Integer) obj3;
        Programme programme = (Programme) obj4;
        k4.h_2.e(pp, "pp");
        k4.h_2.e(list, "list");
        // Only the provider and list go through k4.h_2.e; index and programme are stored as given.
        loading.setValue(Boolean.FALSE);
        selection.setValue(programme);
        results.setValue(new W3.l_2(pp, list, index));
        return W3.n_2.a;
    }
}
