// Stands for R8-outlined snippets (invented name helpers.CommonCalls): the compose node key-hash
// update and a data-class hashCode step.
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CommonCalls {
    private CommonCalls() {
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) body: remember the hash, then apply it to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(Object hash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** (h + value.hashCode()) * m for a float (Dp) field. */
    public static int hashStep(float value, int h, int m) {
        return (Float.hashCode(value) + h) * m;
    }
}
