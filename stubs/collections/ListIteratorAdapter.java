// Stand-in for kotlin.collections.builders.ListBuilder.Itr (the list iterator of ListBuilder) under the invented
// name collections.ListIteratorAdapter. Itr is final, so this is an interface of the iterator Y3.b_2.listIterator gives.
package collections;

public interface ListIteratorAdapter extends java.util.ListIterator<Object> {
}
