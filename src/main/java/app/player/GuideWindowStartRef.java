/*
 * Function reference that maps a millisecond timestamp to the start of the half-hour guide slot
 * that contains it.
 */
package app.player;

import java.text.SimpleDateFormat;
import j4.Function1;
import k4.FunctionReferenceImpl;

public final class GuideWindowStartRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton reference to ChannelGuideKt.guideWindowStart(long).
     */
    public static final GuideWindowStartRef INSTANCE = new GuideWindowStartRef(1, ChannelGuideKt.class, "guideWindowStart", "guideWindowStart(J)J", 1);

    public GuideWindowStartRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // j4.Function1
    public final Object c(Object obj) {
        // Any Number is accepted and read as a long. For example, 6,400,000 divided by 1,800,000
        // gives 3 in integer division, and 3 times 1,800,000 gives 5,400,000.
        long jLongValue = ((Number) obj).longValue();
        SimpleDateFormat simpleDateFormat = ChannelGuideKt.dateFormat;
        // rounds down to the start of the 30-minute slot
        return Long.valueOf((jLongValue / 1800000L) * 1800000L);
    }
}
