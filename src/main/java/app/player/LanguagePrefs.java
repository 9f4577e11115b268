/*
 * Keeps subtitle state in two SharedPreferences stores and a cache directory, all held in static
 * fields; while those are null, most methods return early or give "", null or 0. userPrefs holds
 * the login session, and settings holds the language, per-provider cooldowns, the download quota
 * and per-item subtitle records. Cooldown, quota and record times read clock, while searchSource's
 * time budget uses System.currentTimeMillis. Provider text is decoded by decodeText, classified by
 * detectFormat and turned into a track by parseTrack, which calls detectFormat itself.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.guide.FailedOutcome;
import app.guide.HitsResult;
import app.guide.OsAuth;
import app.guide.OsLoginResult;
import app.guide.ProviderId;
import app.guide.ProviderIdCompanion;
import app.guide.QuotaUntil;
import app.guide.SubtitleApi;
import app.guide.LanguageInfo;
import app.guide.WantedMedia;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import org.json.JSONObject;

/**
 * Subtitle state: the on-disk subtitle cache, the per-item subtitle choices, provider cooldowns,
 * the OpenSubtitles session and quota, plus format detection and parsing of subtitle text.
 */
public abstract class LanguagePrefs {

    /**
     * Single background thread, created once when the class loads, with thread options from
     * GuideManager.buildOption.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(GuideManager.buildOption(
            "flex-subs", 0, 6
    ));

    /**
     * Directory for cached subtitle files; while it is null, cachedFile returns null and trimCache
     * does nothing.
     */
    public static volatile File cacheDir;
    /** Supplies the current time in milliseconds. */
    public static volatile NoArgCallback clock = new NoArgCallback(3);
    /**
     * Holds "lang", the "q|" cooldowns, the quota counters and the "i|" item records; while null,
     * reads give defaults and writes are skipped.
     */
    public static SharedPreferences settings;
    /**
     * Holds the login session: "user", "token", "base" and the encrypted "pw"; clearSession
     * empties it entirely.
     */
    public static SharedPreferences userPrefs;

    /**
     * Returns "" rather than null when settings is null or nothing is stored, so callers test the
     * length.
     */
    public static String savedLanguage() {
        SharedPreferences sharedPreferences = settings;
        String string = sharedPreferences != null ? sharedPreferences.getString("lang", "") : null;
        return string == null ? "" : string;
    }

    /**
     * A saved language is returned as is, even if SubtitleApi does not know it. Otherwise the
     * subtitle-language setting and then the device language are tried, and the first that
     * SubtitleApi.findLanguage recognises wins, with "en" when neither does. Example: no saved
     * value, an empty setting and a known device language "fr" give "fr".
     */
    public static String resolveLanguage() {
        String language = savedLanguage();
        if (language.length() == 0) {
            SharedPreferences sharedPreferences = AppSettings.prefs;
            Iterator iterator = X3.o_2.X(new String[]{AppSettings.getSubLang(), Locale.getDefault().getLanguage()}).iterator();
            Object found;
            while (true) {
                // Running out of candidates leaves found null, which becomes "en" below.
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                String str = (String) found;
                // Empty candidates are skipped without a lookup.
                if (str.length() <= 0) {
                    continue;
                }
                SubtitleApi subtitleApi = SubtitleApi.instance;
                if (SubtitleApi.findLanguage(str) != null) {
                    break;
                }
            }
            language = (String) found;
            if (language == null) {
                language = "en";
            }
            return language;
        }
        return language;
    }

    /**
     * True only when a non-empty "pw" is stored; a null userPrefs counts as no password.
     */
    public static boolean hasPassword() {
        SharedPreferences sharedPreferences = userPrefs;
        String string = sharedPreferences != null ? sharedPreferences.getString("pw", null) : null;
        return (string == null || string.length() == 0) ^ true;
    }

    /**
     * Returns null unless a non-empty token is stored; a missing base becomes "", so the OsAuth
     * never gets a null base.
     */
    public static OsAuth getCredentials() {
        String str;
        SharedPreferences sharedPreferences = userPrefs;
        String string = sharedPreferences != null ? sharedPreferences.getString("token", "") : null;
        if (string == null || string.length() <= 0) {
            return null;
        }
        SharedPreferences sharedPreferences2 = userPrefs;
        if (sharedPreferences2 == null || (str = sharedPreferences2.getString("base", "")) == null) {
            str = "";
        }
        return new OsAuth(string, str);
    }

    /**
     * Stores a login: str is the user name and str2 the password, where a null str2 leaves any
     * stored "pw" untouched. A null userPrefs or editor returns at once, which also skips the
     * quota and cooldown updates below.
     */
    public static void saveSession(String str, OsLoginResult osLoginResult, String str2) {
        SharedPreferences sharedPreferences = userPrefs;
        SharedPreferences.Editor editorEdit;
        if (sharedPreferences == null || (editorEdit = sharedPreferences.edit()) == null) {
            return;
        }
        SharedPreferences.Editor editorPutString = editorEdit.putString("user", s4.j.y0(60, s4.j.A0(str).toString()));
        SharedPreferences.Editor editorPutString2 = editorPutString.putString("token", osLoginResult.token);
        SharedPreferences.Editor editorPutString3 = editorPutString2.putString("base", osLoginResult.base);
        if (str2 != null) {
            Object encoded;
            try {
                byte[] bytes = str2.getBytes(s4.a_2.a);
                // Init mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the cipher generates
                // one, read back with getIV.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, GuideManager.secretKey());
                byte[] iv = cipher.getIV();
                byte[] sealed = cipher.doFinal(bytes);
                int ivLength = iv.length;
                int sealedLength = sealed.length;
                // Stored as IV followed by the ciphertext
                byte[] combined = Arrays.copyOf(iv, ivLength + sealedLength);
                System.arraycopy(sealed, 0, combined, ivLength, sealedLength);
                // Flag 2 is Base64.NO_WRAP, giving one line without newline characters.
                encoded = Base64.encodeToString(combined, 2);
            } catch (Throwable th) {
                // On any failure the throwable goes to n_2.s; a W3.i_2 result maps to null below
                // and removes "pw" rather than writing it.
                encoded = com.google.android.gms.internal.cast.n_2.s(th);
            }
            String str3 = (String) (encoded instanceof W3.i_2 ? null : encoded);
            if (str3 != null) {
                editorPutString3.putString("pw", str3);
            } else {
                editorPutString3.remove("pw");
            }
        }
        // commit writes the session synchronously before the quota is recorded.
        editorPutString3.commit();
        // The login's remaining and allowed counts replace the stored quota, then the "q|os"
        // cooldown entry is removed.
        saveOsQuota(osLoginResult.remaining, osLoginResult.allowed);
        ProviderIdCompanion companion = ProviderId.Companion;
        SharedPreferences sharedPreferences2 = settings;
        if (sharedPreferences2 != null) {
            SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
            if (editorEdit2 != null) {
                SharedPreferences.Editor editorRemove = editorEdit2.remove("q|os");
                if (editorRemove != null) {
                    editorRemove.apply();
                }
            }
        }
    }

    /**
     * Records when providerId may be asked again, in clock milliseconds. A time not after now is
     * replaced: GD waits one hour (3600000 ms), and every other provider waits for the next UTC
     * midnight. Example: now = 129600000 gives 129600000 / 86400000 = 1, plus 1, times 86400000 =
     * 172800000.
     */
    public static void setNextAvailable(ProviderId providerId, long j) {
        NoArgCallback noArgCallback = clock;
        if (j <= ((Number) noArgCallback.get()).longValue()) {
            if (providerId == ProviderId.GD) {
                j = ((Number) noArgCallback.get()).longValue() + 3600000L;
            } else {
                SubtitleApi subtitleApi = SubtitleApi.instance;
                // Start of the next UTC day
                j = (((Number) noArgCallback.get()).longValue() / 86400000L + 1L) * 86400000L;
            }
        }
        SharedPreferences sharedPreferences = settings;
        SharedPreferences.Editor editorEdit;
        if (sharedPreferences == null || (editorEdit = sharedPreferences.edit()) == null) {
            return;
        }
        // The key is "q|" plus the provider key; apply writes asynchronously.
        SharedPreferences.Editor editorPutLong = editorEdit.putLong("q|".concat(providerId.key), j);
        if (editorPutLong != null) {
            editorPutLong.apply();
        }
    }

    /**
     * Returns the stored time only while it is still in the future; a passed or missing entry
     * gives 0, meaning the provider may be asked now.
     */
    public static long getNextAvailable(ProviderId providerId) {
        SharedPreferences sharedPreferences = settings;
        long stored = sharedPreferences != null ? sharedPreferences.getLong("q|".concat(providerId.key), 0L) : 0L;
        Long lValueOf = stored;
        if (stored <= ((Number) clock.get()).longValue()) {
            lValueOf = null;
        }
        return lValueOf != null ? lValueOf.longValue() : 0L;
    }

    /**
     * Stores the remaining count i and the clock time it was taken. i2 replaces the allowed count
     * only when positive; otherwise the stored "osAllowed" (or 0) is written back. Example:
     * saveOsQuota(5, 0) after an allowed count of 20 keeps 20.
     */
    public static void saveOsQuota(int i, int i2) {
        SharedPreferences sharedPreferences = settings;
        SharedPreferences.Editor editorEdit;
        if (sharedPreferences == null || (editorEdit = sharedPreferences.edit()) == null) {
            return;
        }
        SharedPreferences.Editor editorPutInt = editorEdit.putInt("osLeft", i);
        if (editorPutInt != null) {
            Integer intOrNull = i2 > 0 ? Integer.valueOf(i2) : null;
            int iIntValue;
            if (intOrNull != null) {
                iIntValue = intOrNull;
            } else {
                SharedPreferences sharedPreferences2 = settings;
                iIntValue = sharedPreferences2 != null ? sharedPreferences2.getInt("osAllowed", 0) : 0;
            }
            SharedPreferences.Editor editorPutInt2 = editorPutInt.putInt("osAllowed", iIntValue);
            if (editorPutInt2 != null) {
                SharedPreferences.Editor editorPutLong = editorPutInt2.putLong("osLeftAt", ((Number) clock.get()).longValue());
                if (editorPutLong != null) {
                    editorPutLong.apply();
                }
            }
        }
    }

    /** Remaining and allowed OpenSubtitles downloads, while the stored count is from the current UTC day. */
    public static W3.g getOsQuota() {
        // Null when no timestamp is stored, when its UTC day has ended, or when "osLeft" is
        // missing or negative. Example: saved at 10:00 UTC and read at 23:59 the same day gives
        // the pair; read at 00:00 the next day gives null.
        long jLongValue;
        SharedPreferences sharedPreferences = settings;
        if (sharedPreferences != null) {
            jLongValue = sharedPreferences.getLong("osLeftAt", 0L);
        } else {
            jLongValue = 0L;
        }
        W3.g quota = null;
        if (jLongValue > 0L) {
            long now = ((Number) clock.get()).longValue();
            SubtitleApi subtitleApi = SubtitleApi.instance;
            // End of the UTC day in which osLeftAt was written.
            if (now < (jLongValue / 86400000L + 1L) * 86400000L) {
                SharedPreferences sharedPreferences2 = settings;
                int left = -1;
                if (sharedPreferences2 != null) {
                    left = sharedPreferences2.getInt("osLeft", -1);
                }
                if (left >= 0) {
                    Integer leftValue = left;
                    SharedPreferences sharedPreferences3 = settings;
                    Integer allowed = sharedPreferences3 != null ? sharedPreferences3.getInt("osAllowed", 0) : 0;
                    quota = new W3.g(leftValue, allowed);
                }
            }
        }
        return quota;
    }

    /**
     * Saves item j's subtitle choice under "i|j|str" as JSON with the short keys loadItem reads,
     * stamped with the clock time in "at". Nothing is saved when settings is null.
     */
    public static void saveItem(long j, String str, SubtitleRecord subtitleRecord) {
        try {
            SharedPreferences sharedPreferences = settings;
            if (sharedPreferences == null) {
                return;
            }
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putString("i|" + j + "|" + str, new JSONObject().put("f", subtitleRecord.file).put("s", subtitleRecord.src).put("r", subtitleRecord.ref).put("l", subtitleRecord.lang).put("n", subtitleRecord.name).put("on", subtitleRecord.on).put("o", subtitleRecord.offsetMs).put("at", ((Number) clock.get()).longValue()).toString());
            // commit writes synchronously before the size check below.
            editorEdit.commit();
            Map<String, ?> all = sharedPreferences.getAll();
            // A first check over every entry: at most 560 of any kind means no trimming.
            if (all.size() <= 560) {
                return;
            }
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                if (s4.q_2.T(key, "i|", false)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Only item entries count here. Trimming starts above 550 and goes down to 500, so it
            // runs in batches rather than on every save. Example: 560 item entries remove 60,
            // taken in the order set by OrderComparator(15).
            if (linkedHashMap.size() <= 550) {
                return;
            }
            // Trim the item entries back to 500
            SharedPreferences.Editor editorEdit2 = sharedPreferences.edit();
            Iterator it = X3.n_2.F0(X3.n_2.E0((Iterable) linkedHashMap.entrySet(), new OrderComparator(15)), linkedHashMap.size() - 500).iterator();
            while (it.hasNext()) {
                editorEdit2.remove((String) ((Map.Entry) it.next()).getKey());
            }
            editorEdit2.commit();
        } catch (Throwable th) {
            // Checked exceptions such as JSONException leave unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Returns null when settings is null, the key is absent or the JSON fails to parse. Missing
     * fields become "", false or 0 through the opt methods, and the offset is passed to a.a_2.t
     * with bounds of -60000 and 60000 ms.
     */
    public static SubtitleRecord loadItem(long j, String str) {
        Object result;
        try {
            SharedPreferences sharedPreferences = settings;
            if (sharedPreferences == null) {
                return null;
            }
            String string = sharedPreferences.getString("i|" + j + "|" + str, null);
            if (string == null) {
                return null;
            }
            JSONObject jSONObject = new JSONObject(string);
            String strOptString = jSONObject.optString("f");
            String strOptString2 = jSONObject.optString("s");
            String strOptString3 = jSONObject.optString("r");
            String strOptString4 = jSONObject.optString("l");
            String strOptString5 = jSONObject.optString("n");
            boolean on = jSONObject.optBoolean("on");
            long offset = a.a_2.t(jSONObject.optLong("o"), -60000L, 60000L);
            long at = jSONObject.optLong("at");
            result = new SubtitleRecord(strOptString, strOptString2, strOptString3, strOptString4, strOptString5, on, offset, at);
        } catch (Throwable th) {
            result = com.google.android.gms.internal.cast.n_2.s(th);
        }
        // A W3.i_2 result, which comes from a caught exception, becomes null.
        return (SubtitleRecord) (!(result instanceof W3.i_2) ? result : null);
    }

    /**
     * Forgets the OpenSubtitles login: the session prefs, the keystore entry and the stored
     * quota counters.
     */
    public static void clearSession() {
        SharedPreferences sharedPreferences = userPrefs;
        SharedPreferences.Editor editorEdit;
        // clear removes every key in userPrefs, not only those saveSession writes, and commit does
        // so synchronously.
        if (sharedPreferences != null && (editorEdit = sharedPreferences.edit()) != null) {
            editorEdit.clear().commit();
        }
        try {
            // Deletes the "flex-subs-opensubtitles" alias; keystore errors are caught, so the
            // quota counters below are still removed.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry("flex-subs-opensubtitles");
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        SharedPreferences sharedPreferences2 = settings;
        SharedPreferences.Editor editorEdit2;
        if (sharedPreferences2 != null && (editorEdit2 = sharedPreferences2.edit()) != null) {
            editorEdit2.remove("osLeft").remove("osAllowed").remove("osLeftAt").apply();
        }
    }

    /** Cache file name: the first 24 hex digits of SHA-1 over "key|ref", plus ".sub". */
    public static String cacheKey(ProviderId providerId, String str) {
        // Depends only on the provider key and ref, so a repeated fetch of the same subtitle maps
        // to the same file name; failures are rethrown unwrapped.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = (providerId.key + "|" + str).getBytes(s4.a_2.a);
            byte[] digest = messageDigest.digest(bytes);
            return s4.j.y0(24, X3.m_2.j0(digest, new SubsFunction(14))).concat(".sub");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the file only when cacheDir is set, the name has the exact 24-lowercase-hex plus
     * ".sub" form, and a regular file exists. Names with separators or ".." fail the pattern and
     * so never resolve outside cacheDir.
     */
    public static File cachedFile(String str) {
        File file2 = cacheDir;
        File file = null;
        if (file2 != null) {
            File candidate = new File(file2, str);
            Pattern pattern = Pattern.compile("^[0-9a-f]{24}\\.sub$");
            if (pattern.matcher(str).matches() && candidate.isFile()) {
                file = candidate;
            }
        }
        return file;
    }

    /**
     * Once the cache passes 20 MiB or 400 files, deletes files from the front of the sorted list
     * until it is within 15 MiB and 300 files.
     */
    public static void trimCache() {
        File file = cacheDir;
        if (file == null) {
            return;
        }
        // listFiles gives null for a missing or unreadable directory, which leaves the cache as
        // is; subdirectories are ignored.
        File[] fileArrListFiles = file.listFiles();
        if (fileArrListFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file2 : fileArrListFiles) {
                if (file2.isFile()) {
                    arrayList.add(file2);
                }
            }
            ArrayList listL0 = X3.n_2.L0(X3.n_2.E0(arrayList, new OrderComparator(14)));
            long jLength = 0L;
            for (Object item : listL0) {
                jLength += ((File) item).length();
            }
            // The gap between the trigger and the lower target keeps trimming from running on
            // every call. Example: 250 files totalling 22 MiB pass the trigger, so files are
            // removed until the rest is at most 15 MiB.
            if (jLength <= 20971520L && listL0.size() <= 400) {
                return;
            }
            while (!listL0.isEmpty() && (jLength > 15728640L || listL0.size() > 300)) {
                File file4 = (File) listL0.remove(0);
                // The length is read before delete, because a deleted file reports 0.
                jLength -= file4.length();
                file4.delete();
            }
        }
    }

    /** Returns "vtt", "ass", "srt" or "" when the text matches none of them. */
    public static String detectFormat(String str) {
        // Tests run in the order vtt, ass, srt, so a leading WEBVTT wins even when SRT-style times
        // also appear.
        if (s4.q_2.T(s4.j.y0(400, s4.j.D0(str).toString()), "WEBVTT", false)) {
            return "vtt";
        }
        // ASS is recognised by a "[Script Info]" section alone, or by "[Events]" together with
        // "Dialogue:".
        if (!s4.j.Y(str, "[Script Info]", true) && (!s4.j.Y(str, "[Events]", true) || !s4.j.Y(str, "Dialogue:", false))) {
            // SRT needs a time followed by an arrow, such as "00:01:02,500 -->", with one or two
            // hour digits and a comma or dot before one to three fraction digits; the search runs
            // over s4.j.y0(4000, str).
            Pattern patternCompile = Pattern.compile("\\d{1,2}:\\d{2}:\\d{2}[,.]\\d{1,3}\\s*-->");
            return patternCompile.matcher(s4.j.y0(4000, str)).find() ? "srt" : "";
        }
        return "ass";
    }

    /**
     * Guesses BOM-less UTF-16 from the zero bytes in the first 4000 bytes; {@code i} is 1 for
     * little endian and 0 for big endian.
     */
    public static boolean looksUtf16(byte[] bArr, int i) {
        // Only whole two-byte units are counted, and under 8 bytes (4 units) is too short to
        // judge.
        int iMin = (Math.min(bArr.length, 4000) / 2) * 2;
        if (iMin < 8) {
            return false;
        }
        int i2 = 0;
        int i3 = 0;
        for (int i4 = 0; i4 < iMin; i4 += 2) {
            // Index i4 + i is each unit's high byte for the chosen byte order, which is zero for
            // characters below U+0100; the other index is the low byte.
            if (bArr[i4 + i] == 0) {
                i2++;
            }
            if (bArr[(i4 + 1) - i] == 0) {
                i3++;
            }
        }
        int i5 = iMin / 2;
        // Needs more than 40% zero high bytes and under 5% zero low bytes. Example: 100 bytes of
        // ASCII in little-endian UTF-16 give 50 units, 50 zero high bytes (500 > 200) and none low
        // (0 < 50), so true.
        return i2 * 10 > i5 * 4 && i3 * 20 < i5;
    }

    /**
     * Decodes subtitle bytes by BOM, then by a UTF-16 guess, then as strict UTF-8, and finally
     * with the {@code legacy} charset.
     */
    public static String decodeText(String str, byte[] bArr) {
        String object;
        // EF BB BF is the UTF-8 byte-order mark, so those three bytes are skipped.
        if (bArr.length >= 3 && (bArr[0] & 255) == 239 && (bArr[1] & 255) == 187 && (bArr[2] & 255) == 191) {
            object = new String(bArr, 3, bArr.length - 3, s4.a_2.a);
        } else if (bArr.length >= 2 && (bArr[0] & 255) == 255 && (bArr[1] & 255) == 254) {
            object = new String(bArr, 2, bArr.length - 2, s4.a_2.c);
        } else if (bArr.length >= 2 && (bArr[0] & 255) == 254 && (bArr[1] & 255) == 255) {
            object = new String(bArr, 2, bArr.length - 2, s4.a_2.b);
        } else if (looksUtf16(bArr, 1)) {
            object = new String(bArr, s4.a_2.c);
        } else if (looksUtf16(bArr, 0)) {
            object = new String(bArr, s4.a_2.b);
        } else {
            Object decoded;
            try {
                CharsetDecoder decoder = s4.a_2.a.newDecoder();
                CodingErrorAction action = CodingErrorAction.REPORT;
                // REPORT makes malformed or unmappable input throw instead of inserting
                // replacement characters, which is what sends non-UTF-8 bytes to the legacy
                // charset.
                decoded = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bArr)).toString();
            } catch (Throwable th) {
                decoded = com.google.android.gms.internal.cast.n_2.s(th);
            }
            // When W3.j.a(decoded) is non-null, the bytes are decoded again with the charset named
            // by str.
            if (W3.j.a(decoded) != null) {
                Object legacy;
                try {
                    // Charset.forName throws for a null, illegal or unsupported name, and that
                    // case uses s4.a_2.d.
                    legacy = Charset.forName(str);
                } catch (Throwable th) {
                    legacy = com.google.android.gms.internal.cast.n_2.s(th);
                }
                Charset fallback = s4.a_2.d;
                Charset charset = (Charset) (legacy instanceof W3.i_2 ? fallback : legacy);
                decoded = new String(bArr, charset);
            }
            object = (String) decoded;
        }
        return s4.j.E0(object, '\ufeff');
    }

    /**
     * Returns null when the format is unknown, when an ASS script is mostly vector drawings, when
     * the parser throws, or when the parsed result's d() is not positive.
     */
    public static TrackInfo parseTrack(String str) {
        String str2 = detectFormat(str);
        TrackInfo trackInfo = null;
        if (str2.length() != 0) {
            if (str2.equals("ass")) {
                // The line list comes from s4.j.l0 and SubsFunction(10); an empty list rejects the
                // track.
                List lines = r4.k_2.v0(r4.k_2.o0(s4.j.l0(str), new SubsFunction(10)));
                if (lines.isEmpty()) {
                    return null;
                }
                // Lines with \p1..\p9 drawing commands
                int i;
                if (lines.isEmpty()) {
                    i = 0;
                } else {
                    Iterator iterator = lines.iterator();
                    i = 0;
                    while (iterator.hasNext()) {
                        String line = (String) iterator.next();
                        Pattern pattern = Pattern.compile("\\\\p[1-9]");
                        if (pattern.matcher(line).find() && ++i < 0) {
                            X3.o_2.b0();
                            throw null;
                        }
                    }
                }
                // More than one line in ten with a drawing command rejects the script. Example:
                // 200 lines with 21 matches give 210 > 200, so null; 20 matches give 200 and
                // parsing goes on.
                if (i * 10 > lines.size()) {
                    return null;
                }
            }
            // The parsers take bytes, so the text is encoded again with s4.a_2.a.
            byte[] bytes = str.getBytes(s4.a_2.a);
            // Only "vtt", "ass" and "srt" reach here, so the last branch serves srt.
            t2.l_2 parser = str2.equals("vtt") ? new A.H_2(1) : str2.equals("ass") ? new x2.a_2(null) : new y2.a_2();
            Object result;
            try {
                result = parser.o(bytes, 0, bytes.length);
            } catch (Throwable th) {
                result = com.google.android.gms.internal.cast.n_2.s(th);
            }
            t2.e subtitle = (t2.e) (result instanceof W3.i_2 ? null : result);
            if (subtitle == null) {
                return null;
            }
            return subtitle.d() > 0 ? new TrackInfo(subtitle, str2) : trackInfo;
        }
        return null;
    }

    /**
     * One step of a timed round of provider searches: j is the round's start in
     * System.currentTimeMillis and j2 its budget in ms. Past the budget, the provider gets a note
     * in list and is not added to set. Otherwise consumer gets progress text, and the outcome
     * either adds hits to list2 and their count to linkedHashMap, or adds a note to list.
     */
    public static final void searchSource(long j, long j2, ArrayList list, j4.c_2 consumer, LinkedHashMap linkedHashMap, LinkedHashSet set, WantedMedia wantedMedia, LanguageInfo query, ApiRequestHandler apiRequestHandler, ArrayList list2, ProviderId providerId) {
        long elapsed = System.currentTimeMillis() - j;
        String string = providerId.label;
        if (elapsed > j2) {
            list.add(string.concat(" not asked (the others took too long)"));
            return;
        }
        Set setEntrySet = linkedHashMap.entrySet();
        // Progress text: the providers finished so far with their counts, joined by " · ", then
        // this provider with an ellipsis.
        consumer.c(X3.n_2.v0((Iterable) setEntrySet, " \u00b7 ", null, null, new SubsFunction(15), 30) + (linkedHashMap.isEmpty() ? "" : " \u00b7 ") + string + "\u2026");
        // Marked before searching, so a failing or limited provider still counts as asked.
        set.add(providerId);
        // Only OS gets stored credentials, which are null when no token is saved.
        common.ResultBase outcome = SubtitleApi.instance.search(providerId, wantedMedia, query, providerId == ProviderId.OS ? getCredentials() : null, apiRequestHandler);
        if (outcome instanceof HitsResult) {
            Object hits = ((HitsResult) outcome).hits;
            X3.t_2.f0((Iterable) hits, list2);
            linkedHashMap.put(providerId, ((List) hits).size());
        } else if (outcome instanceof QuotaUntil) {
            QuotaUntil quotaUntil = (QuotaUntil) outcome;
            // The cooldown is stored first, so the message shows the time setNextAvailable chose;
            // a 0 from getNextAvailable prints "tomorrow".
            setNextAvailable(providerId, quotaUntil.until);
            list.add(string + ": the app's shared searches for today are used up \u00b7 back at " + formatTime(getNextAvailable(providerId)));
        } else {
            if (!(outcome instanceof FailedOutcome)) {
                // Any outcome other than hits, a quota limit or a failure throws.
                throw new F1.K_2(0);
            }
            FailedOutcome failedOutcome = (FailedOutcome) outcome;
            list.add(string + " didn't answer (" + failedOutcome.why + ")");
        }
    }

    /**
     * A value of 0 or below, as getNextAvailable returns when no cooldown is pending, reads
     * "tomorrow"; other times use the device locale, 24-hour or 12-hour with AM/PM as
     * AppSettings.isClock24 says.
     */
    public static String formatTime(long time) {
        if (time <= 0L) {
            return "tomorrow";
        }
        Date date = new Date(time);
        SharedPreferences sharedPreferences = AppSettings.prefs;
        String str = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
        Locale locale = Locale.getDefault();
        return new SimpleDateFormat(str, locale).format(date);
    }

    public static List sortSubs(ArrayList list) {
        // The comparator is n_2.m over SubsFunction variants 11, 12 and 13, passed in that order.
        return X3.n_2.E0(list, com.google.android.gms.internal.cast.n_2.m(new SubsFunction(11), new SubsFunction(12), new SubsFunction(13)));
    }

    /**
     * Bumps a local usage counter for the search, load and quota actions, then sends an "app_subs"
     * event for every action with "a", "lang", a "kind" when wantedMedia is given, and then the
     * entries of map. A search counts as "subs.found" only when map's "n" is a positive Integer.
     */
    public static void logEvent(Context context, String str, WantedMedia wantedMedia, String str2, Map map) {
        // Each case label is the hashCode of the string its equals checks, since different strings
        // can share a hash; any other action only sends the event.
        switch (str.hashCode()) {
            case -906336856:
                if (str.equals("search")) {
                    UsageTracker usageTracker = UsageTracker.INSTANCE;
                    Object obj = map.get("n");
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    usageTracker.count((num != null ? num.intValue() : 0) > 0 ? "subs.found" : "subs.none");
                }
                break;
            case 3327206:
                if (str.equals("load")) {
                    UsageTracker.INSTANCE.count("subs.loaded");
                }
                break;
            case 107953784:
                if (str.equals("quota")) {
                    UsageTracker.INSTANCE.count("subs.limit");
                }
                break;
        }
        Analytics analytics = Analytics.INSTANCE;
        Map mapF0 = X3.C_2.f0(new W3.g("a", str), new W3.g("lang", str2));
        Map mapE0;
        if (wantedMedia != null) {
            String kind = wantedMedia.isEpisode() ? "episode" : "movie";
            mapE0 = X3.C_2.e0(new W3.g("kind", kind));
        } else {
            mapE0 = X3.x_2.j;
        }
        Analytics.sendAsync(context, "app_subs", X3.C_2.g0(X3.C_2.g0(mapF0, mapE0), map));
    }

    /**
     * Throws the given throwable unchanged; the unchecked cast to T lets checked exceptions pass
     * unwrapped, and callers write "throw rethrow(th)" so the compiler sees the path end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
