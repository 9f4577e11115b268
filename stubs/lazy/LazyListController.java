// Stand-in for androidx.compose.foundation.lazy.LazyListState under the invented name lazy.LazyListController:
// the same holder as y.z_2 (one chain of subclasses; y.z_2.of hands out lists.LazyListController).
package lazy;

import androidx.compose.foundation.lazy.LazyListState;

public class LazyListController extends y.z_2 {
    protected LazyListController(LazyListState real) {
        super(real);
    }
}
