// Stand-in for kotlin.collections.AbstractList under its shrunk name X3.a_2 (a() = size, the getter R8 renamed).
package X3;

public abstract class a_2<E> extends kotlin.collections.AbstractList<E> {
    /** getSize(). */
    public final int a() { return size(); }
}
