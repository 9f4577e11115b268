// Stand-in for androidx.media3.common.Timeline.Period under the invented name app.media.Period. Period is final, so
// this wraps one; offsetUs mirrors positionInWindowUs and is refreshed by ThemeColors.getPeriodByUid, which fills it.
package app.media;

import androidx.media3.common.Timeline;

public final class Period {
    public final Timeline.Period real;
    public long offsetUs;

    public Period() {
        this.real = new Timeline.Period();
        this.offsetUs = real.positionInWindowUs;
    }
}
