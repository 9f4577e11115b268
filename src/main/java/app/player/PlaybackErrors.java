/*
 * Turns one playback failure into a single user-facing PlayError and reports it.
 * collectFailureInfo walks the failure and its cause chain to fill an ErrFacts with the HTTP
 * status, up to 2048 bytes of response body, transport flags (DNS, connect, timeout, SSL, no
 * data), a previous-stream-closing flag and the track's MIME, size and frame rate. buildErrorInfo
 * tests those facts and the account in a fixed order and passes the chosen title, action and sub
 * code to makeError. makeError builds the details line from sanitizeCause, cleanProviderName and
 * the media description, and errorCode derives the code. classify and extractMessage read the
 * server body for buildErrorInfo, isMaxConn and errorPriority; the patterns and word sets are
 * built once in the static initializer, and report updates the errorLog limiter under its lock.
 */
package app.player;

import android.content.Context;

import app.guide.ContentSource;
import app.guide.M3u;
import app.guide.Portal;
import app.guide.Provider;
import app.guide.Xtream;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

/**
 * Turns a raw playback failure (HTTP code, player error code, server body
 * text) into one specific, actionable message: a plain problem, one next
 * step, a copyable details line and a short category code that is also
 * sent to analytics.
 */
public final class PlaybackErrors {

    /**
     * Assigned in the static initializer with the statuses 401, 403, 405, 406, 429, 458 and 509.
     */
    public static final List httpErrorCodes;

    // Classes a provider's cause text can fall into.
    public static final s4.g maxConnRegex;
    /**
     * classify does not stop at the first expiry hit: it takes every result of s4.g.c over this
     * pattern and reads each result's start and end positions. A result counts only when its
     * neighbouring words avoid sensitiveUrlWords, so a later clean hit can still give EXPIRED
     * after an earlier one was rejected.
     */
    public static final s4.g expiredRegex;
    // Words near an expiry match that mean something other than the subscription expired.
    public static final Set sensitiveUrlWords;
    /**
     * Tested in classify only after the connection-limit check and the expiry loop give nothing.
     * The English group is wrapped in word boundaries; the translated alternatives carry none and
     * can hit anywhere in the text.
     */
    public static final s4.g disabledRegex;
    /**
     * A hit gives GEO. buildErrorInfo treats GEO the same as HTTP 451 and shows the "isn't
     * available in your country" message; errorPriority ranks both 5.
     */
    public static final s4.g geoRegex;
    /**
     * Reached after disabledRegex and geoRegex. "blocked user" therefore ends up as DISABLED
     * through the earlier pattern, while a plain "blocked" lands here as BLOCKED.
     */
    public static final s4.g accessDeniedRegex;
    /**
     * Lowest precedence in classify. Its NOTFOUND result is handled like HTTP 404 or 410, both in
     * buildErrorInfo and in errorPriority.
     */
    public static final s4.g notFoundRegex;

    /**
     * Used only in extractMessage, right after script and style blocks are removed, with a space
     * as the second argument.
     */
    public static final s4.g stripRegex;
    /**
     * Used only in extractMessage, on stripRegex's output, again with a space as the second
     * argument.
     */
    public static final s4.g collapseRegex;
    /**
     * Used twice. A hit makes cleanProviderName return "". It is also the first of the twelve
     * patterns that sanitizeCause runs over the masked text.
     */
    public static final s4.g placeholderRegex;
    /**
     * Only in sanitizeCause's removal list, third, after placeholderRegex and htmlTagRegex.
     */
    public static final s4.g prefixRegex;
    /**
     * Shared by two methods: in cleanProviderName a hit rejects the name, and it is fifth in
     * sanitizeCause's removal list.
     */
    public static final s4.g sentinelRegex;
    /**
     * Read only by cleanProviderName, where a hit rejects the provider name.
     */
    public static final s4.g dummyRegex;
    /**
     * Shared by cleanProviderName, where a hit rejects the name, and sanitizeCause's removal list,
     * where it is sixth.
     */
    public static final s4.g noiseRegex;
    /**
     * Tenth in sanitizeCause's removal list, after leftoverRegex.
     */
    public static final s4.g tailRegex;
    /**
     * Eighth in sanitizeCause's removal list, right after portRegex.
     */
    public static final s4.g suffixRegex;
    /**
     * Ninth in sanitizeCause's removal list.
     */
    public static final s4.g leftoverRegex;
    /**
     * sanitizeCause runs this with UiLambda(15) on the extracted message before maskSecrets sees
     * it. Its rewrite therefore happens before any secret is masked or any removal pattern runs.
     */
    public static final s4.g replacer;
    /**
     * Second in sanitizeCause's removal list, so tag removal runs on text that placeholderRegex
     * has already processed.
     */
    public static final s4.g htmlTagRegex;
    /**
     * Fourth in sanitizeCause's removal list. The scheme word is matched together with its value,
     * so both go in one step.
     */
    public static final s4.g authHeaderRegex;
    /**
     * Seventh in sanitizeCause's removal list, after the host-related patterns before it.
     */
    public static final s4.g portRegex;
    /**
     * Eleventh in sanitizeCause's removal list.
     */
    public static final s4.g sourceSensitiveRegex;
    /**
     * The last of sanitizeCause's twelve removal patterns.
     */
    public static final s4.g hostNoiseRegex;
    /**
     * Leak checks on a built error card's text (the self test's error-card case): a link, a secret
     * query parameter, a network address, or a masking marker left behind.
     */
    public static final s4.g leakPattern = new s4.g(0, "\\b[a-z][a-z0-9+.-]*://\\S+");
    /**
     * Matches a key such as user, username, pass, password, token, auth, key or mac, followed by
     * "=" and the value up to the next whitespace; for example "token=abc123" matches as a whole.
     */
    public static final s4.g secretPattern = new s4.g(0, "\\b(user(name)?|pass(word)?|token|auth|key|mac)=\\S+");
    public static final s4.g addressPattern = new s4.g("\\b\\d{1,3}(\\.\\d{1,3}){3}\\b");
    /**
     * Three or more asterisks in a row, the word "_placeholder", or the literal "<redacted>".
     */
    public static final s4.g markerPattern = new s4.g(0, "\\*{3,}|_placeholder\\b|<redacted>");

    /**
     * Read by sanitizeCause in two places: walking back over labels in front of a removed word,
     * and trimming trailing words. isSafeWord also reads it.
     */
    public static final Set fillerWords;
    /**
     * Field labels such as user, login, host or mac. sanitizeCause removes one of these in front
     * of a removed value only when the word before the label is in fillerWords.
     */
    public static final Set identityWords;
    /**
     * Password labels. sanitizeCause removes them in front of a removed value with no further
     * condition, and keeps walking back past them.
     */
    public static final Set passwordWords;
    /**
     * Server program names. A sanitized-cause word equal to one of these after Locale.ROOT
     * lower-casing is dropped; isIgnoredWord checks this set too.
     */
    public static final Set serverNames;

    // Throttles how often the same error code is sent to analytics.
    public static final CacheConfig errorLog;

    static {
        httpErrorCodes = X3.o_2.X(new Integer[]{401, 403, 405, 406, 429, 458, 509});
        // The optional digits between separators cover counts, so "max 2 connections" and
        // "maximum-3-streams" both match. Because classify tests this first, a body that mentions
        // both a limit and an expiry is classified MAXCONN.
        maxConnRegex = new s4.g(0,
                "max(imum)?[ _-]*\\d*[ _-]*(connections?|conn|streams?|devices?|screens?)|connection limit|too many (connections|streams|devices|users|screens)|already (watching|streaming|in use|connected)|in use on another|line (is )?(in use|busy)|concurrent|trop de connexions|nombre maximum de connexions|connexions? maximum|limite de connexions|d\u00e9j\u00e0 connect\u00e9|demasiadas conexiones|m\u00e1ximo de conexiones|l\u00edmite de conexiones|zu viele verbindungen|maximale (anzahl (an |der )?)?verbindungen|verbindungslimit|muitas conex\u00f5es|m\u00e1ximo de conex\u00f5es|limite de conex\u00f5es|conex\u00f5es simult\u00e2neas|troppe connessioni|numero massimo di connessioni|limite di connessioni|\u0639\u062f\u062f \u0627\u0644\u0627\u062a\u0635\u0627\u0644\u0627\u062a|\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 \u0644\u0644\u0627\u062a\u0635\u0627\u0644\u0627\u062a|\u0627\u062a\u0635\u0627\u0644\u0627\u062a \u0643\u062b\u064a\u0631\u0629|\u00e7ok fazla ba\u011flant\u0131|maksimum ba\u011flant\u0131|ba\u011flant\u0131 s\u0131n\u0131r\u0131|ba\u011flant\u0131 limiti");
        // The bare "renew" alternative has no word boundary, so "renewal" also matches. Each hit
        // still goes through the neighbouring-word check in classify.
        expiredRegex = new s4.g(0,
                "expir(e|ed|es|y|ation)|subscription (has )?ended|renew|expir\u00e9|abonnement (a )?expir\u00e9|abonnement termin\u00e9|expirad[oa]|caducad[oa]|vencid[oa]|abgelaufen|scadut[oa]|\u0645\u0646\u062a\u0647\u064a|\u0627\u0646\u062a\u0647\u062a|\u0627\u0646\u062a\u0647\u0649 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643|s\u00fcresi dol");
        // classify lower-cases each neighbouring word with Locale.ROOT before the lookup, so the
        // entries are kept in lower case.
        sensitiveUrlWords = X3.G_2.g0(new String[]{"token", "tokens", "link", "links", "session", "sessions", "url",
                "signature", "", "key", "code", "page", "cookie", "captcha", "jeton", "lien", "session", "enlace",
                "sesi\u00f3n", "sitzung", "sitzungs", "sess\u00e3o", "sessione", "", "oturum",
                "", ""});
        disabledRegex = new s4.g(0,
                "\\b(banned|disabled|suspended|deactivated|blocked user|inactive account|account (is )?(locked|blocked))\\b|banni|d\u00e9sactiv\u00e9|suspendu|desactivad[oa]|suspendid[oa]|baneado|deaktiviert|gesperrt|gebannt|desativad[oa]|suspens[oa]|banido|disattivat[oa]|sospes[oa]|bannat[oa]|\u0645\u0639\u0637\u0644|\u0645\u0648\u0642\u0648\u0641|ask\u0131ya al\u0131nd\u0131|devre d\u0131\u015f\u0131|yasakland\u0131");
        geoRegex = new s4.g(0,
                "\\b(geo|country|countries|region|territor(y|ies)|not available in your (area|location))\\b|votre pays|ce pays|votre r\u00e9gion|tu pa\u00eds|su pa\u00eds|este pa\u00eds|tu regi\u00f3n|ihrem land|ihr land|ihrer region|seu pa\u00eds|este pa\u00eds|sua regi\u00e3o|tuo paese|vostro paese|tua regione|\u0628\u0644\u062f\u0643|\u0645\u0646\u0637\u0642\u062a\u0643|\u00fclkenizde|\u00fclkeniz|b\u00f6lgenizde");
        accessDeniedRegex = new s4.g(0,
                "\\b(blocked|forbidden|not allowed|access denied|denied)\\b|bloqu\u00e9|acc\u00e8s refus\u00e9|bloquead[oa]|acceso denegado|zugriff verweigert|acesso negado|bloccat[oa]|accesso negato|\u0645\u062d\u0638\u0648\u0631|\u0645\u0645\u0646\u0648\u0639|engellendi|eri\u015fim reddedildi");
        notFoundRegex = new s4.g(0,
                "\\bnot found\\b|\\bdoes not exist\\b|introuvable|n'existe pas|no encontrad[oa]|no existe|nicht gefunden|n\u00e3o encontrad[oa]|n\u00e3o existe|non trovat[oa]|\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f|bulunamad\u0131");
        stripRegex = new s4.g("");
        collapseRegex = new s4.g(0, "");
        placeholderRegex = new s4.g(0, "");
        prefixRegex = new s4.g("");
        sentinelRegex = new s4.g("");
        dummyRegex = new s4.g(0, "");
        noiseRegex = new s4.g(0, "");
        tailRegex = new s4.g("");
        suffixRegex = new s4.g("");
        leftoverRegex = new s4.g(0, "");
        replacer = new s4.g("");
        htmlTagRegex = new s4.g(0, "");
        // The scheme word basic, bearer or digest, whitespace, then the next non-space run.
        // "Bearer abc123" is matched whole, so the credential goes together with its scheme.
        authHeaderRegex = new s4.g(0, "\\b(basic|bearer|digest)\\s+\\S+");
        // The word "port", whitespace, then digits ending at a word boundary, such as "port 8080".
        portRegex = new s4.g(0, "\\bport\\s+\\d+\\b");
        sourceSensitiveRegex = new s4.g("");
        hostNoiseRegex = new s4.g("");
        fillerWords = X3.G_2.g0(new String[]{"", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
        identityWords = X3.G_2.g0(new String[]{"user", "username", "login", "account", "", "address", "host",
                "server", "line", "mac", "device", "", "client", "utilisateur", "usuario", "benutzer", "usu\u00e1rio",
                "utente"});
        passwordWords = X3.G_2.g0(new String[]{"pass", "password", "", "passwd", "", "contrase\u00f1a",
                "passwort", "senha"});
        serverNames = X3.G_2.g0(new String[]{"nginx", "apache", "openresty", "cloudflare", "litespeed", "",
                "caddy", "varnish"});
        // report reads this limiter's factory, queue, entries, intervalMs and maxCount, and does
        // so only while synchronized on this instance.
        errorLog = new CacheConfig(0);
    }

    /** Expired by status, or an expiry date more than a day in the past on an account that isn't active. */
    public static boolean isExpired(AccountInfo account, long now) {
        // An "expired" status returns true at once, whatever the stored date says.
        if (!s4.q_2.O(account.status, "expired")) {
            long expiresAt = account.expires;
            // Any of three conditions keeps the account unexpired: no date (expires below 1), a
            // date within the last 24 hours or later, or status "active". Example: now 200,000,000
            // and expires 100,000,000 give a cutoff of 113,600,000; the date is older, so with a
            // non-active status the result is true.
            if (1L > expiresAt || expiresAt >= now - 86400000L || s4.q_2.O(account.status, "active")) {
                return false;
            }
        }
        return true;
    }

    /** At least two colons and nothing but hex digits, dots, brackets and zone marks. */
    public static boolean looksLikeIpv6(String text) {
        // Fewer than two colons returns false before any character is checked, so "host:80" is
        // never taken for IPv6.
        int colons = 0;
        for (int index = 0; index < text.length(); index++) {
            if (text.charAt(index) == ':') {
                colons++;
            }
        }
        if (colons >= 2) {
            for (int index = 0; index < text.length(); index++) {
                char ch = text.charAt(index);
                // Allowed characters are digits, a–f and A–F, colon, dot (for an embedded IPv4
                // tail), brackets and '%'. Anything else, such as 'g' or a space, rejects.
                // "fe80::1%3" passes and "a:b:zz" fails on 'z'. Only characters are checked, so
                // "1:2:3" passes too.
                if (!Character.isDigit(ch) && ('a' > ch || ch >= 'g') && ('A' > ch || ch >= 'G')
                        && ch != ':' && ch != '.' && ch != '[' && ch != ']' && ch != '%') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Lower-case letters and digits only. */
    public static String normalizeAlnum(String str) {
        // Lower-casing with Locale.ROOT keeps the result independent of the device language.
        // isLetterOrDigit also keeps non-ASCII letters, so "Pass-Wörd 1" becomes "passwörd1".
        // sanitizeCause compares secrets and words in this form.
        String lower = str.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        int length = lower.length();
        for (int index = 0; index < length; index++) {
            char ch = lower.charAt(index);
            if (Character.isLetterOrDigit(ch)) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /** Classify the cause text. A connection limit wins first; an expiry match only
     *  counts when none of the words around it marks a token, link or session
     *  expiring; then disabled, geo, denied and not-found. Null when nothing fits. */
    public static DenialReason classify(String raw) {
        // Works on extractMessage's result rather than the raw body. A JSON reply is judged by its
        // message field or account status, with markup already removed; an empty result returns
        // null.
        String text = extractMessage(raw);
        int length = text.length();
        DenialReason kind = null;
        if (length != 0) {
            // A true result here skips every other class and falls through to MAXCONN at the end.
            if (!maxConnRegex.a(text)) {
                // Each expiry result is visited in turn. The labelled loop lets a rejected result
                // move on to the next one instead of giving up on EXPIRED.
                r4.f_2 expiredMatches = s4.g.c(expiredRegex, text);
                P.c_2 matchIterator = new P.c_2(expiredMatches);
                matches:
                while (matchIterator.hasNext()) {
                    s4.d_2 match = (s4.d_2) matchIterator.next();
                    int start = match.b().j;
                    String before = text.substring(0, start);
                    Pattern wordsPattern = Pattern.compile("");
                    s4.j.r0(0);
                    Matcher splitter = wordsPattern.matcher(before);
                    Iterable beforeWords;
                    // When the splitter finds nothing, the whole before-text goes to A3.f_2.E.
                    // Otherwise the loop collects the pieces between successive matches plus the
                    // piece after the last one, and empty pieces are then dropped.
                    if (!splitter.find()) {
                        beforeWords = A3.f_2.E(before.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int scanStart = 0;
                        do {
                            parts.add(before.subSequence(scanStart, splitter.start()).toString());
                            scanStart = splitter.end();
                        } while (splitter.find());
                        parts.add(before.subSequence(scanStart, before.length()).toString());
                        beforeWords = parts;
                    }
                    ArrayList wordsBefore = new ArrayList<>();
                    for (Object word : beforeWords) {
                        if (((String) word).length() > 0) {
                            wordsBefore.add(word);
                        }
                    }
                    List contextBefore = X3.n_2.G0(3, wordsBefore);
                    // Starting at k + 1 leaves the character at index k out of the after-text. The
                    // words after it are split and filtered the same way as the words before.
                    String after = text.substring(match.b().k + 1);
                    Pattern wordsPattern2 = Pattern.compile("");
                    s4.j.r0(0);
                    Matcher splitter2 = wordsPattern2.matcher(after);
                    List afterWords;
                    if (!splitter2.find()) {
                        afterWords = A3.f_2.E(after.toString());
                    } else {
                        ArrayList parts2 = new ArrayList<>(10);
                        afterWords = parts2;
                        int scanStart2 = 0;
                        do {
                            parts2.add(after.subSequence(scanStart2, splitter2.start()).toString());
                            scanStart2 = splitter2.end();
                        } while (splitter2.find());
                        parts2.add(after.subSequence(scanStart2, after.length()).toString());
                    }
                    ArrayList wordsAfter = new ArrayList<>();
                    Iterator afterIterator = afterWords.iterator();
                    while (afterIterator.hasNext()) {
                        Object word = afterIterator.next();
                        if (((String) word).length() > 0) {
                            wordsAfter.add(word);
                        }
                    }
                    // Words from both sides form one list. A single lower-cased hit in
                    // sensitiveUrlWords continues with the next expiry result.
                    ArrayList context = X3.n_2.A0(contextBefore, X3.n_2.F0(wordsAfter, 2));
                    if (!context.isEmpty()) {
                        for (String word : (ArrayList<String>) context) {
                            String wordLower = word.toLowerCase(Locale.ROOT);
                            if (sensitiveUrlWords.contains(wordLower)) {
                                continue matches;
                            }
                        }
                    }
                    // The first expiry result with clean surroundings decides EXPIRED, ahead of
                    // disabled, geo, blocked and not-found.
                    return DenialReason.EXPIRED;
                }
                // Once the expiry results run out, the remaining classes are tried in fixed order
                // and the first hit wins; if none hits, the result is null.
                if (disabledRegex.a(text)) {
                    return DenialReason.DISABLED;
                }
                if (geoRegex.a(text)) {
                    return DenialReason.GEO;
                }
                if (accessDeniedRegex.a(text)) {
                    return DenialReason.BLOCKED;
                }
                if (notFoundRegex.a(text)) {
                    kind = DenialReason.NOTFOUND;
                }
                return kind;
            }
            // Reached only when the connection-limit check at the top returned true.
            kind = DenialReason.MAXCONN;
        }
        return kind;
    }

    /** The provider's display name for an error, or "" when the name is empty,
     *  unsafe, or just contains the source's host. */
    public static String sourceHost(Provider provider) {
        // Without a provider there is neither a name nor a host, so "" is returned.
        if (provider == null) {
            return "";
        }
        ContentSource source = provider.source;
        Object host;
        String hostName;
        // Each source kind keeps its address in a different field: base for Xtream and Portal, url
        // for M3u. When the URL constructor throws, the catch result is replaced by "" if it is a
        // W3.i_2, so hostName is then empty.
        if (source instanceof Xtream) {
            try {
                host = new URL(((Xtream) source).base).getHost();
            } catch (Throwable e) {
                host = com.google.android.gms.internal.cast.n_2.s(e);
            }
            if (host instanceof W3.i_2) {
                host = "";
            }
            hostName = (String) host;
        } else if (!(source instanceof M3u)) {
            if (!(source instanceof Portal)) {
                // A ContentSource that is none of the three known kinds throws F1.K_2 instead of
                // returning a name.
                throw new F1.K_2(0);
            }
            Object portalHost;
            try {
                portalHost = new URL(((Portal) source).base).getHost();
            } catch (Throwable e) {
                portalHost = com.google.android.gms.internal.cast.n_2.s(e);
            }
            hostName = (String) (portalHost instanceof W3.i_2 ? "" : portalHost);
        } else {
            try {
                host = new URL(((M3u) source).url).getHost();
            } catch (Throwable e) {
                host = com.google.android.gms.internal.cast.n_2.s(e);
            }
            if (host instanceof W3.i_2) {
                host = "";
            }
            hostName = (String) host;
        }
        // With an empty host the comparison is skipped, so an unparsable address never suppresses
        // the name on its own.
        int length = hostName.length();
        String name = provider.name;
        if (length > 0 && s4.j.Y(name, hostName, true)) {
            return "";
        }
        // The name still goes through cleanProviderName, using the secrets extractSecrets gathers
        // for this same provider. A name that repeats the login, a query value or the MAC is
        // dropped.
        return cleanProviderName(name, extractSecrets(provider));
    }

    /** Fill in the on-screen copy for [what] the user was watching: the problem,
     *  the suggested next step and the copyable details. Bits of [defaults]
     *  select the default brand (4) and secrets (8). */
    public static PlayError buildErrorInfo(ErrFacts facts, ContentKind what, String brand, List secrets, int defaults) {
        // Bit 4 forces an empty brand and bit 8 the list X3.w_2.j, overriding whatever was passed
        // in. No other bit of defaults is read here.
        String brandName;
        if ((defaults & 4) != 0) {
            brandName = "";
        } else {
            brandName = brand;
        }
        List secretList;
        if ((defaults & 8) != 0) {
            secretList = X3.w_2.j;
        } else {
            secretList = secrets;
        }
        // A single clock reading feeds both isExpired calls, so accountHealthy and the expiry
        // branch below judge the same instant.
        long now = System.currentTimeMillis();
        String label = what.value;
        String thisWhat = "This ".concat(label);
        int ordinal = what.ordinal();
        String otherChoice;
        // Ordinal 0 suggests another channel and ordinal 1 suggests watching live; any other kind
        // suggests picking another one.
        if (ordinal != 0) {
            if (ordinal != 1) {
                otherChoice = "pick another one";
            } else {
                otherChoice = "watch it live";
            }
        } else {
            otherChoice = "pick another channel";
        }
        String body = facts.body;
        // The body is classified once here, and the result is reused by every branch below.
        DenialReason kind = classify(body);
        AccountInfo account = facts.account;
        // The account looks fine: accepted, not expired, not switched off, a free connection.
        boolean accountHealthy;
        // accountHealthy stays false without account data. With it, the account needs auth, no
        // expiry, a status other than banned or disabled, and either a max of at most 1 or active
        // below max. Max 2 with active 2 is unhealthy; max 1 with active 5 is still healthy.
        if (account != null && account.auth && !isExpired(account, now)) {
            String status = account.status;
            if (!s4.q_2.O(status, "banned") && !s4.q_2.O(status, "disabled")) {
                int maxConnections = account.max;
                if (maxConnections <= 1 || account.active < maxConnections) {
                    accountHealthy = true;
                } else {
                    accountHealthy = false;
                }
            } else {
                accountHealthy = false;
            }
        } else {
            accountHealthy = false;
        }
        // These four statuses count as a plain refusal further down and lead to the REFUSED
        // message. 429 is not among them and is handled as server load instead.
        List refusedCodes = X3.o_2.X(new Integer[]{401, 403, 405, 406});
        int http = facts.http;
        boolean refusedCode = refusedCodes.contains(http);
        boolean previousClosing = facts.ownStillOpen;
        ReportCategory maxConnCategory = ReportCategory.MAXCONN;
        PlayError error;
        // Branches run in priority order: own previous stream still closing, freezing, device
        // format fault, broken picture, no network, captive Wi-Fi, then account and server causes.
        // The first that applies decides the message.
        if (previousClosing) {
            // Uses the MAXCONN category even though the user's own stream is the cause. The sub
            // code is empty, so errorCode falls back to the HTTP code, the player code or "0".
            error = makeError(facts, brandName, secretList, maxConnCategory, "The previous episode is still closing",
                    "It needs a moment to finish. Go back and play it again.", "");
        } else if (facts.freeze) {
            error = makeError(facts, brandName, secretList, ReportCategory.FREEZE, J1.v.h(thisWhat, " keeps freezing"),
                    "Try another channel, or come back to it later.", "");
        } else {
            boolean formatFault = isFormatFault(facts);
            boolean hadPicture = facts.played;
            String picture = "picture";
            int errorCode = facts.exo;
            // A format fault is a limit of this device, so it is decided before any network or
            // account reasoning.
            if (formatFault) {
                String mime = facts.mime;
                boolean unstableDecode = false;
                boolean audio;
                // The failure counts as audio through the "audio/" check on the MIME or through
                // player code 5001. Only video failures are offered to DecoderKeepCache.
                if (!s4.q_2.T(mime, "audio/", false) && errorCode != 5001) {
                    audio = false;
                } else {
                    audio = true;
                }
                if (!audio) {
                    // DecoderKeepCache decides, from the code, the MIME, whether a picture was
                    // shown and whether a video renderer failed, if the fault is worth retrying
                    // with another decoder.
                    if (DecoderKeepCache.INSTANCE.isRecoverableCodecError(errorCode, mime, hadPicture, facts.videoRenderer)) {
                        unstableDecode = true;
                    }
                }
                ReportCategory formatCategory = ReportCategory.FORMAT;
                String title = J1.v.j("This device can't play this ", label, "", audio ? "sound" : picture);
                String action;
                if (audio) {
                    action = "Try another sound track in the options, or open it in another player.";
                } else {
                    // The action depends on the decoder state. A recoverable fault gets the
                    // decoder label from DecoderKeepCache; otherwise the advice is to switch to
                    // the software decoder, or, if software is already on, to use another player
                    // or otherChoice.
                    boolean softwareDecoder = facts.softwareDecoder;
                    if (unstableDecode) {
                        action = J1.v.h(DecoderKeepCache.INSTANCE.tryDecoderLabel(softwareDecoder), ", or open it in another player.");
                    } else {
                        action = softwareDecoder ? J1.v.x("Open it in another player (in the options), or ", otherChoice, ".")
                                : "Try Settings \u203a Playback \u203a Picture decoder: Software, or open it in another player.";
                    }
                }
                error = makeError(facts, brandName, secretList, formatCategory, title, action, "");
                // The error is rebuilt to carry true and the software-decoder flag in its last two
                // fields, which makeError always sets to false.
                if (unstableDecode) {
                    error = new PlayError(error.kind, error.title, error.action, error.details, error.code, true,
                            facts.softwareDecoder);
                }
            } else {
                // Code 4003 is a format fault only before any picture has played (see
                // isFormatFault). After playback has started, the same code is read as the stream
                // sending broken frames.
                boolean brokenPicture = errorCode == 4003 && hadPicture;
                ReportCategory offlineCategory = ReportCategory.OFFLINE;
                if (brokenPicture) {
                    error = makeError(facts, brandName, secretList, offlineCategory,
                            J1.v.h(thisWhat, " is sending a broken picture right now"),
                            J1.v.x("Try again in a minute, or ", otherChoice, "."), "BROKEN");
                } else {
                    ConnectionState noNetwork = ConnectionState.NONE;
                    ReportCategory networkCategory = ReportCategory.NETWORK;
                    ConnectionState net = facts.net;
                    // The offline messages need both the connection state and looksOffline. A
                    // device marked NONE that still received an HTTP status or a body goes on to
                    // the account and server checks.
                    if (net == noNetwork && looksOffline(facts)) {
                        error = makeError(facts, brandName, secretList, networkCategory,
                                "This device isn't connected to the internet",
                                "Check the Wi-Fi or cable, then try again.", "NONET");
                    } else if (net == ConnectionState.CAPTIVE && looksOffline(facts)) {
                        error = makeError(facts, brandName, secretList, networkCategory,
                                "This Wi-Fi wants you to sign in first",
                                "Open a web browser on this device, sign in to the Wi-Fi, then try again.", "WIFI");
                    } else {
                        ReportCategory accountCategory = ReportCategory.ACCOUNT;
                        // Account data outranks the body text. Failed auth is checked first, then
                        // expiry, then a banned or disabled status, all in the ACCOUNT category.
                        if (account != null && !account.auth) {
                            error = makeError(facts, brandName, secretList, accountCategory,
                                    "Your provider didn't accept your login",
                                    "Contact your provider to check your subscription.", "LOGIN");
                        } else if (account != null && isExpired(account, now)) {
                            error = makeError(facts, brandName, secretList, accountCategory, "Your subscription has ended",
                                    "Contact your provider to renew it.", "EXP");
                        } else {
                            if (account != null) {
                                String status = account.status;
                                if (s4.q_2.O(status, "banned") || s4.q_2.O(status, "disabled")) {
                                    return makeError(facts, brandName, secretList, accountCategory,
                                            "Your account is switched off", "Contact your provider.", "OFF");
                                }
                            }
                            int maxConnections;
                            // The connection-limit message follows when classify said MAXCONN,
                            // when the status is 509 or 458, or when the account is at its limit
                            // (max above 1, active at or over max) with status 403 or 429.
                            // Example: max 2, active 2, HTTP 429 gives "in use on another device".
                            if (kind != DenialReason.MAXCONN && (http != 509 && http != 458)
                                    && (account == null || (maxConnections = account.max) <= 1
                                    || account.active < maxConnections
                                    || !X3.o_2.X(new Integer[]{403, 429}).contains(http))) {
                                DenialReason expired = DenialReason.EXPIRED;
                                // Body text alone does not decide expiry or a switched-off
                                // account. When the account data looks healthy, these hints are
                                // ignored and the later checks decide.
                                if (kind == expired && !accountHealthy) {
                                    return makeError(facts, brandName, secretList, accountCategory,
                                            "Your subscription has ended", "Contact your provider to renew it.", "EXP");
                                }
                                DenialReason disabled = DenialReason.DISABLED;
                                if (kind == disabled && !accountHealthy) {
                                    return makeError(facts, brandName, secretList, accountCategory,
                                            "Your account is switched off", "Contact your provider.", "OFF");
                                }
                                DenialReason geo = DenialReason.GEO;
                                ReportCategory blockedCategory = ReportCategory.BLOCKED;
                                // GEO text or HTTP 451 skips straight to the country message at
                                // the end of this block.
                                if (kind != geo && http != 451) {
                                    // 401 reads as a rejected login only when the account is
                                    // unhealthy and there is account data or an Xtream source.
                                    // Otherwise 401 goes on and, being in refusedCodes, ends as
                                    // REFUSED.
                                    if (http == 401 && !accountHealthy && (account != null || facts.xtream)) {
                                        return makeError(facts, brandName, secretList, accountCategory,
                                                "Your provider didn't accept your login",
                                                "Contact your provider to check your subscription.", "LOGIN");
                                    }
                                    DenialReason blocked = DenialReason.BLOCKED;
                                    // False, giving the "blocking this" message, only for a
                                    // healthy account with either a BLOCKED kind, or status 403
                                    // with no cause text left. The cause is checked with
                                    // sanitizeCause defaults 6, whose bit 2 replaces the null
                                    // list.
                                    if (http != 403 && kind != blocked || !accountHealthy
                                            || kind != blocked && sanitizeCause(body, null, 6).length() != 0) {
                                        // Refusal statuses, and BLOCKED, EXPIRED or DISABLED kinds
                                        // that got this far, skip to the "refused right now"
                                        // message with sub REFUSED.
                                        if (!refusedCode && kind != blocked && kind != expired && kind != disabled) {
                                            // 404, 410 or NOTFOUND text skip to the availability
                                            // messages below, which are chosen by content kind.
                                            if (http != 404 && http != 410 && kind != DenialReason.NOTFOUND) {
                                                ReportCategory serverCategory = ReportCategory.SERVER;
                                                // 429 and any 5xx status give the "busy or down"
                                                // SERVER message below. Every other status goes on
                                                // to the transport flags.
                                                if (http != 429 && (500 > http || http >= 600)) {
                                                    // Transport flags are tried in the order DNS,
                                                    // refused connection, timeout, SSL, so a failure
                                                    // that set several of them shows the first.
                                                    if (facts.dns) {
                                                        return makeError(facts, brandName, secretList, serverCategory,
                                                                "Your provider's server can't be found",
                                                                "Try again in a minute. If it lasts, ask your provider.",
                                                                "DNS");
                                                    }
                                                    if (facts.refused) {
                                                        return makeError(facts, brandName, secretList, serverCategory,
                                                                "Your provider's server is down",
                                                                "Try again in a minute.", "DOWN");
                                                    }
                                                    if (facts.timeout) {
                                                        return makeError(facts, brandName, secretList, serverCategory,
                                                                "Your provider's server isn't answering",
                                                                "Try again in a minute.", "SLOW");
                                                    }
                                                    if (facts.ssl) {
                                                        return makeError(facts, brandName, secretList, serverCategory,
                                                                "Your provider's server can't be reached safely",
                                                                "Try again in a minute. If it lasts, ask your provider.",
                                                                "SSL");
                                                    }
                                                    // No-data markers, or player codes 3001, 3002 and
                                                    // 2003, skip this block and get the NODATA message.
                                                    if (!facts.noData && (errorCode != 3001 && errorCode != 3002
                                                            && errorCode != 2003)) {
                                                        // A 4xx status not handled earlier reads as the item
                                                        // being missing at the provider.
                                                        if (400 <= http && http < 500) {
                                                            return makeError(facts, brandName, secretList, offlineCategory,
                                                                    J1.v.h(thisWhat,
                                                                    " isn't available at your provider right now"),
                                                                    J1.v.x("Try again later, or ", otherChoice, "."), "");
                                                        }
                                                        // Player codes 2000 to 2999 that reach this point
                                                        // read as a server that doesn't answer, but carry no
                                                        // sub code.
                                                        if (2000 <= errorCode && errorCode < 3000) {
                                                            return makeError(facts, brandName, secretList, serverCategory,
                                                                    "Your provider's server isn't answering",
                                                                    "Try again in a minute.", "");
                                                        }
                                                        // Fallback for anything not explained above, in the
                                                        // OTHER category and with no sub code.
                                                        return makeError(facts, brandName, secretList, ReportCategory.OTHER,
                                                                J1.v.h(thisWhat, " isn't working right now"),
                                                                J1.v.x("Try again in a minute, or ", otherChoice, "."), "");
                                                    }
                                                    // Channels and shows say "picture"; every other
                                                    // content kind says "video".
                                                    return makeError(facts, brandName, secretList, offlineCategory,
                                                            thisWhat + " isn't sending any "
                                                            + (what != ContentKind.CHANNEL && what != ContentKind.SHOW
                                                            ? "video" : picture)
                                                            + " right now",
                                                            J1.v.x("Try again in a minute, or ", otherChoice, "."), "NODATA");
                                                }
                                                return makeError(facts, brandName, secretList, serverCategory,
                                                        "Your provider's server is busy or down",
                                                        "Try again in a minute.", "");
                                            }
                                            // Ordinal 0 content is "off the air" and ordinal 1
                                            // gets otherChoice in its action. Other kinds are told
                                            // to ask the provider.
                                            int kindOrdinal = what.ordinal();
                                            if (kindOrdinal != 0) {
                                                if (kindOrdinal != 1) {
                                                    return makeError(facts, brandName, secretList, offlineCategory,
                                                            J1.v.h(thisWhat, " isn't available at your provider right now"),
                                                            "Try again later, or ask your provider.", "");
                                                }
                                                return makeError(facts, brandName, secretList, offlineCategory,
                                                        J1.v.h(thisWhat, " isn't available at your provider right now"),
                                                        J1.v.x("Try again later, or ", otherChoice, "."), "");
                                            }
                                            return makeError(facts, brandName, secretList, offlineCategory,
                                                    J1.v.h(thisWhat, " is off the air at your provider"),
                                                    J1.v.x("Try again later, or ", otherChoice, "."), "");
                                        }
                                        return makeError(facts, brandName, secretList, blockedCategory,
                                                J1.v.x("Your provider refused this ", label, " right now"),
                                                J1.v.x("Try again in a minute, or ", otherChoice, "."), "REFUSED");
                                    }
                                    return makeError(facts, brandName, secretList, blockedCategory,
                                            "Your provider is blocking this ".concat(label),
                                            "It may not be part of your plan. Ask your provider.", "");
                                }
                                return makeError(facts, brandName, secretList, blockedCategory,
                                        J1.v.h(thisWhat, " isn't available in your country"),
                                        "Ask your provider about it.", "");
                            }
                            // The allowance sentence is added only when the account reports a
                            // positive max. Otherwise the action is just the close-the-app advice.
                            int allowed;
                            String allowance;
                            if (account != null && (allowed = account.max) > 0) {
                                allowance = J1.v.x("Your line allows ", allowed + " connection" + (allowed == 1 ? "" : ""), ". ");
                            } else {
                                allowance = "";
                            }
                            error = makeError(facts, brandName, secretList, maxConnCategory,
                                    "Your line is in use on another device",
                                    J1.v.h(allowance, "Close the app on your other device, then try again."), "");
                        }
                    }
                }
            }
        }
        return error;
    }

    /** Builds the error with its details line: HTTP code, the cleaned cause, the
     *  provider name, codec/size/frame rate when they matter, and the code. */
    public static final PlayError makeError(ErrFacts facts, String brand, List secrets, ReportCategory category,
                                            String title, String action, String sub) {
        // A status of zero or below leaves the "Error" part out of the details entirely.
        int http = facts.http;
        Number httpNumber = http;
        String noMedia = null;
        if (http <= 0) {
            httpNumber = null;
        }
        String errorPart = httpNumber != null ? J1.v.g("Error ", httpNumber.intValue()) : null;
        // Defaults 4 leaves bit 2 clear, so the caller's secrets are masked. An empty result means
        // the cause part is omitted.
        String cause = sanitizeCause(facts.body, secrets, 4);
        if (cause.length() <= 0) {
            cause = null;
        }
        String causePart = cause != null ? J1.v.x("", cause, "") : null;
        // The brand goes through cleanProviderName again with the same secrets, so a brand that
        // holds a credential never reaches the details line.
        String providerName = cleanProviderName(brand, secrets);
        if (providerName.length() <= 0) {
            providerName = null;
        }
        String mime = facts.mime;
        // The switch is keyed on the Locale.ROOT lower-cased MIME, and known types get a fixed
        // display name.
        String mimeLower = mime.toLowerCase(Locale.ROOT);
        String codec;
        switch (mimeLower) {
            case "audio/eac3-joc":
                codec = "Dolby Atmos";
                break;
            case "video/dolby-vision":
                codec = "Dolby Vision";
                break;
            case "video/av01":
                codec = "";
                break;
            case "video/hevc":
                codec = "";
                break;
            case "audio/vnd.dts":
                codec = "";
                break;
            case "audio/mpeg-l2":
                codec = "";
                break;
            case "audio/mp4a-latm":
                codec = "";
                break;
            case "":
                codec = "";
                break;
            case "video/mpeg2":
                codec = "MPEG-2";
                break;
            case "audio/ac3":
                codec = "Dolby AC-3";
                break;
            case "audio/ac4":
                codec = "Dolby AC-4";
                break;
            case "video/mp4v-es":
                codec = "MPEG-4";
                break;
            case "video/avc":
                codec = "";
                break;
            case "audio/eac3":
                codec = "Dolby E-AC-3";
                break;
            case "audio/mpeg":
                codec = "";
                break;
            case "audio/opus":
                codec = "Opus";
                break;
            case "audio/vnd.dts.hd":
                codec = "";
                break;
            case "audio/true-hd":
                codec = "Dolby TrueHD";
                break;
            case "video/x-vnd.on2.vp8":
                codec = "";
                break;
            case "video/x-vnd.on2.vp9":
                codec = "";
                break;
            default:
                {
                    // Unknown type: the subtype, shortened and reduced to safe characters.
                    String subtype = s4.j.y0(16, s4.j.t0(mime, '/', mime));
                    StringBuilder builder = new StringBuilder();
                    int length = subtype.length();
                    for (int index = 0; index < length; index++) {
                        char ch = subtype.charAt(index);
                        // Only letters, digits, '-' and '.' are kept, then everything is
                        // upper-cased. A subtype of "x-foo_bar" becomes "X-FOOBAR".
                        if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '.') {
                            builder.append(ch);
                        }
                    }
                    String cleaned = builder.toString();
                    codec = cleaned.toUpperCase(Locale.ROOT);
                    break;
                }
        }
        // An empty codec name is dropped from the media part rather than leaving a gap.
        if (codec.length() <= 0) {
            codec = null;
        }
        int width = facts.width;
        int height;
        String size;
        // The size appears only when both width and height are positive.
        if (width > 0 && (height = facts.height) > 0) {
            size = width + "" + height;
        } else {
            size = null;
        }
        float fps = facts.fps;
        Number fpsNumber = fps;
        if (!(fps > 0.0F)) {
            fpsNumber = null;
        }
        String fpsPart;
        if (fpsNumber != null) {
            float value = fpsNumber.floatValue();
            // A rate within 0.01 of a whole number uses the rounded integer form; others get two
            // decimals in Locale.US so the separator is always a dot. 25.0 becomes 25 and 29.97
            // stays 29.97.
            fpsPart = Math.abs(value - Math.round(value)) < 0.01F ? J1.v.e(Math.round(value), " fps")
                    : String.format(Locale.US, "%.2f fps",
                    Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        } else {
            fpsPart = null;
        }
        String media = X3.n_2.v0(X3.m_2.f0(new String[]{codec, size, fpsPart}), "", null, null, null, 62);
        // The media part is included only when it is non-empty and the category is FORMAT or
        // FREEZE, or a MIME is known. The code always closes the details line.
        String details = X3.n_2.v0(X3.m_2.f0(new String[]{errorPart, causePart, providerName,
                media.length() > 0 && (category == ReportCategory.FORMAT || category == ReportCategory.FREEZE
                        || mime.length() > 0) ? media : noMedia,
                J1.v.w("Code ", errorCode(category, facts, sub))}), "", null, null, null, 62);
        // errorCode is a pure function of its arguments, so this repeated call gives the same
        // string that ends the details line.
        String code = errorCode(category, facts, sub);
        return new PlayError(category, title, action, details, code, false, false);
    }

    /**
     * A provider NAME safe to put in a user-visible error. The name is free text the
     * user typed, so it can contain a credential or a URL; anything that looks like a
     * host, path, address or one of [secrets] gives "".
     */
    public static String cleanProviderName(String name, List secrets) {
        // An empty result returns "" before any pattern or character test runs.
        String trimmed = s4.j.A0(name).toString();
        if (trimmed.length() == 0) {
            return "";
        }
        // Rejects the generic names "My provider" and "My playlist" in any case, and any hit of
        // the four name patterns. Names containing '/', '@' or ':' are rejected too, since these
        // can carry a path, a login or a host and port.
        if (!trimmed.equalsIgnoreCase("My provider") && !trimmed.equalsIgnoreCase("My playlist")
                && !placeholderRegex.a(trimmed) && !sentinelRegex.a(trimmed)
                && !dummyRegex.a(trimmed) && !noiseRegex.a(trimmed) && !s4.j.Z(trimmed, '/')
                && !s4.j.Z(trimmed, '@') && !s4.j.Z(trimmed, ':')) {
            if (!secrets.isEmpty()) {
                for (String secret : (List<String>) secrets) {
                    // Secrets under two characters are skipped, so a one-letter password can't
                    // blank out every name.
                    if (secret.length() >= 2 && s4.j.Y(trimmed, secret, true)) {
                        return "";
                    }
                }
            }
            StringBuilder builder = new StringBuilder();
            int length = trimmed.length();
            for (int index = 0; index < length; index++) {
                char ch = trimmed.charAt(index);
                // Only letters, digits, spaces, '-', '&' and apostrophes survive, so "Best TV!"
                // becomes "Best TV". The result then goes through s4.j.y0 with 30.
                if (Character.isLetterOrDigit(ch) || ch == ' ' || ch == '-' || ch == '&'
                        || ch == '\'') {
                    builder.append(ch);
                }
            }
            String cleaned = builder.toString();
            return s4.j.y0(30, s4.j.A0(cleaned).toString());
        }
        return "";
    }

    /** "CATEGORY-sub": the sub code gets the HTTP code appended; without one it
     *  falls back to the HTTP code, the player error code, or "0". */
    public static String errorCode(ReportCategory category, ErrFacts facts, String sub) {
        Locale locale = Locale.ROOT;
        // The prefix is the category label upper-cased with Locale.ROOT, so the device language
        // can't change it.
        String prefix = category.label.toUpperCase(locale);
        int length = sub.length();
        int http = facts.http;
        // A sub code with a positive status becomes sub-status, so "LOGIN" with 401 becomes
        // "LOGIN-401", and a sub alone stays as is. Without a sub, the status, then a positive
        // player code, then "0" is used.
        if (length > 0 && http > 0) {
            sub = sub + "-" + http;
        } else if (sub.length() <= 0) {
            if (http > 0) {
                sub = String.valueOf(http);
            } else {
                int errorCode = facts.exo;
                if (errorCode > 0) {
                    sub = String.valueOf(errorCode);
                } else {
                    sub = "0";
                }
            }
        }
        return J1.v.i(prefix, "-", sub);
    }

    /** Looks like a machine-made key or token: long and mixed, long and all
     *  letters, base64 with padding, or a long hex string with digits. */
    public static boolean looksLikeToken(String str) {
        // Only letters and digits are kept, so separators in something like "ab-cd_12" don't break
        // up the run that is measured.
        StringBuilder builder = new StringBuilder();
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char ch = str.charAt(index);
            if (Character.isLetterOrDigit(ch)) {
                builder.append(ch);
            }
        }
        String text = builder.toString();
        // Has a digit, or a lower-case letter and an upper-case one after the first character.
        boolean mixed = false;
        for (int index = 0; index < text.length(); index++) {
            if (Character.isDigit(text.charAt(index))) {
                mixed = true;
                break;
            }
        }
        if (!mixed) {
            for (int index = 0; index < text.length(); index++) {
                if (Character.isLowerCase(text.charAt(index))) {
                    // The outer loop only asks whether any lower-case letter exists. Once one is
                    // found, a single scan of the rest decides and the loop ends.
                    String rest = s4.j.b0(1, text);
                    for (int restIndex = 0; restIndex < rest.length(); restIndex++) {
                        if (Character.isUpperCase(rest.charAt(restIndex))) {
                            mixed = true;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Rules in order: 16+ characters and mixed; then 24+ letters only; then the '=' check with
        // 8+ characters; then 12+ characters, all hex, with a digit. "deadbeef1234" is true;
        // "abcdefabcdef" has no digit and is false; "Password1" is only 9 long and false.
        if (text.length() < 16 || !mixed) {
            if (text.length() >= 24) {
                int index = 0;
                while (true) {
                    if (index >= text.length()) {
                        return true;
                    }
                    if (!Character.isLetter(text.charAt(index))) {
                        break;
                    }
                    index++;
                }
            }
            if (!s4.q_2.N(str, "=", false) || text.length() < 8) {
                if (text.length() >= 12) {
                    for (int index = 0; index < text.length(); index++) {
                        char ch = text.charAt(index);
                        if (!Character.isDigit(ch)) {
                            char lower = Character.toLowerCase(ch);
                            // Hex letters are compared after lower-casing, so "DEADBEEF12AB" and
                            // "deadbeef12ab" are judged alike.
                            if ('a' > lower || lower >= 'g') {
                                return false;
                            }
                        }
                    }
                    for (int index = 0; index < text.length(); index++) {
                        if (Character.isDigit(text.charAt(index))) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
        }
        return true;
    }

    /** Gathers what the error UI needs from a player failure and its causes. Bits
     *  of [defaults] select the default format (2), network state (4) and
     *  decoder setting (8). */
    public static ErrFacts collectFailureInfo(y1.G_2 failure, y1.o_2 format, ConnectionState net, Boolean softDecoder,
                                              int defaults) {
        // Stays null unless the failure is an F1.o_2 whose l equals 1. Only then is the renderer's
        // format and name read further down.
        F1.o_2 rendererFailure = null;
        y1.o_2 trackFormat;
        // Bits 2, 4 and 8 replace the format, network state and decoder flag with null, UNKNOWN
        // and null. A null decoder flag then falls back to the app setting.
        if ((defaults & 2) != 0) {
            trackFormat = null;
        } else {
            trackFormat = format;
        }
        ConnectionState netState;
        if ((defaults & 4) != 0) {
            netState = ConnectionState.UNKNOWN;
        } else {
            netState = net;
        }
        Boolean software;
        if ((defaults & 8) != 0) {
            software = null;
        } else {
            software = softDecoder;
        }
        boolean softwareDecoder;
        if (software != null) {
            softwareDecoder = software;
        } else {
            Object setting;
            try {
                // When AppSettings.isSoftDec throws, the catch result is a W3.i_2 and the decoder
                // counts as hardware (FALSE).
                setting = AppSettings.isSoftDec();
            } catch (Throwable e) {
                setting = com.google.android.gms.internal.cast.n_2.s(e);
            }
            Boolean off = Boolean.FALSE;
            softwareDecoder = (Boolean) (setting instanceof W3.i_2 ? off : setting);
        }
        // Without a failure, the facts are all zero or empty except the resolved network state and
        // decoder flag.
        if (failure != null) {
            // The failure and its causes, at most 12.
            List chain = r4.k_2.v0(r4.k_2.u0(r4.k_2.q0(failure, new UiLambda(16)), 12));
            ArrayList httpFailures = new ArrayList<>();
            for (Object cause : chain) {
                if (cause instanceof D1.x_2) {
                    httpFailures.add(cause);
                }
            }
            // The HTTP failure is picked from the D1.x_2 entries of the chain. Its m field later
            // overrides any code found in messages, and its o field supplies the body.
            D1.x_2 httpFailure = (D1.x_2) X3.n_2.s0(httpFailures);
            // Messages are scanned in chain order. The scan stops at the first whose match yields
            // a non-null number from group 1, and ends with null if none does.
            Iterator causes = chain.iterator();
            Integer codeInMessage;
            do {
                if (!causes.hasNext()) {
                    codeInMessage = null;
                    break;
                }
                String message = ((Throwable) causes.next()).getMessage();
                if (message != null) {
                    Pattern pattern = Pattern.compile("");
                    Matcher matcher = pattern.matcher(message);
                    s4.d_2 match = A3.f_2.g(matcher, 0, message);
                    if (match != null) {
                        String group = (String) ((X3.D_2) match.a()).get(1);
                        if (group != null) {
                            codeInMessage = s4.q_2.W(group);
                            continue;
                        }
                    }
                }
                codeInMessage = null;
            } while (codeInMessage == null);
            // A code found in a message is only a fallback: httpFailure.m replaces it below
            // whenever an HTTP failure exists.
            int http = codeInMessage != null ? codeInMessage.intValue() : 0;
            byte[] responseBody;
            String body;
            // Only the first 2048 bytes are decoded, so a large error page stays cheap for every
            // later pattern pass in classify and sanitizeCause.
            if (httpFailure != null && (responseBody = httpFailure.o) != null) {
                body = new String(responseBody, 0, Math.min(responseBody.length, 2048), s4.a_2.a);
            } else {
                body = null;
            }
            if (body == null) {
                body = "";
            }
            // Kept only for an F1.o_2 whose l equals 1. Its o format, when present, replaces the
            // caller's format as the source of MIME, size and frame rate.
            boolean isRendererType = failure instanceof F1.o_2;
            F1.o_2 exoFailure;
            if (isRendererType) {
                exoFailure = (F1.o_2) failure;
            } else {
                exoFailure = null;
            }
            if (exoFailure != null) {
                if (exoFailure.l != 1) {
                    exoFailure = null;
                }
                if (exoFailure != null) {
                    y1.o_2 rendererFormat = exoFailure.o;
                    if (rendererFormat != null) {
                        trackFormat = rendererFormat;
                    }
                }
            }
            // A decoder initialisation failure anywhere in the chain supplies the MIME first,
            // ahead of the track format.
            ArrayList decoderFailures = new ArrayList<>();
            for (Object cause : chain) {
                if (cause instanceof androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException) {
                    decoderFailures.add(cause);
                }
            }
            androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException decoderFailure = (androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException) X3.n_2.s0(decoderFailures);
            // Every non-null message is lower-cased once with Locale.ROOT, for the no-data phrase
            // checks below.
            ArrayList messages = new ArrayList<>();
            Iterator messageIterator = chain.iterator();
            while (messageIterator.hasNext()) {
                String message = ((Throwable) messageIterator.next()).getMessage();
                String lower;
                if (message != null) {
                    lower = message.toLowerCase(Locale.ROOT);
                } else {
                    lower = null;
                }
                if (lower != null) {
                    messages.add(lower);
                }
            }
            if (httpFailure != null) {
                http = httpFailure.m;
            }
            boolean dnsFailed = false;
            for (Object cause : chain) {
                if (cause instanceof UnknownHostException) {
                    dnsFailed = true;
                    break;
                }
            }
            boolean connectFailed = false;
            for (Throwable cause : (List<Throwable>) chain) {
                if (cause instanceof ConnectException || cause instanceof NoRouteToHostException
                        || cause instanceof PortUnreachableException) {
                    connectFailed = true;
                    break;
                }
            }
            boolean timedOut = false;
            for (Object cause : chain) {
                if (cause instanceof SocketTimeoutException) {
                    timedOut = true;
                    break;
                }
            }
            // Besides a SocketTimeoutException anywhere in the chain, the failure's own code 2002
            // or 1003 also marks a timeout.
            if (!timedOut) {
                int failureCode = failure.j;
                if (failureCode != 2002 && failureCode != 1003) {
                    timedOut = false;
                } else {
                    timedOut = true;
                }
            }
            boolean sslFailed = false;
            for (Object cause : chain) {
                if (cause instanceof SSLException) {
                    sslFailed = true;
                    break;
                }
            }
            boolean noData = false;
            for (String message : (ArrayList<String>) messages) {
                // The messages were lower-cased above and these literals are lower case too, so a
                // case mismatch can't stop a match.
                if (s4.j.Y(message, "nothing new from the channel", false)
                        || s4.j.Y(message, "the channel stopped", false)
                        || s4.j.Y(message, "timeshift: empty", false)) {
                    noData = true;
                    break;
                }
            }
            // An EOFException anywhere in the chain also counts as no data, checked only when no
            // phrase matched.
            if (!noData) {
                for (Object cause : chain) {
                    if (cause instanceof EOFException) {
                        noData = true;
                        break;
                    }
                }
            }
            // A PreviousStillClosingException anywhere in the chain sets previousClosing, not just
            // one at the top.
            boolean previousClosing = false;
            for (Object cause : chain) {
                if (cause instanceof PreviousStillClosingException) {
                    previousClosing = true;
                    break;
                }
            }
            String mime;
            // MIME order: the decoder failure's MIME, then the track format, which may be the
            // renderer's, then "".
            if (decoderFailure == null || (mime = decoderFailure.mimeType) == null) {
                if (trackFormat != null) {
                    mime = trackFormat.n;
                } else {
                    mime = null;
                }
                if (mime == null) {
                    mime = "";
                }
            }
            // Width, height and fps stay 0 when missing or not positive, and makeError leaves a
            // zero value out.
            int width = 0;
            if (trackFormat != null && trackFormat.u > 0) {
                width = trackFormat.u;
            }
            int height = 0;
            if (trackFormat != null && trackFormat.v_2 > 0) {
                height = trackFormat.v_2;
            }
            float fps = 0.0F;
            if (trackFormat != null && trackFormat.w > 0.0F) {
                fps = trackFormat.w;
            }
            F1.o_2 rendererCandidate;
            if (isRendererType) {
                rendererCandidate = (F1.o_2) failure;
            } else {
                rendererCandidate = null;
            }
            // The renderer that failed handles video.
            boolean videoRenderer;
            if (rendererCandidate != null) {
                if (rendererCandidate.l == 1) {
                    rendererFailure = rendererCandidate;
                }
                if (rendererFailure != null) {
                    y1.o_2 rendererFormat = rendererFailure.o;
                    String rendererMime;
                    // A renderer counts as video through the "video/" check on its format's MIME,
                    // or, failing that, through the "Video" check on its m field.
                    if (rendererFormat == null || (rendererMime = rendererFormat.n) == null
                            || !s4.q_2.T(rendererMime, "video/", false)) {
                        String rendererName = rendererFailure.m;
                        if (rendererName == null || !s4.j.Y(rendererName, "Video", false)) {
                            videoRenderer = false;
                        } else {
                            videoRenderer = true;
                        }
                    } else {
                        videoRenderer = true;
                    }
                } else {
                    videoRenderer = false;
                }
            } else {
                videoRenderer = false;
            }
            return new ErrFacts(http, body, failure.j, dnsFailed, connectFailed, timedOut, sslFailed, noData, false,
                    previousClosing, mime, width, height, fps, netState, softwareDecoder, videoRenderer, 1474816);
        }
        return new ErrFacts(0, null, 0, false, false, false, false, false, false, false, null, 0, 0, 0.0F, netState,
                softwareDecoder, false, 2015231);
    }

    /** Decoding or format errors the device itself can't handle. */
    public static boolean isFormatFault(ErrFacts facts) {
        // Codes 4001 to 4005 count, except 4003 once a picture has played, which buildErrorInfo
        // shows as a broken picture; 3003, 3004 and 5001 always count. Example: 4003 before the
        // first frame is a format fault, 4003 during playback is not.
        int errorCode = facts.exo;
        return 4001 <= errorCode && errorCode < 4006 && (errorCode != 4003 || !facts.played)
                || errorCode == 3003 || errorCode == 3004 || errorCode == 5001;
    }

    /**
     * True for status 509 or 458, or for a MAXCONN classification of the body. Unlike
     * buildErrorInfo's connection test, account counts are not considered.
     */
    public static boolean isMaxConn(ErrFacts facts) {
        int http = facts.http;
        return http == 509 || http == 458 || classify(facts.body) == DenialReason.MAXCONN;
    }

    /** Nothing came back from any server: no HTTP code, no body, only network-level failures. */
    public static boolean looksOffline(ErrFacts facts) {
        // Any HTTP status or body text means a server answered, so the result is false whatever
        // the flags say.
        if (facts.http == 0 && facts.body.length() == 0) {
            int errorCode = facts.exo;
            // With no response, player codes 2000–2999, 1003 or 0, or any transport flag, count as
            // offline; other codes, such as format errors, do not.
            if (2000 <= errorCode && errorCode < 3000 || errorCode == 1003 || facts.dns || facts.refused
                    || facts.timeout || facts.ssl || errorCode == 0) {
                return true;
            }
        }
        return false;
    }

    /** Ranks a failure from 0 to 7; higher values are the more specific causes. */
    public static int errorPriority(ErrFacts facts) {
        DenialReason kind = classify(facts.body);
        int priority;
        // An early failure that passes isMaxConn ranks 0, the lowest value.
        if (facts.early && isMaxConn(facts)) {
            priority = 0;
        } else if (!facts.ownStillOpen && !facts.freeze) {
            if (kind != DenialReason.MAXCONN && kind != DenialReason.EXPIRED && kind != DenialReason.DISABLED) {
                int http = facts.http;
                if (http != 509 && http != 458) {
                    // The rest, highest first: geo or 451 is 5; a format fault, 401, 403 or
                    // BLOCKED is 4; 404, 410 or NOTFOUND is 3; 429, 5xx or any transport flag is
                    // 2; anything else is 1. Example: HTTP 503 with no body ranks 2, HTTP 404
                    // ranks 3.
                    return kind != DenialReason.GEO && http != 451
                            ? !isFormatFault(facts) && http != 401 && http != 403 && kind != DenialReason.BLOCKED
                            ? http != 404 && http != 410 && kind != DenialReason.NOTFOUND
                            ? http != 429 && (500 > http || http >= 600) && !facts.dns && !facts.refused
                            && !facts.timeout && !facts.ssl ? 1 : 2 : 3 : 4 : 5;
                }
            }
            priority = 6;
        } else {
            priority = 7;
        }
        return priority;
    }

    /** The readable part of a server reply: a message field of a JSON body (or the
     *  account status), with scripts, styles and markup removed. */
    public static String extractMessage(String raw) {
        String text = s4.j.A0(raw).toString();
        if (text.length() == 0) {
            return "";
        }
        // Only text starting with '{' is tried as JSON. When parsing throws, json stays null and
        // the text is cleaned as it is.
        boolean isJson = s4.q_2.T(text, "{", false);
        String status = null;
        JSONObject json;
        if (isJson) {
            Object parsed;
            try {
                parsed = new JSONObject(text);
            } catch (Throwable e) {
                parsed = com.google.android.gms.internal.cast.n_2.s(e);
            }
            json = (JSONObject) (parsed instanceof W3.i_2 ? null : parsed);
        } else {
            json = null;
        }
        if (json != null) {
            // Keys are tried in this order and the first usable value wins; optString gives "" for
            // a missing key, and the literal "null" is skipped.
            Iterator keys = X3.o_2.X(new String[]{"message", "error", "msg", "status_message", "reason", "detail"})
                    .iterator();
            while (true) {
                if (keys.hasNext()) {
                    text = json.optString((String) keys.next());
                    if (s4.j.j0(text) || text.equals("null")) {
                        text = null;
                    }
                    if (text == null) {
                        continue;
                    }
                } else {
                    text = null;
                }
                if (text == null) {
                    // With no usable message key, user_info.status is used, else "". A JSON body
                    // with neither yields "" rather than the raw JSON text.
                    JSONObject userInfo = json.optJSONObject("user_info");
                    if (userInfo != null) {
                        String value = userInfo.optString("status");
                        if (value != null && !s4.j.j0(value)) {
                            status = value;
                        }
                    }
                    text = status;
                    if (text == null) {
                        text = "";
                    }
                }
                break;
            }
        }
        // Script and style blocks go first, case-insensitively and across lines via (?is). The
        // backreference requires the matching close tag, so their contents never reach the later
        // cleanup patterns.
        Pattern scriptPattern = Pattern.compile("(?is)<(script|style)[^>]*>.*?</\\1>");
        String withoutScripts = scriptPattern.matcher(text).replaceAll(" ");
        String stripped = stripRegex.g(withoutScripts, " ");
        String collapsed = collapseRegex.g(stripped, " ");
        Pattern pattern = Pattern.compile("");
        String cleaned = pattern.matcher(collapsed).replaceAll(" ");
        return s4.j.A0(cleaned).toString();
    }

    /** Records the error as a breadcrumb and, at most once per code in a while and
     *  a limited number per hour, as an analytics event. */
    public static void report(Context ctx, String source, PlayError error) {
        // The breadcrumb is written on every call, before any throttling can return early.
        CrashLog.INSTANCE.breadcrumb("err." + source + "." + error.code);
        CacheConfig limiter = errorLog;
        String code = error.code;
        synchronized (limiter) {
            // Time comes from the limiter's factory rather than the system clock, and the same
            // value is stored below.
            long now = ((Number) ((j4.a_2) limiter.factory).d()).longValue();
            // Timestamps one hour (3,600,000 ms) old or older are dropped from the front of the
            // queue, so what is left covers only the last hour.
            while (!((X3.l_2) limiter.queue).isEmpty()
                    && now - ((Number) ((X3.l_2) limiter.queue).first()).longValue() >= 3600000L) {
                ((X3.l_2) limiter.queue).removeFirst();
            }
            Long last = (Long) ((HashMap) limiter.entries).get(code);
            // A code sent less than intervalMs ago is skipped, and so is every code once the
            // queue's l reaches maxCount. Both early returns leave the limiter unchanged.
            if (last != null && now - last < limiter.intervalMs) {
                return;
            }
            if (((X3.l_2) limiter.queue).l >= limiter.maxCount) {
                return;
            }
            // The code's time and the queue entry are recorded inside the lock, so two threads
            // reporting the same code can't both pass the interval check.
            Long sentAt = now;
            ((HashMap) limiter.entries).put(code, sentAt);
            ((X3.l_2) limiter.queue).addLast(now);
        }
        W3.g[] params = new W3.g[2];
        // The event parameters are built and sent after the synchronized block, so the lock is not
        // held during the analytics call.
        String kind = s4.j.y0(8, error.kind.label);
        params[0] = new W3.g("kind", kind);
        String detail = s4.j.y0(600, source + " " + error.code);
        params[1] = new W3.g("", detail);
        Analytics.sendAsync(ctx, "app_play_err", X3.C_2.f0(params));
    }

    /** Values of the source that must never be shown: login and password,
     *  playlist query values, or the MAC address in its common spellings. */
    public static List extractSecrets(Provider provider) {
        ContentSource source;
        if (provider != null) {
            source = provider.source;
        } else {
            source = null;
        }
        Object secrets;
        // Login and password are taken as stored, with no length filter here. maskSecrets and
        // cleanProviderName ignore entries under two characters, and sanitizeCause's word check
        // ignores normalized ones under four.
        if (source instanceof Xtream) {
            String[] values = new String[2];
            Xtream xtream = (Xtream) source;
            values[0] = xtream.user;
            values[1] = xtream.pass;
            secrets = X3.o_2.X(values);
        } else {
            boolean isM3u = source instanceof M3u;
            List empty = X3.w_2.j;
            Object emptyList = empty;
            String noQuery = "";
            if (isM3u) {
                Object values;
                try {
                    // Every query value of the playlist URL is URL-decoded. A malformed URL or a
                    // bad escape ends in the catch, and then found falls back to the empty list
                    // when values is a W3.i_2.
                    String query = new URL(((M3u) source).url).getQuery();
                    Iterable pairs = s4.j.s0(query != null ? query : noQuery, new char[]{}, 0, 6);
                    ArrayList decoded = new ArrayList<>();
                    values = decoded;
                    for (String pair : (Iterable<String>) pairs) {
                        String value = (String) X3.n_2.t0(1, s4.j.s0(pair, new char[]{}, 2, 2));
                        String plain;
                        if (value != null) {
                            plain = URLDecoder.decode(value, "UTF-8");
                        } else {
                            plain = null;
                        }
                        if (plain != null) {
                            decoded.add(plain);
                        }
                    }
                } catch (Throwable e) {
                    values = com.google.android.gms.internal.cast.n_2.s(e);
                }
                Iterable found = (Iterable) (!(values instanceof W3.i_2) ? values : emptyList);
                ArrayList kept = new ArrayList<>();
                secrets = kept;
                for (Object value : found) {
                    if (((String) value).length() >= 3) {
                        kept.add(value);
                    }
                }
            } else if (source instanceof Portal) {
                // The MAC goes in as given, hyphenated and in further forms, each also
                // lower-cased, plus bare forms. A MAC printed in another spelling is still caught.
                String[] forms = new String[4];
                Portal portal = (Portal) source;
                forms[1] = s4.q_2.S(forms[0] = portal.mac, ":", "");
                String mac = portal.mac;
                forms[2] = s4.q_2.S(mac, ":", "-");
                forms[3] = s4.q_2.S(mac, ":", "");
                Iterable formList = X3.o_2.X(forms);
                ArrayList variants = new ArrayList<>();
                Iterator iterator = formList.iterator();
                while (iterator.hasNext()) {
                    String[] pair = new String[2];
                    pair[0] = (String) iterator.next();
                    pair[1] = pair[0].toLowerCase(Locale.ROOT);
                    X3.t_2.f0(X3.o_2.X(pair), variants);
                }
                String[] bare = new String[2];
                bare[0] = s4.q_2.S(mac, ":", "");
                String macLower = mac.toLowerCase(Locale.ROOT);
                bare[1] = s4.q_2.S(macLower, ":", "");
                secrets = X3.n_2.A0(variants, X3.o_2.X(bare));
            } else {
                // Any other non-null source type throws F1.K_2; a null provider or source yields
                // the empty list.
                if (source != null) {
                    throw new F1.K_2(0);
                }
                secrets = empty;
            }
        }
        return (List) secrets;
    }

    /** The server's cause text made safe to show: secrets, hosts, tokens, ports and
     *  labelled credentials removed, server brands dropped, at most 60 characters.
     *  "" when nothing meaningful is left. Bit 2 of [defaults] selects no secrets. */
    public static String sanitizeCause(String raw, List secrets, int defaults) {
        List secretList;
        // Bit 2 swaps in the list X3.w_2.j. makeError passes 4 and keeps its secrets;
        // buildErrorInfo passes 6 with null, which this bit covers.
        if ((defaults & 2) != 0) {
            secretList = X3.w_2.j;
        } else {
            secretList = secrets;
        }
        String text = extractMessage(raw);
        int length = text.length();
        String result = "";
        if (length != 0) {
            // Order: replacer first, then maskSecrets over the result, then the twelve removal
            // patterns, then the word-level checks.
            UiLambda replacement = new UiLambda(15);
            String masked = maskSecrets(replacer.f(text, replacement), "", secretList);
            s4.g[] patterns = new s4.g[12];
            patterns[0] = placeholderRegex;
            patterns[1] = htmlTagRegex;
            patterns[2] = prefixRegex;
            patterns[3] = authHeaderRegex;
            patterns[4] = sentinelRegex;
            patterns[5] = noiseRegex;
            patterns[6] = portRegex;
            patterns[7] = suffixRegex;
            patterns[8] = leftoverRegex;
            patterns[9] = tailRegex;
            patterns[10] = sourceSensitiveRegex;
            patterns[11] = hostNoiseRegex;
            // The patterns run in array order, each on the previous one's output with "" as the
            // second argument.
            for (s4.g pattern : (List<s4.g>) X3.o_2.X(patterns)) {
                masked = pattern.g(masked, "");
            }
            // Secrets are normalized to lower-case letters and digits. Only those of four or more
            // characters are compared with words, so a short value can't wipe out ordinary words.
            ArrayList normalizedSecrets = new ArrayList<>(X3.p_2.d0(secretList, 10));
            Iterator secretIterator = secretList.iterator();
            while (secretIterator.hasNext()) {
                normalizedSecrets.add(normalizeAlnum((String) secretIterator.next()));
            }
            ArrayList longSecrets = new ArrayList<>();
            for (Object secret : normalizedSecrets) {
                if (((String) secret).length() >= 4) {
                    longSecrets.add(secret);
                }
            }
            Pattern wordPattern = Pattern.compile("");
            s4.j.r0(0);
            Matcher matcher = wordPattern.matcher(masked);
            Iterable pieces;
            if (!matcher.find()) {
                pieces = A3.f_2.E(masked.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int scanStart = 0;
                do {
                    parts.add(masked.subSequence(scanStart, matcher.start()).toString());
                    scanStart = matcher.end();
                } while (matcher.find());
                parts.add(masked.subSequence(scanStart, masked.length()).toString());
                pieces = parts;
            }
            ArrayList words = new ArrayList<>();
            for (Object piece : pieces) {
                if (((String) piece).length() > 0) {
                    words.add(piece);
                }
            }
            ArrayList keptWords = new ArrayList<>(X3.p_2.d0(words, 10));
            int index = 0;
            for (Object item : words) {
                int next = index + 1;
                String word = (String) item;
                String bare = s4.j.B0(word, '\'', '"', '\u2018', '\u2019', '\u201c', '\u201d', '(', ')', '[', ']', ',', ';',
                        '.', '!', '<', '>');
                // A word with digits right after "server", "host" and the like names a server.
                boolean serverId;
                // Example: after "server", "eu12" holds a digit and is removed as a server id,
                // while "main" is kept. The previous word is lower-cased and passed through the
                // ':' and ',' step before the lookup.
                serverCheck: {
                    if (index > 0) {
                        Set serverWords = X3.G_2.g0(new String[]{"server", "host", "node", "serveur", "servidor"});
                        String previous = ((String) words.get(index - 1)).toLowerCase(Locale.ROOT);
                        if (serverWords.contains(s4.j.B0(previous, ':', ','))) {
                            for (int charIndex = 0; charIndex < bare.length(); charIndex++) {
                                if (Character.isDigit(bare.charAt(charIndex))) {
                                    serverId = true;
                                    break serverCheck;
                                }
                            }
                        }
                    }
                    serverId = false;
                }
                // Words that look like IPv6, a token or a server id become the marker
                // s4.j.A0("").toString(). Otherwise each long secret is compared with the
                // normalized word, by equality or the s4.j.Y check, and a hit also becomes the
                // marker.
                secretCheck: {
                    if (!word.equals(s4.j.A0("").toString()) && bare.length() != 0) {
                        if (!looksLikeIpv6(bare) && !looksLikeToken(bare) && !serverId) {
                            if (!longSecrets.isEmpty()) {
                                Iterator longIterator = longSecrets.iterator();
                                String secret;
                                String normalizedWord;
                                do {
                                    if (!longIterator.hasNext()) {
                                        break secretCheck;
                                    }
                                    secret = (String) longIterator.next();
                                    normalizedWord = normalizeAlnum(bare);
                                } while (secret.length() < 4 || !normalizedWord.equals(secret)
                                        && !s4.j.Y(normalizedWord, secret, false));
                                word = s4.j.A0("").toString();
                            }
                        } else {
                            word = s4.j.A0("").toString();
                        }
                    }
                }
                keptWords.add(word);
                index = next;
            }
            int passes = 4;
            ArrayList tokens = X3.n_2.L0(keptWords);
            int position = 0;
            Set filler;
            // Drop the labels ("user", "password", ...) in front of each removed word.
            while (true) {
                int size = tokens.size();
                filler = fillerWords;
                if (position >= size) {
                    break;
                }
                if (k4.h_2.a(tokens.get(position), s4.j.A0("").toString())) {
                    // Walking back from a marker: empty, password or filler labels are removed and
                    // the walk goes on; an identity label goes only when the word before it is
                    // filler; any other word stops. position drops with each removal so it still
                    // points at the same marker.
                    for (int back = position - 1; back >= 0; back--) {
                        String previous = (String) tokens.get(back);
                        Locale locale = Locale.ROOT;
                        String previousLower = previous.toLowerCase(locale);
                        String label = s4.j.B0(previousLower, '\'', '"', '(', ':', ',');
                        if (label.length() != 0 && !filler.contains(label) && !passwordWords.contains(label)) {
                            if (!identityWords.contains(label) || back <= 0) {
                                break;
                            }
                            String beforeLabel = ((String) tokens.get(back - 1)).toLowerCase(locale);
                            if (!filler.contains(s4.j.B0(beforeLabel, '\'', '"', '(', ':', ','))) {
                                break;
                            }
                        }
                        tokens.remove(back);
                        position--;
                    }
                }
                position++;
            }
            // The markers themselves are dropped here, so removed values leave no placeholder in
            // the text.
            ArrayList remaining = new ArrayList<>();
            for (Object token : tokens) {
                if (!k4.h_2.a((String) token, s4.j.A0("").toString())) {
                    remaining.add(token);
                }
            }
            String joined = tidy(X3.n_2.v0(remaining, " ", null, null, null, 62));
            Pattern pattern1 = Pattern.compile("");
            String spaced = pattern1.matcher(joined).replaceAll(" ");
            Pattern pattern2 = Pattern.compile("");
            String spaced2 = pattern2.matcher(spaced).replaceAll(" ");
            String tidied = tidy(spaced2);
            // Only the counts of '(' and ')' are compared, so ") (" counts as balanced and both
            // are kept.
            int opening = 0;
            for (int charIndex = 0; charIndex < tidied.length(); charIndex++) {
                if (tidied.charAt(charIndex) == '(') {
                    opening++;
                }
            }
            int closing = 0;
            for (int charIndex = 0; charIndex < tidied.length(); charIndex++) {
                if (tidied.charAt(charIndex) == ')') {
                    closing++;
                }
            }
            // Unbalanced parentheses are dropped altogether.
            Iterable parts = s4.j.s0(opening != closing
                    ? tidy(s4.q_2.S(s4.q_2.S(tidied, "(", " "), ")", " ")) : tidied, new char[]{},
                    0, 6);
            ArrayList withoutServers = new ArrayList<>();
            for (Object part : parts) {
                String partLower = ((String) part).toLowerCase(Locale.ROOT);
                if (!serverNames.contains(partLower)) {
                    withoutServers.add(part);
                }
            }
            result = X3.n_2.v0(withoutServers, " ", null, null, null, 62);
            // Four passes, with 3, 2, 1 and 0 inserted into the pattern text, each replacing its
            // matches with group 1.
            for (; passes > 0; passes--) {
                String patternText = "" + (passes - 1) + "";
                Pattern compiled = Pattern.compile(patternText);
                result = compiled.matcher(result).replaceAll("$1");
            }
            // Trailing filler words go.
            while (true) {
                // The loop ends when the last word is empty or not filler. Each removal cuts at
                // the last space and runs tidy again.
                String lastWord = s4.j.v0(result, ' ', "");
                if (lastWord.length() == 0) {
                    break;
                }
                String lastLower = lastWord.toLowerCase(Locale.ROOT);
                if (!filler.contains(lastLower)) {
                    break;
                }
                int lastSpace = s4.j.k0(result, ' ');
                if (lastSpace != -1) {
                    result = result.substring(0, lastSpace);
                }
                result = tidy(result);
            }
            // Fewer than three letters left, as in "404" or "(1)", counts as nothing meaningful
            // and gives "".
            int letters = 0;
            for (int charIndex = 0; charIndex < result.length(); charIndex++) {
                if (Character.isLetter(result.charAt(charIndex))) {
                    letters++;
                }
            }
            if (letters >= 3) {
                // Flag 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64). A bare status phrase
                // such as "403 Forbidden" or "Error" adds nothing to the HTTP code already shown,
                // so it gives "".
                Pattern genericPattern = Pattern.compile("^(\\d{3} )?(forbidden|not found|unauthorized|bad request|internal server error|service unavailable|bad gateway|gateway time-?out|error|basic|bearer)$",
                        66);
                if (!genericPattern.matcher(result).matches()) {
                    // Only results over 60 characters are cut. The backward loop keeps the head up
                    // to its last character that fails z1.c_2.E; if every character passes,
                    // trimmed is empty.
                    if (result.length() > 60) {
                        String head = s4.j.y0(59, result);
                        int end = head.length() - 1;
                        CharSequence trimmed;
                        trimEnd: {
                            if (end >= 0) {
                                while (true) {
                                    int previous = end - 1;
                                    if (!z1.c_2.E(head.charAt(end))) {
                                        end++;
                                        trimmed = head.subSequence(0, end);
                                        break trimEnd;
                                    }
                                    if (previous < 0) {
                                        break;
                                    }
                                    end = previous;
                                }
                            }
                            trimmed = "";
                        }
                        result = J1.v.h(trimmed.toString(), "");
                    }
                    return result;
                }
            }
            return "";
        }
        return result;
    }

    /** Replaces every secret of two or more characters, plain or URL-encoded, in [text]. */
    public static String maskSecrets(String text, String replacement, List secrets) {
        // Secrets under two characters are skipped, so a one-character value can't replace every
        // occurrence of that letter.
        ArrayList usable = new ArrayList<>();
        Iterator iterator = secrets.iterator();
        while (iterator.hasNext()) {
            Object secret = iterator.next();
            if (((String) secret).length() >= 2) {
                usable.add(secret);
            }
        }
        ArrayList forms = new ArrayList<>();
        // Each secret adds itself and its UTF-8 URLEncoder form. If encoding fails, the plain form
        // fills both slots.
        for (String secret : (ArrayList<String>) usable) {
            Object encodedForm = secret;
            String[] pair = new String[2];
            pair[0] = secret;
            Object encoded;
            try {
                encoded = URLEncoder.encode(secret, "UTF-8");
            } catch (Throwable e) {
                encoded = com.google.android.gms.internal.cast.n_2.s(e);
            }
            if (!(encoded instanceof W3.i_2)) {
                encodedForm = encoded;
            }
            pair[1] = (String) encodedForm;
            X3.t_2.f0(X3.o_2.X(pair), forms);
        }
        // The forms go through X3.n_2.m0 and are sorted with ComparatorLambdas(3) before the
        // replacements run. Pattern.quote makes each form literal, so '.' or '+' in a password
        // isn't read as pattern syntax.
        for (String form : (List<String>) X3.n_2.E0(X3.n_2.m0(forms), new ComparatorLambdas(3))) {
            String quoted = Pattern.quote(form);
            String patternText = "" + quoted + "";
            text = new s4.g(0, patternText).f(text, new SemanticsLabelAction(2, replacement));
        }
        return text;
    }

    /** Collapse spacing and separators, and trim. */
    /** A common filler word of error texts, which can't carry a credential. */
    public static boolean isSafeWord(String word) {
        // The word is lower-cased with Locale.ROOT before the lookup, so the match ignores case.
        return fillerWords.contains(word.toLowerCase(Locale.ROOT));
    }

    /** A word that names a field (user, password) or a server program rather than a value. */
    public static boolean isIgnoredWord(String word) {
        // Lower-cases once with Locale.ROOT, then tries identity, password and server names in
        // that order.
        String lower = word.toLowerCase(Locale.ROOT);
        return identityWords.contains(lower) || passwordWords.contains(lower) || serverNames.contains(lower);
    }

    /**
     * Two spacing patterns, then the edge step with space, '.', ',', '-', parentheses and
     * apostrophes, then the dash and final patterns, then the s4.j.A0 step. sanitizeCause calls it
     * several times.
     */
    public static String tidy(String str) {
        Pattern pattern = Pattern.compile("");
        String spaced = pattern.matcher(str).replaceAll(" ");
        Pattern pattern1 = Pattern.compile("");
        String spaced2 = pattern1.matcher(spaced).replaceAll(" ");
        String trimmed = s4.j.B0(spaced2, ' ', '.', ',', '-', '(', ')', '\'', '\u2019');
        Pattern pattern2 = Pattern.compile("");
        String dashed = pattern2.matcher(trimmed).replaceAll(" - ");
        Pattern pattern3 = Pattern.compile("");
        String cleaned = pattern3.matcher(dashed).replaceAll("");
        return s4.j.A0(cleaned).toString();
    }
}
