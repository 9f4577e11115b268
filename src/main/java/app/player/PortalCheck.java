/*
 * Runs as a coroutine body that checks the app's portal rules and, for a portal provider, a live
 * connection, then returns a SelfResult. First, fixed sample inputs go through MAC and address
 * tidying, stream link reading, channel, group, end date and guide parsing, and redaction; each
 * check hands its message and pass flag to GuideKt.addUnless instead of throwing. If the
 * provider's source is not a Portal, the result reports only those checks. Otherwise a
 * StalkerClient logs in, the first channel's stream link and short guide are fetched, login and
 * link problems join the same list, and GuideManager.buildNotice builds the result with channel,
 * link and guide counts.
 */
package app.player;

import app.guide.Channel;
import app.guide.LoginResult2;
import app.guide.Portal;
import app.guide.PortalClient;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.StalkerClient;
import app.guide.StalkerPortal;
import app.guide.SubtitleGroup;
import json.JsonParser;
import app.net.ColorValues;
import app.util.HashMath;
import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import k4.Intrinsics;
import t4.CoroutineScope;
import W3.Failure;
import W3.Pair;
import kotlin.Unit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class PortalCheck extends SuspendLambda implements Function2 {
    public final Provider provider;
    public final List channels;

    /**
     * Arity 2 matches invoke's scope and continuation arguments; provider may be null, which leads
     * to the branch without a live check.
     */
    public PortalCheck(Provider provider, List channels, Continuation completion) {
        super(2, completion);
        this.provider = provider;
        this.channels = channels;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        // Builds a fresh instance with the same provider and channels for each run; value is not
        // used.
        return new PortalCheck(this.provider, this.channels, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is only cast to CoroutineScope; the work runs in invokeSuspend with Unit as its
        // input.
        return ((PortalCheck) b((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        com.google.android.gms.internal.cast.n_2.V(it);
        Provider provider = this.provider;
        List chans = this.channels;
        // Throws when chans is null, before any check runs.
        Intrinsics.checkNotNullParameter(chans, "chans");
        ArrayList issues = new ArrayList();
        // Self-checks of the parsing and tidying rules: a failed one is noted, never thrown.
        boolean macOk = Intrinsics.areEqual(ColorValues.normalizeMac("001a79abcdef"), "00:1A:79:AB:CD:EF")
                && Intrinsics.areEqual(ColorValues.normalizeMac("00-1A-79-AB-CD-EF"), "00:1A:79:AB:CD:EF");
        GuideKt.addUnless("MAC not tidied", issues, macOk);
        // A value with only five groups, and one with non-hex characters, must both be refused
        // with null.
        boolean badMacOk = ColorValues.normalizeMac("00:1A:79:AB:CD") == null
                && ColorValues.normalizeMac("zz:1A:79:AB:CD:EF") == null;
        GuideKt.addUnless("a wrong MAC accepted", issues, badMacOk);
        boolean urlOk = Intrinsics.areEqual(ColorValues.normalizeUrl("portal.tv:8080/c/"), "http://portal.tv:8080")
                && Intrinsics.areEqual(ColorValues.normalizeUrl("http://x.tv/stalker_portal/c/index.html"),
                "http://x.tv/stalker_portal");
        GuideKt.addUnless("portal address not tidied", issues, urlOk);
        // Stream links: the player prefix is cut off; an ffrt link gives none.
        boolean linkOk = Intrinsics.areEqual(
                JsonParser.extractUrl("ffmpeg http://cdn.example.tv/live/1.ts"),
                "http://cdn.example.tv/live/1.ts")
                && JsonParser.extractUrl("ffrt http://localhost/ch/1") == null;
        GuideKt.addUnless("stream link not read", issues, linkOk);
        Channel probe = (Channel) X3.n_2.s0(JsonParser.parseChannels(JsonParser.parse(
                "{\"js\":{\"data\":[{\"id\":\"7\",\"name\":\"News HD\",\"number\":\"12\","
                        + "\"cmd\":\"ffrt http://localhost/ch/7\",\"tv_genre_id\":\"3\","
                        + "\"logo\":\"http://l.tv/7.png\",\"xmltv_id\":\"news.ca\"}]}}")));
        // The parser must prefix the portal id with p and the genre id with g, read number as the
        // int 12, and take xmltv_id as epg.
        boolean channelsOk = probe != null && Intrinsics.areEqual(probe.id, "p7")
                && Intrinsics.areEqual(probe.group, "g3") && probe.num == 12
                && Intrinsics.areEqual(probe.epg, "news.ca");
        GuideKt.addUnless("channel list not read", issues, channelsOk);
        Iterable groups = JsonParser.parseGroups(JsonParser.parse(
                "{\"js\":[{\"id\":\"*\",\"title\":\"All\"},{\"id\":\"3\",\"title\":\"News\"}]}"));
        ArrayList arrayList = new ArrayList(X3.p_2.d0(groups, 10));
        Iterator it2 = groups.iterator();
        while (it2.hasNext()) arrayList.add(((SubtitleGroup) it2.next()).name);
        // Only News may remain; the entry with id * and title All must be dropped.
        GuideKt.addUnless("groups not read (or 'All' kept)", issues,
                arrayList.equals(A3.f_2.E("News")));
        // an end date written out in words must still be read
        long endLogin = JsonParser.parseEndTimestamp(0L, JsonParser.parse(
                "{\"js\":{\"phone\":\"November 30, 2026, 11:59 pm\"}}"));
        // Any positive result passes; the exact time is not compared.
        GuideKt.addUnless("end date not read", issues, endLogin > 0L);
        Analytics analyticsLogger = Analytics.INSTANCE;
        boolean redactOk = s4.j.Y(Analytics.redactSensitive("mac=00:1A:79:AB:CD:EF"), "[mac]", false)
                && !s4.j.Y(Analytics.redactSensitive("x 00:1A:79:AB:CD:EF"), "79:AB", false);
        GuideKt.addUnless("a MAC would be sent", issues, redactOk);
        // the portal's guide: sorted by start time (in ms), entries without a name dropped
        List shows = JsonParser.parseGuide(JsonParser.parse(
                "{\"js\":[" +
                        "{\"name\":\"B\",\"start_timestamp\":\"200\",\"stop_timestamp\":\"300\"}," +
                        "{\"name\":\"A\",\"start_timestamp\":\"100\",\"stop_timestamp\":\"200\"}," +
                        "{\"name\":\"\",\"start_timestamp\":\"1\",\"stop_timestamp\":\"2\"}]}"), "p:p1");
        ArrayList arrayList2 = new ArrayList(X3.p_2.d0(shows, 10));
        Iterator it3 = shows.iterator();
        while (it3.hasNext()) arrayList2.add(((Programme) it3.next()).title);
        // Start times arrive in seconds, so 100 must become 100000 ms; the order A then B also
        // shows the sort took place, since B came first in the input.
        boolean guideOk = arrayList2.equals(X3.o_2.X(new String[]{"A", "B"}))
                && ((Programme) shows.get(0)).start == 100L * 1000L;
        GuideKt.addUnless("portal guide not read", issues, guideOk);
        // failed starts from the collected messages and later also takes the live-check failures.
        ArrayList failed = X3.n_2.L0(issues);
        Portal stalker = null;
        if (provider != null) {
            // Only a Portal source gets the live check; a null provider or any other source leaves
            // cfg null.
            if (provider.source instanceof Portal) {
                stalker = (Portal) provider.source;
            }
        }
        Portal cfg = stalker;
        SelfResult result;
        if (cfg == null) {
            boolean empty = failed.isEmpty();
            java.util.Map noStats = X3.x_2.j;
            if (empty) {
                // The first SelfResult argument is 2 when every rule check passed and 3 otherwise.
                result = new SelfResult(2, "Portal rules \u2713 (this playlist isn't a MAG portal: no live check)", "portal", noStats, "", 24);
            } else {
                // The shown detail joins the messages with a middle dot; the log text joins them
                // with a bar.
                String st = "Problem: " + X3.n_2.v0(failed, " \u00b7 ", null, null, null, 62);
                String lg = X3.n_2.v0(failed, " | ", null, null, null, 62);
                Intrinsics.checkNotNullParameter(st, "detail");
                result = new SelfResult(3, st, "portal", noStats, lg, 24);
            }
        } else {
            // a MAG portal: log in, then try the first channel's stream link and guide
            ConcurrentHashMap cache = StalkerPortal.sessions;
            PortalClient portalClient = StalkerPortal.source;
            StalkerClient live = new StalkerClient(cfg, portalClient);
            LoginResult2 login = StalkerClient.login(live);
            if (!login.ok) {
                // A failed login is recorded, but the later steps still run; each tests login.ok
                // itself, so link and guide stay 0.
                failed.add("login: " + login.message);
            }
            int linkWorks = 0;
            if (login.ok) {
                Channel first = (Channel) X3.n_2.s0(chans);
                if (first != null) {
                    Object attempt;
                    try {
                        // Any throwable from createLink or the check on its result is caught and
                        // turned into a Failure value, which maps to false, so linkWorks ends as 1
                        // or 0.
                        attempt = s4.q_2.T(live.createLink(first.url), "http", false);
                    } catch (Throwable th) {
                        attempt = com.google.android.gms.internal.cast.n_2.s(th);
                    }
                    Object obj = attempt;
                    if (attempt instanceof Failure) {
                        obj = Boolean.FALSE;
                    }
                    linkWorks = ((Boolean) obj).booleanValue() ? 1 : 0;
                }
            }
            // An empty channel list is not a failure: this message is added only when login
            // succeeded, there is at least one channel, and no link worked.
            if (login.ok && !chans.isEmpty() && linkWorks == 0) {
                failed.add("no stream link for the first channel");
            }
            int guideShows = 0;
            if (login.ok) {
                Channel first2 = (Channel) X3.n_2.s0(chans);
                if (first2 != null) {
                    Object attempt2;
                    try {
                        // The guide count is the size of the short guide for the first channel; a
                        // thrown error gives -1.
                        attempt2 = Integer.valueOf(live.getShortEpg(s4.j.o0(first2.id, "p"), "p:" + first2.id).size());
                    } catch (Throwable th2) {
                        attempt2 = com.google.android.gms.internal.cast.n_2.s(th2);
                    }
                    Object lg2 = attempt2;
                    if (attempt2 instanceof Failure) {
                        lg2 = -1;
                    }
                    guideShows = ((Number) lg2).intValue();
                }
            }
            // Guide results never add to failed, so ok can be true while the guide part reads
            // none.
            boolean ok = failed.isEmpty();
            // The end date is added only when login.expires is positive, and it is formatted with
            // a fixed US month-day-year pattern.
            String until = login.expires > 0L ? HashMath.concat(" \u00b7 ends ", new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(login.expires))) : "";
            // A guide count of 0 and one of -1 both read as none.
            String lineText = ok ? "Portal login \u2713 \u00b7 " + chans.size() + " channels \u00b7 stream link \u2713 \u00b7 guide " + (guideShows > 0 ? HashMath.join(guideShows, " shows") : "none") + until : "Problem: " + X3.n_2.v0(failed, " \u00b7 ", null, null, null, 62);
            // ch carries the channel count, link carries 1 or 0, and epg carries the guide count
            // or -1.
            Pair[] pairArr = {new Pair("ch", Integer.valueOf(chans.size())), new Pair("link", Integer.valueOf(linkWorks)), new Pair("epg", Integer.valueOf(guideShows))};
            result = GuideManager.buildNotice("portal", ok, lineText, X3.C_2.f0(pairArr), X3.n_2.v0(failed, " | ", null, null, null, 62));
        }
        return result;
    }
}
