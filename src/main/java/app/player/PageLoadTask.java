/*
 * Callback run with a Programme. It looks up the selection at position across the three captured
 * states and, when one is found, clears the shared PlayerHolder player and URL, then passes the
 * selection's items, its page number and the Programme to onLoaded.
 */
package app.player;

import java.util.List;

import app.guide.Programme;

public final class PageLoadTask implements j4.c_2 {
    public final int position;
    public final J.e0_2 firstState;
    public final J.e0_2 secondState;
    public final J.e0_2 thirdState;
    public final j4.f_2 onLoaded;

    public PageLoadTask(int position, J.e0_2 firstState, J.e0_2 secondState, J.e0_2 thirdState, j4.f_2 onLoaded) {
        this.position = position;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object c(Object obj) {
        Programme pg = (Programme) obj;

        J.e0_2 first = this.firstState;
        J.e0_2 second = this.secondState;
        J.e0_2 third = this.thirdState;
        W3.g selection = W3.g.of(TvGuidePartsKt.locateSelection(this.position, first, second, third));
        // When no selection is found, nothing is cleared and onLoaded is not called.
        if (selection != null) {
            List items = (List) selection.j;
            int loadedPage = ((Number) selection.k).intValue();

            PlayerHolder.player = null;
            PlayerHolder.currentUrl = "";
            Integer page = loadedPage;
            this.onLoaded.g(items, page, pg);
        }
        return W3.n_2.a;
    }
}
