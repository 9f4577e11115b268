// Stands for R8-outlined snippets (invented name hashing.HashMath): steps of data-class hashCode
// chains (h * 31 + field), the end of data-class toString, and the compose node key-hash update.
package hashing;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HashMath {
    private HashMath() {
    }

    /** (h + value.hashCode()) * m for an int field. */
    public static int combineIntHash(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }

    public static int addInt(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }

    public static int mixInt(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }

    public static int hashCombine(int value, int h, int m) {
        return (Integer.hashCode(value) + h) * m;
    }

    /** (h + value.hashCode()) * m for a long field. */
    public static int addLong(int h, int m, long value) {
        return (Long.hashCode(value) + h) * m;
    }

    public static int mixLong(int h, int m, long value) {
        return (Long.hashCode(value) + h) * m;
    }

    /** sb.append(value).append(end).toString() — the tail of a data-class toString. */
    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) body: remember the hash, then apply it to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateIfChanged(Object hash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
