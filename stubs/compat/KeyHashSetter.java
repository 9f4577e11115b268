// Stand-in for the R8 outline under the invented name compat.KeyHashSetter: applyKeyHash is the tail of
// Updater.set(setCompositeKeyHash) (the same as J1.v.q): remember the hash, then apply it to the node.
package compat;

public final class KeyHashSetter {
    private KeyHashSetter() {
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        J1.v.q(hash, composer, value, setter);
    }
}
