// Stand-in for the map R8 built in p_2's default kind under the invented name maps.IndexedStore (capacity,
// access order). The library type behind it is not identified: a real java.util.LinkedHashMap.
package maps;

public class IndexedStore extends java.util.LinkedHashMap<Object, Object> {
    public IndexedStore(int initialCapacity, boolean accessOrder) {
        super(initialCapacity, 0.75f, accessOrder);
    }
}
