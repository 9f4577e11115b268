/*
 * Keeps the player's settings as static state over one SharedPreferences file that init opens and
 * stores in prefs. While prefs is null, reads return their defaults and setters store nothing, so
 * calls made before init are lost rather than failing. Many int getters check the stored value
 * against an option list or clamp it, and several setters do the same before writing, so a stale
 * or out-of-range value still reads as a valid choice. Per-channel keys are a prefix plus the
 * channel id, such as "vod_" + id. init, setUserAgent and setSoundSync also copy values into
 * PortalClient and SoundSyncPrefs, which other code reads directly.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import collections.CollectionsKt;
import collections.EmptyMap;
import collections.IteratorSequence;
import core.Pair;
import formatting.Texts;
import kotlin.jvm.functions.Function1;
import app.guide.PlayerDatabase;
import app.guide.ChannelNameMatcher;
import app.guide.PortalClient;
import kotlin.jvm.internal.Intrinsics;
import ranges.RangesKt;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import support.Concat;
import text.StringsKt;

public final class AppSettings {
    /**
     * Held in a static final field so it stays strongly reachable, because SharedPreferences keeps
     * registered change listeners only weakly. init registers it only when it first opens prefs.
     */
    public static final PrefsChangeListener prefsListener = new PrefsChangeListener();
    /**
     * Set by init and never cleared here. Each accessor copies it into a local first, so a single
     * null check covers the whole call.
     */
    public static SharedPreferences prefs;

    /**
     * Ordered code and name pairs. nextLang cycles through them in this order, and mapLangCode
     * looks names up by code. The first pair, with the empty code, is the channel-default choice
     * that nextLang wraps back to.
     */
    public static final ArrayList languages = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("", "Channel default"), new Pair("en", "English"), new Pair("fr", "French"), new Pair("es", "Spanish"), new Pair("ar", "Arabic"), new Pair("pt", "Portuguese"), new Pair("it", "Italian"), new Pair("de", "German"), new Pair("hy", "Armenian"), new Pair("tr", "Turkish"), new Pair("fa", "Persian"), new Pair("hi", "Hindi"), new Pair("ur", "Urdu"), new Pair("pa", "Punjabi"), new Pair("ru", "Russian"), new Pair("el", "Greek")}), kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("nl", "Dutch"), new Pair("pl", "Polish"), new Pair("ro", "Romanian"), new Pair("sv", "Swedish"), new Pair("da", "Danish"), new Pair("no", "Norwegian"), new Pair("fi", "Finnish"), new Pair("cs", "Czech"), new Pair("hu", "Hungarian"), new Pair("uk", "Ukrainian"), new Pair("sq", "Albanian"), new Pair("sr", "Serbian"), new Pair("hr", "Croatian"), new Pair("bg", "Bulgarian"), new Pair("he", "Hebrew"), new Pair("zh", "Chinese"), new Pair("ja", "Japanese"), new Pair("ko", "Korean"), new Pair("vi", "Vietnamese"), new Pair("tl", "Tagalog"), new Pair("bn", "Bengali"), new Pair("ta", "Tamil"), new Pair("so", "Somali")}));

    /**
     * Exposed through getDelayOptions; no stored value is checked against it here.
     */
    public static final List delayOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{10, 15, 30, 60});
    /**
     * getRefreshHours and setRefreshHours do not check their value against this list.
     */
    public static final List refreshOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{6, 12, 24, 48, 0});
    /**
     * Valid banner durations; getBannerSecs turns any other stored value back into 4.
     */
    public static final List bannerOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{3, 4, 6, 10});
    /**
     * This map and the one below are in-memory counters keyed by channel id and are never written
     * to prefs, so they are lost with the process. getZapGapInfo reads them with a boxed Long key
     * and treats a missing entry as 0.
     */
    public static final ConcurrentHashMap zapSeenCounts = new ConcurrentHashMap();
    public static final ConcurrentHashMap zapHitCounts = new ConcurrentHashMap();
    /**
     * Valid reminder card durations; getRemindCardSecs reads any other stored value as 30.
     */
    public static final List remindCardOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{15, 30, 60});
    /**
     * Valid PIN waits; getPinWaitMin and setPinWaitMin both turn any other value into 0.
     */
    public static final List pinWaitOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 10, 30, 60});

    /**
     * Applies several edits as one batch: the consumer gets the editor, then apply() saves
     * asynchronously. If prefs is not open, the consumer is never called.
     */
    public static void edit(Function1 consumer) {
        SharedPreferences.Editor editor;
        SharedPreferences preferences = prefs;
        if (preferences == null || (editor = preferences.edit()) == null) {
            return;
        }
        consumer.invoke(editor);
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = prefs;
        return preferences != null ? preferences.getBoolean(key, defaultValue) : defaultValue;
    }

    /**
     * Takes the default before the key, the reverse of getBoolean, so callers must keep this
     * argument order.
     */
    public static int getInt(int defaultValue, String key) {
        SharedPreferences preferences = prefs;
        return preferences != null ? preferences.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * Returns "" rather than null when the key is unset or prefs is not open. The other string
     * getters below follow the same pattern.
     */
    public static String getSubLang() {
        SharedPreferences preferences = prefs;
        String result = "";
        if (preferences != null) {
            String string = preferences.getString("subLang", "");
            if (string != null) {
                result = string;
            }
        }
        return result;
    }

    public static boolean isTimeshiftOn() {
        return getBoolean("timeshift", true);
    }

    public static int getTimeshiftMin() {
        // A stored value that is not in TimeshiftOptions.minutes reads as 30, so callers only ever
        // see a listed choice.
        int minutes = getInt(30, "timeshiftMin");
        return TimeshiftOptions.minutes.contains(Integer.valueOf(minutes)) ? minutes : 30;
    }

    public static boolean isTmdbOn() {
        return getBoolean("tmdbOn", true);
    }

    public static boolean isTvRows() {
        return getBoolean("tvRows", true);
    }

    public static String getUserAgent() {
        SharedPreferences preferences = prefs;
        String result = "";
        if (preferences != null) {
            String string = preferences.getString("ua", "");
            if (string != null) {
                result = string;
            }
        }
        return result;
    }

    /**
     * Example: channel 42 reads the key "guide_42"; "" means nothing is stored for that channel.
     */
    public static String getGuide(long channelId) {
        SharedPreferences preferences = prefs;
        String result = "";
        if (preferences != null) {
            String string = preferences.getString("guide_" + channelId, "");
            if (string != null) {
                result = string;
            }
        }
        return result;
    }

    /**
     * Returns the stored int without clamping here, or 0 when unset; the range limit is applied
     * only by setShift.
     */
    public static int getShift(long channelId) {
        return getInt(0, "shift_" + channelId);
    }

    /**
     * Phone and TV use separate keys with opposite defaults: false on a phone and true on TV.
     */
    public static boolean isConfirmExit(boolean phone) {
        String key = phone ? "confirmExitPhone" : "confirmExitTv";
        List entries = PlayerRules.entries;
        return getBoolean(key, !phone);
    }

    public static boolean isFavManual(long channelId) {
        return getBoolean("favManual_" + channelId, false);
    }

    public static String getAudioLang() {
        SharedPreferences preferences = prefs;
        String result = "";
        if (preferences != null) {
            String string = preferences.getString("audioLang", "");
            if (string != null) {
                result = string;
            }
        }
        return result;
    }

    public static int getBannerSecs() {
        // Example: a stored 5 is not in bannerOptions, so 4 is returned; a stored 6 passes through
        // unchanged.
        int secs = getInt(4, "bannerSecs");
        return bannerOptions.contains(Integer.valueOf(secs)) ? secs : 4;
    }

    public static boolean isBigBuffer() {
        return getBoolean("bigBuffer", false);
    }

    public static boolean isCcAlways() {
        return getBoolean("ccAlways", false);
    }

    public static int getChOrder() {
        // A stored order missing from PlayerDatabase.chOrders reads as 0; setChOrder writes the
        // same fallback.
        int order = getInt(0, "chOrder");
        return ChannelFilters.chOrderOptions.contains(Integer.valueOf(order)) ? order : 0;
    }

    public static boolean isCleanNames() {
        return getBoolean("cleanNames", false);
    }

    public static boolean isClock24() {
        return getBoolean("clock24", true);
    }

    public static boolean isGestDoubleTap() {
        return getBoolean("gestDoubleTap", true);
    }

    public static boolean isAfr() {
        return getBoolean("afr", true);
    }

    public static String getNameRemove() {
        SharedPreferences preferences = prefs;
        String result = "";
        if (preferences != null) {
            String string = preferences.getString("nameRemove", "");
            if (string != null) {
                result = string;
            }
        }
        return result;
    }

    /**
     * Per-channel flags like this one and isVod default to true, so a channel that was never
     * toggled reads as on.
     */
    public static boolean isStarOn(long channelId) {
        return getBoolean("starOn_" + channelId, true);
    }

    public static boolean isPeekZap() {
        return getBoolean("peekZap", false);
    }

    public static int getPinWaitMin() {
        int minutes = getInt(0, "pinWaitMin");
        return pinWaitOptions.contains(Integer.valueOf(minutes)) ? minutes : 0;
    }

    public static boolean isVod(long channelId) {
        return getBoolean("vod_" + channelId, true);
    }

    public static boolean isPipLeave() {
        return getBoolean("pipLeave", true);
    }

    public static boolean isPlayInfo() {
        return getBoolean("playInfo", false);
    }

    /**
     * Returned without checking it against refreshOptions; 12 when unset.
     */
    public static int getRefreshHours() {
        return getInt(12, "refreshHours");
    }

    public static int getRemindCardSecs() {
        int secs = getInt(30, "remindCardSecs");
        return remindCardOptions.contains(Integer.valueOf(secs)) ? secs : 30;
    }

    public static int getRemindLead() {
        int lead = getInt(0, "remindLead");
        // Falls back to 0 when the stored lead is not one of ReminderLabels.offsetOptions.
        return ReminderLabels.offsetOptions.contains(Integer.valueOf(lead)) ? lead : 0;
    }

    public static boolean isRemindSwitch() {
        return getBoolean("remindSwitch", false);
    }

    public static List getDelayOptions() {
        return delayOptions;
    }

    public static int getSkipSecs() {
        return getInt(10, "skipSecs");
    }

    public static boolean isSoftDec() {
        return getBoolean("softDec", false);
    }

    public static int getSoundSync() {
        // Clamped on read as well as on write, so a stored value outside -500..500, such as 800,
        // reads as 500.
        return RangesKt.coerceIn(getInt(0, "soundSync"), -500, 500);
    }

    public static boolean isStartOnBoot() {
        return getBoolean("startOnBoot", false);
    }

    /**
     * Returns the channel's codes in stored order, trimmed and limited to keys of
     * ChannelNameMatcher.countryByCode; duplicates are kept.
     */
    public static ArrayList getStarCodes(long channelId) {
        SharedPreferences preferences = prefs;
        String string = "";
        if (preferences != null) {
            String stored = preferences.getString("starCodes_" + channelId, "");
            if (stored != null) {
                string = stored;
            }
        }
        // Example: "ab , cd" splits into "ab " and " cd", and the loop below trims them to "ab"
        // and "cd".
        List part = StringsKt.split(string, new char[]{','}, 0, 6);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(part, 10));
        Iterator iterator = part.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else {
                arrayList.add(StringsKt.trim((String) iterator.next()).toString());
            }
        }
        ArrayList finalList = new ArrayList();
        for (Object element : arrayList) {
            // A code that is not a key of countryByCode is dropped from the result, but the stored
            // string stays as it is.
            if (ChannelNameMatcher.countryByCode.containsKey((String) element)) {
                finalList.add(element);
            }
        }
        return finalList;
    }

    /**
     * Returns (epoch, strikes) for a code; each part is 0 when it is missing or not a number.
     */
    public static Pair getStarFailure(String code) {
        int strikes = 0;
        Intrinsics.checkNotNullParameter(code, "code");
        SharedPreferences preferences = prefs;
        String stored = "";
        if (preferences != null) {
            String string = preferences.getString("starFail_".concat(code), "");
            if (string != null) {
                stored = string;
            }
        }
        // Stored as "<epoch>|<strikes>"
        List parts = StringsKt.split(stored, new char[]{'|'}, 0, 6);
        // Example: "123|2" gives (123, 2), "123" gives (123, 0) and "x|2" gives (0, 2).
        String epochPart = (String) CollectionsKt.getOrNull(0, parts);
        Long parsedEpoch;
        long epoch;
        if (epochPart != null && (parsedEpoch = kotlin.text.StringsKt.toLongOrNull(epochPart)) != null) {
            epoch = parsedEpoch;
        } else {
            epoch = 0L;
        }
        String strikesPart = (String) CollectionsKt.getOrNull(1, parts);
        if (strikesPart != null) {
            Integer parsedStrikes = kotlin.text.StringsKt.toIntOrNull(strikesPart);
            if (parsedStrikes != null) {
                strikes = parsedStrikes;
            }
        }
        return new Pair(Long.valueOf(epoch), Integer.valueOf(strikes));
    }

    /**
     * Parses the stored JSON object and keeps, in the object's key order, only the entries whose
     * value ChannelNameMatcher.isPlaceholder accepts. Malformed JSON or any other exception
     * returns the empty map instead of throwing.
     */
    public static Map getStarPicks(long channelId) {
        try {
            SharedPreferences preferences = prefs;
            String string = "{}";
            if (preferences != null) {
                String stored = preferences.getString("starPicks_" + channelId, "{}");
                if (stored != null) {
                    string = stored;
                }
            }
            JSONObject jSONObject = new JSONObject(string);
            Iterator<String> it = jSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(it, "keys(...)");
            Sequence sequence = SequencesKt.constrainOnce(new IteratorSequence(3, it));
            LinkedHashMap destination = new LinkedHashMap();
            for (Iterator keys = ((ConstrainedOnceSequence) sequence).iterator(); keys.hasNext();) {
                Object obj = keys.next();
                // optString turns a non-string JSON value into its text form, so the filter below
                // always gets a string.
                destination.put(obj, jSONObject.optString((String) obj));
            }
            LinkedHashMap filtered = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) destination.entrySet()) {
                String c = (String) entry.getValue();
                Intrinsics.checkNotNull(c);
                if (ChannelNameMatcher.isPlaceholder(c)) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            return filtered;
        } catch (Throwable unused) {
            return EmptyMap.INSTANCE;
        }
    }

    // Stored as "<count>|<epochMillis>"; the count drops by one for each day since then.
    public static ZapGap getZapGapInfo(long channelId, long now) {
        int i;
        List entries = PlayerRules.entries;
        SharedPreferences preferences = prefs;
        String string = "";
        if (preferences != null) {
            String stored = preferences.getString("zapGap_" + channelId, "");
            if (stored != null) {
                string = stored;
            }
        }
        Integer parseInt = kotlin.text.StringsKt.toIntOrNull(StringsKt.substringBefore(string, '|'));
        // The stored count is clamped to 0..1, and a missing or non-numeric count reads as 0, so
        // the result is only ever 0 or 1.
        int i2 = parseInt != null ? RangesKt.coerceIn(parseInt, 0, 1) : 0;
        // Reads the same key a second time and takes the timestamp after the '|'.
        long channel = getZapGapTime(channelId);
        // Decay is skipped when there is no count, no timestamp, or a timestamp that is not in the
        // past; a clock set backwards therefore leaves the count unchanged.
        if (i2 <= 0 || channel <= 0 || now <= channel) {
            i = i2 < 0 ? 0 : i2;
        } else {
            // Only whole days count. Example: with count 1 saved at time t, now = t + 23 h gives 0
            // days and returns 1, while t + 25 h gives 1 day and returns 0.
            int decayDays = (int) ((now - channel) / 86400000L);
            i = i2 - decayDays;
            if (i < 0) {
                i = 0;
            }
        }
        // The seen and hit counts come from the in-memory maps, not from the stored string.
        Integer channel2 = (Integer) zapSeenCounts.get(channelId);
        int nValue = channel2 != null ? channel2.intValue() : 0;
        Integer channel3 = (Integer) zapHitCounts.get(channelId);
        return new ZapGap(i, nValue, channel3 != null ? channel3.intValue() : 0);
    }

    public static ZapGap getZapGap(long channelId) {
        // Uses the wall clock; call getZapGapInfo directly to check decay at a chosen time.
        return getZapGapInfo(channelId, System.currentTimeMillis());
    }

    public static long getZapGapTime(long channelId) {
        SharedPreferences preferences = prefs;
        String string;
        if (preferences == null || (string = preferences.getString("zapGap_" + channelId, "")) == null) {
            string = "";
        }
        // Example: "1|5000" gives 5000. A value with no '|' or with non-numeric text after it
        // gives 0.
        Long parseLong = kotlin.text.StringsKt.toLongOrNull(StringsKt.substringAfter(string, '|', ""));
        return parseLong != null ? parseLong.longValue() : 0L;
    }

    /**
     * May be called more than once. prefs, its listener and the LanguagePrefs files are set up
     * only on the first call, while the user agent, sound offset and button mapping are reloaded
     * on every call.
     */
    public static void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        if (prefs == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("flex-settings", 0);
            prefs = sharedPreferences;
            if (sharedPreferences != null) {
                sharedPreferences.registerOnSharedPreferenceChangeListener(prefsListener);
            }
        }
        // Copies stored values into static holders that other code reads directly, so they match
        // prefs from startup onward.
        PortalClient.userAgent = getUserAgent();
        SoundSyncPrefs.soundOffset = getSoundSync();
        SoundSyncPrefs.offsetLoaded = true;
        // Guarded by its own null check, so these three are assigned together once even if prefs
        // was already open.
        if (LanguagePrefs.settings == null) {
            LanguagePrefs.settings = context.getSharedPreferences("flex-subs", 0);
            LanguagePrefs.userPrefs = context.getSharedPreferences("flex-subs-login", 0);
            LanguagePrefs.cacheDir = new File(context.getFilesDir(), "subs");
        }
        ButtonMapping.load(context);
    }

    /**
     * Example: "de" gives "German"; a code not in languages, such as "xx", is returned unchanged.
     */
    public static String mapLangCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Iterator iterator = languages.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return code;
            }
            Object next = iterator.next();
            if (Intrinsics.areEqual(((Pair) next).first, code)) {
                String name = (String) ((Pair) next).second;
                return name != null ? name : code;
            }
        }
    }

    /**
     * Returns the code that follows the given one in languages and wraps past the last entry.
     */
    public static String nextLang(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Iterator iterator = languages.iterator();
        int id = 0;
        while (true) {
            if (!iterator.hasNext()) {
                id = -1;
                break;
            } else {
                if (Intrinsics.areEqual(((Pair) iterator.next()).first, code)) {
                    break;
                }
                id++;
            }
        }
        // Example: "en" is at index 1, so "fr" is returned. The last code wraps to index 0, and an
        // unknown code leaves id at -1, which also gives index 0.
        return (String) ((Pair) languages.get((id + 1) % languages.size())).first;
    }

    /**
     * Example: 0 gives "Every time" and 60 gives "After 1 hour"; any other value, such as 30, is
     * passed to Texts.wrap with "After " and " min".
     */
    public static String describeInterval(int mins) {
        return mins == 0 ? "Every time" : mins == 60 ? "After 1 hour" : Texts.wrap("After ", " min", mins);
    }

    /**
     * Goes through edit, so nothing is written before init; the values are handed to
     * StarFailWriter along with the editor.
     */
    public static void saveStarFailure(String code, long epoch, int strikes) {
        Intrinsics.checkNotNullParameter(code, "code");
        edit(new StarFailWriter(code, epoch, strikes));
    }

    public static void setAudioLang(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putString("audioLang", str);
                editor.apply();
            }
        }
    }

    public static void setChOrder(int order) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                // An order not in PlayerDatabase.chOrders is saved as 0, the same fallback
                // getChOrder uses.
                editor.putInt("chOrder", !ChannelFilters.chOrderOptions.contains(Integer.valueOf(order)) ? 0 : order);
                editor.apply();
            }
        }
    }

    public static void setClock24(boolean z) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putBoolean("clock24", z);
                editor.apply();
            }
        }
    }

    public static void setFavManual(long channelId, boolean manual) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putBoolean("favManual_" + channelId, manual);
                editor.apply();
            }
        }
    }

    /**
     * The id is trimmed before saving, so surrounding spaces never reach the stored value.
     */
    public static void setGuide(long channelId, String guideId) {
        Intrinsics.checkNotNullParameter(guideId, "url");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putString(Concat.of(channelId, "guide_"), StringsKt.trim(guideId).toString());
                editor.apply();
            }
        }
    }

    public static void setNameRemove(String words) {
        Intrinsics.checkNotNullParameter(words, "v");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putString("nameRemove", words);
                editor.apply();
            }
        }
    }

    public static void setPinSettings(boolean z) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putBoolean("pinSettings", z);
                editor.apply();
            }
        }
    }

    public static void setPinWaitMin(int n) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putInt("pinWaitMin", !pinWaitOptions.contains(Integer.valueOf(n)) ? 0 : n);
                editor.apply();
            }
        }
    }

    public static void setPipLeave(boolean z) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putBoolean("pipLeave", z);
                editor.apply();
            }
        }
    }

    /**
     * Stored exactly as given, with no check against refreshOptions.
     */
    public static void setRefreshHours(int n) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putInt("refreshHours", n);
                editor.apply();
            }
        }
    }

    public static void setRemindSwitch(boolean on) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putBoolean("remindSwitch", on);
                editor.apply();
            }
        }
    }

    public static void setShift(long channelId, int minutes) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                // Example: 15 is saved as 12 and -20 as -12.
                editor.putInt(Concat.of(channelId, "shift_"), RangesKt.coerceIn(minutes, -12, 12));
                editor.apply();
            }
        }
    }

    public static void setSkipSecs(int n) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putInt("skipSecs", n);
                editor.apply();
            }
        }
    }

    public static void setSoftDec(boolean z) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putBoolean("softDec", z);
                editor.apply();
            }
        }
    }

    /**
     * Example: 137 is stored as 100, -137 as -100 (rounded toward zero) and 900 as 500.
     */
    public static void setSoundSync(int ms) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                // Clamped, then rounded toward zero to 50 ms steps
                editor.putInt("soundSync", RangesKt.coerceIn(ms, -500, 500) / 50 * 50);
                editor.apply();
            }
        }
        // Reads the value back instead of copying ms, so the holder gets the clamped, rounded
        // value. apply has already updated the in-memory values, so the read sees the new one; if
        // prefs is not open, this sets the offset to 0.
        SoundSyncPrefs.soundOffset = getSoundSync();
        SoundSyncPrefs.offsetLoaded = true;
    }

    /**
     * Either stores true or removes the key, so false is never stored; an absent key means the
     * flag is off.
     */
    public static void setStarClear(long channelId, boolean clearing) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                if (clearing) {
                    editor.putBoolean("starClear_" + channelId, true);
                } else {
                    editor.remove("starClear_" + channelId);
                }
                // commit writes synchronously and blocks the caller, unlike the apply used
                // elsewhere; its success result is ignored.
                editor.commit();
            }
        }
    }

    public static void setStarOn(long channelId, boolean on) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putBoolean("starOn_" + channelId, on);
                editor.apply();
            }
        }
    }

    public static void setSubLang(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putString("subLang", str);
                editor.apply();
            }
        }
    }

    /**
     * Writes only when offAt differs from the stored value, which is 0 when unset, so setting 0 on
     * a fresh install writes nothing.
     */
    public static void setTmdbOffAt(long offAt) {
        SharedPreferences preferences = prefs;
        if (offAt != (preferences != null ? preferences.getLong("tmdbOffAt", 0L) : 0L)) {
            SharedPreferences current = prefs;
            if (current != null) {
                SharedPreferences.Editor editor = current.edit();
                if (editor != null) {
                    editor.putLong("tmdbOffAt", offAt);
                    editor.apply();
                }
            }
        }
    }

    public static void setUserAgent(String value) {
        Intrinsics.checkNotNullParameter(value, "v");
        String s = StringsKt.trim(value).toString();
        // Keep printable ASCII only
        StringBuilder sb = new StringBuilder();
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            if (' ' <= charAt && charAt < 127) {
                sb.append(charAt);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String truncate = StringsKt.take(200, string);
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putString("ua", truncate);
                editor.apply();
            }
        }
        // Assigned even when prefs is not open, so the current session uses the filtered value
        // even though it is not saved.
        PortalClient.userAgent = truncate;
    }

    public static void setVod(long channelId, boolean vod) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putBoolean("vod_" + channelId, vod);
                editor.apply();
            }
        }
    }

}
