/*
 * Coroutine body that matches LanguageTag entries against the text currently held in query. m
 * splits that text into tokens. With no tokens it sorts all entries with SortComparator2. With
 * tokens it keeps the entries where each token fits one of the entry's words, and sorts those with
 * a comparator built from the joined tokens and ValueMapper. Each branch then passes 200 along
 * with the sorted list. b and i create a fresh instance for a completion and run m immediately.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

import app.guide.ChannelNameMatcher;

/** Filters and sorts the entries by the current query, at most 200 of them. */
public final class ChannelQueryFilter extends c4.i_2 implements j4.e {
    public final List all;
    public final J.e0_2 query;

    public ChannelQueryFilter(List all, J.e0_2 query, a4.d_2 completion) {
        super(2, completion);
        this.all = all;
        this.query = query;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ChannelQueryFilter(all, this.query, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        return ((ChannelQueryFilter) b((a4.d_2) completion, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // The query is read once here, so a change while m runs is not seen.
        String value = (String) this.query.getValue();
        Iterable all = this.all;
        k4.h_2.e(all, "all");
        k4.h_2.e(value, "q");
        ArrayList tokens = ChannelNameMatcher.tokenize(value, false);
        List matched;
        // An empty token list, as from a blank query, takes the branch that keeps all entries.
        if (tokens.isEmpty()) {
            ActionDispatch sortKeys = new ActionDispatch(19);
            matched = X3.n_2.F0(X3.n_2.E0(all, new SortComparator2(0, sortKeys)), 200);
        } else {
            // Tokens are joined with single spaces, so tokens "bbc" and "one" give "bbc one" for
            // the SemanticsLabelAction comparator.
            String joined = X3.n_2.v0(tokens, " ", null, null, null, 62);
            ArrayList hits = new ArrayList<>();
            // Keep an entry only if every token starts one of its words.
            nextEntry:
            for (Object entry : all) {
                LanguageTag tag = (LanguageTag) entry;
                nextToken:
                for (String token : (ArrayList<String>) tokens) {
                    for (String word : (ArrayList<String>) tag.words) {
                        if (s4.q_2.T(word, token, false)) {
                            continue nextToken;
                        }
                    }
                    // Reached only when no word matched this token, so the entry is skipped.
                    continue nextEntry;
                }
                // Reached only when every token found a matching word.
                hits.add(entry);
            }
            java.util.Comparator comparator = com.google.android.gms.internal.cast.n_2.m(new SemanticsLabelAction(5, joined), new ValueMapper(8));
            matched = X3.n_2.F0(X3.n_2.E0(hits, new SwitchComparator(comparator, 3)), 200);
        }
        return matched;
    }
}
