// Stand-in for kotlin.text.Regex under the invented name s4.Regex. Regex is final, so this wraps one
// (field a); the MatchResults it hands to the code come out wrapped as s4.RegexMatch.
package s4;

import kotlin.jvm.functions.Function1;

public final class Regex {
    public final kotlin.text.Regex a;

    public Regex(String pattern) { this.a = new kotlin.text.Regex(pattern); }

    /** find(input, startIndex), arguments swapped. */
    public MatchResult b(int startIndex, CharSequence input) { return RegexMatch.of(a.find(input, startIndex)); }

    /** replace(input, replacement). */
    public String replace(CharSequence input, String replacement) { return a.replace(input, replacement); }

    /** replace(input, transform): the transform gets each match as an s4.RegexMatch. */
    public String replace(CharSequence input, Function1 transform) {
        return a.replace(input, m -> (CharSequence) transform.invoke(RegexMatch.of(m)));
    }

    @Override public String toString() { return a.toString(); }
}
