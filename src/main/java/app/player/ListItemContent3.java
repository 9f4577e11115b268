/*
 * Renders one poster carousel row: tag 0 draws "Movies" and any other tag draws "Series". Both
 * branches read the (key, count) pair in countState and wire the click handler only for their own
 * tab. Each keeps three callbacks in composer slots and passes everything to
 * SearchScreenKt.PosterCarousel. The two branches differ only in the labels, keys and tab numbers,
 * and in the kind numbers given to FieldLambda, SpotModFunction and ResultForwarder (28/29, 1/2,
 * 0/1).
 */
package app.player;

import android.content.Context;

import java.util.List;

public final class ListItemContent3 implements j4.f_2 {
    public final int tag;
    public final List items;
    public final y.z_2 listState;
    public final boolean isLoading;
    public final int tabIndex;
    public final a0.p_2 onItemClick;
    public final Context context;
    public final j4.c_2 innerHandler;
    public final J.e0_2 countState;
    public final a0.p_2 onChange;
    public final J.e0_2 moviesState;
    public final J.e0_2 seriesState;
    public final J.e0_2 selectionState;
    public final J.e0_2 progressState;
    public final J.e0_2 errorState;
    public final J.e0_2 detailState;

    public ListItemContent3(List items, y.z_2 listState, boolean isLoading, int tabIndex, a0.p_2 onItemClick, Context context, j4.c_2 innerHandler, J.e0_2 countState, a0.p_2 onChange, J.e0_2 moviesState, J.e0_2 seriesState, J.e0_2 selectionState, J.e0_2 progressState, J.e0_2 errorState, J.e0_2 detailState, int tag) {
        this.tag = tag;
        this.items = items;
        this.listState = listState;
        this.isLoading = isLoading;
        this.tabIndex = tabIndex;
        this.onItemClick = onItemClick;
        this.context = context;
        this.innerHandler = innerHandler;
        this.countState = countState;
        this.onChange = onChange;
        this.moviesState = moviesState;
        this.seriesState = seriesState;
        this.selectionState = selectionState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.detailState = detailState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0: {
                y.c_2 itemScope = (y.c_2) scopeArg;
                J.r_2 composer = (J.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                k4.h_2.e(itemScope, "$this$item");

                // With changed = 16, the test 16 & 0x11 gives 16; if composer.D() is also true,
                // only composer.T() runs and no carousel call is made. With changed = 17 the test
                // gives 17, so the carousel always renders.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.T();
                } else {

                    J.e0_2 countHolder = countState;
                    W3.g pair = (W3.g) countHolder.getValue();

                    Integer count = null;

                    if (pair != null) {
                        // The count is passed only when the pair's key is "m"; a null pair or
                        // another key such as "s" leaves it null.
                        W3.g pair2 = k4.h_2.a(pair.j, "m") ? pair : null;
                        if (pair2 != null) {
                            count = (Integer) pair2.k;
                        }
                    }

                    // Clicks are wired only on tab 3; on every other tab the carousel gets null.
                    a0.p_2 onClick = tabIndex == 3 ? onItemClick : null;

                    composer.Z(-1366386161);
                    Object value = composer.O();

                    Object component = J.m_2.a;

                    // The value read from the slot is compared with J.m_2.a, and only on a match
                    // is a new FieldLambda built and stored with j0. Later passes reuse that first
                    // one, bound to the countState it was built with.
                    if (value == component) {
                        value = new FieldLambda(28, countHolder);
                        composer.j0(value);
                    }

                    j4.c_2 onPageChange = (j4.c_2) value;

                    Object value2 = A.u_2.f(composer, false, -1366383453);

                    // This slot follows the same once-only rule. The SpotModFunction keeps the
                    // moviesState, seriesState and onChange it was built with, even when a later
                    // instance carries new ones.
                    if (value2 == component) {
                        J.e0_2 s = seriesState;
                        a0.p_2 changeAction = onChange;
                        J.e0_2 mChange = moviesState;

                        value2 = new SpotModFunction(1, mChange, s, changeAction);
                        composer.j0(value2);
                    }

                    k4.f_2 launcher = (k4.f_2) value2;

                    composer.q(false);
                    j4.c_2 onItemClickSpot = (j4.c_2) launcher;

                    composer.Z(-1366383023);
                    // The non-short-circuit | makes both composer.h(context) and
                    // composer.f(innerHandler) run on every pass. Either one being true, or an
                    // empty slot, rebuilds the ResultForwarder.
                    boolean tabChanged = composer.h(context) | composer.f(innerHandler);
                    Object value3 = composer.O();

                    if (tabChanged || value3 == component) {
                        J.e0_2 selState = selectionState;
                        J.e0_2 progState = progressState;
                        J.e0_2 errState = errorState;
                        J.e0_2 dState = detailState;
                        j4.c_2 handler = innerHandler;
                        Context localContext = context;
                        J.e0_2 mCtx = moviesState;
                        J.e0_2 sCtx = seriesState;

                        value3 = new ResultForwarder(handler, localContext, selState, progState, errState, dState, mCtx, sCtx, 0);

                        composer.j0(value3);
                    }

                    j4.c_2 behavior = (j4.c_2) value3;

                    composer.q(false);

                    // listState and isLoading go straight to the carousel, so it sees this
                    // instance's values even when the callbacks were cached on an earlier pass.
                    y.z_2 state = listState;
                    boolean isSync = isLoading;

                    SearchScreenKt.PosterCarousel("Movies", items, state, isSync, count, onClick, onPageChange, onItemClickSpot, behavior, composer, 14155782);
                }
                return W3.n_2.a;
            }

            default: {
                y.c_2 itemScope = (y.c_2) scopeArg;
                J.r_2 composer = (J.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                k4.h_2.e(itemScope, "$this$item");

                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.T();
                } else {

                    J.e0_2 pageState = countState;
                    W3.g rawPair = (W3.g) pageState.getValue();

                    Integer pageNum = null;

                    if (rawPair != null) {
                        // Same rule as the Movies branch, except the key must be "s".
                        W3.g pair = k4.h_2.a(rawPair.j, "s") ? rawPair : null;
                        if (pair != null) {
                            pageNum = (Integer) pair.k;
                        }
                    }

                    // Clicks are wired only on tab 4.
                    a0.p_2 click = tabIndex == 4 ? onItemClick : null;

                    composer.Z(-1366373521);
                    Object key = composer.O();

                    Object empty = J.m_2.a;

                    if (key == empty) {
                        // Kind 29 here against 28 for Movies; cached under the same slot rule.
                        key = new FieldLambda(29, pageState);
                        composer.j0(key);
                    }

                    j4.c_2 pageCallback = (j4.c_2) key;

                    Object key2 = A.u_2.f(composer, false, -1366370813);

                    if (key2 == empty) {
                        J.e0_2 sState = seriesState;
                        a0.p_2 onChange = this.onChange;
                        J.e0_2 mState = moviesState;

                        key2 = new SpotModFunction(2, mState, sState, onChange);

                        composer.j0(key2);
                    }

                    k4.f_2 click2 = (k4.f_2) key2;

                    composer.q(false);
                    j4.c_2 action = (j4.c_2) click2;

                    composer.Z(-1366370383);
                    // Both checks run on every pass, as in the Movies branch.
                    boolean contextChanged = composer.h(context) | composer.f(innerHandler);
                    Object lambda = composer.O();
                    if (contextChanged || lambda == empty) {
                        J.e0_2 s = selectionState;
                        J.e0_2 p = progressState;
                        J.e0_2 e = errorState;
                        J.e0_2 d = detailState;
                        j4.c_2 h = innerHandler;
                        Context ctx = context;
                        J.e0_2 m = moviesState;
                        J.e0_2 s2 = seriesState;

                        lambda = new ResultForwarder(h, ctx, s, p, e, d, m, s2, 1);

                        composer.j0(lambda);
                    }

                    j4.c_2 result = (j4.c_2) lambda;

                    composer.q(false);

                    y.z_2 st = listState;
                    boolean isLoadingNext = isLoading;

                    SearchScreenKt.PosterCarousel("Series", items, st, isLoadingNext, pageNum, click, pageCallback, action, result, composer, 14155782);
                }
                return W3.n_2.a;
            }
        }
    }
}
