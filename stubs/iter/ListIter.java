// Stand-in for kotlin.collections.builders.ListBuilder.Itr under the invented name iter.ListIter: the iterator of a
// built list (Y3.b_2 hands out a wrapper of the real one).
package iter;

public interface ListIter extends java.util.ListIterator<Object> {
}
