/*
 * Chooses one of two tasks when d() runs. A positive mode first saves recent searches from the
 * three states and then hands a StateUpdater2 to t4.w_2.q with scope. Otherwise, if enabled is
 * true, a ResolveStreamTask goes the same way. With mode zero or below and enabled false, nothing
 * happens. Both tasks receive the same count, the four launchers and callbacks.
 */
package app.player;

import android.content.Context;

public final class ModeLauncher implements j4.a_2 {
    public final int mode;
    public final t4.v scope;
    public final boolean enabled;
    public final Context appContext;
    public final J.e0_2 stateA;
    public final J.e0_2 stateB;
    public final J.e0_2 stateC;
    public final int count;
    public final y.z_2 launchA;
    public final y.z_2 launchB;
    public final y.z_2 launchC;
    public final y.z_2 launchD;
    public final a0.p_2 callbacks;

    public ModeLauncher(int mode, t4.v scope, boolean enabled, Context appContext, J.e0_2 stateA, J.e0_2 stateB, J.e0_2 stateC, int count, y.z_2 launchA, y.z_2 launchB, y.z_2 launchC, y.z_2 launchD, a0.p_2 callbacks) {
        this.mode = mode;
        this.scope = scope;
        this.enabled = enabled;
        this.appContext = appContext;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.count = count;
        this.launchA = launchA;
        this.launchB = launchB;
        this.launchC = launchC;
        this.launchD = launchD;
        this.callbacks = callbacks;
    }

    /**
     * d always returns W3.n_2.a. Mode takes priority over enabled: mode 2 saves and runs
     * StateUpdater2 even if enabled is false, while mode 0 with enabled true runs only
     * ResolveStreamTask.
     */
    @Override
    public final Object d() {
        int mode = this.mode;
        t4.v scope = this.scope;
        int count = this.count;
        y.z_2 launchA = this.launchA;
        y.z_2 launchB = this.launchB;
        y.z_2 launchC = this.launchC;
        y.z_2 launchD = this.launchD;
        a0.p_2 callbacks = this.callbacks;
        if (mode > 0) {
            J.e0_2 stateA = this.stateA;
            J.e0_2 stateB = this.stateB;
            J.e0_2 stateC = this.stateC;
            SearchScreenKt.saveRecentSearches(appContext, stateA, stateB, stateC, false);
            StateUpdater2 updater = new StateUpdater2(count, launchA, launchB, launchC, launchD, callbacks, null);
            t4.w_2.q(scope, null, 0, updater, 3);
        } else if (enabled) {
            ResolveStreamTask task = new ResolveStreamTask(count, launchA, launchB, launchC, launchD, callbacks, null);
            t4.w_2.q(scope, null, 0, task, 3);
        }
        return W3.n_2.a;
    }
}
