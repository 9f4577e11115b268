/*
 * Checks a pending selection against the selected provider id: m reads the pending value and the
 * selected id from two state holders, and writes null to the pending holder when k4.h_2.a returns
 * false for the two ids.
 */
package app.player;

import app.guide.Provider;

public final class SyncSelectionJob extends c4.i_2 implements j4.e {
    public final J.e0_2 pendingSelection;
    public final J.e0_2 selectedProviderId;

    public SyncSelectionJob(J.e0_2 mutableState, J.e0_2 mutableState2, a4.d_2 continuation) {
        super(2, continuation);
        this.pendingSelection = mutableState;
        this.selectedProviderId = mutableState2;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new SyncSelectionJob(this.pendingSelection, this.selectedProviderId, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SyncSelectionJob job = (SyncSelectionJob) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        J.e0_2 mutableState = this.pendingSelection;
        W3.l_2 value = (W3.l_2) mutableState.getValue();
        Provider provider;
        Long providerId;
        // providerId stays null when nothing is pending or the pending value's j field is null, so
        // in that case null is what gets compared with the selected id.
        if (value != null && (provider = (Provider) value.j) != null) {
            providerId = new Long(provider.id);
        } else {
            providerId = null;
        }
        // Drop the pending selection once it no longer belongs to the selected provider
        if (!k4.h_2.a(providerId, (Long) this.selectedProviderId.getValue())) {
            mutableState.setValue(null);
        }
        return W3.n_2.a;
    }
}
