// Stands for R8-outlined snippets (invented name helpers.HashMath): the compose node key-hash
// update, a two-part string template, a data-class hashCode step and the end of data-class toString.
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HashMath {
    private HashMath() {
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) body: remember the hash, then apply it to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyHash(Object hash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void reconcile(Object hash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The template "$first$second". */
    public static String combine(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** (h + value.hashCode()) * m for a float field. */
    public static int hashFloat(float value, int h, int m) {
        return (Float.hashCode(value) + h) * m;
    }

    /** sb.append(value).append(end).toString() — the tail of a data-class toString. */
    public static String appendAndFinish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
