// Stand-in for kotlin.text.Regex under its shrunk name s4.g. Regex is final, so this wraps one (field a).
package s4;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class g {
    public final Regex a;

    public g(Regex regex) { this.a = regex; }

    public g(String pattern) { this(new Regex(pattern)); }

    /** Regex(pattern, option); the shrinker unboxed the RegexOption into its ordinal. */
    public g(int option, String pattern) { this(new Regex(pattern, RegexOption.values()[option])); }

    /** findAll(input) (findAll$default); the MatchResults come out wrapped as s4.d_2. */
    public static r4.f_2 c(g regex, CharSequence input) {
        return r4.f_2.of(kotlin.sequences.SequencesKt.map(regex.a.findAll(input, 0), d_2::of));
    }

    /** containsMatchIn(input). */
    public boolean a(CharSequence input) { return a.containsMatchIn(input); }

    /** replace(input, transform); each MatchResult reaches the transform wrapped as s4.d_2. */
    public String f(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return a.replace(input, m -> (CharSequence) transform.invoke(d_2.of(m)));
    }

    /** matches(input): whether the whole input matches. */
    public boolean e(CharSequence input) { return a.matches(input); }

    /** replace(input, replacement). */
    public String g(CharSequence input, String replacement) { return a.replace(input, replacement); }

    @Override public String toString() { return a.toString(); }
}
