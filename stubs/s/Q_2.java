// Stand-in for androidx.compose.animation.core.Transition under its shrunk name s.Q_2. Transition is final, so
// this wraps one (of); i() = onDisposed() (internal, JVM name onDisposed$animation_core_release).
package s;

import androidx.compose.animation.core.Transition;

public final class Q_2 {
    public final Transition<?> real;

    private Q_2(Transition<?> real) {
        this.real = real;
    }

    public static Q_2 of(Transition<?> real) {
        return real == null ? null : new Q_2(real);
    }

    public void i() {
        real.onDisposed$animation_core_release();
    }
}
