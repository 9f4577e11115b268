// Stand-in for androidx.compose.foundation.lazy.LazyListState under the invented name lists.LazyListController:
// the last of the y.z_2 chain, which y.z_2.of hands out.
package lists;

import androidx.compose.foundation.lazy.LazyListState;

public class LazyListController extends lazy.LazyListController {
    public LazyListController(LazyListState real) {
        super(real);
    }
}
