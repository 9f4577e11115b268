// Stand-in for androidx.activity.result.ActivityResult under the shrunk name f.a_2 (k = getData(), the
// result Intent). ActivityResult is final: this holds the real one (real); a real one handed to project code
// is wrapped (of).
package f;

import android.content.Intent;
import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final ActivityResult real;
    public final Intent k;

    private a_2(ActivityResult real) {
        this.real = real;
        this.k = real.getData();
    }

    public static a_2 of(Object result) {
        return result == null || result instanceof a_2 ? (a_2) result : new a_2((ActivityResult) result);
    }
}
