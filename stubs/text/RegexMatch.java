// Stand-in for kotlin.text.MatchResult (MatcherMatchResult) under the invented name text.RegexMatch: wraps a
// real MatchResult; groupValues() (the inlined getter) comes out as collections.MatchGroups, the list type the
// code casts it to.
package text;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class RegexMatch implements MatchResult {
    public final MatchResult real;

    private RegexMatch(MatchResult real) { this.real = real; }

    public static RegexMatch of(MatchResult m) { return m == null ? null : m instanceof RegexMatch ? (RegexMatch) m : new RegexMatch(m); }

    /** getGroupValues(). */
    public collections.MatchGroups groupValues() { return collections.MatchGroups.of(real.getGroupValues()); }

    @Override public java.util.List<String> getGroupValues() { return groupValues(); }
    @Override public String getValue() { return real.getValue(); }
    @Override public IntRange getRange() { return real.getRange(); }
    @Override public MatchGroupCollection getGroups() { return real.getGroups(); }
    @Override public MatchResult.Destructured getDestructured() { return real.getDestructured(); }
    @Override public MatchResult next() { return of(real.next()); }
}
