// Stand-in for kotlin.enums.EnumEntries under its shrunk name d4.a_2: a kotlin AbstractList (X3.a_2) handing every
// read to the real EnumEntries it wraps. (EnumEntries is sealed, and javac can't merge its List bridges with
// kotlin's AbstractList ones, so this one does not implement it.)
package d4;

import java.util.List;

public final class a_2 extends X3.a_2<Object> implements enums.ActionList {
    public final List<?> real;

    private a_2(List<?> real) { this.real = real; }

    /** enumEntries(values). */
    public a_2(Enum[] values) { this(kotlin.enums.EnumEntriesKt.enumEntries(values)); }

    public static a_2 of(List<?> entries) { return entries == null ? null : entries instanceof a_2 ? (a_2) entries : new a_2(entries); }

    @Override public int getSize() { return real.size(); }
    @Override public Object get(int index) { return real.get(index); }
}
