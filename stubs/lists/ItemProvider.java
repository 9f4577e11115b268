// Stand-in for kotlin.collections.builders.ListBuilder under the invented name lists.ItemProvider. ListBuilder is
// final, so this is an interface of the list stub Y3.b_2 (which hands every call to a real ListBuilder).
package lists;

public interface ItemProvider extends java.util.List<Object> {
}
