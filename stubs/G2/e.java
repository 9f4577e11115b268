// Stand-in for androidx.media3.ui.DefaultTimeBar under its shrunk name G2.e (only instanceof checks use it).
package G2;

import android.content.Context;
import android.util.AttributeSet;
import androidx.media3.ui.DefaultTimeBar;

public class e extends DefaultTimeBar {
    public e(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
