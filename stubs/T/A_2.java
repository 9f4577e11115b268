// Stand-in for kotlin.collections.builders.ListBuilder.Itr (the list iterator of ListBuilder) under the shrunk
// name T.A_2. Itr is final, so this is an interface of the iterator Y3.b_2.listIterator gives.
package T;

public interface A_2 extends java.util.ListIterator<Object> {
}
