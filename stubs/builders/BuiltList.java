// Stand-in for kotlin.collections.builders.ListBuilder (final, internal) under the invented name builders.BuiltList:
// the list createListBuilder()/build() hands out, a Y3.b_2 here; its iterator is an iter.ListIter.
package builders;

public interface BuiltList extends java.util.List<Object> {
}
