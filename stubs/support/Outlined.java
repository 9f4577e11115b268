// Stands for R8-outlined snippets (invented name support.Outlined): the compose node key-hash
// update and string templates.
package support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Outlined {
    private Outlined() {
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) body: remember the hash, then apply it to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKeyHash(Object hash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The template "$a$b$c". */
    public static String concat(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /** The template "$a$b". */
    public static String concat(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
