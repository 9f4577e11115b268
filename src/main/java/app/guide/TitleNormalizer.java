/*
 * Normalises titles for comparison. foldToAscii strips accents, lower-cases the text and spells
 * out special letters. tokenize splits the folded text into words of letters and digits.
 * buildLabel turns a raw title into a space-padded label, moving up to two leading markers and any
 * quality tags after a "~". matchScore ranks such a label against a list of query words, from an
 * exact match down to a fuzzy one computed with editDistance.
 */
package app.guide;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TitleNormalizer {
   public static final Regex DIACRITICS;
   public static final Regex LANG_PREFIX;
   public static final Object LIGATURES;
   public static final Regex NON_ALPHANUMERIC;
   public static final Set QUALITY_TAGS;

   static {
      DIACRITICS = new Regex("\\p{Mn}+");
      NON_ALPHANUMERIC = new Regex("[^\\p{L}\\p{N}]+");
      QUALITY_TAGS = SetsKt.setOf(new String[]{"hd", "fhd", "uhd", "sd", "4k", "8k", "hevc", "h264", "h265", "x264", "x265", "hdr", "hdr10", "1080p", "720p", "2160p", "50fps", "60fps", "fps"});
      // Matches, at the start, a code of two or three capitals (or 4K or 8K), optionally in
      // brackets or after a bar. It must be followed by a closing bracket or bar, a colon, or a
      // space plus a dash or », e.g. "[EN] Title" and "DE: Title" give group 1 "EN" and "DE".
      LANG_PREFIX = new Regex("^\\s*[|\\[(]?\\s*([A-Z]{2,3}|4K|8K)\\s*(?:[|\\])]\\s*[|:»]?|:|\\s[-–»])\\s*");
      // The keys are lower-case because foldToAscii lower-cases the text before looking them up.
      LIGATURES = MapsKt.mapOf(new Pair[]{new Pair('ß', "ss"), new Pair('æ', "ae"), new Pair('œ', "oe"), new Pair('ø', "o"), new Pair('ł', "l"), new Pair('đ', "d"), new Pair('ð', "d"), new Pair('þ', "th"), new Pair('ı', "i")});
   }

   /**
    * Example: "[EN] Der Film 1080p" loses its marker, tokenizes to der, film and 1080p, keeps "der
    * film" as its words, and yields " der film ~ en 1080p ".
    */
   public static final String buildLabel(String raw) {
      List<String> tags = new ArrayList<>(4);

      // Up to two leading markers are taken off the title, but only while some letter or digit follows them
      for (int pass = 0; pass < 2; pass++) {
         MatchResult match = LANG_PREFIX.find(raw, 0);
         if (match != null) {
            boolean hasRest = false;
            // getRange is inclusive, so last + 1 is the index just past the match.
            int end = match.getRange().getLast() + 1;
            if (end < raw.length()) {
               String rest = raw.substring(end);
               for (int index = 0; index < rest.length(); index++) {
                  if (Character.isLetterOrDigit(rest.charAt(index))) {
                     hasRest = true;
                     break;
                  }
               }
            }

            // A marker with nothing readable after it, such as "EN:" alone, stays part of the
            // title.
            if (hasRest) {
               tags.add(foldToAscii(match.getGroupValues().get(1)));
               raw = raw.substring(end);
            }
         }
      }

      ArrayList<String> words = tokenize(raw);
      ArrayList<String> kept = new ArrayList<>();
      for (String word : words) {
         if (!QUALITY_TAGS.contains(word)) {
            kept.add(word);
         }
      }

      // A title made only of quality tags keeps them as its words
      List<String> core = kept.isEmpty() ? words : kept;
      ArrayList<String> dropped = new ArrayList<>();
      for (String word : words) {
         // Only tags missing from core are listed after the ~, so an all-tag title such as "4K
         // HDR" becomes " 4k hdr " with no tag part.
         if (QUALITY_TAGS.contains(word) && !core.contains(word)) {
            dropped.add(word);
         }
      }

      tags.addAll(dropped);
      // Result has the form " words ~ tags " or " words "
      return " " + String.join(" ", core) + " " + (tags.isEmpty() ? "" : "~ " + String.join(" ", tags) + " ");
   }

   // Restricted Damerau-Levenshtein distance between s and the closest prefix of word, capped at max + 1
   public static final int editDistance(String s, String word, int max) {
      int length = s.length();
      // Rows beyond length + max would cost more than max in insertions alone, so word is read no
      // further than that.
      int limit = Math.min(word.length(), length + max);
      if (length == 0) {
         return 0;
      } else {
         int size = length + 1;
         int[] beforePrevious = new int[size];
         int[] previous = new int[size];

         for (int index = 0; index < size; ++index) {
            previous[index] = index;
         }

         int[] current = new int[size];
         int best = previous[length];

         for (int row = 1; row <= limit; ++row) {
            current[0] = row;
            int rowMin = row;

            for (int column = 1; column <= length; ++column) {
               char charAt = s.charAt(column - 1);
               int substitution = charAt == word.charAt(row - 1) ? 0 : 1;
               int value = Math.min(previous[column] + 1, Math.min(current[column - 1] + 1, previous[column - 1] + substitution));
               // Adjacent swap: the cell for s "ab" against word prefix "ba" becomes 1 instead of
               // 2.
               if (column > 1 && row > 1 && s.charAt(column - 1) == word.charAt(row - 2) && s.charAt(column - 2) == word.charAt(row - 1)) {
                  value = Math.min(value, beforePrevious[column - 2] + 1);
               }

               current[column] = value;
               if (value < rowMin) {
                  rowMin = value;
               }
            }

            // Each row stands for a prefix of word, so the smallest last-column value is kept and
            // trailing letters of word cost nothing, e.g. "film" against "films" gives 0.
            if (current[length] < best) {
               best = current[length];
            }

            // Once a whole row lies above max, no later cell can fall back to max or below, so the
            // scan stops.
            if (rowMin > max) {
               break;
            }

            int[] oldPrevious = previous;
            previous = current;
            current = beforePrevious;
            beforePrevious = oldPrevious;
         }

         // Any result above max is reported as max + 1.
         return best > max ? max + 1 : best;
      }
   }

   // Strips combining marks, lower-cases and spells out letters that NFD does not decompose
   public static final String foldToAscii(String s) {
      String decomposed = Normalizer.normalize(s, Normalizer.Form.NFD);
      // Locale.ROOT makes the lower-casing independent of the default locale; e.g. "Straße Ærø"
      // ends up as "strasse aero".
      String lower = DIACRITICS.replace(decomposed, "").toLowerCase(Locale.ROOT);
      Map ligatures = (Map)LIGATURES;

      // A builder is created only when some mapped letter occurs; otherwise the lower-cased text
      // is returned as is.
      for (int index = 0; index < lower.length(); ++index) {
         if (ligatures.containsKey(lower.charAt(index))) {
            StringBuilder builder = new StringBuilder(lower.length() + 4);
            for (int position = 0; position < lower.length(); ++position) {
               char charAt = lower.charAt(position);
               String replacement = (String)ligatures.get(charAt);
               if (replacement != null) {
                  builder.append(replacement);
               } else {
                  builder.append(charAt);
               }
            }

            return builder.toString();
         }
      }

      return lower;
   }

   /**
    * Returns null for an empty list. Example: for nm " der film ~ en " and list [der, film], the
    * core before " ~ " is "der film", which equals the query, so the tier is 0.
    */
   public static final MatchRank matchScore(String nm, List<String> list) {
      if (list.isEmpty()) {
         return null;
      }

      String query = String.join(" ", list);
      String core = StringsKt.trim((CharSequence)StringsKt.substringBefore(nm, " ~ ", nm)).toString();
      if (core.equals(query)) {
         return new MatchRank(0, 0);
      }

      // The prefix is compared by characters, not by whole words, so the query "der fi" also gets
      // tier 1.
      if (StringsKt.startsWith(core, query, false)) {
         return new MatchRank(1, 0);
      }

      // From here the words come from the whole label, so tags after the "~" count as words; the
      // "~" itself and the empty padding pieces are dropped.
      List<String> parts = StringsKt.split(nm, new char[]{' '}, false, 0);
      ArrayList<String> words = new ArrayList<>();
      for (String part : parts) {
         if (part.length() > 0 && !part.equals("~")) {
            words.add(part);
         }
      }

      // Tier 2 when every query word starts some word of the name
      outer:
      for (String queryWord : list) {
         for (String word : words) {
            if (StringsKt.startsWith(word, queryWord, false)) {
               continue outer;
            }
         }

         // Reached at the first query word that starts no label word. If every query word still
         // occurs in nm as a substring, the result is tier 3 with cost 0.
         for (String term : list) {
            if (!StringsKt.contains(nm, term, false)) {
               // With spaces removed, a query of four or more characters found inside the core
               // gives tier 3 with cost 1, e.g. [spiderman] against core "spider man".
               if (query.length() >= 4 && StringsKt.contains(StringsKt.replace(core, " ", "", false), StringsKt.replace(query, " ", "", false), false)) {
                  return new MatchRank(3, 1);
               }

               // Each query word not found inside a name word must be within a length-based edit distance of one
               int cost = 0;
               fuzzy:
               for (String fuzzyTerm : list) {
                  for (String word : words) {
                     if (StringsKt.contains(word, fuzzyTerm, false)) {
                        continue fuzzy;
                     }
                  }

                  int length = fuzzyTerm.length();
                  int allowed;
                  // A 5-character word may be off by one edit, and a 7-character word by two.
                  if (length < 4) {
                     allowed = 0;
                  } else if (length < 7) {
                     allowed = 1;
                  } else {
                     allowed = 2;
                  }

                  // A word under four characters that no label word contains rejects the whole
                  // match.
                  if (allowed == 0) {
                     return null;
                  }

                  Integer best = null;
                  for (String word : words) {
                     // editDistance measures against prefixes of each word, so "matrx" against
                     // "matrix" costs 1.
                     int distance = editDistance(fuzzyTerm, word, allowed);
                     if (best == null || best > distance) {
                        best = distance;
                     }
                  }

                  if (best == null) {
                     return null;
                  }

                  if (best > allowed) {
                     return null;
                  }

                  cost += best;
               }

               // cost is the sum of the per-word distances, e.g. two words that are each one edit
               // away give cost 2.
               return new MatchRank(4, cost);
            }
         }

         return new MatchRank(3, 0);
      }

      // Reached when each query word begins some label word, in any order, e.g. [film, der]
      // against " der film ".
      return new MatchRank(2, 0);
   }

   /**
    * Empty pieces are dropped, e.g. "Ça va-bien!" gives ca, va and bien.
    */
   public static final ArrayList<String> tokenize(String s) {
      String folded = foldToAscii(s);
      List<String> pieces = NON_ALPHANUMERIC.split(folded, 0);
      ArrayList<String> tokens = new ArrayList<>();

      for (String piece : pieces) {
         if (piece.length() > 0) {
            tokens.add(piece);
         }
      }

      return tokens;
   }
}
