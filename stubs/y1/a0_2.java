// Stand-in for androidx.media3.common.Tracks under its shrunk name y1.a0_2. Tracks is final, so this wraps
// one (of): a mirrors getGroups() (each group wrapped as a y1.Z_2), and a() is getGroups().
package y1;

import androidx.media3.common.Tracks;
import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public final Tracks real;
    public final L3.G_2 a;

    private a0_2(Tracks real) {
        this.real = real;
        List<Z_2> groups = new ArrayList<>();
        for (Tracks.Group group : real.getGroups()) groups.add(Z_2.of(group));
        this.a = L3.G_2.of(java.util.Collections.unmodifiableList(groups));
    }

    public static a0_2 of(Tracks tracks) {
        return tracks == null ? null : new a0_2(tracks);
    }

    /** getGroups(). */
    public L3.G_2 a() {
        return a;
    }
}
