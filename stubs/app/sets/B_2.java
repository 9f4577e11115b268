// Stand-in for androidx.collection.MutableScatterSet under the shrunk name app.sets.B_2 (h = isNotEmpty).
// MutableScatterSet is final, so this wraps the real set (of) and hands each member on to it.
package app.sets;

public final class B_2 {
    public final androidx.collection.MutableScatterSet<?> real;

    private B_2(androidx.collection.MutableScatterSet<?> real) {
        this.real = real;
    }

    public static B_2 of(androidx.collection.MutableScatterSet<?> set) {
        return set == null ? null : new B_2(set);
    }

    /** isNotEmpty(). */
    public boolean h() {
        return real.isNotEmpty();
    }
}
