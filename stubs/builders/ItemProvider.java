// Stand-in for kotlin.collections.builders.ListBuilder under the invented name builders.ItemProvider. ListBuilder is
// final, so this is an interface of the list stub Y3.b_2 (which hands every call to a real ListBuilder).
package builders;

public interface ItemProvider extends java.util.List<Object> {
}
