// Stand-in for androidx.compose.ui.platform.DisposableSaveableStateRegistry under its shrunk name v0.f0_2.
// The real class is final and keeps its onDispose callback private; this wraps one (of) and mirrors that
// callback in a (a.d() = onDispose(), what dispose() runs).
package v0;

import androidx.compose.ui.platform.DisposableSaveableStateRegistry;

public final class f0_2 {
    public final DisposableSaveableStateRegistry real;
    public final j4.a_2 a;

    private f0_2(DisposableSaveableStateRegistry real) {
        this.real = real;
        this.a = () -> {
            real.dispose();
            return kotlin.Unit.INSTANCE;
        };
    }

    public static f0_2 of(DisposableSaveableStateRegistry real) {
        return real == null ? null : new f0_2(real);
    }
}
