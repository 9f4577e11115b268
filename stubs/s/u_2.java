// Stand-in for androidx.compose.animation.core.FloatAnimationSpec under its shrunk name s.u_2: b =
// getValueFromNanos, c = getVelocityFromNanos, d = getDurationNanos. A subtype of the real interface, so a
// project spec passes into Compose as it is (getEndVelocity and vectorize keep the real defaults).
package s;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface u_2 extends FloatAnimationSpec {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);

    @Override
    default float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return b(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return c(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return d(initialValue, targetValue, initialVelocity);
    }
}
