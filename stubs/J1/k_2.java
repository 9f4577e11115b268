// Stand-in for com.google.android.datatransport.TransportScheduleCallback under its shrunk name J1.k_2
// (onSchedule unchanged).
package J1;

import com.google.android.datatransport.TransportScheduleCallback;

public interface k_2 extends TransportScheduleCallback {
}
