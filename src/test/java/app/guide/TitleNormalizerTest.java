/*
 * Checks how TitleNormalizer builds a label, splits and folds text, and which MatchRank each kind
 * of query gets against one label built once for the class.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class TitleNormalizerTest {
    private static final String LABEL = TitleNormalizer.buildLabel("[EN] Movie Night HD");

    @Test
    public void labelKeepsWordsAndMovesLanguageAndQualityToTags() {
        // Words are lowercased and padded with spaces; the bracketed language and the quality word
        // move after a tilde as tags.
        assertEquals(" movie night ~ en hd ", LABEL);
        assertEquals(" hd ", TitleNormalizer.buildLabel("HD"));
        // Accents are folded, and punctuation splits and drops out of the tokens.
        assertEquals(Arrays.asList("fox", "news", "hd"), TitleNormalizer.tokenize("-Fóx-News HD!"));
        assertEquals("strasse", TitleNormalizer.foldToAscii("Straße"));
    }

    @Test
    public void queriesRankFromExactToFuzzy() {
        // The first rank value grows as the match loosens: all words whole gives 0, part of the
        // words 1, prefixes 2, and a misspelling 4 with one edit.
        assertEquals(new MatchRank(0, 0), TitleNormalizer.matchScore(LABEL, Arrays.asList("movie", "night")));
        assertEquals(new MatchRank(1, 0), TitleNormalizer.matchScore(LABEL, Arrays.asList("movie")));
        assertEquals(new MatchRank(2, 0), TitleNormalizer.matchScore(LABEL, Arrays.asList("nig", "mov")));
        assertEquals(new MatchRank(4, 1), TitleNormalizer.matchScore(LABEL, Arrays.asList("nigth")));
        // A query matching nothing gives null, and so does an empty query.
        assertNull(TitleNormalizer.matchScore(LABEL, Arrays.asList("bbc")));
        assertNull(TitleNormalizer.matchScore(LABEL, Arrays.asList()));
    }
}
