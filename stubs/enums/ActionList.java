// Stand-in for kotlin.enums.EnumEntries under the invented name enums.ActionList. EnumEntries is sealed: this is
// the List view the code reads (getSize = size; serializable like the real EnumEntriesList), which the shrunk
// d4.a_2 (the same real type) implements.
package enums;

public interface ActionList extends java.util.List<Object>, java.io.Serializable {
    int getSize();
}
