// Stand-in for androidx.core.os.BundleCompat under its shrunk name Z0.b_2 (a = getParcelable(bundle, key, clazz)).
package Z0;

import android.os.Bundle;
import androidx.core.os.BundleCompat;

public final class b_2 {
    private b_2() {
    }

    public static <T> T a(Bundle bundle, String key, Class<T> clazz) {
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}
