// Stand-in for androidx.media3.common.util.NetworkTypeObserver.Api31.DisplayInfoCallback under the invented name
// app.work.TelephonyCallbackImpl: an override network type of NR NSA, NR NSA mmWave or NR advanced reports 5G NSA (10),
// anything else 4G (5), as the real callback does.
package app.work;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyCallbackImpl extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final app.media.NetworkMonitor monitor;

    public TelephonyCallbackImpl(app.media.NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        monitor.updateType(is5gNsa ? 10 : 5);
    }
}
