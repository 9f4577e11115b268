// Stand-in for kotlin.text.MatchResult (MatcherMatchResult) under the invented name s4.RegexMatch: wraps a
// real MatchResult; getGroupValues() comes out as X3.MatchGroups, the list type the code casts it to.
package s4;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;

public final class RegexMatch implements MatchResult {
    public final kotlin.text.MatchResult real;

    private RegexMatch(kotlin.text.MatchResult real) { this.real = real; }

    public static RegexMatch of(kotlin.text.MatchResult m) { return m == null ? null : m instanceof RegexMatch ? (RegexMatch) m : new RegexMatch(m); }

    @Override public X3.MatchGroups getGroupValues() { return X3.MatchGroups.of(real.getGroupValues()); }
    @Override public String getValue() { return real.getValue(); }
    @Override public IntRange getRange() { return real.getRange(); }
    @Override public MatchGroupCollection getGroups() { return real.getGroups(); }
    @Override public kotlin.text.MatchResult.Destructured getDestructured() { return real.getDestructured(); }
    @Override public kotlin.text.MatchResult next() { return of(real.next()); }
}
