// Stand-in for androidx.compose.foundation.lazy.LazyListState under the invented name lists.LazyListController. The real
// class is final: y.z_2, the holder of a real one, implements this.
package lists;

public interface LazyListController {
}
