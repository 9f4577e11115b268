/*
 * Creates and checks lookup codes made of a provider prefix, an underscore and an upper-cased
 * channel label, and uses them to decide which guide channels to fetch for each playlist target.
 * Static tables set provider prefixes, label-to-country values, the labels each provider allows,
 * and URL rules that name a provider. buildLookupKey and findSiteKey convert between paths and
 * codes and check both against those tables. buildChannelMap turns targets plus a candidate cache
 * into Plans; loadChannelsGzip fills that kind of cache from a line-based or JSON-array file;
 * mergeEpgEntries feeds a guide stream to filters scoped to one code's candidate ids. Every method
 * reads the tables set up in the static block.
 */
package app.guide;

import kotlin.collections.CollectionsKt;
import collections.AddAllHelper;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import collections.ListUtils;
import collections.Lists;
import collections.MapUtils;
import collections.MatchGroups;
import collections.ReaderLines;
import kotlin.collections.SetsKt;
import com.google.android.gms.internal.cast.n_2;
import functions.BoxContent;
import kotlin.jvm.internal.Intrinsics;
import player.ByteSource;
import app.player.FeedItemCollector;
import sequences.GeneratorSequence;
import sequences.OkListener;
import sequences.SeedSupplier;
import sequences.Sequences;
import kotlin.text.Charsets;
import text.LinkState;
import text.RegexMatch;
import text.StringChecks;
import text.StringUtils;
import tuples.Pair2;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

public abstract class ChannelCatalog {
    /**
     * Keys are the labels buildLookupKey accepts; values are compared against country strings in
     * buildChannelMap. The field is declared Object and cast to Map wherever it is read.
     */
    public static final Object channelLabels;
    /**
     * Looked up with the lower-cased second tvg-id group; a hit makes that value the only country
     * buildChannelMap considers for the target.
     */
    public static final Object countryFeeds;
    /** Provider name to the prefix of its lookup codes. */
    public static final LinkedHashMap providers;
    /**
     * Per-provider set of labels that buildLookupKey allows; a provider missing here falls back to
     * an empty set, so every label is rejected for it.
     */
    public static final Object providerChannels;
    /**
     * parseTvgId needs a whole-string match that exposes groups 1 and 2.
     */
    public static final LinkState tvgIdPattern;
    /**
     * Ordered rules: providerForUrl takes the first whose pattern matches, so position settles
     * overlaps. Several names here are not keys of providers, so they never produce codes.
     */
    public static final List urlRules;
    /**
     * extractHost reads group 1 of the first match as the host.
     */
    public static final LinkState hostPattern;
    public static final LinkState altPattern;

    static {
        Pair2 entry1 = new Pair2("PlutoTV", "PLUTO");
        Pair2 entry2 = new Pair2("Plex", "PLEX");
        Pair2 entry3 = new Pair2("SamsungTVPlus", "SAMSUNG");
        Pair2 entry4 = new Pair2("Roku", "ROKU");
        // Insertion order is kept, and it fixes the order in which findSiteKey tries the prefixes.
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(4));
        MapUtils.putAll(map, new Pair2[]{entry1, entry2, entry3, entry4});
        providers = map;
        Pair2[] pairs = new Pair2[11];
        pairs[0] = new Pair2("", "");
        pairs[1] = new Pair2("", "");
        pairs[2] = new Pair2("", "");
        pairs[3] = new Pair2("", "");
        pairs[4] = new Pair2("", "");
        pairs[5] = new Pair2("", "");
        pairs[6] = new Pair2("", "");
        pairs[7] = new Pair2("", "");
        pairs[8] = new Pair2("", "");
        pairs[9] = new Pair2("", "");
        // The "all" label has a null value: it is still a key that buildLookupKey accepts, but
        // buildChannelMap gets no country for it.
        pairs[10] = new Pair2("all", (Object) null);
        channelLabels = MapUtils.mapOf(pairs);
        Pair2[] pairs2 = new Pair2[4];
        pairs2[0] = new Pair2("PlutoTV", SetsKt.setOf(new String[]{"", "", "", "", "", "", ""}));
        pairs2[1] = new Pair2("Plex", SetsKt.setOf(new String[]{"", "", "", "", "", "", ""}));
        pairs2[2] = new Pair2("SamsungTVPlus", SetsKt.setOf(new String[]{"", "", "", "", "", "", "", ""}));
        pairs2[3] = new Pair2("Roku", n_2.R("all"));
        providerChannels = MapUtils.mapOf(pairs2);
        Pair2[] pairs3 = new Pair2[22];
        pairs3[0] = new Pair2("", "");
        pairs3[1] = new Pair2("canada", "");
        pairs3[2] = new Pair2("", "");
        pairs3[3] = new Pair2("", "");
        pairs3[4] = new Pair2("unitedstates", "");
        pairs3[5] = new Pair2("", "");
        pairs3[6] = new Pair2("", "");
        pairs3[7] = new Pair2("unitedkingdom", "");
        pairs3[8] = new Pair2("", "");
        pairs3[9] = new Pair2("australia", "");
        pairs3[10] = new Pair2("", "");
        pairs3[11] = new Pair2("newzealand", "");
        pairs3[12] = new Pair2("", "");
        pairs3[13] = new Pair2("india", "");
        pairs3[14] = new Pair2("", "");
        pairs3[15] = new Pair2("france", "");
        pairs3[16] = new Pair2("", "");
        pairs3[17] = new Pair2("germany", "");
        pairs3[18] = new Pair2("", "");
        pairs3[19] = new Pair2("spain", "");
        pairs3[20] = new Pair2("", "");
        pairs3[21] = new Pair2("italy", "");
        countryFeeds = MapUtils.mapOf(pairs3);
        tvgIdPattern = new LinkState("");
        Pair2[] pairs4 = new Pair2[16];
        pairs4[0] = new Pair2(new LinkState(""), "PlutoTV");
        pairs4[1] = new Pair2(new LinkState("samsungtvplus|samsungheadend|samsungcloud|samsung(us|ca|gb|uk|au|in|de|fr|es|it|kr)\\b|samsung-tv-plus"), "SamsungTVPlus");
        pairs4[2] = new Pair2(new LinkState("plex\\.tv|plex\\.direct|provider-static\\.plex"), "Plex");
        pairs4[3] = new Pair2(new LinkState(""), "Roku");
        pairs4[4] = new Pair2(new LinkState("tubi(tv)?\\.|tubi\\.video"), "Tubi");
        pairs4[5] = new Pair2(new LinkState("rakuten"), "Rakuten");
        pairs4[6] = new Pair2(new LinkState(""), "");
        pairs4[7] = new Pair2(new LinkState("stirr"), "Stirr");
        pairs4[8] = new Pair2(new LinkState(""), "");
        pairs4[9] = new Pair2(new LinkState("amagi\\.|\\bamg\\d{5}"), "Amagi");
        pairs4[10] = new Pair2(new LinkState("distro\\.tv|distrotv"), "DistroTV");
        pairs4[11] = new Pair2(new LinkState(""), "LG Channels");
        pairs4[12] = new Pair2(new LinkState("vizio"), "Vizio WatchFree");
        pairs4[13] = new Pair2(new LinkState("frequency\\.com|frequency\\.tv"), "Frequency");
        pairs4[14] = new Pair2(new LinkState("localnow"), "Local Now");
        pairs4[15] = new Pair2(new LinkState(""), "Freevee");
        urlRules = Lists.listOf(pairs4);
        hostPattern = new LinkState(0, "");
        altPattern = new LinkState("");
    }

    /** Turns a "provider/label" path into its lookup code, or null when the pair is not known. */
    public static String buildLookupKey(String str) {
        Intrinsics.checkNotNullParameter(str, "file");
        // The split result must have exactly two parts, provider then label; one part or three
        // parts give null.
        List list = StringUtils.split(str, new char[]{}, 0, 6);
        List list2 = list.size() == 2 ? list : null;
        if (list2 == null) {
            return null;
        }
        String str2 = (String) list2.get(0);
        String str3 = (String) list2.get(1);
        Map map = (Map) channelLabels;
        // Three gates in order: the label must be a key of channelLabels, the provider must allow
        // it, and the provider must have a prefix; failing any one returns null.
        if (!map.containsKey(str3)) {
            return null;
        }
        Map map2 = (Map) providerChannels;
        Object obj = map2.get(str2);
        if (obj == null) {
            obj = EmptySet.INSTANCE;
        }
        if (!((Set) obj).contains(str3)) {
            return null;
        }
        String siteName = (String) providers.get(str2);
        if (siteName == null) {
            return null;
        }
        // Locale.ROOT keeps upper-casing independent of the device locale. For example, provider
        // "Roku" with label "all" yields "ROKU_ALL" if Roku allows that label.
        String upperCase = str3.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return siteName + "_" + upperCase;
    }

    /** Reverses {@link #buildLookupKey}: returns the "provider/label" path of a lookup code, or null. */
    public static String findSiteKey(String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "code");
        Set entries = providers.entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
        // Takes the first provider whose prefix plus "_" starts the code; the underscore stops one
        // prefix from matching inside a longer one.
        Iterator it = ((Iterable) entries).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (StringChecks.startsWith(str, ((Map.Entry) obj).getValue() + "_", false)) {
                break;
            }
        }
        Map.Entry entry2 = (Map.Entry) obj;
        if (entry2 == null) {
            return null;
        }
        Object site = entry2.getKey();
        // Keeps the text after the first '_', which the prefix check guarantees exists, and
        // lower-cases it as the label.
        String substringAfter = StringUtils.substringAfter(str, '_', str);
        String lowerCase = substringAfter.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String key = site + "/" + lowerCase;
        // Rebuilding the code and comparing it rejects codes whose label is unknown, not allowed
        // for the provider, or not fully upper-case. For example, "ROKU_all" lower-cases to "all"
        // and rebuilds as "ROKU_ALL", which differs, so the result is null.
        if (Intrinsics.areEqual(buildLookupKey(key), str)) {
            return key;
        }
        return null;
    }

    /**
     * A code counts as valid exactly when it survives findSiteKey's round trip.
     */
    public static boolean isValidCode(String str) {
        Intrinsics.checkNotNullParameter(str, "code");
        return findSiteKey(str) != null;
    }

    public static Pair2 parseTvgId(String tvgId) {
        Intrinsics.checkNotNullParameter(tvgId, "");
        // The id is trimmed first, so surrounding whitespace does not stop the whole-string match.
        // The result is (group 1, group 2), or null when there is no match.
        String trimmed = StringUtils.trim(tvgId).toString();
        RegexMatch match = tvgIdPattern.matchEntire(trimmed);
        Pair2 pair;
        if (match != null) {
            Object first = ((MatchGroups) match.groupValues()).get(1);
            Object second = ((MatchGroups) match.groupValues()).get(2);
            pair = new Pair2(first, second);
        } else {
            pair = null;
        }
        return pair;
    }

    /**
     * Maps each target id to a Plan of Candidates. When the URL has a host, codes are derived for
     * PlutoTV. Otherwise the cache entries are taken for the parsed tvg-id pair, filtered by
     * country and URL provider. Some targets get no entry.
     */
    public static HashMap buildChannelMap(List list, Map cache, Set set) {
        HashMap map = new HashMap();
        for (Target target : (List<Target>) list) {
            Pair2 pair = parseTvgId(target.tvgId);
            String streamUrl = target.url;
            // May be a provider name that has no prefix in providers, such as one matched only by
            // urlRules.
            String provider = providerForUrl(streamUrl);
            // Null when the tvg-id does not parse or its lower-cased second group is not a key of
            // countryFeeds.
            String namedCountry = pair != null ? (String) ((Map) countryFeeds).get(((String) pair.second).toLowerCase(Locale.ROOT)) : null;
            String host = extractHost(streamUrl);
            Map map2 = (Map) channelLabels;
            String id = target.id;
            // With a host, the cache is ignored and candidates are built from countries alone.
            if (host != null) {
                List countries;
                // A named country is used by itself. Otherwise the country from ChannelNameMatcher
                // comes first when non-null, followed by every element of set.
                if (namedCountry != null) {
                    countries = CollectionsKt.listOf(namedCountry);
                } else {
                    countries = ListUtils.plus(Lists.listOfNotNull(ChannelNameMatcher.countryFromTvgId(target.tvgId)), ListUtils.toList((Iterable) set));
                }
                // After removing duplicates, only countries in set survive, so a named country
                // outside set leaves the plan empty.
                Iterable distinctCountries = ListUtils.distinct(countries);
                ArrayList filteredCountries = new ArrayList();
                for (Object obj : distinctCountries) {
                    if (set.contains((String) obj)) {
                        filteredCountries.add(obj);
                    }
                }
                ArrayList plutoKeys = new ArrayList();
                Iterator it2 = filteredCountries.iterator();
                while (it2.hasNext()) {
                    String country = (String) it2.next();
                    // Linear reverse lookup: the first channelLabels entry whose value equals the
                    // country supplies the label.
                    Iterator it3 = map2.entrySet().iterator();
                    Object country2;
                    while (true) {
                        if (!it3.hasNext()) {
                            country2 = null;
                            break;
                        }
                        country2 = it3.next();
                        if (Intrinsics.areEqual(((Map.Entry) country2).getValue(), country)) {
                            break;
                        }
                    }
                    Map.Entry entry2 = (Map.Entry) country2;
                    String abbr = entry2 != null ? (String) entry2.getKey() : null;
                    // Null when PlutoTV does not allow the label, and such a country is dropped.
                    String siteKey = abbr != null ? buildLookupKey("PlutoTV/".concat(abbr)) : null;
                    if (siteKey != null) {
                        plutoKeys.add(siteKey);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(plutoKeys, 10));
                Iterator it4 = plutoKeys.iterator();
                while (it4.hasNext()) {
                    // Each candidate pairs a PlutoTV code with the host as its id.
                    arrayList3.add(new Candidate((String) it4.next(), host));
                }
                // Stored even when no code survived.
                map.put(id, new Plan(arrayList3, true));
            } else {
                if (pair == null) {
                    // No host and no parsed tvg-id: only a recognised URL provider earns a default
                    // Plan.
                    if (provider != null) {
                        map.put(id, new Plan());
                    }
                } else {
                    // The cache is keyed by the same (group 1, group 2) pair that parseTvgId
                    // returns; a missing key acts as an empty list.
                    Object obj2 = cache.get(pair);
                    if (obj2 == null) {
                        obj2 = EmptyList.INSTANCE;
                    }
                    List list2 = (List) obj2;
                    ArrayList listFromCache = new ArrayList();
                    for (Object obj3 : list2) {
                        String code = ((Candidate) obj3).code;
                        Intrinsics.checkNotNullParameter(code, "code");
                        String siteKey2 = findSiteKey(code);
                        // Country of the candidate's label. It is null when the code fails
                        // findSiteKey or when its label's value is null.
                        String plutoLabel = siteKey2 != null ? (String) map2.get(StringUtils.substringAfter(siteKey2, '/', siteKey2)) : null;
                        // With a named country, a candidate's country must equal it and also be in
                        // set. Without one, a candidate is dropped only if its country is non-null
                        // and outside set, so null-country candidates always pass.
                        boolean rejected = namedCountry != null
                                ? !Intrinsics.areEqual(plutoLabel, namedCountry) || !set.contains(plutoLabel)
                                : plutoLabel != null && !set.contains(plutoLabel);
                        if (!rejected) {
                            listFromCache.add(obj3);
                        }
                    }
                    // Keeps only candidates whose site-key provider equals the URL's provider. A
                    // provider without a prefix, such as "Tubi", empties the list, but the plan is
                    // still stored below.
                    if (provider != null) {
                        ArrayList arrayList5 = new ArrayList();
                        Iterator it5 = listFromCache.iterator();
                        while (it5.hasNext()) {
                            Object obj4 = it5.next();
                            String siteKey3 = findSiteKey(((Candidate) obj4).code);
                            Intrinsics.checkNotNull(siteKey3);
                            if (StringUtils.substringBefore(siteKey3, '/').equals(provider)) {
                                arrayList5.add(obj4);
                            }
                        }
                        listFromCache = arrayList5;
                    }
                    // A plan is stored if candidates remain, if the URL provider is known, or if
                    // the cache had entries and a country was named. For example, with no provider
                    // and no named country, losing every entry to the filter means no plan for
                    // that id.
                    boolean allowFallback = provider != null || (!list2.isEmpty() && namedCountry != null);
                    if (!listFromCache.isEmpty() || allowFallback) {
                        map.put(id, new Plan(listFromCache, true));
                    }
                }
            }
        }
        return map;
    }

    public static String extractHost(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Null when the pattern has no match or group 1 did not take part.
        RegexMatch match = hostPattern.find(0, url);
        String group = match != null ? (String) ((MatchGroups) match.groupValues()).get(1) : null;
        if (group == null) {
            return null;
        }
        String lowerCase = group.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static void mergeEpgEntries(String code, FileInputStream stream, HashMap plans, long startMs, HashMap byIdMap, HashSet lowercaseWanted) {
        HashSet wantedIds;
        // Gathers candidates from every plan, then keeps the ids of those carrying this code; the
        // hash set drops repeated ids.
        Iterator it = plans.values().iterator();
        ArrayList allCandidates = new ArrayList();
        while (it.hasNext()) {
            AddAllHelper.addAll(((Plan) it.next()).use, allCandidates);
        }
        ArrayList forThisCode = new ArrayList();
        Iterator it2 = allCandidates.iterator();
        while (it2.hasNext()) {
            Object obj = it2.next();
            if (Intrinsics.areEqual(((Candidate) obj).code, code)) {
                forThisCode.add(obj);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(forThisCode, 10));
        Iterator it3 = forThisCode.iterator();
        while (it3.hasNext()) {
            arrayList.add(((Candidate) it3.next()).id);
        }
        wantedIds = ListUtils.toHashSet(arrayList);
        // Keep entries from three days before to two days after startMs.
        long windowStart = startMs - 259200000L;
        long windowEnd = startMs + 172800000L;
        int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(wantedIds, 10));
        // Capacity floor is 16. If two wanted ids differ only in case, the one iterated later
        // replaces the other under the shared lower-case key.
        LinkedHashMap byLowercaseId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it4 = wantedIds.iterator();
        while (it4.hasNext()) {
            Object id = it4.next();
            String str = (String) id;
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            byLowercaseId.put(lowerCase, id);
        }
        // One alias cache is shared by all three filters, so each guide id is resolved against the
        // wanted ids once per call.
        HashMap aliasCache = new HashMap();
        GuideReader.parseXmltv(GuideReader.openMaybeGzip(stream),
                new ChannelFilter(aliasCache, wantedIds, byLowercaseId, lowercaseWanted, code, 0),
                new ChannelFilter(aliasCache, wantedIds, byLowercaseId, lowercaseWanted, code, 1),
                new EntryFilter(windowStart, windowEnd, byIdMap, code, aliasCache, wantedIds, byLowercaseId, lowercaseWanted));
    }

    /** Maps a channel id from the guide onto a wanted id (exact or case-insensitive), caching the answer. */
    public static final String resolveChannelId(HashMap cache, HashSet wanted, LinkedHashMap byLowercaseId, HashSet wantedReturn, String code, String id) {
        String result;
        // A stored null reads back the same as a miss, so ids that matched nothing are looked up
        // again on each call.
        Object obj = cache.get(id);
        if (obj == null) {
            // An exact match wins; otherwise the lower-cased id is looked up, which is what makes
            // matching case-insensitive.
            if (wanted.contains(id)) {
                obj = id;
            } else {
                String lowerCase = id.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                obj = byLowercaseId.get(lowerCase);
            }
            result = (String) obj;
            if (result != null) {
                // Only a fresh, successful resolution records (code, resolved id); cached hits add
                // nothing.
                wantedReturn.add(new Candidate(code, result));
            }
            cache.put(id, result);
        }
        return (String) obj;
    }

    public static void parseChannelJson(BufferedInputStream stream, j4.Function3 collector) {
        try {
            // Expects a top-level array of objects. The fields channel, feed, site_id and site are
            // read, and any other field is skipped.
            JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 65536));
            try {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    // Missing fields stay empty, and readNullableString turns JSON nulls into
                    // empty strings too.
                    String feed = "";
                    String site = "";
                    String site_id = "";
                    String channel = "";
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (name != null) {
                            switch (name) {
                                case "channel":
                                    channel = readNullableString(reader);
                                    break;
                                case "feed":
                                    feed = readNullableString(reader);
                                    break;
                                case "site_id":
                                    site_id = readNullableString(reader);
                                    break;
                                case "site":
                                    site = readNullableString(reader);
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    if (Intrinsics.areEqual(site, "")) {
                        // site_id is split at the first '#': the part before it goes to
                        // buildLookupKey, and the part after it becomes the candidate id. For
                        // example, "X#abc" gives id "abc". Without a '#', the id is empty and the
                        // record is skipped.
                        String str2 = StringUtils.substringBefore(site_id, '#');
                        String str3 = StringUtils.substringAfter(site_id, '#', "");
                        String buildLookupKey = buildLookupKey(str2);
                        // The id must be 1 to 120 characters long and the key must resolve;
                        // otherwise the record is dropped silently.
                        if (buildLookupKey != null && str3.length() != 0 && str3.length() <= 120) {
                            collector.invoke(channel, feed, new Candidate(buildLookupKey, str3));
                        }
                    }
                }
                reader.endArray();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the reader while keeping the original failure as the
                    // primary exception.
                    CloseableKt.closeFinally(reader, e);
                }
            }
            CloseableKt.closeFinally(reader, null);
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked or not, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static HashMap loadChannelsGzip(GZIPInputStream stream, HashSet wanted) {
        try {
            HashMap map = new HashMap();
            // Nothing is wanted, so the stream is not read at all.
            if (wanted.isEmpty()) {
                return map;
            }
            BufferedInputStream bufferedStream = new BufferedInputStream(stream, 65536);
            // The mark lets reset rewind the sniffed bytes so the chosen parser sees the input
            // from its start.
            bufferedStream.mark(16);

            ByteSource byteSource = new ByteSource(18, bufferedStream);
            Object leading = null;
            // Walks values from the stream, treated as characters, until the first non-whitespace
            // one; leading stays null when the input is empty or all whitespace.
            Iterator leadingIter = ((OkListener) Sequences.constrainOnce(new GeneratorSequence(1, new SeedSupplier(byteSource, 0), byteSource))).iterator();
            while (true) {
                if (!leadingIter.hasNext()) {
                    break;
                }
                Object next = leadingIter.next();
                if (!CharsKt.isWhitespace((char) ((Number) next).intValue())) {
                    leading = next;
                    break;
                }
            }
            Integer i = (Integer) leading;
            bufferedStream.reset();

            // 91 is '[': a JSON array; anything else is read as one record per line.
            if (i == null || i != 91) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(bufferedStream, Charsets.UTF_8), 65536);
                try {
                    Iterator it = ((OkListener) Sequences.constrainOnce(new ReaderLines(1, reader))).iterator();
                    while (it.hasNext()) {
                        String next = (String) it.next();
                        // A line counts only if it splits into exactly four fields: the two tvg-id
                        // parts, a code and an id.
                        List parts = StringUtils.split(next, new char[]{}, 0, 6);
                        if (parts.size() == 4) {
                            Pair2 pair = new Pair2(parts.get(0), parts.get(1));
                            // The pair must be wanted and the code must pass findSiteKey, so every
                            // stored code survives its round trip.
                            if (wanted.contains(pair) && findSiteKey((String) parts.get(2)) != null) {
                                // One list per pair, created on its first accepted line.
                                List bucket = (List) map.get(pair);
                                if (bucket == null) {
                                    bucket = new ArrayList<Candidate>();
                                    map.put(pair, bucket);
                                }
                                Candidate codePair = new Candidate((String) parts.get(2), (String) parts.get(3));
                                // The contains check keeps each list free of repeats, as judged by
                                // Candidate equality.
                                if (!bucket.contains(codePair)) {
                                    bucket.add(codePair);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(reader, e);
                    }
                }
                CloseableKt.closeFinally(reader, null);
                return map;
            }
            // JSON input is handed to parseChannelJson, with a collector built over wanted and the
            // same result map.
            parseChannelJson(bufferedStream, new FeedItemCollector(wanted, 2, map));
            return map;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String providerForUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // Matching uses the lower-cased URL, so rule patterns see lower-case text. The first
        // matching rule wins, so Plex at index 2 beats Rakuten at index 5 when both match. Returns
        // null when no rule matches.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Object obj = null;
        Iterator it = urlRules.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((LinkState) ((Pair2) next).first).containsMatchIn(lowerCase)) {
                obj = next;
                break;
            }
        }
        Pair2 pair = (Pair2) obj;
        return pair != null ? (String) pair.second : null;
    }

    public static String readNullableString(JsonReader reader) throws IOException {
        // A JSON null is consumed and read as an empty string, so callers never receive null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return "";
        } else {
            String str = reader.nextString();
            Intrinsics.checkNotNullExpressionValue(str, "nextString(...)");
            return str;
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable propagates; callers write throw
        // sneakyThrow(...) only to satisfy the compiler's flow analysis.
        throw (T) thrown;
    }
}
