// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval under the shrunk name z.g (new g(key,
// span, type, item)). The real class is final: this is a holder of a real one (field a), made from the
// same arguments (a z.h_2 span unwrapped).
package z;

import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class g {
    /** The real interval. */
    public final LazyGridInterval a;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public g(Object key, Object span, Object type, Object item) {
        this.a = new LazyGridInterval((Function1) key, span instanceof h_2 ? (Function2) ((h_2) span).a : (Function2) span,
                (Function1) type, (Function4) item);
    }
}
