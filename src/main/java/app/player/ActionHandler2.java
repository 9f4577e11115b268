/*
 * Packs the arguments for one of three screen calls so that they can be run later as a
 * two-argument function that takes a composer and an integer. Each constructor stores its
 * arguments in the shared fields target, data, label, flag, listener and handler, and fixes
 * variant. invoke switches on variant, casts the fields back to their stored types and forwards
 * them to GuideScreens.showSortMenu, player.PlaybackUtils.PlayerScreen or
 * PlaybackUtils.MediaDetailScreen, then returns kotlin Unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.work.NetworkMonitor;

import java.util.List;

public final class ActionHandler2 implements j4.Function2 {
    /**
     * Forwarded unchanged in variants 0 and 2, while variant 1 passes only its d method reference
     * as the exit action.
     */
    public final j4.a_2 handler;
    public final Object target;
    /**
     * Caller-supplied flags: each invoke ORs in 1 and passes the result through J.d_2.e0 as the
     * last screen argument.
     */
    public final int updatedMask;
    /**
     * Set by the chosen constructor (0 sort menu, 1 player screen, 2 media detail screen) and read
     * only by the switch in invoke.
     */
    public final int variant;

    /**
     * Variant 0: target and label hold the two strings, data holds the list and listener holds a
     * Function2.
     */
    public ActionHandler2(String str, List list, String str2, boolean z2, j4.Function2 function2, j4.a_2 callback, int i7) {
        this.variant = 0;
        this.target = str;
        this.data = list;
        this.label = str2;
        this.flag = z2;
        this.listener = function2;
        this.handler = callback;
        this.updatedMask = i7;
    }

    public final Object data;
    public final boolean flag;
    public final Object label;
    public final Object listener;

    /**
     * Variant 1 keeps the Provider in label, the VodPlayData in data and the NetworkMonitor in
     * listener, for player.PlaybackUtils.PlayerScreen.
     */
    public ActionHandler2(PlayerDatabase playerDatabase, Provider provider, VodPlayData vodPlayData, j4.a_2 callback, boolean z2, NetworkMonitor networkMonitor, int i7) {
        this.variant = 1;
        this.target = playerDatabase;
        this.label = provider;
        this.data = vodPlayData;
        this.handler = callback;
        this.flag = z2;
        this.listener = networkMonitor;
        this.updatedMask = i7;
    }

    /**
     * Same field layout as variant 1, except that data holds a Tile and listener holds a
     * Function1.
     */
    public ActionHandler2(PlayerDatabase playerDatabase, Provider provider, Tile tile, boolean z2, j4.Function1 function1, j4.a_2 callback, int i7) {
        this.variant = 2;
        this.target = playerDatabase;
        this.label = provider;
        this.data = tile;
        this.flag = z2;
        this.listener = function1;
        this.handler = callback;
        this.updatedMask = i7;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Each branch casts the fields back to the types its own constructor stored, so the casts
        // always match the variant.
        switch (this.variant) {
            case 0:
                J.r_2 composer2 = (J.r_2) composer;
                ((Integer) num).intValue();
                // The integer argument is unboxed but otherwise unused; only updatedMask feeds the
                // change flags.
                int iUpdateChangedFlags = J.d_2.e0(this.updatedMask | 1);
                GuideScreens.showSortMenu((String) this.target, (List) this.data, (String) this.label, this.flag, (j4.Function2) this.listener, this.handler, composer2, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                J.r_2 composer3 = (J.r_2) composer;
                ((Integer) num).getClass();
                int iUpdateChangedFlags2 = J.d_2.e0(this.updatedMask | 1);
                PlayerDatabase playerDatabase = (PlayerDatabase) this.target;
                VodPlayData vodPlayData = (VodPlayData) this.data;
                boolean z2 = this.flag;
                NetworkMonitor networkMonitor = (NetworkMonitor) this.listener;
                // PlayerScreen takes its exit as an Action0 and its composer as the UiComposer the
                // one wrapper also is.
                fn.Action0 onExit = this.handler::d;
                player.PlaybackUtils.PlayerScreen(playerDatabase, (Provider) this.label, vodPlayData, onExit, z2, networkMonitor, (runtime.UiComposer) composer3, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            // Reached only for variant 2, the one value the third constructor sets.
            default:
                J.r_2 composer4 = (J.r_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags3 = J.d_2.e0(this.updatedMask | 1);
                PlaybackUtils.MediaDetailScreen((PlayerDatabase) this.target, (Provider) this.label, (Tile) this.data, this.flag, (j4.Function1) this.listener, this.handler, composer4, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
