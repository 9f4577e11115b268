// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name R.f_2
// (c = rememberComposableLambda(key, true, block, composer, 0)); the real lambda comes back as R.a_2.
package R;

import androidx.compose.runtime.Composer;

public class f_2 {
    protected f_2() {
    }

    /** rememberComposableLambda(key, true, block, composer, 0). */
    public static a_2 c(int key, Object block, Composer composer) {
        return a_2.of(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true,
                a_2.adapt(block), J.r_2.unwrap(composer), 0));
    }
}
