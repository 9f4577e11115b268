package app.guide;

import app.work.ChannelStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * The ★ guide's channel names: its country codes and their names, the keys a channel is found by
 * (its ★ key "★|code|id", name keys) and the matching of a provider's channels (Target) against
 * one ★ country list (guide channel id to its names).
 *
 * Matching tries, in order: the user's pick, the tvg-id, the tvg-id without its country and feed
 * parts, then the name (exact words, the words run together, the same words in any order, the
 * name without its east/west feed word, a US call sign, one letter off). A name found under
 * several guide channels gives twins when those channels carry the same name (feeds of one
 * channel, told apart later by their programmes) and an unclear channel otherwise. Weak name
 * matches (any word order, a call sign, one letter off, a generic name) are voted: they count only
 * once the programmes confirm them.
 */
public final class ChannelNameMatcher {
    public static final ChannelNameMatcher INSTANCE = new ChannelNameMatcher();

    /** ★ code to the country's name, in the order the picker lists them. */
    public static final LinkedHashMap<String, String> countryByCode = new LinkedHashMap<>();
    /** ★ code to the main language of its channel list. */
    public static final LinkedHashMap<String, String> languages = new LinkedHashMap<>();
    /** Country as written in tvg-ids and by Locale (lower case ISO 3166 code) to its ★ code. */
    public static final HashMap<String, String> tvgIdCountries = new HashMap<>();
    /** Feed words in channel names to the feed they stand for. */
    public static final HashMap<String, String> directionAliases = new HashMap<>();
    /** Programme titles that say nothing about the programme ("No information", "TBA", …, or none). */
    public static final Regex placeholderPattern = new Regex(
            "(?i)^[\\s\\p{P}]*(no (information|info|data|programme|program|program information|epg|description)"
                    + "( available)?|to be announced|tba|tbd|n/?a|programme|program|off ?air|closedown|"
                    + "station close|paid programming|information not available)?[\\s\\p{P}]*$");

    /** Country names and markers (letters and digits only, lower case) to their ★ code. */
    private static final HashMap<String, String> countryWords = new HashMap<>();
    /** Names that say what a channel shows rather than which one it is. */
    private static final Set<String> genericNames = new HashSet<>(java.util.Arrays.asList(
            "news", "sport", "sports", "movies", "movie", "cinema", "music", "kids", "tv", "channel", "live",
            "series", "documentary", "comedy", "drama", "action", "info", "weather", "shopping", "events"));
    private static final Regex callSign = new Regex("^[kw][a-z]{2,3}$");

    static {
        String[][] table = {
                // code, country, language, other ISO codes / markers
                {"us", "United States", "en", "usa"},
                {"ca", "Canada", "en", "can"},
                {"uk", "United Kingdom", "en", "gb gbr england britain"},
                {"ie", "Ireland", "en", "irl"},
                {"au", "Australia", "en", "aus"},
                {"nz", "New Zealand", "en", "nzl"},
                {"in", "India", "hi", "ind"},
                {"fr", "France", "fr", "fra"},
                {"be", "Belgium", "nl", "bel"},
                {"nl", "Netherlands", "nl", "nld holland"},
                {"de", "Germany", "de", "deu ger"},
                {"at", "Austria", "de", "aut"},
                {"ch", "Switzerland", "de", "che"},
                {"es", "Spain", "es", "esp"},
                {"mx", "Mexico", "es", "mex"},
                {"it", "Italy", "it", "ita"},
                {"pt", "Portugal", "pt", "prt"},
                {"br", "Brazil", "pt", "bra"},
                {"se", "Sweden", "sv", "swe"},
                {"no", "Norway", "no", "nor"},
                {"dk", "Denmark", "da", "dnk"},
                {"fi", "Finland", "fi", "fin"},
                {"pl", "Poland", "pl", "pol"},
                {"gr", "Greece", "el", "grc"},
                {"tr", "Turkey", "tr", "tur"},
                {"ro", "Romania", "ro", "rou"},
                {"ae", "United Arab Emirates", "ar", "uae are"},
                {"sa", "Saudi Arabia", "ar", "sau ksa"},
                {"eg", "Egypt", "ar", "egy"},
        };
        for (String[] row : table) {
            countryByCode.put(row[0], row[1]);
            languages.put(row[0], row[2]);
            tvgIdCountries.put(row[0], row[0]);
            countryWords.put(row[0], row[0]);
            countryWords.put(joinNameWords(TitleNormalizer.tokenize(row[1]), false), row[0]);
            for (String other : row[3].split(" ")) {
                countryWords.put(other, row[0]);
                if (other.length() == 2) {
                    tvgIdCountries.put(other, row[0]);
                }
            }
        }
        String[][] feeds = {
                {"east", "east"}, {"e", "east"}, {"eastern", "east"}, {"atlantic", "east"},
                {"west", "west"}, {"w", "west"}, {"western", "west"}, {"pacific", "west"}, {"pac", "west"},
                {"central", "central"}, {"mountain", "mountain"}, {"mtn", "mountain"},
        };
        for (String[] feed : feeds) {
            directionAliases.put(feed[0], feed[1]);
        }
    }

    private ChannelNameMatcher() {
    }

    // ---- codes and keys ----

    /** What the picker and status lines show for a ★ code: the country's name, else the code in capitals. */
    public static String canonicalCode(String code) {
        String name = countryByCode.get(code);
        return name != null ? name : code.toUpperCase(Locale.ROOT);
    }

    /** The ★ key of guide channel [id] in the list of [code]: the gid its programmes are stored under. */
    public static String channelKey(String code, String id) {
        return "\u2605|" + code + "|" + id;
    }

    /** The ★ code of a ★ key; "" for any other gid. */
    public static String groupKey(String gid) {
        if (!gid.startsWith("\u2605|")) {
            return "";
        }
        String rest = gid.substring(2);
        int bar = rest.indexOf('|');
        return bar < 0 ? rest : rest.substring(0, bar);
    }

    /**
     * A stored ★ pick is "-" (no ★ guide for this channel) or "code|id" with a known code and a
     * guide channel id.
     */
    public static boolean isStarCode(String pick) {
        if (pick.equals("-")) {
            return true;
        }
        int bar = pick.indexOf('|');
        return bar > 0 && bar < pick.length() - 1 && countryByCode.containsKey(pick.substring(0, bar));
    }

    /** Whether a stored ★ pick may be kept: the same rule as [isStarCode]. */
    public static boolean isPlaceholder(String pick) {
        return isStarCode(pick);
    }

    /** The ★ code for the country part of a tvg-id ("CNN.us", "BBCOne.uk@HD"), or null. */
    public static String countryFromTvgId(String tvgId) {
        String id = tvgId.trim();
        int at = id.indexOf('@');
        if (at >= 0) {
            id = id.substring(0, at);
        }
        int dot = id.lastIndexOf('.');
        if (dot < 0 || dot == id.length() - 1) {
            return null;
        }
        return tvgIdCountries.get(id.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /**
     * The ★ code a provider channel belongs to: from its tvg-id, else a country marker in front
     * of its name ("US: CNN", "[UK] BBC One"), else its group ("USA News", "CANADA"); null when
     * none says.
     */
    public static String resolveCountry(String name, String group, String tvgId) {
        String code = countryFromTvgId(tvgId);
        if (code != null) {
            return code;
        }
        MatchResult marker = TitleNormalizer.LANG_PREFIX.find(name, 0);
        if (marker != null) {
            code = countryWords.get(marker.getGroupValues().get(1).toLowerCase(Locale.ROOT));
            if (code != null) {
                return code;
            }
        }
        ArrayList<String> words = TitleNormalizer.tokenize(group);
        if (words.isEmpty()) {
            return null;
        }
        code = countryWords.get(joinNameWords(words, false));
        if (code == null) {
            code = countryWords.get(words.get(0));
        }
        if (code == null && words.size() >= 2) {
            code = countryWords.get(words.get(0) + words.get(1));
        }
        return code;
    }

    // ---- names ----

    /** The words of [s], folded to plain lower case; with [dropTags], without quality tags (HD, 4K …). */
    public static ArrayList<String> tokenize(String s, boolean dropTags) {
        ArrayList<String> words = TitleNormalizer.tokenize(s);
        if (dropTags) {
            words.removeIf(TitleNormalizer.QUALITY_TAGS::contains);
        }
        return words;
    }

    /**
     * The words a channel name or title is compared by: folded, without quality tags; with
     * [strict], also without a country marker in front ("US", "UK", "USA" …) when more follows.
     */
    public static ArrayList<String> tokenizeName(String s, boolean strict) {
        ArrayList<String> words = tokenize(s, true);
        if (strict && words.size() > 1 && countryWords.containsKey(words.get(0))) {
            words.remove(0);
        }
        return words;
    }

    /** The words run together; with [dropTags], quality tags left out. */
    public static String joinNameWords(List<String> words, boolean dropTags) {
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            if (!dropTags || !TitleNormalizer.QUALITY_TAGS.contains(w)) {
                sb.append(w);
            }
        }
        return sb.toString();
    }

    /**
     * The keys of a channel name: its words, the words run together, and the distinct words
     * sorted. Without [keepFeed], an east/west feed word is left out (unless it is the whole
     * name). Null for a name without words.
     */
    public static Keys parseNameKey(String name, boolean keepFeed) {
        ArrayList<String> words = tokenizeName(name, true);
        if (!keepFeed) {
            ArrayList<String> plain = new ArrayList<>(words);
            plain.removeIf(directionAliases::containsKey);
            if (!plain.isEmpty()) {
                words = plain;
            }
        }
        if (words.isEmpty()) {
            return null;
        }
        return new Keys(String.join(" ", words), joinNameWords(words, false), String.join(" ", new TreeSet<>(words)));
    }

    /** A tvg-id reduced to what names the channel: no feed (@…), no country suffix, letters and digits only. */
    private static String tvgKey(String tvgId) {
        String id = tvgId.trim().toLowerCase(Locale.ROOT);
        int at = id.indexOf('@');
        if (at >= 0) {
            id = id.substring(0, at);
        }
        int dot = id.lastIndexOf('.');
        if (dot > 0 && id.length() - dot <= 4) {
            id = id.substring(0, dot);
        }
        return joinNameWords(TitleNormalizer.tokenize(id), false);
    }

    // ---- matching ----

    /**
     * Matches [targets] (provider channels) against the guide channels [chans] (id to names) of
     * the ★ list [guideKey]. [aliases] holds the user's picks (channel id to "code|id"),
     * [region] the provider's own ★ code, [suffix] the tvg-id country suffix of this list
     * (".us"), preferred when a tvg-id fits several guide channels.
     */
    public Matches buildChannelMatches(String guideKey, Map chans, List targets, Map aliases, String region, String suffix) {
        HashMap<String, String> byLowerId = new HashMap<>();
        HashMap<String, Set<String>> byTvgKey = new HashMap<>();
        HashMap<String, Set<String>> exact = new HashMap<>();
        HashMap<String, Set<String>> compact = new HashMap<>();
        HashMap<String, Set<String>> wordSet = new HashMap<>();
        HashMap<String, Set<String>> withoutFeed = new HashMap<>();
        HashMap<String, Set<String>> callSigns = new HashMap<>();
        HashMap<String, String> mainName = new HashMap<>();
        for (Object o : chans.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String id = (String) entry.getKey();
            byLowerId.put(id.toLowerCase(Locale.ROOT), id);
            index(byTvgKey, tvgKey(id), id);
            List names = (List) entry.getValue();
            for (Object n : names == null ? Collections.emptyList() : names) {
                Keys k = parseNameKey((String) n, true);
                if (k == null) {
                    continue;
                }
                mainName.putIfAbsent(id, k.exact);
                index(exact, k.exact, id);
                index(compact, k.compact, id);
                index(wordSet, k.set, id);
                Keys plain = parseNameKey((String) n, false);
                if (plain != null && !plain.exact.equals(k.exact)) {
                    index(withoutFeed, plain.exact, id);
                }
                for (String w : k.exact.split(" ")) {
                    if (callSign.matches(w)) {
                        index(callSigns, w, id);
                    }
                }
            }
        }

        HashMap<String, Hit> hits = new HashMap<>();
        HashSet<String> unclear = new HashSet<>();
        HashSet<String> votes = new HashSet<>();
        HashMap<String, TwinMatch> twins = new HashMap<>();
        String ownSuffix = suffix == null ? "" : suffix.toLowerCase(Locale.ROOT);

        for (Object o : targets) {
            Target t = (Target) o;
            // The user's pick wins when it points into this list.
            Object pick = aliases == null ? null : aliases.get(t.id);
            if (pick instanceof String) {
                String p = (String) pick;
                int bar = p.indexOf('|');
                String code = bar < 0 ? guideKey : p.substring(0, bar);
                String pickedId = bar < 0 ? p : p.substring(bar + 1);
                if (code.equals(guideKey) && chans.containsKey(pickedId)) {
                    hits.put(t.id, new Hit(pickedId, MatchKind.PICK));
                }
                continue;
            }
            String tvgId = t.tvgId == null ? "" : t.tvgId.trim();
            if (!tvgId.isEmpty()) {
                String id = byLowerId.get(tvgId.toLowerCase(Locale.ROOT));
                if (id != null) {
                    hits.put(t.id, new Hit(id, MatchKind.TVG_ID));
                    continue;
                }
                Set<String> ids = byTvgKey.get(tvgKey(tvgId));
                if (ids != null) {
                    String one = ids.size() == 1 ? ids.iterator().next() : preferSuffix(ids, ownSuffix);
                    if (one != null) {
                        hits.put(t.id, new Hit(one, MatchKind.TVG_KEY));
                        continue;
                    }
                }
            }
            Keys k = parseNameKey(t.name, true);
            if (k == null) {
                continue;
            }
            Set<String> ids = null;
            MatchKind how = null;
            if ((ids = exact.get(k.exact)) != null) {
                how = MatchKind.EXACT;
            } else if ((ids = compact.get(k.compact)) != null) {
                how = MatchKind.COMPACT;
            } else if ((ids = wordSet.get(k.set)) != null) {
                how = MatchKind.WORDS;
            } else {
                Keys plain = parseNameKey(t.name, false);
                if (plain != null && (ids = withoutFeed.get(plain.exact)) != null) {
                    how = MatchKind.FEED;
                } else if ((ids = findCallSign(k, callSigns, guideKey)) != null) {
                    how = MatchKind.CALLSIGN;
                } else if ((ids = findLoose(k.compact, compact)) != null) {
                    how = MatchKind.LOOSE;
                }
            }
            if (ids == null) {
                continue;
            }
            if (genericNames.contains(k.compact)) {
                how = MatchKind.GENERIC;
            }
            if (ids.size() == 1) {
                hits.put(t.id, new Hit(ids.iterator().next(), how));
            } else {
                // Same name under several ids: feeds of one channel are twins, anything else is unclear.
                Set<String> names = new HashSet<>();
                for (String id : ids) {
                    names.add(mainName.get(id));
                }
                if (names.size() == 1) {
                    ArrayList<String> list = new ArrayList<>(new TreeSet<>(ids));
                    twins.put(t.id, new TwinMatch(list, how));
                    continue;
                }
                String one = preferSuffix(ids, ownSuffix);
                if (one == null) {
                    unclear.add(t.id);
                    continue;
                }
                hits.put(t.id, new Hit(one, how));
            }
            if (how == MatchKind.WORDS || how == MatchKind.LOOSE || how == MatchKind.GENERIC || how == MatchKind.CALLSIGN) {
                votes.add(t.id);
            }
        }
        return new Matches(hits, unclear, votes, twins);
    }

    private static void index(HashMap<String, Set<String>> map, String key, String id) {
        if (key.isEmpty()) {
            return;
        }
        map.computeIfAbsent(key, x -> new LinkedHashSet<>()).add(id);
    }

    /** The one id among [ids] ending in [suffix], or null. */
    private static String preferSuffix(Set<String> ids, String suffix) {
        if (suffix.isEmpty()) {
            return null;
        }
        String found = null;
        for (String id : ids) {
            String lower = id.toLowerCase(Locale.ROOT);
            int at = lower.indexOf('@');
            if ((at >= 0 ? lower.substring(0, at) : lower).endsWith(suffix)) {
                if (found != null) {
                    return null;
                }
                found = id;
            }
        }
        return found;
    }

    /** A US or Canadian call sign (KTLA, WABC) in the name, found among the guide's call signs. */
    private static Set<String> findCallSign(Keys k, HashMap<String, Set<String>> callSigns, String guideKey) {
        if (!guideKey.equals("us") && !guideKey.equals("ca")) {
            return null;
        }
        for (String w : k.exact.split(" ")) {
            if (callSign.matches(w)) {
                Set<String> ids = callSigns.get(w);
                if (ids != null) {
                    return ids;
                }
            }
        }
        return null;
    }

    /** The ids of the one run-together name one letter away from [key] (names of 6 letters or more). */
    private static Set<String> findLoose(String key, HashMap<String, Set<String>> compact) {
        if (key.length() < 6) {
            return null;
        }
        Set<String> found = null;
        for (Map.Entry<String, Set<String>> e : compact.entrySet()) {
            String other = e.getKey();
            if (Math.abs(other.length() - key.length()) > 1 || other.charAt(0) != key.charAt(0)) {
                continue;
            }
            if (TitleNormalizer.editDistance(key, other, 1) <= 1) {
                if (found != null) {
                    return null;
                }
                found = e.getValue();
            }
        }
        return found;
    }

    // ---- recording ----

    /** Channel [id] stays without a ★ guide from this run: it is listed as unclear, its vote dropped. */
    public static void markUnmatched(ChannelStore state, String id) {
        state.votedIds.remove(id);
        if (!state.channels.containsKey(id)) {
            state.unclearIds.add(id);
        }
    }

    /**
     * Records [match] for provider channel [targetId] in the ★ list [guideKey]. A name match for a
     * channel of another country ([outMap] holds each channel's country) is not taken. Every
     * taken match is listed under its guide channel in [hits]. A voted channel waits for its
     * programmes: its guide channel goes to [pending] and its ★ key to [cache]. Any other one is
     * assigned in [state] (a channel keeps the first assignment unless this one rests on its
     * pick or tvg-id) and counted in [total].
     */
    public static void tryAssignChannel(Ref.ObjectRef outMap, ChannelStore state, String guideKey, HashMap hits, HashSet pending,
            Ref.IntRef total, HashMap cache, String targetId, Hit match) {
        MatchKind how = match.how;
        boolean strong = how == MatchKind.PICK || how == MatchKind.TVG_ID || how == MatchKind.TVG_KEY;
        Map countries = (Map) outMap.element;
        String country = countries == null ? null : (String) countries.get(targetId);
        if (!strong && country != null && !country.isEmpty() && !country.equals(guideKey)) {
            return;
        }
        String key = channelKey(guideKey, match.xmlId);
        ((List) hits.computeIfAbsent(match.xmlId, x -> new ArrayList())).add(targetId);
        if (!strong && state.votedIds.contains(targetId)) {
            pending.add(match.xmlId);
            cache.put(targetId, key);
            return;
        }
        if (state.channels.containsKey(targetId) && !strong) {
            return;
        }
        if (state.channels.put(targetId, key) == null) {
            total.element++;
        }
        state.unclearIds.remove(targetId);
    }
}
