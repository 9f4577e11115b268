/*
 * Measures how well a provider's live channels are covered by the guide and turns the result into
 * an analytics event. buildStats walks every live channel once and puts it into one of four
 * buckets per group and per country, tagging the unmatched ones with content categories.
 * buildSummary flattens those statistics into a small map holding a length-capped text report.
 * updateStarCoverage chains the two, and it records a stamp in shared preferences so it can hold
 * back repeat reports. categorize serves the per-channel tagging, the group labelling and the
 * report filtering.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import app.guide.Channel;
import app.guide.ChannelNameMatcher;
import app.guide.PlayerDatabase;
import app.guide.SubtitleGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Declared abstract so it cannot be instantiated; every member is static.
 */
public abstract class ChannelAnalyzer {
    /**
     * These patterns are case-insensitive. Word boundaries stop short tokens such as ppv, ufc or
     * fm from matching inside longer words. The .? parts allow one separator or none, so
     * "payperview" and "pay-per-view" both match.
     */
    public static final s4.g ppvPattern = new s4.g("(?i)\\bppv\\b|pay.?per.?view|\\bevents?\\b|\\bufc\\b|\\bboxing\\b|fight.?pass|league.?pass|center.?ice|extra.?innings|sunday.?ticket|\\bnfl.?game|\\bnba.?game|\\bnhl.?game|\\bmlb.?game|\\bdazn\\b|\\bflo.?sports\\b|espn.?\\+|\\bmatch.?day\\b|\\bgame.?\\d");
    public static final s4.g h247Pattern = new s4.g("(?i)24\\s*/\\s*7|\\b24-7\\b|\\b247\\b|\\bnon.?stop\\b|\\bmarathon\\b|\\bbinge\\b");
    public static final s4.g radioPattern = new s4.g("(?i)\\bradio\\b|\\bfm\\b|music.?choice|\\bsirius|\\baudio\\b|\\bxm\\b");
    /**
     * The last alternative catches episode markers such as "S01E02" or "s1 e5".
     */
    public static final s4.g vodPattern = new s4.g("(?i)\\bvod\\b|on.?demand|catch.?up|\\breplay\\b|\\bsaga\\b|\\bcollection\\b|\\bseason\\s*\\d|\\bs\\d{1,2}\\s*e\\d{1,2}\\b");

    /**
     * Rows come one per group that has at least one live channel. Channels whose group is missing
     * from the live group list share the "" key, which later shows the name "Other".
     */
    public static CovStats buildStats(long providerId, PlayerDatabase database) {
        HashSet guideChannelIds = database.getGuideChannelIds(providerId);
        // Each channel increments exactly one counter, checked in this order: its id is in the
        // guide (hits), it is in the starred set (misses), it is in the chstaru set (evictions),
        // or it is unmatched (log). Only channels outside the guide are counted per country, in
        // slots 0 all, 1 starred, 2 chstaru and 3 unmatched, and "?" is used when no country
        // resolves. Unmatched channels are categorized by channel name first, then by group name,
        // and fall back to OTHER.
        SharedPreferences prefs = AppSettings.prefs; boolean starOn = AppSettings.isStarOn(providerId); Set excluded = X3.y_2.j; Set starred; if (starOn) { starred = X3.G_2.d0(database.getStarredChannels(providerId).keySet(), guideChannelIds); } else { starred = excluded; } Set starredAll = excluded; if (AppSettings.isStarOn(providerId)) { Cursor cursor = database.getReadableDatabase().rawQuery("SELECT chid FROM chstaru WHERE pid=?", new String[]{String.valueOf(providerId)}); HashSet starredIds; try { starredIds = new HashSet<>(cursor.getCount()); while (cursor.moveToNext()) starredIds.add(cursor.getString(0)); } catch (Throwable e) { try { throw e; } finally { z1.c_2.n(cursor, e); } } z1.c_2.n(cursor, null); starredAll = X3.G_2.d0(X3.G_2.d0(starredIds, guideChannelIds), (Iterable) starred); } Y3.b_2 groups = database.listLiveGroups(providerId); ArrayList groupList = new ArrayList<SubtitleGroup>(X3.p_2.d0(groups, 10)); ListIterator groupIterator = groups.listIterator(0); while (true) { T.A_2 groupItem = (T.A_2) groupIterator; if (!groupItem.hasNext()) break; groupList.add((SubtitleGroup) ((W3.g) groupItem.next()).j); } int sizeHint = X3.C_2.d0(X3.p_2.d0(groupList, 10)); int capacity = sizeHint < 16 ? 16 : sizeHint; LinkedHashMap groupNames = new LinkedHashMap<String, SubtitleGroup>(capacity); for (Object element : groupList) { Object group; Object stored = group = element; groupNames.put(((SubtitleGroup) group).id, stored); } ParentalLockStore store = ParentalLockStore.instance; Iterable lockKeys = (Iterable) ParentalLockStore.getLockKeys(providerId); ArrayList lockEntries = new ArrayList<String>(); for (Object element : lockKeys) { Object lockKey; Object stored = lockKey = element; if (s4.q_2.T((String) lockKey, "l:", false)) lockEntries.add(stored); } ArrayList lockNames = new ArrayList<String>(X3.p_2.d0(lockEntries, 10)); for (String entry : (ArrayList<String>) lockEntries) { String groupId = entry.substring(2); k4.h_2.d(groupId, "substring(...)"); lockNames.add(groupId); } Set lockedGroupNames = X3.n_2.O0(lockNames); LinkedHashMap countersByGroup = new LinkedHashMap<String, Counters>(); HashMap countsByCategory = new HashMap<String, int[]>(); HashMap categoryTotals = new HashMap<>(); Iterator rowIterator = database.listLive(providerId, null).iterator(); ContentCategory category = ContentCategory.OTHER; while (true) { boolean hasNext = rowIterator.hasNext(); category = ContentCategory.OTHER; String displayName = ""; if (!hasNext) break; Channel row = (Channel) rowIterator.next(); String groupKey; if (groupNames.containsKey(row.group)) { groupKey = row.group; } else { groupKey = ""; } Object existing = countersByGroup.get(groupKey); if (existing == null) { Counters created = new Counters(); countersByGroup.put(groupKey, created); existing = created; } Counters counters = (Counters) existing; String channelId = row.id; if (guideChannelIds.contains(channelId)) { counters.hits++; continue; } SubtitleGroup groupItem = (SubtitleGroup) groupNames.get(groupKey); if (groupItem != null) { String groupName = groupItem.name; if (groupName != null) displayName = groupName; } ChannelNameMatcher matcher = ChannelNameMatcher.INSTANCE; String tvgId = row.epg; String channelName = row.name; String country = ChannelNameMatcher.resolveCountry(channelName, displayName, tvgId); if (country == null) country = "?"; Object cachedCounts = countsByCategory.get(country); if (cachedCounts == null) { int[] created = new int[4]; countsByCategory.put(country, created); cachedCounts = created; } int[] counts = (int[]) cachedCounts; counts[0]++; if (starred.contains(channelId)) { counters.misses++; counts[1]++; continue; } if (starredAll.contains(channelId)) { counters.evictions++; counts[2]++; continue; } counters.log++; counts[3]++; ContentCategory detected = categorize(channelName); if (detected != null || (detected = categorize(displayName)) != null) category = detected; HashMap reasons = counters.entries; Integer count = (Integer) reasons.get(category); reasons.put(category, (count != null ? count : 0) + 1); Integer total = (Integer) categoryTotals.get(category); categoryTotals.put(category, (total != null ? total : 0) + 1); } ArrayList groupRows = new ArrayList<>(countersByGroup.size()); for (Map.Entry entry : (Set<Map.Entry>) countersByGroup.entrySet()) { String key = (String) entry.getKey(); Counters value = (Counters) entry.getValue(); SubtitleGroup group = (SubtitleGroup) groupNames.get(key); String groupName; if (group == null || (groupName = group.name) == null) { groupName = "Other"; } boolean locked; if (!lockedGroupNames.contains(key)) { ParentalLockStore storeCheck = ParentalLockStore.instance; if (ParentalLockStore.matchesAdultName(groupName)) locked = true; else locked = false; } else { locked = true; } HashMap reasons = value.entries; LinkedHashMap nonCategoryReasons = new LinkedHashMap<Object, Object>(); for (Map.Entry reason : (Set<Map.Entry>) reasons.entrySet()) { if ((ContentCategory) reason.getKey() != category) { nonCategoryReasons.put(reason.getKey(), reason.getValue()); } } Iterator reasonIterator = ((Iterable) nonCategoryReasons.entrySet()).iterator(); Object best; if (!reasonIterator.hasNext()) { best = null; } else { best = reasonIterator.next(); if (reasonIterator.hasNext()) { int bestCount = ((Number)((Map.Entry) best).getValue()).intValue(); do { Object candidate; Object next = candidate = reasonIterator.next(); int candidateCount = ((Number)((Map.Entry) candidate).getValue()).intValue(); if (bestCount < candidateCount) { bestCount = candidateCount; best = next; } } while (reasonIterator.hasNext()); } } Map.Entry topEntry = (Map.Entry) best; ContentCategory groupCategory = categorize(groupName); if (groupCategory == null) { if (topEntry != null) { if (value.log <= 0 || ((Number) topEntry.getValue()).intValue() * 10 < value.log * 6) topEntry = null; if (topEntry != null) groupCategory = (ContentCategory) topEntry.getKey(); else groupCategory = null; } else { groupCategory = null; } } int unmatched;
				// A group is locked when an "l:" lock key names its id or its name passes the
				// adult check. Locked rows get an empty name and no category. Otherwise the label
				// is categorize(groupName), or else the group's most frequent non-OTHER category
				// when it covers at least 60% of the unmatched channels: 6 of 10 passes (60 >= 60)
				// but 5 of 10 fails. On a tie, the entry met first is kept.
				ChannelRow2 groupRow; groupRow = new ChannelRow2(key, locked ? "" : groupName, locked, value.hits, value.misses, value.evictions, unmatched = value.log, unmatched > 0 && !locked ? groupCategory : null); groupRows.add(groupRow);
		} OrderComparator orderComparator = new OrderComparator(12); SwitchComparator switchComparator = new SwitchComparator(orderComparator, 1); SwitchComparator switchComparator2 = new SwitchComparator(switchComparator, 2); List sortedRows = X3.n_2.E0(groupRows, switchComparator2); Iterator ownIterator = sortedRows.iterator(); int ownTotal = 0; while (ownIterator.hasNext()) ownTotal += ((ChannelRow2) ownIterator.next()).ownCount;
		// The four totals are summed over the sorted rows. Since each channel raised exactly one
		// counter, their sum is the number of live channels listed.
		Iterator starIterator = sortedRows.iterator(); int starTotal = 0; while (starIterator.hasNext()) starTotal += ((ChannelRow2) starIterator.next()).starCount;
		Iterator unclearIterator = sortedRows.iterator(); int unclearTotal = 0; while (unclearIterator.hasNext()) unclearTotal += ((ChannelRow2) unclearIterator.next()).unclearCount;
		// CovStats also carries the four-slot arrays per country and the category totals over all
		// unmatched channels. buildSummary turns these into its cc and why parts.
		Iterator noneIterator = sortedRows.iterator(); int noneTotal = 0; while (noneIterator.hasNext()) noneTotal += ((ChannelRow2) noneIterator.next()).noneCount; return new CovStats(sortedRows, ownTotal, starTotal, unclearTotal, noneTotal, countsByCategory, categoryTotals);

    }

    /**
     * now is in milliseconds, the same clock as the stored stamp; ctx is checked for null before
     * any work starts.
     */
    public static void updateStarCoverage(Context ctx, PlayerDatabase database, long providerId, long now) {
        k4.h_2.e(ctx, "ctx");
        // Reports at most once per six hours for each provider.
        Object outcome; Object result = null;
		// A report is held back only when the stored stamp is at least 1, not later than now, and
		// less than 21,600,000 ms old. A missing or unparsable stamp counts as 0, and a stamp
		// later than now lets the report through. Example: stamp 1,000 and now 3,601,000 give
		// 3,600,000 ms elapsed, so nothing is sent. Before sending, now and a base-16 hash of r,
		// matched and of are saved. Throwables inside the try are caught here.
		try { Map map = buildSummary(buildStats(providerId, database)); outcome = map; Map summary = map; Object payload = summary.get("r"); Object matched = summary.get("matched"); Object of = summary.get("of"); int hashCode = (payload + "|" + matched + "|" + of).hashCode(); z1.c_2.m(16); String hash = Integer.toString(hashCode, 16); k4.h_2.d(hash, "toString(...)"); SharedPreferences prefs = AppSettings.prefs; String stored = ""; if (prefs != null) { String string = prefs.getString("starCov_" + providerId, ""); if (string != null) stored = string; } Long stamp = s4.q_2.X(s4.j.w0(stored, '|')); long longValue; if (stamp != null) { longValue = stamp; } else { longValue = 0L; } if (1L <= longValue && longValue <= now && now - longValue < 21600000L) outcome = null; else { String value = now + "|" + hash; k4.h_2.e(value, "v"); SharedPreferences prefs2 = AppSettings.prefs; if (prefs2 != null) { SharedPreferences.Editor editor = prefs2.edit(); if (editor != null) { editor.putString("starCov_" + providerId, value); editor.apply(); } } Analytics analytics = Analytics.INSTANCE; Analytics.sendAsync(ctx, "app_star_cov", (Map) summary); } } catch (Throwable e) { outcome = com.google.android.gms.internal.cast.n_2.s(e); } Map map = (Map) (!(outcome instanceof W3.i_2) ? outcome : result);
    }

    /**
     * Keys map as follows: of is all four totals, ok is own, matched is star, total is
     * star+unclear+none, ch is none, groups is the row count, and r is the report. Example: own
     * 50, star 20, unclear 5 and none 25 give of 100 and total 50.
     */
    public static Map buildSummary(CovStats stats) {
        // The report starts with cc= and the sorted countries, then why= and the categories with a
        // positive total in enum order, then top=. Rows are taken in sorted order. Listing stops
        // at 15 parts, at the first row with no unmatched channels, or when a part would push the
        // text past 600 characters. Locked rows and adult names are skipped. Names are redacted,
        // and runs of ;, |, tabs and line breaks become spaces, since ; and | delimit the report.
        String countries = X3.n_2.v0(X3.n_2.E0((Iterable) ((Map) stats.byCountry).entrySet(), new OrderComparator(13)), ",", null, null, new ValueMapper(6), 30); ContentCategory[] categories = ContentCategory.values(); ArrayList list = new ArrayList(); int i = 0; for (ContentCategory category : categories) { Integer count = (Integer) ((Map) stats.byWhy).get(category); if (((count != null ? count : 0) > 0 ? 1 : 0) != 0) list.add(category); } String header = A.u_2.k("cc=", countries, ";why=", X3.n_2.v0(list, ",", null, null, new DispatchFunction2(8, stats), 30), ";top="); StringBuilder builder = new StringBuilder(s4.j.y0(600, header)); List rows = stats.rows; for (ChannelRow2 row : (List<ChannelRow2>) rows) { if (i >= 15 || row.noneCount == 0) break; if (row.locked) continue; ParentalLockStore lockStore = ParentalLockStore.instance; String name = row.channelName; if (ParentalLockStore.matchesAdultName(name) || categorize(name) == ContentCategory.ADULT) continue; Analytics analytics = Analytics.INSTANCE; String redacted = Analytics.redactSensitive(name); Pattern pattern = Pattern.compile("[;|\\n\\r\\t]+"); k4.h_2.d(pattern, "compile(...)"); String cleaned = pattern.matcher(redacted).replaceAll(" "); k4.h_2.d(cleaned, "replaceAll(...)"); String part = (i > 0 ? "|" : "") + s4.j.y0(40, s4.j.A0(cleaned).toString()) + " " + row.noneCount; int length = builder.length(); if (part.length() + length > 600) break; builder.append(part); i++; } W3.g[] pairs = new W3.g[7]; int own = stats.own; int star = stats.star; int unclear = stats.unclear; int none = stats.none; Integer of = own + star + unclear + none; pairs[0] = new W3.g("of", of); Integer ok = own; pairs[1] = new W3.g("ok", ok); Integer matched = star; pairs[2] = new W3.g("matched", matched); Integer total = star + unclear + none; pairs[3] = new W3.g("total", total); Integer ch = none; pairs[4] = new W3.g("ch", ch); Integer groups = rows.size(); pairs[5] = new W3.g("groups", groups); String report = builder.toString(); pairs[6] = new W3.g("r", report); return X3.C_2.f0(pairs);
    }

    /**
     * Checks run in a fixed order and the first hit wins, so "UFC 24/7" is PPV rather than H247. A
     * name that matches nothing returns null, and buildStats then falls back to the group name or
     * OTHER.
     */
    public static ContentCategory categorize(String name) {
        k4.h_2.e(name, "name");
        // The adult check comes before every pattern, so an adult name never gets another
        // category.
        ParentalLockStore lockStore = ParentalLockStore.instance; return ParentalLockStore.matchesAdultName(name) ? ContentCategory.ADULT : ppvPattern.a(name) ? ContentCategory.PPV : h247Pattern.a(name) ? ContentCategory.H247 : radioPattern.a(name) ? ContentCategory.RADIO : vodPattern.a(name) ? ContentCategory.VOD : null;
    }
}
