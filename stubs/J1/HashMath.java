// Stands for R8-outlined snippets (invented name J1.HashMath, beside the outline class J1.v):
// the compose node key-hash update.
package J1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HashMath {
    private HashMath() {
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) body: remember the hash, then apply it to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(Object hash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
