// Stand-in for kotlin.text.MatchResult under the invented name s4.MatchResult (the values are s4.RegexMatch).
package s4;

public interface MatchResult extends kotlin.text.MatchResult {
}
