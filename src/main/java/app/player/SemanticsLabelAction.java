/*
 * A single-argument function whose `variant` selects one of eleven behaviours built around `text`.
 * Variants 0 and 3 set it as a semantics label. Variant 1 sets it unless `s4.q_2.T` matches
 * "Trying again in", in which case a fixed phrase is used. Variant 2 returns it. Variant 4 tests a
 * programme's group key against it. Variant 5 scores a language tag against it. Variant 6 starts a
 * `ScreenTimeTask` with it. Variant 7 prefixes it with "Sort: ". Variants 8, 9 and any other value
 * build SQL LIKE fragments from it.
 */
package app.player;

public final class SemanticsLabelAction implements j4.c_2 {
    public final int variant;
    public final String text;

    public SemanticsLabelAction(int i, String str) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.variant) {
            case 0:
                A0.j semanticsScope = (A0.j) obj;
                k4.h_2.e(semanticsScope, "$this$semantics");
                A0.t_2.c(semanticsScope, this.text);
                return W3.n_2.a;
            case 1:
                A0.j semanticsScope2 = (A0.j) obj;
                k4.h_2.e(semanticsScope2, "$this$semantics");
                String str = this.text;
                A0.t_2.c(semanticsScope2, s4.q_2.T(str, "Trying again in", false) ? "Tries again by itself" : str);
                return W3.n_2.a;
            case 2:
                k4.h_2.e((s4.d_2) obj, "it");
                return this.text;
            case 3:
                A0.j semanticsScope3 = (A0.j) obj;
                k4.h_2.e(semanticsScope3, "$this$semantics");
                A0.t_2.c(semanticsScope3, this.text);
                return W3.n_2.a;
            case 4:
                app.guide.Programme programme = (app.guide.Programme) obj;
                k4.h_2.e(programme, "it");
                app.guide.ChannelNameMatcher channelNameMatcher = app.guide.ChannelNameMatcher.INSTANCE;
                // True only when the group key of the programme's `gid` equals `text` exactly.
                return Boolean.valueOf(app.guide.ChannelNameMatcher.groupKey(programme.gid).equals(this.text));
            case 5:
                LanguageTag languageTag = (LanguageTag) obj;
                k4.h_2.e(languageTag, "it");
                // Scores 0 when `k4.h_2.a` reports the word text equal to `text`, and 1 otherwise,
                // so matching tags sort first.
                return k4.h_2.a(languageTag.wordText, this.text) ? 0 : 1;
            case 6:
                String str2 = this.text;
                k4.h_2.e((J.K_2) obj, "$this$DisposableEffect");
                UsageTracker usageTracker = UsageTracker.INSTANCE;
                // The task is stamped with the tracker clock's current value, and it is returned
                // as the effect's result.
                return new ScreenTimeTask(((Number) UsageTracker.clock.d()).longValue(), str2);
            case 7:
                A0.j semanticsScope4 = (A0.j) obj;
                k4.h_2.e(semanticsScope4, "$this$semantics");
                A0.t_2.c(semanticsScope4, "Sort: " + this.text);
                return W3.n_2.a;
            case 8:
                k4.h_2.e((String) obj, "it");
                // With `text` "name" this yields "name LIKE ?", and the string argument is only
                // checked, not used. Each fragment here and below needs one bound argument for its
                // "?".
                return this.text + " LIKE ?";
            case 9:
                k4.h_2.e((String) obj, "it");
                // Yields " AND name LIKE ?", with a leading space so it can be appended directly
                // after an earlier condition.
                return " AND " + this.text + " LIKE ?";
            default:
                k4.h_2.e((String) obj, "it");
                // Every variant above 9, and any negative value, lands here and yields "(name LIKE
                // ?)".
                return "(" + this.text + " LIKE ?)";
        }
    }
}
