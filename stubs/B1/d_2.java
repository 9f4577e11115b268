// Stand-in for androidx.media3.common.util.Clock under its shrunk name B1.d_2.
package B1;

import androidx.media3.common.util.Clock;

public interface d_2 extends Clock {
}
