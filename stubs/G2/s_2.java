// Stand-in for androidx.media3.ui.PlayerControlView under its shrunk name G2.s_2 (f() = hide()).
// A layout that wants this type names G2.s_2 as the view class.
package G2;

import android.content.Context;
import android.util.AttributeSet;
import androidx.media3.ui.PlayerControlView;

public class s_2 extends PlayerControlView {
    public s_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** hide(). */
    public void f() {
        hide();
    }
}
