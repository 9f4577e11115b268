// Stand-in for kotlin.text.Regex under the invented name text.LinkState. Regex is final, so this wraps one
// (field a); the MatchResults it hands to the code come out wrapped as text.RegexMatch.
package text;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class LinkState {
    public final Regex a;

    public LinkState(String pattern) { this.a = new Regex(pattern); }

    /** Regex(pattern, option); the shrinker unboxed the RegexOption into its ordinal. */
    public LinkState(int option, String pattern) { this.a = new Regex(pattern, RegexOption.values()[option]); }

    /** matchEntire(input). */
    public RegexMatch matchEntire(CharSequence input) { return RegexMatch.of(a.matchEntire(input)); }

    /** find(input, startIndex), arguments swapped. */
    public RegexMatch find(int startIndex, CharSequence input) { return RegexMatch.of(a.find(input, startIndex)); }

    /** containsMatchIn(input). */
    public boolean containsMatchIn(CharSequence input) { return a.containsMatchIn(input); }

    @Override public String toString() { return a.toString(); }
}
