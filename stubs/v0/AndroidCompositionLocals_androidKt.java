// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt with the members as the code
// names them (a / c() = LocalConfiguration, b / d() = LocalContext, f = LocalView). The real class has this
// very name, so the code's imports point here (v0 is the shrunk name of the platform package).
package v0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalConfiguration. */
    public static final J.A_2 a = new J.A_2(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());

    /** LocalContext. */
    public static final J.A_2 b = new J.A_2(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

    /** LocalView. */
    public static final ProvidableCompositionLocal<android.view.View> f =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();

    /** LocalConfiguration. */
    public static ProvidableCompositionLocal<android.content.res.Configuration> c() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
    }

    /** LocalContext. */
    public static ProvidableCompositionLocal<android.content.Context> d() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
