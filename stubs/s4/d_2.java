// Stand-in for kotlin.text.MatchResult under its shrunk name s4.d_2: wraps a real MatchResult.
package s4;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class d_2 implements MatchResult {
    public final MatchResult real;

    private d_2(MatchResult real) { this.real = real; }

    public static d_2 of(MatchResult m) { return m == null ? null : m instanceof d_2 ? (d_2) m : new d_2(m); }

    /** getGroupValues(). */
    public X3.D_2 a() { return X3.D_2.of(real.getGroupValues()); }

    /** getRange(). */
    public p4.d_2 b() { return p4.d_2.of(real.getRange()); }

    /** getValue(). */
    public String c() { return real.getValue(); }

    @Override public IntRange getRange() { return real.getRange(); }
    @Override public String getValue() { return real.getValue(); }
    @Override public MatchGroupCollection getGroups() { return real.getGroups(); }
    @Override public List<String> getGroupValues() { return real.getGroupValues(); }
    @Override public MatchResult.Destructured getDestructured() { return real.getDestructured(); }
    /**
     * The following match comes back wrapped as an s4.d_2 again, and null stays null, so a chain
     * of next() calls keeps the wrapper.
     */
    @Override public MatchResult next() { return of(real.next()); }
}
