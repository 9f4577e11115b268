package app.player;

import java.util.ArrayList;

import app.guide.ChannelNameMatcher;

/**
 * One channel of the public ★ guide, read from a cached "&lt;language&gt;.ch.tsv" line: the
 * language code, the channel id and its display name, plus the keys the channel picker searches
 * and sorts by (GuideLoader builds one per entry; ChannelQueryFilter filters them).
 */
public final class LanguageTag {
    public final String code;
    public final String id;
    public final String name;
    // The name's words as the query tokenizer splits them, so each query token can be matched
    // against the start of a word.
    public final ArrayList words;
    // The words joined with single spaces: equal to a query that names the channel exactly.
    public final String wordText;
    // Sort key of the name (SortKeys.toSortKey); an empty key sorts last.
    public final String searchKey;

    public LanguageTag(String code, String id, String name) {
        this.code = code;
        this.id = id;
        this.name = name;
        this.words = ChannelNameMatcher.tokenize(name, false);
        this.wordText = String.join(" ", (ArrayList<String>) this.words);
        this.searchKey = SortKeys.toSortKey(name);
    }
}
