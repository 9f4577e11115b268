/*
 * Many single-argument functions sit behind one type, and kind chooses the branch of c. The
 * branches cover subtitle cue text and SubtitleHit sort keys, text built from map entries,
 * two-digit hex for bytes, field reads from Show, Movie and MediaEntry, canonical channel codes,
 * and fixed results for gestures, semantics and focus. Most branches check obj with k4.h_2.e after
 * casting.
 */
package app.player;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.guide.ChannelNameMatcher;
import app.guide.Movie;
import app.guide.ProviderId;
import app.guide.Show;
import app.guide.SubtitleHit;

/** Single-argument mapping lambdas, chosen by {@code kind}. */
public final class ValueMapper implements j4.c_2 {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object obj) {
        String obj2;
        switch (this.kind) {
            case 0: {
                androidx.media3.common.text.Cue item = (androidx.media3.common.text.Cue) obj;
                k4.h_2.e(item, "it");
                CharSequence charSequence = item.text;
                // A cue with null text maps to the empty string, never null.
                return (charSequence == null || (obj2 = charSequence.toString()) == null) ? "" : obj2;
            }
            case 1: {
                W3.g pair = (W3.g) obj;
                k4.h_2.e(pair, "it");
                // The list size in pair.k is returned as text, so a three-item list gives "3".
                return String.valueOf(((List) pair.k).size());
            }
            case 2:
                k4.h_2.e((GestureKind) obj, "it");
                // The result is 0.5 for every gesture kind.
                return Float.valueOf(0.5f);
            case 3:
                return ((Boolean) obj).booleanValue() ? "on" : "off";
            case 4: {
                String code = (String) obj;
                k4.h_2.e(code, "it");
                return ChannelNameMatcher.canonicalCode(code);
            }
            case 5: {
                A0.j receiver = (A0.j) obj;
                k4.h_2.e(receiver, "$this$semantics");
                A0.t_2.c(receiver, "Voice search");
                return W3.n_2.a;
            }
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                k4.h_2.e(entry, "<destruct>");
                // The value must be an int array with at least four elements. Key "en" with
                // [3,1,0,2] gives "en 3/1/0/2", and a shorter array throws
                // ArrayIndexOutOfBoundsException.
                return ((String) entry.getKey()) + " " + ((int[]) entry.getValue())[0] + "/" + ((int[]) entry.getValue())[1] + "/" + ((int[]) entry.getValue())[2] + "/" + ((int[]) entry.getValue())[3];
            }
            case 7: {
                Map.Entry entry = (Map.Entry) obj;
                k4.h_2.e(entry, "it");
                Object key = entry.getKey();
                k4.h_2.d(key, "<get-key>(...)");
                // The key goes through canonicalCode, then ": " and the value's string form are
                // appended.
                return ChannelNameMatcher.canonicalCode((String) key) + ": " + entry.getValue();
            }
            case 8: {
                LanguageTag tag = (LanguageTag) obj;
                k4.h_2.e(tag, "it");
                return Integer.valueOf(tag.words.size());
            }
            case 9: {
                String code = (String) obj;
                k4.h_2.e(code, "it");
                return ChannelNameMatcher.canonicalCode(code);
            }
            case 10: {
                String line = (String) obj;
                k4.h_2.e(line, "it");
                return s4.q_2.T(line, "Dialogue:", false);
            }
            case 11: {
                SubtitleHit hit = (SubtitleHit) obj;
                k4.h_2.e(hit, "it");
                // Cases 11 to 13 give keys that, in ascending order, put sources with a lower
                // ordinal first. They then put hits matched by id first, because false orders
                // before true. Higher download counts come first through the negation.
                return Integer.valueOf(hit.source.ordinal());
            }
            case 12: {
                SubtitleHit hit = (SubtitleHit) obj;
                k4.h_2.e(hit, "it");
                return Boolean.valueOf(!hit.matchedById);
            }
            case 13: {
                SubtitleHit hit = (SubtitleHit) obj;
                k4.h_2.e(hit, "it");
                return -hit.downloads;
            }
            case 14:
                // %02x on a Byte prints its unsigned value in lowercase, so 10 gives "0a" and -1
                // gives "ff". Case 20 does the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 15: {
                Map.Entry entry = (Map.Entry) obj;
                k4.h_2.e(entry, "it");
                return ((ProviderId) entry.getKey()).label + " " + entry.getValue();
            }
            case 16:
                int intValue = ((Integer) obj).intValue();
                // intValue appears twice among the parts passed to A.u_2.j, once after each
                // "0:00:1" time prefix.
                return A.u_2.j("Dialogue: 0,0:00:1", intValue, ".00,0:00:1", intValue, ".50,Default,,0,0,0,,{\\p1}m 0 0 l 100 0 100 100 0 100{\\p0}\n");
            case 17: {
                Map.Entry entry = (Map.Entry) obj;
                k4.h_2.e(entry, "it");
                // Case 15 puts a space between the provider label and the value. This case joins
                // the provider key and the value with no separator.
                return ((ProviderId) entry.getKey()).key + entry.getValue();
            }
            case 18:
                return s4.q_2.T((String) obj, "p:", false);
            case 19: {
                MediaEntry mediaEntry = (MediaEntry) obj;
                k4.h_2.e(mediaEntry, "it");
                // The id, title and image are joined with tab characters in that order, and the
                // fields are inserted as they are.
                return mediaEntry.id + "\t" + mediaEntry.title + "\t" + mediaEntry.image;
            }
            case 20:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 21:
                k4.h_2.e((String) obj, "it");
                return W3.n_2.a;
            case 22:
                k4.h_2.e((Throwable) obj, "it");
                return ((Throwable) obj).getCause();
            case 23:
                k4.h_2.e((a0.k_2) obj, "$this$focusProperties");
                ((a0.k_2) obj).c(false);
                return W3.n_2.a;
            case 24: {
                Show show = (Show) obj;
                k4.h_2.e(show, "it");
                return show.name;
            }
            case 25: {
                Show show = (Show) obj;
                k4.h_2.e(show, "it");
                // order is boxed as a Long so it can be returned as an Object.
                return Long.valueOf(show.order);
            }
            case 26: {
                Show show = (Show) obj;
                k4.h_2.e(show, "it");
                return show.rating;
            }
            case 27: {
                Movie movie = (Movie) obj;
                k4.h_2.e(movie, "it");
                return movie.name;
            }
            case 28: {
                Movie movie = (Movie) obj;
                k4.h_2.e(movie, "it");
                long added = movie.added;
                // Only a positive timestamp counts as a known date
                return added > 0L ? Long.valueOf(added) : null;
            }
            default: {
                Movie movie = (Movie) obj;
                k4.h_2.e(movie, "it");
                return movie.rating;
            }
        }
    }
}
