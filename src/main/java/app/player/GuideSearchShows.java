/*
 * Looks up the provider's currently airing programmes and picks the first whose title has a
 * space-separated word of at least four characters. It then re-splits that title on punctuation,
 * searches the guide with the longest resulting word, and reports whether any result has the same
 * title. The result is a Pair of an exact-match flag and a message, or a Pair of null and a
 * message when nothing suitable is airing.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import W3.Pair;
import kotlin.Unit;
import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import k4.Intrinsics;
import t4.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GuideSearchShows extends SuspendLambda implements Function2 {

    public final PlayerDatabase playerDatabase;

    public final Provider provider;

    public GuideSearchShows(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.playerDatabase = playerDatabase;
        this.provider = provider;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new GuideSearchShows(this.provider, this.playerDatabase, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((GuideSearchShows) b((Continuation) obj2, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Provider provider = this.provider;
        PlayerDatabase playerDatabase = this.playerDatabase;
        // Candidates are visited in the iteration order of the map that currentProgramsNow
        // returns, so "first" depends on that order.
        Iterator it = PlayerDatabase.currentProgramsNow(provider.id, playerDatabase).values().iterator();
        // First programme whose title has a space-separated word of at least four characters
        Programme nowPlaying = null;
        searchLoop:
        while (it.hasNext()) {
            Programme candidate = (Programme) it.next();
            List words = s4.j.s0(candidate.title, new char[]{' '}, 0, 6);
            for (Object word : words) {
                // For example, "The News" qualifies through "News", but "TV Ad" has no qualifying
                // word and is skipped.
                if (((String) word).length() >= 4) {
                    nowPlaying = candidate;
                    break searchLoop;
                }
            }
        }
        // This covers both an empty guide and a guide where no airing title has a long enough
        // word.
        if (nowPlaying == null) {
            return new Pair(null, "No guide information to search");
        }
        // Any run of characters that are not letters or digits separates words, so "Doctor Who:
        // Special" gives Doctor, Who and Special.
        Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}]+");
        Intrinsics.d(pattern, "compile(...)");
        String title = nowPlaying.title;
        Intrinsics.e(title, "input");
        s4.j.r0(0);
        Matcher matcher = pattern.matcher(title);
        Iterable parts;
        if (!matcher.find()) {
            parts = A3.f_2.E(title.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                // Each piece is the text between the previous separator and this one. A leading
                // separator yields an empty first piece, which the length filter below drops.
                pieces.add(title.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // Adds the text after the last separator; a trailing separator makes it empty.
            pieces.add(title.subSequence(start, title.length()).toString());
            parts = pieces;
        }
        ArrayList arrayList = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() >= 4) {
                arrayList.add(part);
            }
        }
        // Search with the longest word of the title, or the whole title if none is long enough
        Iterator wordIterator = arrayList.iterator();
        Object longest = null;
        if (wordIterator.hasNext()) {
            longest = wordIterator.next();
            if (wordIterator.hasNext()) {
                int length = ((String) longest).length();
                do {
                    Object next = wordIterator.next();
                    int nextLength = ((String) next).length();
                    // A strict comparison keeps the earliest word on ties. For Doctor (6) and
                    // Special (7), Special becomes the query.
                    if (length < nextLength) {
                        longest = next;
                        length = nextLength;
                    }
                } while (wordIterator.hasNext());
            }
        }
        String query = (String) longest;
        // The space split can pass a title that the punctuation split cannot. For example,
        // "A.B.C.D" is one 7-character word by spaces but only single letters here, so the whole
        // title becomes the query.
        if (query == null) {
            query = title;
        }
        List list = PlayerDatabase.searchPrograms(playerDatabase, provider.id, query, null, 28);
        boolean exactMatch = false;
        Iterator resultIterator = list.iterator();
        while (resultIterator.hasNext()) {
            // Results are compared against the full original title, not the query, so a search can
            // find many shows with no exact match.
            if (Intrinsics.a(((Programme) ((Pair) resultIterator.next()).k).title, title)) {
                exactMatch = true;
                break;
            }
        }
        // The count includes every result returned, not just exact matches.
        return new Pair(Boolean.valueOf(exactMatch), "\"" + query + "\" → " + list.size() + " shows found");
    }
}
