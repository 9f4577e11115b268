/*
 * Exposes the step-to-delay function `vodResumeMs` as a one-argument function reference. A step
 * number maps to milliseconds, growing 4000 per step from 8000 and capped.
 */
package app.player;

public final class VodResumeMsFunction extends k4.FunctionReferenceImpl implements j4.Function1 {
    /**
     * A single shared instance, with arity 1 and the JVM signature "vodResumeMs(I)J".
     */
    public static final VodResumeMsFunction instance = new VodResumeMsFunction(1, GuideKt.class, "vodResumeMs", "vodResumeMs(I)J", 1);

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue() - 1;
        int idx = i;
        // Steps of 0 or 1, or any negative step, all clamp to index 0 and give 8000, and step 3
        // gives 8000 + 2·4000 = 16000.
        if (i < 0) idx = 0;
        // 8 s plus 4 s per further step, capped at 20 s
        long rel = a.a_2.p(8000L + idx * 4000L, 20000L);
        return rel;
    }

    public VodResumeMsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
