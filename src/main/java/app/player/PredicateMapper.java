/*
 * Many unrelated single-argument functions sit behind one type, and the kind fixed at construction
 * picks the branch of c. Most branches cast obj and check it with k4.h_2.e before use. The results
 * include simple tests, reads of fields from Keys, MatchRank pairs, Show, Movie and Channel, text
 * rewriting, and fixed SQL fragments.
 */
package app.player;

import android.view.KeyEvent;

import app.guide.Channel;
import app.guide.Keys;
import app.guide.MatchRank;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Show;

import java.util.Map;
import java.util.regex.Pattern;

/** Single-argument predicates and mappers, chosen by {@code kind}. */
public final class PredicateMapper implements j4.c_2 {
    public final int kind;

    public PredicateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                // Only Long.MIN_VALUE fails, while 0 and negative values pass. A null obj throws
                // on unboxing.
                return Boolean.valueOf(((Long) obj).longValue() != Long.MIN_VALUE);
            case 1: {
                String key = (String) obj;
                k4.h_2.e(key, "k");
                // Only the empty string fails. A blank string such as " " passes.
                return Boolean.valueOf(key.length() > 0);
            }
            case 2:
                // Zero, negative values and NaN all fail, because NaN > 0 is false.
                return Boolean.valueOf(((Double) obj).doubleValue() > 0.0d);
            case 3:
                k4.h_2.e((Throwable) obj, "it");
                // This returns the throwable's cause, which may be null.
                return ((Throwable) obj).getCause();
            case 4: {
                int stable = player.PlayerModel.stable;
                return W3.n_2.a;
            }
            case 5: {
                int stable = player.PlayerModel.stable;
                return Boolean.FALSE;
            }
            case 6:
                k4.h_2.e((KeyEvent) obj, "it");
                return Boolean.FALSE;
            case 7: {
                int stable = player.PlayerModel.stable;
                return W3.n_2.a;
            }
            case 8:
                k4.h_2.e((PlaybackPlaceholder) obj, "it");
                return W3.n_2.a;
            case 9:
                k4.h_2.e((GestureKind) obj, "it");
                // The result is 0 for every gesture kind.
                return Float.valueOf(0.0f);
            case 10: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                return s4.j.y0(1, str);
            }
            case 11:
                k4.h_2.e((Map) obj, "it");
                return W3.n_2.a;
            case 12: {
                String text = (String) obj;
                k4.h_2.e(text, "it");
                // Pattern.quote makes the text match literally. For example, "a.b" becomes
                // \Qa.b\E, so the dot no longer matches any character.
                String quote = Pattern.quote(text);
                k4.h_2.d(quote, "quote(...)");
                return quote;
            }
            case 13: {
                s4.d_2 match = (s4.d_2) obj;
                k4.h_2.e(match, "it");
                // This takes the element at index 1 of match.a() and pads it with one space on
                // each side. Case 14 does the same but puts "plus" before the element with no
                // space between them.
                return " " + ((X3.D_2) match.a()).get(1) + " ";
            }
            case 14: {
                s4.d_2 match = (s4.d_2) obj;
                k4.h_2.e(match, "it");
                return " plus" + ((X3.D_2) match.a()).get(1) + " ";
            }
            case 15:
                k4.h_2.e((Keys) obj, "k");
                return ((Keys) obj).exact;
            case 16:
                k4.h_2.e((Keys) obj, "k");
                return ((Keys) obj).compact;
            case 17:
                k4.h_2.e((Keys) obj, "k");
                return ((Keys) obj).set;
            case 18: {
                W3.g pair = (W3.g) obj;
                k4.h_2.e(pair, "it");
                // Cases 18 and 28 read the tier of the MatchRank held in pair.k, while case 19 and
                // the default read its cost.
                return ((MatchRank) pair.k).tier;
            }
            case 19: {
                W3.g pair = (W3.g) obj;
                k4.h_2.e(pair, "it");
                return ((MatchRank) pair.k).cost;
            }
            case 20: {
                Show show = (Show) obj;
                k4.h_2.e(show, "it");
                return show.id;
            }
            case 21:
                k4.h_2.e((String) obj, "it");
                // Cases 21 and 26 map every input string to a single "?", giving one placeholder
                // per input.
                return "?";
            case 22: {
                Movie movie = (Movie) obj;
                k4.h_2.e(movie, "it");
                return movie.name;
            }
            case 23: {
                String str2 = (String) obj;
                k4.h_2.e(str2, "it");
                // The column type comes from PlayerDatabase.columnWhitelist. A name with no entry
                // falls back to TEXT before the name, a space and the type are handed to J1.v.i.
                String str3 = (String) ((Map) PlayerDatabase.columnWhitelist).get(str2);
                if (str3 == null) {
                    str3 = "TEXT";
                }
                return J1.v.i(str2, " ", str3);
            }
            case 24: {
                Movie movie = (Movie) obj;
                k4.h_2.e(movie, "it");
                return movie.id;
            }
            case 25: {
                Channel channel = (Channel) obj;
                k4.h_2.e(channel, "it");
                return channel.id;
            }
            case 26:
                k4.h_2.e((String) obj, "it");
                return "?";
            case 27:
                k4.h_2.e((String) obj, "it");
                // The input is ignored, and every element yields the same LIKE clause. COALESCE
                // uses nm when it is not null and otherwise uses the lowercased name padded with a
                // space on each side.
                return "COALESCE(nm, ' ' || lower(name) || ' ') LIKE ?";
            case 28: {
                W3.g pair = (W3.g) obj;
                k4.h_2.e(pair, "it");
                return ((MatchRank) pair.k).tier;
            }
            default: {
                W3.g pair = (W3.g) obj;
                k4.h_2.e(pair, "it");
                return ((MatchRank) pair.k).cost;
            }
        }
    }
}
