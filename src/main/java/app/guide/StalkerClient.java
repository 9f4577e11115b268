/*
 * Client for a MAG-style portal API that sends requests through a PortalClient while presenting
 * itself as a set-top box. handshake picks a working endpoint from the portal's base address, gets
 * a token and loads the profile. It stores the endpoint and token in the volatile baseUrl and
 * token fields that later requests read. request builds the query URL and, on an authorization
 * failure, clears the token, repeats the handshake and retries once. request and handshake
 * synchronize on the instance, and login, createLink and getShortEpg are thin calls on top of
 * them.
 */
package app.guide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class StalkerClient {
    public final PortalClient net;
    public final Portal portal;
    public final String timezone;
    public volatile String baseUrl;
    public volatile String token;

    public StalkerClient(Portal portal, PortalClient net) {
        // The timezone is read once from the JVM default and later sent in the Cookie header.
        // baseUrl starts null, so the first request triggers a handshake.
        String zoneId = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullParameter(net, "net");
        Intrinsics.checkNotNullParameter(zoneId, "tz");
        this.portal = portal;
        this.net = net;
        this.timezone = zoneId;
        this.token = "";
    }

    // bit 4 of mask uses no extra parameters, bit 8 the default timeout
    public static Object requestWithDefaults(StalkerClient stalkerClient, String type, String action, Map extra, int timeoutMs, int mask) throws MatchException, ServerStatusException, java.io.IOException {
        if ((mask & 4) != 0) {
            extra = collect.EmptyMapHolder.EMPTY;
        }
        if ((mask & 8) != 0) {
            timeoutMs = 30000;
        }
        // retryOnAuth is always true from here. Example: mask 20 (16 | 4) swaps extra for an empty
        // map but keeps the given timeout, while mask 16 keeps both extra and the timeout; bit 16
        // itself is not read.
        return stalkerClient.request(type, action, extra, timeoutMs, true);

    }

    public static LoginResult2 login(StalkerClient stalkerClient) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // handshake() throws MatchException without declaring it; this keeps the catch below legal
            if (false) {
                throw (MatchException) null;
            }
            stalkerClient.handshake();
            Object response;
            try {
                // Any throwable from the account info call is turned into a value by the call in
                // the catch. A core.Failure result then becomes null, so a failed info lookup
                // still yields a successful login after a good handshake; the start time is passed
                // along to parseEndTimestamp.
                response = requestWithDefaults(stalkerClient, "account_info", "get_main_info", null, 15000, 20);
            } catch (Throwable th) {
                response = com.google.android.gms.internal.cast.n_2.s(th);
            }
            Object obj = response instanceof core.Failure ? null : response;
            return new LoginResult2(true, "", "Active", json.JsonParser.parseEndTimestamp(currentTimeMillis, obj), 112);
        } catch (MatchException ex) {
            String m = ex.getMessage();
            // Only a MatchException from the handshake becomes a failed result, carrying the
            // portal's message or, when it has none, a fixed text.
            return new LoginResult2(false, m == null ? "The portal refused this login." : m, null, 0L, 124);
        }
    }

    public final synchronized Object request(String type, String action, Map extra, int timeoutMs, boolean retryOnAuth) throws MatchException, ServerStatusException, java.io.IOException {
        String base;
        String key;
        Intrinsics.checkNotNullParameter(extra, "extra");
        base = this.baseUrl;
        // With no endpoint yet, a handshake runs first. handshake returns normally only after
        // setting baseUrl, so base is non-null afterwards.
        if (base == null) {
            handshake();
            base = this.baseUrl;
            Intrinsics.checkNotNull(base);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(base);
        sb.append("?type=");
        sb.append(type);
        sb.append("&action=");
        sb.append(action);
        // Each extra pair is appended as &key=value, with only the value URL-encoded as UTF-8, in
        // the map's iteration order. Example: type itv, action get_short_epg and pairs ch_id=5,
        // size=10 give base?type=itv&action=get_short_epg&ch_id=5&size=10&JsHttpRequest=1-xml.
        for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
            key = (String) entry.getKey();
            String value = (String) entry.getValue();
            sb.append('&');
            sb.append(key);
            sb.append('=');
            sb.append(URLEncoder.encode(value, "UTF-8"));
        }
        sb.append("&JsHttpRequest=1-xml");
        String url = sb.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        String body;
        try {
            body = this.net.fetchText(url, buildHeaders(true), timeoutMs);
        } catch (ServerStatusException e) {
            // A 401 or 403 drops the token, reruns the handshake against the current endpoint
            // only, and repeats the call with retryOnAuth false, so there is at most one retry.
            // Other statuses, and any failure on the retry, propagate.
            if (retryOnAuth) {
                int status = e.statusCode;
                if (status == 401 || status == 403) {
                    this.token = "";
                    handshake();
                    return request(type, action, extra, timeoutMs, false);
                }
            }
            throw e;
        }
        // retry once with a fresh handshake when the body reports failed authorization
        if (retryOnAuth && text.StringUtils.contains(body, "Authorization failed", true)) {
            this.token = "";
            handshake();
            return request(type, action, extra, timeoutMs, false);
        }
        return json.JsonParser.parse(body);
    }

    public final java.util.Map buildHeaders(boolean withToken) throws UnsupportedEncodingException {
        // The headers imitate a MAG250 box: a fixed User-Agent and X-User-Agent, a Referer of base
        // + "/c/", and a Cookie with the URL-encoded mac and timezone plus stb_lang=en.
        kotlin.collections.builders.MapBuilder aliasMap = new kotlin.collections.builders.MapBuilder(8);
        aliasMap.put("User-Agent", "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3");
        aliasMap.put("X-User-Agent", "Model: MAG250; Link: WiFi");
        aliasMap.put("Referer", this.portal.base + "/c/");
        aliasMap.put("Cookie", "mac=" + URLEncoder.encode(this.portal.mac, "UTF-8") + "; stb_lang=en; timezone=" + URLEncoder.encode(this.timezone, "UTF-8"));
        // The bearer token is sent only when asked for and non-empty. handshake passes false for
        // its first call because no token exists yet.
        if (withToken && this.token.length() > 0) {
            aliasMap.put("Authorization", "Bearer " + this.token);
        }
        return collect.MapUtils.build(aliasMap);
    }

    public final String createLink(String cmd) throws java.io.IOException, MatchException, ServerStatusException {
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        String link = null;
        // Mask 16 leaves these create_link options and the 15000 ms timeout in place; cmd goes out
        // URL-encoded by request.
        Object response = requestWithDefaults(this, "itv", "create_link", collect.MapUtils.mapOf(new core.Pair2("cmd", cmd), new core.Pair2("series", ""), new core.Pair2("forced_storage", "undefined"), new core.Pair2("disable_ad", "0"), new core.Pair2("download", "0")), 15000, 16);
        JSONObject jSONObject = response instanceof JSONObject ? (JSONObject) response : null;
        if (jSONObject != null) {
            String value = jSONObject.optString("cmd");
            if (value != null) {
                String trimmed = text.StringUtils.trim(value).toString();
                if (trimmed != null) {
                    // Example: a reply cmd of "ffmpeg <http link>" is trimmed and split on spaces
                    // into two parts, and the backward scan below returns the second part.
                    List parts = text.StringUtils.split(trimmed, new char[]{' '}, 0, 6);
                    ListIterator iterator = parts.listIterator(parts.size());
                    // take the last space-separated part that is an http(s) link
                    while (iterator.hasPrevious()) {
                        String part = (String) iterator.previous();
                        if (text.StringChecks.startsWith(part, "http://", true) || text.StringChecks.startsWith(part, "https://", true)) {
                            link = part;
                            break;
                        }
                    }
                }
            }
        }
        // With no JSON object, an empty cmd or no http part, the link is taken from the cmd that
        // was sent. If that also yields nothing, a MatchException is thrown.
        if (link == null) {
            link = json.JsonParser.extractUrl(cmd);
            if (link == null) {
                throw new MatchException("The portal didn't give a link for this channel.", 0);
            }
        }
        return link;
    }

    public final synchronized void handshake()  {
        try {
            List candidates;

            String current = this.baseUrl;

            // A known endpoint is the only candidate, so a re-handshake after an auth failure
            // stays on it.
            if (current != null) {
                candidates = kotlin.collections.CollectionsKt.listOf(current);
            } else {
                String base = portal.base;
                Intrinsics.checkNotNullParameter(base, "base");
                // Trailing slashes are removed before building candidates. Example: base
                // B/stalker_portal/ gives B/stalker_portal/server/load.php,
                // B/stalker_portal/portal.php and B/portal.php, while a base B without that suffix
                // gives B/portal.php, B/stalker_portal/server/load.php and B/server/load.php.
                String trimmed = text.StringUtils.trimEnd(base, '/');

                // endpoints to try in turn
                candidates = text.StringChecks.endsWith(trimmed, "/stalker_portal", true) ? kotlin.collections.CollectionsKt.listOf(new String[]{trimmed.concat("/server/load.php"), trimmed.concat("/portal.php"), text.StringUtils.removeSuffix(trimmed, "/stalker_portal").concat("/portal.php")}) : kotlin.collections.CollectionsKt.listOf(new String[]{trimmed.concat("/portal.php"), trimmed.concat("/stalker_portal/server/load.php"), trimmed.concat("/server/load.php")});
            }

            Exception preferredError = null;
            Exception lastError = null;
            for (String url : (List<String>) candidates) {
                Object profile;
                try {
                    Object handshakeResponse = json.JsonParser.parse(this.net.fetchText(url + "?type=stb&action=handshake&token=&prehash=0&JsHttpRequest=1-xml", buildHeaders(false), 15000));
                    JSONObject jSONObject = handshakeResponse instanceof JSONObject ? (JSONObject) handshakeResponse : null;
                    String token = jSONObject != null ? jSONObject.optString("token") : null;
                    if (token == null) {
                        token = "";
                    }
                    if (token.length() == 0) {
                        lastError = new MatchException("no token", 0);
                        continue;
                    }
                    // baseUrl and token are set before get_profile because buildHeaders(true)
                    // needs the token for that call. The timestamp sent there is in seconds.
                    this.baseUrl = url;
                    this.token = token;
                    profile = json.JsonParser.parse(this.net.fetchText(url + "?type=stb&action=get_profile&hd=1&ver=ImageDescription%3A%200.2.18-r23-250%3B&num_banks=2&sn=&stb_type=MAG250&image_version=218&video_out=hdmi&device_id=&device_id2=&signature=&auth_second_step=1&hw_version=1.7-BD-00&not_valid_token=0&metrics=&hw_version_2=&timestamp=" + (System.currentTimeMillis() / 1000) + "&api_signature=262&prehash=0&JsHttpRequest=1-xml", buildHeaders(true), 20000));
                } catch (Exception ex) {
                    lastError = ex;
                    // an auth status, or a failure after a token was given, is the error worth reporting
                    if (preferredError == null && ((lastError instanceof ServerStatusException) && (((ServerStatusException) lastError).statusCode == 401 || ((ServerStatusException) lastError).statusCode == 403) || this.token.length() > 0)) {
                        preferredError = lastError;
                    }
                    // A failed candidate leaves no endpoint or token behind, so if every candidate
                    // fails, the next request handshakes again from the full list.
                    this.baseUrl = (String) null;
                    this.token = "";
                    continue;
                }
                String strD = json.JsonParser.errorMessage(profile);
                // A profile error ends the search at once. State is cleared and the portal's
                // message is thrown without trying the remaining candidates.
                if (strD != null) {
                    this.baseUrl = (String) null;
                    this.token = "";
                    throw new MatchException(strD, 0);
                }
                return;
            }

            if (preferredError == null) {
                preferredError = lastError;
            }
            if (preferredError instanceof ServerStatusException) {
                int status = ((ServerStatusException) preferredError).statusCode;
                throw new MatchException(status != 401 && status != 403 ? "The portal answered with an error (" + ((ServerStatusException) preferredError).statusCode + ").": "This portal refused the MAC address. Check it with your provider.");
            }
            // SocketTimeoutException is tested before IOException because it is a subclass and
            // would otherwise get the general reach message.
            if (preferredError instanceof SocketTimeoutException) {
                throw new MatchException("The portal didn't answer in time. Check the address and try again.",0);
            }
            if (preferredError instanceof IOException) {
                throw new MatchException("The portal can't be reached. Check the address and the internet.",0);
            }
            if (preferredError == null) {
                throw new MatchException("That address doesn't answer like a MAG portal. Check it with your provider.",0);
            }
            throw new MatchException("That address doesn't answer like a MAG portal. Check it with your provider.",0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows its argument as is. The unchecked cast to the type parameter lets the compiler
     * accept a checked exception with no throws clause, and the RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final List getShortEpg(String channelId, String gid) throws MatchException, ServerStatusException, java.io.IOException {
        Intrinsics.checkNotNullParameter(gid, "gid");
        // Asks for 10 entries for channelId with a 3000 ms timeout, which mask 16 keeps, and hands
        // the reply and gid to parseGuide.
        return json.JsonParser.parseGuide(requestWithDefaults(this, "itv", "get_short_epg", collect.MapUtils.mapOf(new core.Pair2("ch_id", channelId), new core.Pair2("size", "10")), 3000, 16), gid);
    }
}
