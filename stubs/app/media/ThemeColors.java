// Stand-in for androidx.media3.common.Timeline under the invented name app.media.ThemeColors: wraps a real timeline
// (of) and hands isEmpty / getPeriodByUid on to it (the period is the Period stand-in, whose mirror is refreshed).
package app.media;

import androidx.media3.common.Timeline;

public class ThemeColors {
    public final Timeline real;

    protected ThemeColors(Timeline real) {
        this.real = real;
    }

    public static ThemeColors of(Timeline real) {
        return real == null ? null : new ThemeColors(real);
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    public Period getPeriodByUid(Object uid, Period period) {
        real.getPeriodByUid(uid, period.real);
        period.offsetUs = period.real.positionInWindowUs;
        return period;
    }
}
