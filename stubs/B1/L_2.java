// Stand-in for a java.util.concurrent.ThreadFactory lambda that R8 merged under the shrunk name B1.L_2 (media3
// util's thread factories; the int is the merge selector): newThread hands on to Executors.defaultThreadFactory().
package B1;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class L_2 implements ThreadFactory {
    private static final ThreadFactory REAL = Executors.defaultThreadFactory();

    public L_2(int kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return REAL.newThread(runnable);
    }
}
