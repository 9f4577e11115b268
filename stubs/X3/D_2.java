// Stand-in for kotlin.collections.AbstractList under its shrunk name X3.D_2 (the runtime type of
// MatchResult.groupValues): a kotlin AbstractList that hands every read to the real list it wraps.
package X3;

import java.util.List;

public final class D_2 extends kotlin.collections.AbstractList<Object> {
    private final List<?> real;

    private D_2(List<?> real) { this.real = real; }

    public static D_2 of(List<?> list) { return list == null ? null : list instanceof D_2 ? (D_2) list : new D_2(list); }

    @Override public int getSize() { return real.size(); }
    @Override public Object get(int index) { return real.get(index); }
}
