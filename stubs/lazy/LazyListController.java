// Stand-in for androidx.compose.foundation.lazy.LazyListState under the invented name lazy.LazyListController. The real
// class is final: y.z_2, the holder of a real one, implements this.
package lazy;

public interface LazyListController {
}
