// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder under its shrunk name d.a_2. The real
// class is final; this wraps one (of) and mirrors its launcher in a (getLauncher(), seen as f.d_2).
package d;

import androidx.activity.compose.ActivityResultLauncherHolder;

public final class a_2 {
    public final ActivityResultLauncherHolder<?> real;
    public final f.d_2 a;

    private a_2(ActivityResultLauncherHolder<?> real) {
        this.real = real;
        this.a = f.d_2.of(real.getLauncher());
    }

    public static a_2 of(ActivityResultLauncherHolder<?> real) {
        return real == null ? null : new a_2(real);
    }
}
