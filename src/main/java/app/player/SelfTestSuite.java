/*
 * Runs the app's built-in self tests, one group of checks per case index, and returns one result
 * line for that group. c(Object) builds a new instance that keeps the index and the given
 * completion, then runs m on it. m sends indices 0 to 18 to a group, either inline or through a
 * private method, and any other index to the heap-memory check. Most groups call app logic with
 * fixed inputs, gather the failure messages in a list, and build the result through
 * GuideManager.buildNotice, buildNoticeDefaults or a SelfResult. Checks that touch shared state
 * (the sleep deadline, GuideManager hooks, the soft-decoder and PIN switches) save the value and
 * restore it in a finally block.
 */
package app.player;

import app.text.ProgramTitleKt;
import app.guide.BinaryPayload;
import app.guide.Channel;
import app.guide.ContentSource;
import app.guide.Empty;
import app.guide.Failed;
import app.guide.Found;
import app.guide.HitsResult;
import app.guide.LanguageInfo;
import app.guide.LanguageNames;
import app.guide.LineFacts;
import app.guide.M3u;
import app.guide.Portal;
import app.guide.Programme;
import app.guide.ProviderId;
import app.guide.SearchQuery;
import app.guide.Sentinel;
import app.guide.SubtitleApi;
import app.guide.SubtitleHit;
import app.guide.TmdbInfo;
import app.guide.TmdbLookup;
import app.guide.WantedMedia;
import app.guide.Xtream;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Built-in self tests. Each case index runs one group of checks and returns its result line.
 */
public final class SelfTestSuite extends c4.i_2 implements j4.c_2 {
    /**
     * Picks the check group m runs. Values 0 to 18 each select one group, and any other value
     * falls to m's default branch, the memory check. c copies this value into every instance it
     * creates.
     */
    public final int caseIndex;

    /**
     * Passes arity 1 and a null completion to the superclass. c uses the three-argument form
     * instead, so that its completion is carried along.
     */
    public SelfTestSuite(int caseIndex) {
        super(1, null);
        this.caseIndex = caseIndex;
    }

    /**
     * Used by c to wrap a completion around a new instance that keeps the same case index.
     */
    public SelfTestSuite(int arity, a4.d_2 completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    // Every button starts on its standard action; whatever the user changed must be allowed on that button.
    private final Object buttonActions(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // peek is read once and passed to every defaultAction and getAction call, so all checks in
        // one run compare against the same mode.
        boolean peek = AppSettings.isPeekZap();
        ArrayList<String> problems = new ArrayList<>();
        // For each colour key, the default action of its button must have the same enum name as
        // the menu that colour opens in the live section. Comparing names lets two different enum
        // types be matched.
        for (ColorKey color : (Iterable<ColorKey>) ColorKey.entries) {
            String expected = GuideLogic.menuForColor(color, ContentSection.LIVE).name();
            boolean standard = k4.h_2.a(ButtonMapping.defaultAction(ButtonMapping.toButton(color), peek).name(), expected);
            String colorName = color.name().toLowerCase(Locale.ROOT);
            // The message is phrased as the failure text. Every result here is judged by whether
            // problems is empty, so a message is expected in problems only when its condition is
            // false.
            GuideKt.addUnless(colorName + " standard isn't " + expected, problems, standard);
        }
        ProgramRef holdOk = ButtonMapping.defaultAction(ChannelParseHandler.HOLD_OK, peek);
        // Counts buttons whose current action differs from their default. It only feeds the
        // summary text and never decides pass or fail.
        int changed = 0;
        GuideKt.addUnless("hold OK standard isn't the options", problems, holdOk == ProgramRef.OPTIONS);
        GuideKt.addUnless("hold \u25b6 standard isn't the show's card", problems,
                ButtonMapping.defaultAction(ChannelParseHandler.HOLD_RIGHT, peek) == ProgramRef.SHOW_INFO);
        GuideKt.addUnless("hold \u25c0 standard isn't the channel list", problems,
                ButtonMapping.defaultAction(ChannelParseHandler.HOLD_LEFT, peek) == ProgramRef.CHANNEL_LIST);
        // holdUpHistory is 1 when held Up defaults to HISTORY. The right-hand side is 1 exactly
        // when peek is true, so held Up must default to HISTORY in peek mode and to something else
        // otherwise.
        int holdUpHistory = ButtonMapping.defaultAction(ChannelParseHandler.HOLD_UP, peek) == ProgramRef.HISTORY ? 1 : 0;
        PlaybackMode peekMode = PlaybackMode.PEEK;
        GuideKt.addUnless("hold \u25b2 standard doesn't follow Up / Down", problems,
                holdUpHistory == ((peek ? peekMode : PlaybackMode.SWITCH) == peekMode ? 1 : 0));
        // Both channel buttons are checked together. CH_UP must default to NEXT_CHANNEL and
        // CH_DOWN to PREV_CHANNEL, or the single message is added.
        GuideKt.addUnless("CH\u00b1 standard don't switch", problems,
                ButtonMapping.defaultAction(ChannelParseHandler.CH_UP, peek) == ProgramRef.NEXT_CHANNEL
                        && ButtonMapping.defaultAction(ChannelParseHandler.CH_DOWN, peek) == ProgramRef.PREV_CHANNEL);

        // Back, Home and Escape must not map to any settable button.
        int[] fixedKeys = {4, 3, 111};
        // Each key goes through two lookup tables. The first gives direct buttons: 165 to 167 for
        // Info and CH±, 183 to 186 for the colour keys. The second gives held buttons: 19 to 22
        // for the arrows, 23 and 66 for OK. 4, 3 and 111 appear in neither table, so both lookups
        // stay null for each of them.
        for (int i = 0; i < 3; i++) {
            int key = fixedKeys[i];
            ChannelParseHandler button;
            switch (key) {
                case 165:
                    button = ChannelParseHandler.INFO;
                    break;
                case 166:
                    button = ChannelParseHandler.CH_UP;
                    break;
                case 167:
                    button = ChannelParseHandler.CH_DOWN;
                    break;
                case 183:
                    button = ChannelParseHandler.RED;
                    break;
                case 184:
                    button = ChannelParseHandler.GREEN;
                    break;
                case 185:
                    button = ChannelParseHandler.YELLOW;
                    break;
                case 186:
                    button = ChannelParseHandler.BLUE;
                    break;
                default:
                    button = null;
                    break;
            }
            // notSettable is true only when neither table knows the key. A direct button makes it
            // false at once, and a key with no direct button is still settable if it has a held
            // counterpart.
            boolean notSettable;
            if (button == null) {
                ChannelParseHandler held = null;
                // 66 is handled outside the inner switch but lands on HOLD_OK, as 23 does, so both
                // codes share the held-OK slot.
                if (key != 66) {
                    switch (key) {
                        case 19:
                            held = ChannelParseHandler.HOLD_UP;
                            break;
                        case 20:
                            held = ChannelParseHandler.HOLD_DOWN;
                            break;
                        case 21:
                            held = ChannelParseHandler.HOLD_LEFT;
                            break;
                        case 22:
                            held = ChannelParseHandler.HOLD_RIGHT;
                            break;
                        case 23:
                            held = ChannelParseHandler.HOLD_OK;
                            break;
                        default:
                            break;
                    }
                } else {
                    held = ChannelParseHandler.HOLD_OK;
                }
                notSettable = held == null;
            } else {
                notSettable = false;
            }
            GuideKt.addUnless("Back / Home can be set", problems, notSettable);
        }

        // Each button whose chosen action differs from its default counts as changed and must
        // appear in that button's allowed list. Buttons left on their default are never checked
        // against the list.
        for (ChannelParseHandler button : (Iterable<ChannelParseHandler>) ChannelParseHandler.entries) {
            ProgramRef chosen = ButtonMapping.getAction(button, peek);
            if (chosen != ButtonMapping.defaultAction(button, peek)) {
                changed++;
                boolean inList = ButtonMapping.listFor(button).contains(chosen);
                GuideKt.addUnless(button.label + ": " + chosen.label + " isn't allowed there", problems, inList);
            }
        }

        // Round trip: the current slots are serialised, parsed and serialised again, and the two
        // strings must be identical. Anything the parser drops or reorders therefore shows up as a
        // mismatch.
        String stored = ButtonMapping.serializeMapping(ButtonMapping.slots);
        GuideKt.addUnless("the saved choices don't read back the same", problems,
                ButtonMapping.serializeMapping(ButtonMapping.parseMapping(stored)).equals(stored));
        // There are three outcomes. Any problem gives "Problem:" followed by the failures. No
        // problem and no change says every button is standard. Otherwise the changes are counted:
        // changed = 1 gives "1 button set by you", and changed = 3 gives "3 buttons set by you".
        String text = !problems.isEmpty() ? "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62))
                : changed == 0 ? "Every button is standard (as before) \u2713"
                : changed + " button" + (changed == 1 ? "" : "s") + " set by you, all valid \u2713 \u00b7 the rest standard";
        // The problems appear twice: once in the summary text and once, joined with " | ", as the
        // technical detail. The pass flag is simply whether problems is empty.
        return GuideManager.buildNoticeDefaults("button_actions", problems.isEmpty(), text, null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    // Language tags are read from a title's name or its group; UK is English, UA is Ukrainian.
    // "All" keeps everything, a picked language keeps only that language, for titles and live channels.
    private final Object languageFilter(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        ArrayList<String> problems = new ArrayList<>();
        // Name tags are expected in several separator styles, such as "FR|" and "EN -". "US|" must
        // resolve to en, the same as EN.
        GuideKt.addUnless("a clear tag was missed", problems,
                k4.h_2.a(LanguageNames.resolveLanguage("FR| TF1", null), "fr")
                        && k4.h_2.a(LanguageNames.resolveLanguage("EN - CNN", null), "en")
                        && k4.h_2.a(LanguageNames.resolveLanguage("US| ESPN", null), "en"));
        GuideKt.addUnless("UK and Ukraine mixed up", problems,
                k4.h_2.a(LanguageNames.resolveLanguage("UK: BBC One", null), "en")
                        && k4.h_2.a(LanguageNames.resolveLanguage("UA| 1+1", null), "uk"));
        // These names begin with letters that look like tags, such as "US Open" against "US|
        // ESPN", but they must still resolve to null.
        GuideKt.addUnless("an untagged name was wrongly tagged", problems,
                LanguageNames.resolveLanguage("CNN", null) == null
                        && LanguageNames.resolveLanguage("US Open", null) == null
                        && LanguageNames.resolveLanguage("De La Soul", null) == null);
        // With no name, the group alone decides: "Français" gives fr. With both present, a tagged
        // group ("FR | Sports") must win over the untagged name "TVA".
        GuideKt.addUnless("the group's tag was missed", problems,
                k4.h_2.a(LanguageNames.resolveLanguage(null, "Fran\u00e7ais"), "fr")
                        && k4.h_2.a(LanguageNames.resolveLanguage("TVA", "FR | Sports"), "fr"));

        // There are three titles. Id 1 is tagged French in its name, id 2 is tagged English only
        // in its group, and id 3 is tagged in neither. All other constructor arguments are the
        // same for each.
        List shows = X3.o_2.X(new Tile[] {
                new Tile("m", "1", "FR| Film", "", null, 0.0F, null, false, "Films", 0.0, 3056),
                new Tile("m", "2", "CNN", "", null, 0.0F, null, false, "EN | Action", 0.0, 3056),
                new Tile("m", "3", "Am\u00e9lie", "", null, 0.0F, null, false, "Com\u00e9die", 0.0, 3056)});
        // An empty language code means "All" and must return all three titles.
        GuideKt.addUnless("\"All\" didn't keep every title", problems,
                PlaybackUtils.filterByLanguage("", shows).size() == 3);
        List pickFr = PlaybackUtils.filterByLanguage("fr", shows);
        ArrayList pickFrIds = new ArrayList<>();
        for (Tile tile : (Iterable<Tile>) pickFr) {
            pickFrIds.add(tile.id);
        }
        boolean rightTitles;
        // The English filter is tried only after the French one passes. fr must give exactly [1]
        // and en exactly [2], so the untagged id 3 is dropped by both.
        if (pickFrIds.equals(A3.f_2.E("1"))) {
            List pickEn = PlaybackUtils.filterByLanguage("en", shows);
            ArrayList pickEnIds = new ArrayList<>();
            for (Tile tile : (Iterable<Tile>) pickEn) {
                pickEnIds.add(tile.id);
            }
            rightTitles = pickEnIds.equals(A3.f_2.E("2"));
        } else {
            rightTitles = false;
        }
        GuideKt.addUnless("the filter kept the wrong titles", problems, rightTitles);

        // Live channels: channel 1 is tagged FR in its name and channel 2 is tagged EN in its
        // name. Channel 3, "Discovery" in group "Docs", carries no tag.
        List channels = X3.o_2.X(new Channel[] {
                new Channel("1", "FR| TF1", "Sports", 0, 0, null, null, 0, null, null, 1008),
                new Channel("2", "EN - CNN", "News", 0, 0, null, null, 0, null, null, 1008),
                new Channel("3", "Discovery", "Docs", 0, 0, null, null, 0, null, null, 1008)});
        // A language is resolved from each channel's name and group, and channels with no result
        // are skipped. The distinct, sorted list must come out as [en, fr].
        ArrayList langs = new ArrayList<>();
        for (Channel channel : (List<Channel>) channels) {
            String resolved = LanguageNames.resolveLanguage(channel.name, channel.group);
            if (resolved != null) {
                langs.add(resolved);
            }
        }
        GuideKt.addUnless("live languages read wrong", problems,
                X3.n_2.E0(X3.n_2.m0(langs), new OrderComparator(16)).equals(X3.o_2.X(new String[] {"en", "fr"})));
        java.util.Map emptyMap = X3.x_2.j;
        // filterByName with fr must keep only channel 1, and an empty code must keep all three.
        // Both calls get the same emptyMap as their third argument.
        List filteredChannels = ChannelGuideKt.filterByName(channels, "fr", emptyMap);
        ArrayList frIds = new ArrayList<>();
        for (Channel channel : (Iterable<Channel>) filteredChannels) {
            frIds.add(channel.id);
        }
        GuideKt.addUnless("live channel filter kept the wrong channels", problems,
                frIds.equals(A3.f_2.E("1")) && ChannelGuideKt.filterByName(channels, "", emptyMap).size() == 3);

        // SelfResult is built directly here, with 2 on success and 3 on failure; tmdbLookup uses 3
        // for failure too. The technical field is empty on success and holds the " | "-joined
        // problems otherwise.
        SelfResult selfResult;
        if (problems.isEmpty()) {
            selfResult = new SelfResult(2, "Language filter \u2713 (movies, series + live channels; UK \u2260 Ukraine)",
                    "lang_filter", emptyMap, "", 24);
        } else {
            String detail = "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62));
            String technical = X3.n_2.v0(problems, " | ", null, null, null, 62);
            selfResult = new SelfResult(3, detail, "lang_filter", emptyMap, technical, 24);
        }
        return selfResult;
    }

    // Asks the TMDB server for a well-known film and expects the right match with poster, plot, cast and trailer.
    // A switched-off server or a run without network is reported as not checked.
    private final Object tmdbLookup(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        SelfTestChecks checks = SelfTestChecks.INSTANCE;
        // started is taken before the network call, so the reported milliseconds cover the whole
        // lookup, including matchesCandidate.
        long started = System.currentTimeMillis();
        // The same query object is later given to matchesCandidate, so the id check and the match
        // check judge the same request.
        SearchQuery matrix = new SearchQuery("m", "The Matrix", "1999", "");
        // The user's own TMDB switch only appears in the text. It never changes the outcome.
        String yourSwitch = "yours: ".concat(AppSettings.isTmdbOn() ? "On" : "Off");
        // queryServer's answer is tested in this order: Sentinel.notFound, Sentinel.empty,
        // Empty.INSTANCE, Failed, then Found. Any other kind of answer reaches the throw below.
        Object answer = TmdbLookup.queryServer(matrix);
        SelfResult selfResult;
        // Both sentinel outcomes give code 4 and use the same string as summary and technical
        // detail, so they count neither as a pass nor as a failure.
        if (answer.equals(Sentinel.notFound)) {
            String detail = "Server switch off (TMDB not turned on on the server) \u00b7 " + yourSwitch;
            selfResult = new SelfResult(4, detail, "tmdb", null, detail, 56);
        } else if (answer.equals(Sentinel.empty)) {
            String detail = "Not checked here (no network in this test run) \u00b7 " + yourSwitch;
            selfResult = new SelfResult(4, detail, "tmdb", null, detail, 56);
        } else {
            java.util.Map emptyMap = X3.x_2.j;
            // Empty.INSTANCE means the server answered with no match. That is a failure (code 3)
            // with the fixed detail "not found".
            if (answer.equals(Empty.INSTANCE)) {
                String detail = "Failed: \"The Matrix\" (1999) not found \u00b7 " + yourSwitch;
                selfResult = new SelfResult(3, detail, "tmdb", emptyMap, "not found", 24);
            } else if (answer instanceof Failed) {
                String reason = ((Failed) answer).why;
                String detail = "Failed: " + reason + " \u00b7 " + yourSwitch;
                selfResult = new SelfResult(3, detail, "tmdb", emptyMap, reason, 24);
            } else {
                if (!(answer instanceof Found)) {
                    throw new F1.K_2(0);
                }
                TmdbInfo inf = ((Found) answer).info;
                long id = inf.id;
                // The Matrix is TMDB id 603; the match itself must also agree.
                boolean right = id == 603L && TmdbLookup.matchesCandidate(matrix, inf);
                // Each fact pairs a label with whether that field came back: a non-empty poster
                // path, overview and trailer, and a non-empty cast. They are listed in the line
                // but do not affect right.
                List facts = X3.o_2.X(new W3.g[] {
                        new W3.g("poster", inf.posterPath.length() > 0),
                        new W3.g("plot", inf.overview.length() > 0),
                        new W3.g("cast", !inf.cast.isEmpty()),
                        new W3.g("trailer", inf.trailer.length() > 0)});
                String title = inf.title;
                String year = inf.year;
                // A correct match starts with "Found: " and the title and year. A wrong one starts
                // with "Failed: wrong match" and adds the id that came back. Both then list the
                // facts, the user's switch and the elapsed milliseconds.
                String line = (right ? "Found: " + title + " (" + year + ")"
                        : "Failed: wrong match " + title + " (" + year + "), TMDB id " + id)
                        + " \u00b7 " + X3.n_2.v0(facts, " \u00b7 ", null, null, new SelectorMapper(20), 30) + " \u00b7 " + yourSwitch
                        + " \u00b7 " + (System.currentTimeMillis() - started) + " ms";
                // The id goes into the facts on every Found answer. The "id=… y=…" detail is
                // filled only on a mismatch, so a passing result has an empty technical detail.
                selfResult = GuideManager.buildNotice("tmdb", right, line, X3.C_2.e0(new W3.g("id", (int) id)),
                        !right ? "id=" + id + " y=" + year : "");
            }
        }
        return selfResult;
    }

    // The freeze watchdog flags a stuck stream but never a moving or paused one;
    // the reload limit allows 3 reloads per 5 minutes for each reason.
    private final Object freezeWatchdog(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        SelfTestChecks checks = SelfTestChecks.INSTANCE;
        // d gets one update at 1,000,000 before the loop, then twelve more one second apart. In
        // all of them the fifth argument stays 0. firstStall records the step, from 1 to 12, of
        // the first update that returns true.
        InactivityTimer d = new InactivityTimer();
        InactivityTimer.update(d, 1000000L, 3, true, 0L, -1L, false, 32);
        long ms = 1000000L;
        long firstStall = -1L;
        for (int s = 1; s < 13; s++) {
            ms += 1000;
            if (InactivityTimer.update(d, ms, 3, true, 0L, -1L, false, 32) && firstStall < 0L) {
                firstStall = s;
            }
        }
        // p's second argument also advances by 1,000 per step, but its fifth argument grows by
        // 1,000 each step as well. Any true result in these 16 steps counts as a false alarm.
        InactivityTimer p = new InactivityTimer();
        long pausedMs = 1000000L;
        long pos = 1000000L;
        boolean falseAlarm = false;
        for (int s = 0; s < 16; s++) {
            pos += 1000;
            if (!falseAlarm && InactivityTimer.update(p, pos, 3, true, s * 1000L, -1L, false, 32)) {
                falseAlarm = true;
            }
        }
        // u passes false as the fourth argument for 16 one-second steps. It must never report,
        // which is the rule that a paused stream is not flagged.
        InactivityTimer u = new InactivityTimer();
        boolean pauseFlagged = false;
        for (int s = 0; s < 16; s++) {
            pausedMs += 1000;
            if (!pauseFlagged && InactivityTimer.update(u, pausedMs, 3, false, 0L, -1L, false, 32)) {
                pauseFlagged = true;
            }
        }
        // firstStall must be 9, 10 or 11. A watchdog that fires on the tenth step sets firstStall
        // = 10 and passes, while -1 (never fired) or 12 fails.
        boolean watchdogOk = 9L <= firstStall && firstStall < 12L && !falseAlarm && !pauseFlagged;
        // r is a fresh limiter. Key "a" tries at 10,000,000, 10,060,000 and 10,120,000, one minute
        // apart, and all three must be allowed.
        RateLimiter r = new RateLimiter();
        boolean firstThree = true;
        for (int k = 0; k <= 2; k++) {
            if (!r.tryAcquire(k * 60000L + 10000000L, "a")) {
                firstThree = false;
                break;
            }
        }
        // The fourth try for "a", at 10,180,000, must be refused. Key "b" at the same instant must
        // pass, because the limit counts each key on its own.
        long fourthAt = 3 * 60000L + 10000000L;
        boolean fourth = r.tryAcquire(fourthAt, "a");
        boolean perKey = r.tryAcquire(fourthAt, "b");
        // 10,300,001 is 300,001 ms after the first "a" try, just over five minutes. The oldest try
        // has aged out, so "a" must be allowed again.
        boolean cooled = r.tryAcquire(5 * 60000L + 10000001L, "a");
        boolean reloadsOk = firstThree && !fourth && perKey && cooled;
        boolean ok = watchdogOk && reloadsOk;
        // On failure the text reports each half on its own with its raw values. For example,
        // "stuck at -1s" means the watchdog never fired.
        String text = ok
                ? "Frozen after " + firstStall
                        + " s still \u00b7 3 reloads in 5 min, then it stops \u00b7 another channel and 5 min later: allowed again"
                : "Watchdog " + (watchdogOk ? "\u2713"
                        : "\u2717 (stuck at " + firstStall + "s, moving=" + falseAlarm + ", paused=" + pauseFlagged + ")")
                        + " \u00b7 reload limit "
                        + (!reloadsOk ? "\u2717 (3:" + firstThree + " 4th:" + fourth + " other:" + perKey + " later:" + cooled + ")"
                                : "\u2713");
        return GuideManager.buildNoticeDefaults("freeze", ok, text, null, null, 24);
    }

    // Setup guide: counts are formatted, Retry is offered only where it belongs, and every Settings page has its own title.
    private final Object setupPages(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        SelfTestChecks checks = SelfTestChecks.INSTANCE;
        // formatCount must group thousands with a comma: 9979 gives "9,979" and 59034 gives
        // "59,034".
        boolean counts = StatusStore.formatCount(9979).equals("9,979")
                && StatusStore.formatCount(59034).equals("59,034");
        boolean retry =
                (8 & 4) == 0 && 3 == 3
                        && (8 & 4) == 0 && 1 != 3
                        && (8 & 4) == 0 && 2 != 3;
        List<String> cats = HelpScreens.categories;
        boolean pages;
        // pages needs at least eight categories and no duplicate ids. For every id,
        // categoryLabel(id, false) must differ from the id itself; a label equal to its id counts
        // as a page without its own title.
        if (cats.size() >= 8 && X3.n_2.m0(cats).size() == cats.size()) {
            pages = true;
            for (String id : cats) {
                if (HelpScreens.categoryLabel(id, false).equals(id)) {
                    pages = false;
                    break;
                }
            }
        } else {
            pages = false;
        }
        boolean ok = counts && retry && pages;
        String text = ok ? "Checklist counts and Retry work \u00b7 " + HelpScreens.categories.size()
                + " Settings pages, each with its title"
                : "Counts " + (counts ? "\u2713" : "\u2717") + " \u00b7 Retry " + (retry ? "\u2713" : "\u2717")
                        + " \u00b7 pages " + (pages ? "\u2713" : "\u2717");
        return GuideManager.buildNoticeDefaults("setup_pages", ok, text, null, null, 24);
    }

    // What the remote buttons do in the player, in catch-up, in the options and in the channel list.
    private final Object remoteKeys(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // step is the user's skip length in seconds, and every catch-up expectation below scales
        // from it. For example, 10 s becomes 10,000 ms.
        int step = AppSettings.getSkipSecs();
        ArrayList<String> problems = new ArrayList<>();
        boolean showAround = false;

        // Held ◀ on live: the first event opens the channel list, the repeats do nothing.
        ArrayList leftHeld = new ArrayList<>();
        // Repeat 0 is the first key event and repeats 1 to 5 are auto-repeats. The second argument
        // true is the back (◀) direction; false is used below for ▶.
        for (int repeat = 0; repeat <= 5; repeat++) {
            leftHeld.add(GuideLogic.selectRetryPolicy(StreamMode.LIVE, true, repeat, step));
        }
        // idle is SortOrder.descending, the result every repeat after the first must give. The
        // first must be SortOrder.byDate for ◀ and SortOrder.byName for ▶.
        SortOrder idle = SortOrder.descending;
        boolean leftOnce = false;
        if (k4.h_2.a(X3.n_2.q0(leftHeld), SortOrder.byDate)) {
            leftOnce = true;
            for (Object action : (List) X3.n_2.n0(leftHeld, 1)) {
                if (!k4.h_2.a(action, idle)) {
                    leftOnce = false;
                    break;
                }
            }
        }
        SelfTestChecks.checkRemoteKey("held \u25c0 did more than open the channel list", problems, leftOnce);
        boolean heldLeftStaysIdle = true;
        // 21 is the code the button table maps to HOLD_LEFT. Repeats 1 to 5 must all return
        // ChoiceOption.consumed, so holding it never leaves the player.
        for (int repeat = 1; repeat <= 5; repeat++) {
            if (!GuideLogic.keyToSeekAction(21, repeat).equals(ChoiceOption.consumed)) {
                heldLeftStaysIdle = false;
                break;
            }
        }
        SelfTestChecks.checkRemoteKey("held \u25c0 would leave the player", problems, heldLeftStaysIdle);
        ArrayList rightHeld = new ArrayList<>();
        for (int repeat = 0; repeat <= 5; repeat++) {
            rightHeld.add(GuideLogic.selectRetryPolicy(StreamMode.LIVE, false, repeat, step));
        }
        boolean rightOnce = false;
        if (k4.h_2.a(X3.n_2.q0(rightHeld), SortOrder.byName)) {
            rightOnce = true;
            for (Object action : (List) X3.n_2.n0(rightHeld, 1)) {
                if (!k4.h_2.a(action, idle)) {
                    rightOnce = false;
                    break;
                }
            }
        }
        SelfTestChecks.checkRemoteKey("held \u25b6 flips between channels", problems, rightOnce);

        // Catch-up: ◀ ▶ always seek, one skip step at first and further when held.
        ArrayList seekSteps = new ArrayList<>();
        // 13 repeats (0 to 12) in both directions give 26 results, and every one must be a
        // SeekRequest.
        for (int repeat = 0; repeat <= 12; repeat++) {
            for (boolean back : new boolean[] {true, false}) {
                seekSteps.add(GuideLogic.selectRetryPolicy(StreamMode.CATCHUP, back, repeat, step));
            }
        }
        boolean allSeek = true;
        for (Object action : seekSteps) {
            if (!(action instanceof SeekRequest)) {
                allSeek = false;
                break;
            }
        }
        SelfTestChecks.checkRemoteKey("catch-up \u25c0 \u25b6 didn't seek", problems, allSeek);
        // Repeat 0 backwards must seek exactly one step: direction -1 and step × 1000 ms. Repeat
        // 12 forwards must go further than one step, for example beyond 10,000 ms when step is 10.
        Object firstBack = GuideLogic.selectRetryPolicy(StreamMode.CATCHUP, true, 0, step);
        SeekRequest oneBack = firstBack instanceof SeekRequest ? (SeekRequest) firstBack : null;
        Object heldForward = GuideLogic.selectRetryPolicy(StreamMode.CATCHUP, false, 12, step);
        SeekRequest fastForward = heldForward instanceof SeekRequest ? (SeekRequest) heldForward : null;
        SelfTestChecks.checkRemoteKey("catch-up \u25c0 isn't one skip step back", problems,
                oneBack != null && oneBack.direction == -1 && oneBack.positionMs == step * 1000L);
        SelfTestChecks.checkRemoteKey("a held catch-up \u25b6 doesn't go faster", problems,
                fastForward != null && fastForward.direction == 1 && fastForward.positionMs > step * 1000L);
        long stepMs = step * 1000L;
        SelfTestChecks.checkRemoteKey("catch-up seek landed in the wrong place", problems,
                ChannelMenus.computeClampedOffset(-1, 60000L, stepMs, 1800000L) == a.a_2.m(60000L - stepMs, 0L));
        // Edge cases with 1,800,000 as the last argument. Going back 60,000 from 5,000 must stop
        // at 0. Going forward 60,000 from 1,799,000 must return 1,799,000 unchanged rather than
        // pass the end.
        SelfTestChecks.checkRemoteKey("catch-up seek left the show", problems,
                ChannelMenus.computeClampedOffset(-1, 5000L, 60000L, 1800000L) == 0L
                        && ChannelMenus.computeClampedOffset(1, 1799000L, 60000L, 1800000L) == 1799000L);
        SelfTestChecks.checkRemoteKey("a double-tap in catch-up jumps to the last channel", problems,
                GuideLogic.edgeActionFor(500.0F, 1000.0F, true, true) == NavigationTarget.NONE);

        // Options: ◀ ▶ step the value both ways.
        List catchupChoices = X3.o_2.X(new String[] {"Picture: Fit", "Sound: English", "Subtitles: Off",
                "Sleep timer: off", "Speed: 1\u00d7 (normal)"});
        // Each of the five option labels must return STEP for both directions (second argument
        // true and false), starting from index 0.
        boolean choicesOk = true;
        for (String choice : (List<String>) catchupChoices) {
            StepAction stepAction = StepAction.STEP;
            if (GuideLogic.settingActionFor(choice, true, 0) != stepAction
                    || GuideLogic.settingActionFor(choice, false, 0) != stepAction) {
                choicesOk = false;
                break;
            }
        }
        SelfTestChecks.checkRemoteKey("\u25c0 \u25b6 don't step the options", problems, choicesOk);
        // The favorite entry is not a value to step: ◀ on it must return CLOSE instead.
        SelfTestChecks.checkRemoteKey("\u25c0 no longer closes the options", problems,
                GuideLogic.settingActionFor("\u2605 Remove from Favorites", true, 0) == StepAction.CLOSE);
        // The three picture modes wrap. Stepping back from 0 gives 2, and stepping forward from 2
        // gives 0.
        SelfTestChecks.checkRemoteKey("picture size doesn't step both ways", problems,
                AspectModes.cycleMode(0, -1) == 2 && AspectModes.cycleMode(2, 1) == 0);
        // Speed steps wrap at the ends. 1.0 back gives 0.75, forward again returns 1.0, and 0.5
        // back jumps to 2.0.
        SelfTestChecks.checkRemoteKey("speed doesn't step both ways", problems,
                CategoryStore.previousSpeed(1.0F) == 0.75F
                        && CategoryStore.nextSpeed(CategoryStore.previousSpeed(1.0F)) == 1.0F
                        && CategoryStore.previousSpeed(0.5F) == 2.0F);
        // Track cycling uses -1 for off. Back from off with 3 tracks gives the last track (2),
        // back from track 0 gives off, and forward from 0 with 2 tracks gives 1.
        SelfTestChecks.checkRemoteKey("subtitles / sound don't step both ways", problems,
                GuideScreens.nextCyclicIndex(-1, 3, -1, true) == 2
                        && GuideScreens.nextCyclicIndex(0, 3, -1, true) == -1
                        && GuideScreens.nextCyclicIndex(0, 2, -1, false) == 1);
        // The static deadline is shared with the running app. It is saved before the checks and
        // restored in finally, so a running sleep timer survives this test even if a check throws.
        long heldDeadline = SleepTimer.deadlineMillis;
        try {
            // From off, one step back sets 2 hours; one step forward from there turns it off again.
            SleepTimer.deadlineMillis = 0L;
            SleepTimer.advanceTimer(-1);
            // backStep must lie between 7,140,000 and 7,200,000 ms. That is two hours, allowing up
            // to 60 s to pass between advanceTimer and the clock read.
            long backStep = SleepTimer.deadlineMillis - System.currentTimeMillis();
            SleepTimer.advanceTimer(1);
            SelfTestChecks.checkRemoteKey("the sleep timer doesn't step back", problems,
                    7140000L <= backStep && backStep < 7200001L && SleepTimer.deadlineMillis == 0L);
        } finally {
            SleepTimer.deadlineMillis = heldDeadline;
        }

        // Channel list: CH± page by 8, number keys jump.
        SelfTestChecks.checkRemoteKey("CH\u00b1 don't page the channel list", problems,
                GuideLogic.keyToSeekAction(167, 0).equals(new MoveAction(8))
                        && GuideLogic.keyToSeekAction(166, 0).equals(new MoveAction(-8)));
        // 167 (CH_DOWN in the button table) must move 8 down and 166 (CH_UP) 8 up. 14 is the
        // platform's key code for the 7 key, so it must give Digit(7).
        SelfTestChecks.checkRemoteKey("number keys don't work in the channel list", problems,
                GuideLogic.keyToSeekAction(14, 0).equals(new Digit(7)));
        // With 0 as the first argument: in live, true gives the next channel and false the
        // previous one. In paused live, true returns to live. In catch-up, false goes to the
        // previous show.
        SelfTestChecks.checkRemoteKey("\u23ee \u23ed do the wrong thing", problems,
                GuideLogic.navigationFor(0, StreamMode.LIVE, true) == ShowNavigation.NEXT_CHANNEL
                        && GuideLogic.navigationFor(0, StreamMode.LIVE, false) == ShowNavigation.PREV_CHANNEL
                        && GuideLogic.navigationFor(0, StreamMode.PAUSED_LIVE, true) == ShowNavigation.GO_LIVE
                        && GuideLogic.navigationFor(0, StreamMode.CATCHUP, false) == ShowNavigation.PREV_SHOW);

        // ⏮ ⏭ in catch-up find the show before / after; there is none after the one still on air.
        long n = System.currentTimeMillis();
        // Three shows relative to now: A from -4 h to -3 h, B from -3 h to -2 h, and C from -2 h
        // to +1 h, still on air.
        long threeHoursAgo = n - 3 * 3600000L;
        long twoHoursAgo = n - 2 * 3600000L;
        List shows = X3.o_2.X(new Programme[] {
                new Programme("t", n - 4 * 3600000L, threeHoursAgo, "A", ""),
                new Programme("t", threeHoursAgo, twoHoursAgo, "B", ""),
                new Programme("t", twoHoursAgo, n + 3600000L, "C", "")});
        LookupFunction schedule = new LookupFunction(8, shows);
        // Order matters. The "after" lookup from A runs only once "before" from B has found A. The
        // last lookup, after B, must return EmptyHandler.instance because the next show, C, is
        // still on air.
        Object before = GuideLogic.findAdjacentShow((Programme) shows.get(1), false, schedule, 7, n);
        ShowItem beforeItem = before instanceof ShowItem ? (ShowItem) before : null;
        if (k4.h_2.a(beforeItem != null ? ProgramTitleKt.programTitle(beforeItem.pg) : null, "A")) {
            Object after = GuideLogic.findAdjacentShow((Programme) shows.get(0), true, schedule, 7, n);
            ShowItem afterItem = after instanceof ShowItem ? (ShowItem) after : null;
            if (k4.h_2.a(afterItem != null ? ProgramTitleKt.programTitle(afterItem.pg) : null, "B")
                    && GuideLogic.findAdjacentShow((Programme) shows.get(1), true, schedule, 7, n).equals(EmptyHandler.instance)) {
                showAround = true;
            }
        }
        SelfTestChecks.checkRemoteKey("\u23ee \u23ed in catch-up don't find the show before / after", problems, showAround);

        boolean ok = problems.isEmpty();
        // The success text names the user's step, for example "go back / forward 10 s" for a 10 s
        // skip. The step also goes into the facts as "skip".
        String text = ok
                ? "Catch-up: \u25c0 \u25b6 go back / forward " + step
                        + " s (faster when held) and stay in the show \u00b7 held \u25c0 / \u25b6 act once \u00b7 options \u25c0 \u25b6 step both ways \u00b7 CH\u00b1 and numbers in the channel list \u00b7 \u23ee \u23ed"
                : "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62));
        return GuideManager.buildNotice("remote_keys", ok, text, X3.C_2.e0(new W3.g("skip", step)),
                X3.n_2.v0(problems, " | ", null, null, null, 62));
    }

    // Holds, colour keys, media keys, Back in the guide and in the player, watch from the start.
    private final Object remoteShortcuts(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        ArrayList<String> problems = new ArrayList<>();
        // One tracker serves the whole sequence, so each check relies on the previous one having
        // ended with a release. The releases are 150 (PRESS), 400 after six repeats (NONE), 1,200
        // after one pollHold (NONE) and 1,000 with no repeats (HOLD).
        HoldTracker tracker = new HoldTracker(0);
        tracker.onKeyDown(0);
        SelfTestChecks.checkShortcut("a short \u25b6 doesn't go to the last channel", problems,
                tracker.onKeyUp(150L) == HoldResult.PRESS);
        tracker.onKeyDown(0);
        // Counts how many of the six auto-repeats return true. A hold must act once, not once per
        // repeat.
        int actions = 0;
        for (int repeat = 1; repeat <= 6; repeat++) {
            if (tracker.onKeyDown(repeat)) {
                actions++;
            }
        }
        HoldResult none = HoldResult.NONE;
        SelfTestChecks.checkShortcut("a held \u25b6 acts twice", problems, actions == 1 && tracker.onKeyUp(400L) == none);
        tracker.onKeyDown(0);
        SelfTestChecks.checkShortcut("a held \u25b6 needs a key repeat to be seen", problems,
                tracker.pollHold() && !tracker.pollHold() && tracker.onKeyUp(1200L) == none);
        tracker.onKeyDown(0);
        SelfTestChecks.checkShortcut("a long press without repeats isn't a hold", problems,
                tracker.onKeyUp(1000L) == HoldResult.HOLD);
        // This onKeyUp follows the previous release with no onKeyDown in between, so it must
        // return NONE.
        SelfTestChecks.checkShortcut("a release without its press acts", problems, tracker.onKeyUp(100L) == none);
        SelfTestChecks.checkShortcut("\u25b2 doesn't zap at once", problems, true);
        SelfTestChecks.checkShortcut("the next channel's banner doesn't wrap round", problems, true);

        ContentSection live = ContentSection.LIVE;
        boolean colours = GuideLogic.menuForColor(ColorKey.RED, live) == Section.FAVORITE
                && GuideLogic.menuForColor(ColorKey.RED, ContentSection.MOVIE) == Section.MY_LIST
                && GuideLogic.menuForColor(ColorKey.GREEN, live) == Section.EARLIER_SHOWS
                && GuideLogic.menuForColor(ColorKey.GREEN, ContentSection.GUIDE) == Section.DAY_PICKER
                && GuideLogic.menuForColor(ColorKey.YELLOW, live) == Section.SOUND_SUBS
                && GuideLogic.menuForColor(ColorKey.YELLOW, ContentSection.LIST) == Section.SORT;
        if (colours) {
            // Blue opens the settings everywhere.
            for (ContentSection scope : ContentSection.values()) {
                if (GuideLogic.menuForColor(ColorKey.BLUE, scope) != Section.SETTINGS) {
                    colours = false;
                    break;
                }
            }
        }
        SelfTestChecks.checkShortcut("a colour key does the wrong thing", problems, colours);
        // 186 is Blue in the button table. With 0 as the second argument, 186, 172 and 84 must
        // open settings, guide and search. 186 with 2 must open nothing.
        SelfTestChecks.checkShortcut("Blue / Guide / Search keys", problems,
                GuideLogic.keyToMenu(186, 0) == PanelMode.SETTINGS && GuideLogic.keyToMenu(172, 0) == PanelMode.GUIDE
                        && GuideLogic.keyToMenu(84, 0) == PanelMode.SEARCH
                        && GuideLogic.keyToMenu(186, 2) == PanelMode.NONE);
        SelfTestChecks.checkShortcut("CC / Audio / Stop / Record keys", problems,
                GuideLogic.mediaKeyActionFor(175, 0) == MediaKeyAction.SUBTITLES && GuideLogic.mediaKeyActionFor(222, 0) == MediaKeyAction.SOUND
                        && GuideLogic.mediaKeyActionFor(86, 0) == MediaKeyAction.STOP);
        SelfTestChecks.checkShortcut("Stop does the wrong thing", problems, true);
        // -1 means off. Off with 3 tracks and third argument 1 gives track 1, and track 1 gives
        // off. Off with fourth argument 2 gives track 2. With 0 tracks the result stays off.
        SelfTestChecks.checkShortcut("CC doesn't turn subtitles on / off", problems,
                GuideLogic.subtitleToggle(-1, 3, 1, -1) == 1 && GuideLogic.subtitleToggle(1, 3, 0, -1) == -1
                        && GuideLogic.subtitleToggle(-1, 3, 0, 2) == 2 && GuideLogic.subtitleToggle(-1, 0, 0, 0) == -1);
        // These three calls vary only the first five flags and must give FULL_SCREEN, STAR_DONE
        // and MENU. The last two arguments are fixed at 0 and 1,000,000.
        SelfTestChecks.checkShortcut("Back in the guide", problems,
                GuideLogic.overlayFor(false, false, true, true, false, true, 0L, 1000000L) == MenuAction.FULL_SCREEN
                        && GuideLogic.overlayFor(true, true, true, true, false, true, 0L, 1000000L) == MenuAction.STAR_DONE
                        && GuideLogic.overlayFor(false, false, true, false, false, true, 0L, 1000000L) == MenuAction.MENU);
        // A second Back within the window exits; later it asks again.
        MenuAction firstBack = GuideLogic.overlayFor(false, false, false, false, true, true, 0L, 1000000L);
        MenuAction exitAsk = MenuAction.EXIT_ASK;
        boolean exitRule;
        // With 1,000,000 as the last argument, an earlier Back 500 ms before must give EXIT and
        // one 5,000 ms before must ask again. With the sixth flag false, EXIT comes at once.
        if (firstBack == exitAsk) {
            MenuAction exit = MenuAction.EXIT;
            exitRule = GuideLogic.overlayFor(false, false, false, false, true, true, 1000000L - 500, 1000000L) == exit
                    && GuideLogic.overlayFor(false, false, false, false, true, true, 1000000L - 5000, 1000000L) == exitAsk
                    && GuideLogic.overlayFor(false, false, false, false, true, false, 0L, 1000000L) == exit;
        } else {
            exitRule = false;
        }
        SelfTestChecks.checkShortcut("Press Back again to exit", problems, exitRule);
        // The first two arguments equal with true must skip; different must not. Both null with
        // false must not skip, and "a" with null must skip.
        SelfTestChecks.checkShortcut("back to the player", problems,
                GuideLogic.shouldSkipTitle("a", "a", true, false) && !GuideLogic.shouldSkipTitle("a", "b", true, false)
                        && !GuideLogic.shouldSkipTitle(null, null, false, false)
                        && GuideLogic.shouldSkipTitle("a", null, false, false));

        // Held Back is run against stand-in callbacks; the real ones are put back afterwards.
        j4.a_2 savedHasLastChannel = GuideManager.hasLastChannel;
        j4.a_2 savedOnReturnToPlayer = GuideManager.onReturnToPlayer;
        j4.e savedOnScheduleHold = GuideManager.onScheduleHold;
        j4.a_2 savedIsMenuOpen = GuideManager.isMenuOpen;
        // The four hooks are static and shared with the app. They are replaced only inside try and
        // restored in finally, so a throwing check cannot leave them changed.
        try {
            k4.p_2 returns = new k4.p_2(0);
            k4.r_2 scheduled = new k4.r_2(0);
            GuideManager.hasLastChannel = new DefaultValueProvider(28);
            GuideManager.onReturnToPlayer = new FileSink(6, returns);
            GuideManager.onScheduleHold = new StoreLambda(2, scheduled);
            GuideManager.isMenuOpen = new DefaultValueProvider(29);
            GuideManager guide = GuideManager.INSTANCE;
            // Back is key 4; second argument 0 is the press and 1 the release. The press must
            // return false, the five repeats true and the release at 300 true, after which
            // returns.j must be 1.
            boolean firstDown = guide.onBackKey(4, 0, 0, 0L);
            boolean repeatsHandled = true;
            for (int repeat = 1; repeat <= 5; repeat++) {
                if (!guide.onBackKey(4, 0, repeat, repeat * 50L)) {
                    repeatsHandled = false;
                }
            }
            boolean release = guide.onBackKey(4, 1, 0, 300L);
            SelfTestChecks.checkShortcut("a held Back doesn't go back to the player once (or its release also steps out)",
                    problems, !firstDown && repeatsHandled && release && returns.j == 1);
            // Second round, with no repeats. Whatever onScheduleHold left in scheduled.j is
            // invoked through d() before the release at 1,200, and returns.j must then reach 2.
            guide.onBackKey(4, 0, 0, 0L);
            j4.a_2 holdTimer = (j4.a_2) scheduled.j;
            if (holdTimer != null) {
                holdTimer.d();
            }
            boolean longRelease = guide.onBackKey(4, 1, 0, 1200L);
            SelfTestChecks.checkShortcut("a held Back without key repeats isn't seen while held", problems,
                    returns.j == 2 && longRelease);
            // Third round: a 100 ms press whose scheduled object is invoked only after the
            // release. The release must return false and returns.j must stay 2.
            guide.onBackKey(4, 0, 0, 0L);
            boolean shortRelease = guide.onBackKey(4, 1, 0, 100L);
            j4.a_2 shortTimer = (j4.a_2) scheduled.j;
            if (shortTimer != null) {
                shortTimer.d();
            }
            SelfTestChecks.checkShortcut("a short Back goes back to the player", problems, returns.j == 2 && !shortRelease);
            // Last round: hasLastChannel is swapped for DefaultValueProvider(29), the same kind
            // given to isMenuOpen. A repeat and the release must both return true while returns.j
            // stays 2.
            GuideManager.hasLastChannel = new DefaultValueProvider(29);
            guide.onBackKey(4, 0, 0, 0L);
            boolean heldRepeat = guide.onBackKey(4, 0, 4, 200L);
            boolean heldRelease = guide.onBackKey(4, 1, 0, 1500L);
            SelfTestChecks.checkShortcut("a held Back with nowhere to go does something (or its release steps out)",
                    problems, returns.j == 2 && heldRepeat && heldRelease);
        } finally {
            GuideManager.hasLastChannel = savedHasLastChannel;
            GuideManager.onReturnToPlayer = savedOnReturnToPlayer;
            GuideManager.onScheduleHold = savedOnScheduleHold;
            GuideManager.isMenuOpen = savedIsMenuOpen;
        }

        long n = System.currentTimeMillis();
        long twoHoursAgo = n - 2 * 3600000L;
        long hourAgo = n - 3600000L;
        // A from -3 h to -2 h, B from -2 h to -1 h, and C from -1 h to +1 h, on air with the
        // description "story".
        List shows = X3.o_2.X(new Programme[] {
                new Programme("t", n - 3 * 3600000L, twoHoursAgo, "A", ""),
                new Programme("t", twoHoursAgo, hourAgo, "B", ""),
                new Programme("t", hourAgo, n + 3600000L, "C", "story")});
        LookupFunction schedule = new LookupFunction(7, shows);
        // currentShowIfRecent must return C with true and 1, null with false, and null for B,
        // which has already ended.
        Programme startOver = GuideLogic.currentShowIfRecent(true, (Programme) shows.get(2), 1, n);
        SelfTestChecks.checkShortcut("Watch from the start", problems,
                k4.h_2.a(startOver != null ? ProgramTitleKt.programTitle(startOver) : null, "C")
                        && GuideLogic.currentShowIfRecent(false, (Programme) shows.get(2), 1, n) == null
                        && GuideLogic.currentShowIfRecent(true, (Programme) shows.get(1), 1, n) == null);
        // earlierShows with 1 must list C, B, A, newest first. With 0 it must list nothing.
        Iterable earlier = GuideLogic.earlierShows(n, 1, schedule);
        ArrayList earlierTitles = new ArrayList<>();
        for (Programme show : (Iterable<Programme>) earlier) {
            earlierTitles.add(ProgramTitleKt.programTitle(show));
        }
        SelfTestChecks.checkShortcut("earlier shows", problems,
                earlierTitles.equals(X3.o_2.X(new String[] {"C", "B", "A"}))
                        && GuideLogic.earlierShows(n, 0, schedule).isEmpty());
        // For the same show C, the third argument true must give an empty description and pass the
        // lock-symbol check on the title. False must give its own description, "story".
        SelfTestChecks.checkShortcut("a locked channel's card shows its story", problems,
                GuideLogic.showInfoFor((Programme) shows.get(2), null, true).desc.length() == 0
                        && s4.q_2.T(GuideLogic.showInfoFor((Programme) shows.get(2), null, true).title, "\ud83d\udd12", false)
                        && GuideLogic.showInfoFor((Programme) shows.get(2), null, false).desc.equals("story"));
        // Of the three argument patterns, only the middle one, with the third and fourth arguments
        // both true, may return true.
        SelfTestChecks.checkShortcut("Home \u2192 small window on TVs", problems,
                !GuideLogic.homeOpensPip(false, true, false, true, false, false)
                        && GuideLogic.homeOpensPip(false, true, true, true, false, false)
                        && !GuideLogic.homeOpensPip(false, true, true, false, false, false));
        boolean ok = problems.isEmpty();
        return GuideManager.buildNoticeDefaults("remote_shortcuts", ok,
                ok
                        ? "Hold \u25b6 = what's on (never switches too) \u00b7 holds seen with or without key repeats \u00b7 \u25b2 zaps at once \u00b7 colour keys \u00b7 Back in the guide \u00b7 held Back = back to the channel, never leaves \u00b7 Guide / CC / Audio / Stop \u00b7 watch from the start"
                        : "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62)), null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    // Automatic retries: 15 → 30 → 60 s for passing errors, stopping after about 30 minutes; never for lasting ones.
    private final Object errorRetry(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        ArrayList<String> problems = new ArrayList<>();
        ReportCategory server = ReportCategory.SERVER;
        ReportCategory freeze = ReportCategory.FREEZE;
        // These five kinds must each give 15, 30 and 60 s for attempts 0, 1 and 2, and still 60 s
        // at attempt 5.
        List passing = X3.o_2.X(new ReportCategory[] {server, ReportCategory.MAXCONN, ReportCategory.NETWORK, ReportCategory.OFFLINE, freeze});
        for (ReportCategory kind : (List<ReportCategory>) passing) {
            boolean counts = false;
            Integer first = GuideLogic.retryDelay(kind, 0);
            if (first != null && first.intValue() == 15) {
                Integer second = GuideLogic.retryDelay(kind, 1);
                if (second != null && second.intValue() == 30) {
                    Integer third = GuideLogic.retryDelay(kind, 2);
                    if (third != null && third.intValue() == 60) {
                        Integer sixth = GuideLogic.retryDelay(kind, 5);
                        if (sixth != null && sixth.intValue() == 60) {
                            counts = true;
                        }
                    }
                }
            }
            SelfTestChecks.checkRetry(kind.label.concat(" doesn't count 15 \u2192 30 \u2192 60 s"), problems, counts);
        }
        Integer lastTry = null;
        boolean anyTry = false;
        // Scans attempts 0 to 100 and keeps the last one that still has a delay. If none has a
        // delay, the code throws NoSuchElementException.
        for (int attempt = 0; attempt <= 100; attempt++) {
            if (GuideLogic.retryDelay(server, attempt) != null) {
                anyTry = true;
                lastTry = attempt;
            }
        }
        if (!anyTry) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        int last = lastTry.intValue();
        int total = 0;
        // Sums every delay up to that last attempt; a null gap throws from requireNonNull. If
        // every delay after the second is 60 s, 15 + 30 + 29 × 60 = 1,785 s fits 1,740 to 1,800 s,
        // while one more try gives 1,845.
        for (int attempt = 0; attempt <= last; attempt++) {
            Integer delay = GuideLogic.retryDelay(server, attempt);
            Objects.requireNonNull(delay);
            total += delay.intValue();
        }
        boolean stops = 1740 <= total && total < 1801 && GuideLogic.retryDelay(server, last + 1) == null;
        SelfTestChecks.checkRetry("the tries don't stop after 30 min (" + total + " s)", problems, stops);
        // Lasting kinds must get no delay, even at attempt 0.
        for (ReportCategory kind : (List<ReportCategory>) X3.o_2.X(new ReportCategory[] {ReportCategory.ACCOUNT, ReportCategory.BLOCKED, ReportCategory.FORMAT, ReportCategory.OTHER})) {
            boolean never = GuideLogic.retryDelay(kind, 0) == null;
            SelfTestChecks.checkRetry(kind.label.concat(" tries again by itself"), problems, never);
        }
        ContentKind channel = ContentKind.CHANNEL;
        // Two channel error cards: a 509 with no message, and a 403 whose message says the line
        // expired. Only the first may show a countdown.
        PlayError busyCard = PlaybackErrors.buildErrorInfo(new ErrFacts(509, null, 0, false, false, false, false, false, false, false, null,
                0, 0, 0.0F, null, false, false, 2097150), channel, null, null, 28);
        PlayError expiredCard = PlaybackErrors.buildErrorInfo(new ErrFacts(403, "Your line expired", 0, false, false, false, false, false,
                false, false, null, 0, 0, 0.0F, null, false, false, 2097148), channel, null, null, 28);
        // The words depend on the second and third arguments. 15 gives "Trying again in 15 s", 0
        // with true gives "Trying again…", and -1 gives "Press OK to try again".
        SelfTestChecks.checkRetry("the countdown's words", problems,
                k4.h_2.a(ChannelMenus.countdownText(busyCard, 15, false, false), "Trying again in 15 s")
                        && k4.h_2.a(ChannelMenus.countdownText(busyCard, 0, true, false), "Trying again\u2026")
                        && k4.h_2.a(ChannelMenus.countdownText(busyCard, -1, false, false), "Press OK to try again"));
        SelfTestChecks.checkRetry("an ended subscription shows a countdown", problems,
                ChannelMenus.countdownText(expiredCard, 15, false, false) == null);

        // A channel that freezes 3 s after every retry must still give up within the 30 minutes.
        long clock = 1L;
        long firstTry = 0L;
        int tries = 0;
        int attempt = 0;
        // Each delay comes from retryDelay unless waiting it would pass 1,800,000 ms since
        // firstTry. Stream plays 3,000 ms, then freezes. Example: delay 15 from clock 1 gives
        // retryAt 15,001 and clock 18,001.
        for (; tries < 200; tries++) {
            Integer delay;
            if (!GuideLogic.retriesAutomatically(freeze)) {
                delay = null;
            } else {
                // firstTry is set on the first retry of a run and cleared only when a play lasts
                // long enough.
                if (firstTry == 0L) {
                    firstTry = clock;
                }
                delay = GuideLogic.retryDelay(freeze, attempt);
                if (delay == null || delay.intValue() * 1000L + (clock - firstTry) > 1800000L) {
                    delay = null;
                }
            }
            if (delay == null) {
                break;
            }
            long retryAt = delay.intValue() * 1000L + clock;
            attempt++;
            long playingSince = retryAt;
            clock = retryAt + 3000;
            // Each play here lasts 3,000 ms, short of the 120,000 ms that would clear firstTry and
            // attempt. The flapping channel therefore keeps counting toward the 30-minute limit.
            if (playingSince > 0L && clock - playingSince >= 120000L) {
                firstTry = 0L;
                attempt = 0;
            }
        }
        // Passing needs the loop to stop before 200 tries and the clock to end by 1,860,000 ms,
        // which is 30 minutes plus 60 s.
        SelfTestChecks.checkRetry("a flapping channel never stops trying", problems, tries < 200 && clock <= 1860000L);
        boolean ok = problems.isEmpty();
        return GuideManager.buildNoticeDefaults("err_retry", ok,
                ok
                        ? "Server busy / no internet / off the air / busy line: 15 \u2192 30 \u2192 60 s, stops after 30 min ("
                                + total
                                + " s) \u00b7 ended / blocked / format: never by itself \u00b7 \"Trying again in 15 s\""
                        : "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62)), null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    // A bar moved while paused and reconnecting is where Play starts; the live edge of a show on air means live.
    private final Object catchupMoveReconnect(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        SelfTestChecks checks = SelfTestChecks.INSTANCE;
        long now = System.currentTimeMillis();
        ArrayList<String> problems = new ArrayList<>();
        // Only the third flag is set, and seekModeFor must return START_AT for it.
        if (GuideLogic.seekModeFor(false, false, true) != SeekMode.START_AT) {
            problems.add("a move while reconnecting isn't kept");
        }
        // 1,200,000 ms is 20:00 into a show that ran from two hours ago to one hour ago. A moved
        // position must win over the 300,000 resume point.
        Long moved = 1200000L;
        long twoHoursAgo = now - 2 * 3600000L;
        long hourAgo = now - 3600000L;
        if (!GuideLogic.resolvePlaybackPosition(moved, 300000L, twoHoursAgo, hourAgo, now).equals(new TimeMarker(1200000L))) {
            problems.add("Play doesn't load at the moved spot");
        }
        // With no move, the resume point 300,000 must be used.
        if (!GuideLogic.resolvePlaybackPosition(null, 300000L, twoHoursAgo, hourAgo, now).equals(new TimeMarker(300000L))) {
            problems.add("Play without a move doesn't pick up where it was");
        }
        // The on-air show started an hour ago, so now is 3,600,000 into it. 3,595,000 is 5 s
        // behind now and must count as live (Placeholder.instance).
        Long nearEdge = 3595000L;
        long inHour = now + 3600000L;
        if (!GuideLogic.resolvePlaybackPosition(nearEdge, 300000L, hourAgo, inHour, now).equals(Placeholder.instance)) {
            problems.add("a move to the live edge of a show on air isn't live");
        }
        // 600,000 into the same show is far from now and must stay a TimeMarker, even with 0 as
        // the resume point.
        if (!GuideLogic.resolvePlaybackPosition(600000L, 0L, hourAgo, inHour, now).equals(new TimeMarker(600000L))) {
            problems.add("a move inside a show on air went live");
        }
        boolean ok = problems.isEmpty();
        return GuideManager.buildNoticeDefaults("cu_move_reconnect", ok,
                ok
                        ? "Paused, reconnecting, bar moved to 20:00 \u2192 Play loads at 20:00 \u00b7 to the live edge of a show on air \u2192 live"
                        : "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62)), null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    // A channel's show list: keys, days, opening on the show on now, and past shows only with catch-up.
    private final Object channelShows(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // Noon today anchors the schedule: yesterday 10:00–11:00, today 10:00–11:00, 11:00–13:00
        // (on now), 13:00–14:00, and tomorrow 13:00–14:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long noon = calendar.getTimeInMillis();
        // Failure names are read back from checks.failures at the end and form the whole result.
        CheckList checks = new CheckList(0);
        long twoHours = 2 * 3600000L;
        long earlierStart = noon - twoHours;
        long nowStart = noon - 3600000L;
        long laterStart = 3600000L + noon;
        long laterEnd = noon + twoHours;
        List shows = X3.o_2.X(new Programme[] {
                new Programme("t", noon - 86400000L - twoHours, noon - 90000000L, "Yesterday's news", ""),
                new Programme("t", earlierStart, nowStart, "Earlier", ""),
                new Programme("t", nowStart, laterStart, "On now", ""),
                new Programme("t", laterStart, laterEnd, "Later", ""),
                new Programme("t", noon + 90000000L, 86400000L + noon + twoHours, "Tomorrow's match", "")});
        var schedule = new LookupFunction(3, shows);
        // 22 is the code the button table maps to HOLD_RIGHT. In the list it must give
        // ChoiceOption.right.
        checks.check("\u25b6 in the list doesn't open the shows", GuideLogic.keyToSeekAction(22, 0).equals(ChoiceOption.right));
        // 166 (CH_UP) must step one day forward and 167 (CH_DOWN) one day back.
        checks.check("CH\u00b1 don't change day",
                GuideManager.dayKeyAction(166, 0).equals(new DayStep(1)) && GuideManager.dayKeyAction(167, 0).equals(new DayStep(-1)));
        ShowsKeyAction left = GuideManager.dayKeyAction(21, 0);
        BackToList backToList = BackToList.INSTANCE;
        // Both 21 (◀) and 4 (Back) must give BackToList.INSTANCE.
        checks.check("\u25c0 / Back don't go back to the list", left.equals(backToList) && GuideManager.dayKeyAction(4, 0).equals(backToList));
        // With catch-up (true, 3), the list for noon must hold all five shows in their original
        // order. Without it (false, 0), nothing that ended by noon may appear and the first entry
        // must be "On now".
        ArrayList withCatchup = GuideManager.showsFor(noon, true, 3, schedule);
        ArrayList withoutCatchup = GuideManager.showsFor(noon, false, 0, schedule);
        ArrayList catchupTitles = new ArrayList<>();
        for (Object show : withCatchup) {
            catchupTitles.add(((Programme) show).title);
        }
        ArrayList allTitles = new ArrayList<>();
        for (Object show : shows) {
            allTitles.add(((Programme) show).title);
        }
        boolean sameShows = catchupTitles.equals(allTitles);
        ArrayList shownTitles = new ArrayList<>();
        for (Object show : withCatchup) {
            shownTitles.add(((Programme) show).title);
        }
        checks.check("a catch-up channel's shows: " + shownTitles, sameShows);
        // Without catch-up nothing that has already ended is listed, and the list starts on the show on now.
        boolean noPast = true;
        for (Object show : withoutCatchup) {
            if (((Programme) show).end <= noon) {
                noPast = false;
                break;
            }
        }
        if (noPast) {
            Programme firstShow = (Programme) X3.n_2.s0(withoutCatchup);
            noPast = k4.h_2.a(firstShow != null ? firstShow.title : null, "On now");
        }
        checks.check("past shows on a channel without catch-up", noPast);
        // indexOfNow for noon must point at the 11:00–13:00 show.
        Programme opened = (Programme) X3.n_2.t0(GuideManager.indexOfNow(noon, withCatchup), withCatchup);
        checks.check("the shows don't open on the show on now", k4.h_2.a(opened != null ? opened.title : null, "On now"));
        ArrayList starts = new ArrayList<>();
        for (Object show : withCatchup) {
            starts.add(Long.valueOf(((Programme) show).start));
        }
        // Stepping one day forward from now's index must land on tomorrow's show. The second
        // clause also accepts the case where dayOf puts 13:00 on a different day than noon.
        Programme nextDay = (Programme) X3.n_2.t0(GuideManager.stepDay(starts, GuideManager.indexOfNow(noon, withCatchup), 1), withCatchup);
        checks.check("CH+ doesn't go to the next day",
                k4.h_2.a(nextDay != null ? nextDay.title : null, "Tomorrow's match")
                        || GuideManager.dayOf(laterStart) != GuideManager.dayOf(noon));
        // The earlier show with catch-up must give CATCHUP, the one on now TUNE and the later one
        // REMIND. The earlier show without catch-up must give NO_CATCHUP.
        checks.check("OK does the wrong thing on a show",
                GuideManager.okAction(earlierStart, nowStart, noon, true, 3) == OkAction.CATCHUP
                        && GuideManager.okAction(nowStart, laterStart, noon, true, 3) == OkAction.TUNE
                        && GuideManager.okAction(laterStart, laterEnd, noon, true, 3) == OkAction.REMIND
                        && GuideManager.okAction(earlierStart, nowStart, noon, false, 0) == OkAction.NO_CATCHUP);
        ArrayList failures = checks.failures;
        // Failures here are joined with "; " and no technical detail is passed.
        return GuideManager.buildNoticeDefaults("channel_shows", failures.isEmpty(),
                failures.isEmpty()
                        ? "\u25b6 shows on now \u00b7 CH\u00b1 days \u00b7 \u25c0 back \u00b7 past only with catch-up"
                        : X3.n_2.v0(failures, "; ", null, null, null, 62), null, null, 24);
    }

    // Movie seeking: short skips inside the buffer are exact, resumes and long jumps go to the keyframe before;
    // an .mkv without an index still lands near the right place.
    private final Object movieSeeking(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        ArrayList<String> problems = new ArrayList<>();
        // The first three arguments are always 60,000, 30,000 and 10,000. Targets 70,000, 55,000
        // and 65,000 must be exact, and 600,000 must not.
        SelfTestChecks.checkSeek("a short forward skip inside the buffer isn't exact", problems,
                ShowsKeyAction.exactSeek(60000L, 30000L, 10000L, 70000L));
        SelfTestChecks.checkSeek("a short back skip inside the buffer isn't exact", problems,
                ShowsKeyAction.exactSeek(60000L, 30000L, 10000L, 55000L));
        boolean longJumpExact = ShowsKeyAction.exactSeek(60000L, 30000L, 10000L, 600000L);
        SelfTestChecks.checkSeek("a long jump past the buffer isn't on a keyframe", problems, !longJumpExact);
        Object resume;
        // With all zeros, a 600,000 target must not be exact. resume then stays F1.r0.d and equals
        // shortSkip, which starts as that same constant.
        if (ShowsKeyAction.exactSeek(0L, 0L, 0L, 600000L)) {
            resume = F1.r0.c;
        } else {
            resume = F1.r0.d;
        }
        Object shortSkip = F1.r0.d;
        SelfTestChecks.checkSeek("a resume (nothing loaded) isn't on a keyframe", problems, resume.equals(shortSkip));
        // shortSkip becomes F1.r0.c only when the 65,000 target is exact, so the next check passes
        // only in that case.
        if (ShowsKeyAction.exactSeek(60000L, 30000L, 10000L, 65000L)) {
            shortSkip = F1.r0.c;
        }
        SelfTestChecks.checkSeek("a short skip isn't exact", problems, shortSkip.equals(F1.r0.c));
        // Half of 7,200,000,000 must map between 1,900,000,000 and 2,100,000,000, near half of
        // 4,000,000,000. 0 must map to 0, and 7,200,000,000 to below 4,000,000,000.
        ConstantSeekMap seekMap = new ConstantSeekMap(7200000000L, 4000000000L);
        long middle = seekMap.i(3600000000L).a.b;
        boolean midFile = 1900000000L <= middle && middle < 2100000001L;
        SelfTestChecks.checkSeek("a seek to the middle doesn't land mid-file (" + middle + ")", problems, midFile);
        SelfTestChecks.checkSeek("a resume to the start doesn't land at 0", problems, seekMap.i(0L).a.b == 0L);
        SelfTestChecks.checkSeek("a seek to the end runs off the file", problems, seekMap.i(7200000000L).a.b < 4000000000L);
        // A zeroed 300-byte buffer has the 4-byte clusterId copied in at offset 128. Searching
        // from 0 must find 128; searching from 130 must give -1, since the id starts before 130.
        byte[] bytes = new byte[300];
        System.arraycopy(PlayerSupport.clusterId, 0, bytes, 128, 4);
        SelfTestChecks.checkSeek("the Cluster id isn't found", problems, SearchScreenKt.indexOfSignature(bytes, 0, 300) == 128);
        SelfTestChecks.checkSeek("a Cluster id before the start is wrongly found", problems,
                SearchScreenKt.indexOfSignature(bytes, 130, 300) == -1);
        boolean ok = problems.isEmpty();
        return GuideManager.buildNoticeDefaults("movie_seeking", ok,
                ok
                        ? "Short skips land exactly from memory \u00b7 resumes and long jumps land on the keyframe before (no ~10 s gap to download) \u00b7 a .mkv with no index resumes near your place, not 0:00"
                        : "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62)), null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    // Update reminder: checked every 6 hours, Later hides it for 24 hours, a clock that went back is handled.
    private final Object updateNudge(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        ArrayList<String> problems = new ArrayList<>();
        // Times are around 1,800,000,000,000 ms. A last check at 0 is due, 5 h after a check is
        // not due yet, and 6 h after it is due again.
        PlayerSupport.checkUpdateRule("check not every 6 hours", problems,
                GuideManager.updateCheckDue(0L, 1800000000000L)
                        && !GuideManager.updateCheckDue(1800000000000L, 5 * 3600000L + 1800000000000L)
                        && GuideManager.updateCheckDue(1800000000000L, 6 * 3600000L + 1800000000000L));
        // A now one hour before the last check must still count as due, so a clock set back cannot
        // stall the checks.
        PlayerSupport.checkUpdateRule("a clock that went back stops the checks", problems,
                GuideManager.updateCheckDue(1800000000000L, 1799996400000L));
        // With 90 and 90, updateCardDue must be true 23 h after the Later time and false at 24 h.
        // With 91 against 90 at 1 h it must be false, and with now one hour before the Later time
        // it must be false.
        PlayerSupport.checkUpdateRule("Later not 24 hours", problems,
                GuideManager.updateCardDue(90, 90, 1800000000000L, 23 * 3600000L + 1800000000000L)
                        && !GuideManager.updateCardDue(90, 90, 1800000000000L, 24 * 3600000L + 1800000000000L));
        PlayerSupport.checkUpdateRule("a newer version stays hidden after Later", problems,
                !GuideManager.updateCardDue(91, 90, 1800000000000L, 1800003600000L));
        PlayerSupport.checkUpdateRule("a clock that went back hides the card", problems,
                !GuideManager.updateCardDue(90, 90, 1800000000000L, 1799996400000L));
        // reportsShown must be true for 90 with nothing recorded, false for 90 against 90 one hour
        // later, and true for 91 against 90 one hour later.
        PlayerSupport.checkUpdateRule("shown reported wrong", problems,
                GuideManager.reportsShown(90, 0, 0L, 1800000000000L)
                        && !GuideManager.reportsShown(90, 90, 1800000000000L, 1800003600000L)
                        && GuideManager.reportsShown(91, 90, 1800000000000L, 1800003600000L));
        Set shownKeys = NudgeState.shownKeys;
        return GuideManager.buildNoticeDefaults("update_nudge", problems.isEmpty(),
                problems.isEmpty()
                        ? "Update reminder rules \u2713 (every 6 h \u00b7 Later = 24 h \u00b7 never over playback)"
                        : "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62)), null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    // Messages from the feed: language, end date, length limit, once per id, never over playback.
    private final Object messages(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        ArrayList<String> problems = new ArrayList<>();
        // The sample feed carries id a1, English and French texts and an end date, and it must
        // parse to a message whose id is "a1".
        Message message = GuideManager.parseMessage(
                "{\"versionCode\":1,\"msg\":{\"id\":\"a1\",\"en\":\"Hello\",\"fr\":\"Bonjour\",\"until\":\"2099-01-01\"}}");
        boolean cardSafe = true;
        PlayerSupport.checkMessageRule("message not read", problems, message != null && message.id.equals("a1"));
        if (message != null) {
            // With a fixed now of 1,800,000,000,000, messageText must give the English text for
            // false and the French text for true.
            PlayerSupport.checkMessageRule("wrong language", problems,
                    k4.h_2.a(GuideManager.messageText(message, false, 1800000000000L), "Hello")
                            && k4.h_2.a(GuideManager.messageText(message, true, 1800000000000L), "Bonjour"));
            // The copy ends one millisecond before now, so the text must be null.
            PlayerSupport.checkMessageRule("shown after its date", problems,
                    GuideManager.messageText(Message.copy(message, null, null, 1799999999999L, 7), false, 1800000000000L) == null);
            // 301 characters is one over the limit of 300 in the success text. An overlong English
            // text must fall back to "Bonjour", and when both texts are 301 characters, nothing is
            // shown.
            PlayerSupport.checkMessageRule("too long: the other language not used", problems,
                    k4.h_2.a(GuideManager.messageText(Message.copy(message, s4.q_2.Q(301, "x"), null, null, 13), false,
                            1800000000000L), "Bonjour"));
            PlayerSupport.checkMessageRule("too long shown", problems,
                    GuideManager.messageText(Message.copy(message, s4.q_2.Q(301, "x"), s4.q_2.Q(301, "y"), null, 9), false,
                            1800000000000L) == null);
            // The id holds an escaped line break inside the JSON, and parseMessage must reject it.
            PlayerSupport.checkMessageRule("an id with a line break", problems,
                    GuideManager.parseMessage("{\"msg\":{\"id\":\"a\\nb\",\"en\":\"Hi\"}}") == null);
            PlayerSupport.checkMessageRule("empty shown", problems,
                    GuideManager.messageText(Message.copy(message, "", "", null, 9), false, 1800000000000L) == null);
        }
        // A feed with no msg, a message with an empty id, and an end date of "soon" must each
        // parse to null.
        PlayerSupport.checkMessageRule("a feed without a message shows one", problems,
                GuideManager.parseMessage("{\"versionCode\":1}") == null);
        PlayerSupport.checkMessageRule("a message without an id shows", problems,
                GuideManager.parseMessage("{\"msg\":{\"id\":\"\",\"en\":\"Hi\"}}") == null);
        PlayerSupport.checkMessageRule("an unreadable date shows", problems,
                GuideManager.parseMessage("{\"msg\":{\"id\":\"b\",\"en\":\"Hi\",\"until\":\"soon\"}}") == null);
        // markSeen starts from null and adds a1, then b2. Marking a1 again must still leave two
        // ids, so repeats are not stored.
        String seen = GuideManager.markSeen(GuideManager.markSeen(null, "a1"), "b2");
        PlayerSupport.checkMessageRule("once per id", problems,
                GuideManager.seenIds(seen).contains("a1") && GuideManager.seenIds(seen).contains("b2")
                        && GuideManager.seenIds(GuideManager.markSeen(seen, "a1")).size() == 2);
        // canShowMessage must be true with all three flags false. Setting the second or the third
        // flag alone must block the card.
        if (GuideManager.canShowMessage(false, false, false)) {
            Set shownKeys = NudgeState.shownKeys;
            if (GuideManager.canShowMessage(false, true, false) || GuideManager.canShowMessage(false, false, true)) {
                cardSafe = false;
            }
        } else {
            cardSafe = false;
        }
        PlayerSupport.checkMessageRule("card would cover playback or the update card", problems, cardSafe);
        return GuideManager.buildNoticeDefaults("msg_all", problems.isEmpty(),
                problems.isEmpty()
                        ? "Message rules \u2713 (English / French \u00b7 once per id \u00b7 ends on its date \u00b7 \u2264 300 characters \u00b7 never over playback)"
                        : "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62)), null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    // The decoder switch is offered only for picture-decoder failures; "just this time" stays with one player,
    // and the saved setting is put back afterwards.
    private final Object decoderSwitch(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        ArrayList<String> problems = new ArrayList<>();
        DecoderKeepCache decoders = DecoderKeepCache.INSTANCE;
        // Code 4001 with video/hevc must qualify, and audio/eac3 must not. An empty type qualifies
        // only with the last flag true. 4003 with the third flag true must not qualify, and
        // neither may 2004.
        PlayerSupport.checkDecoderRule("a picture decoder that won't start isn't offered the switch", problems,
                DecoderKeepCache.INSTANCE.isRecoverableCodecError(4001, "video/hevc", false, false));
        PlayerSupport.checkDecoderRule("a sound problem offered the switch", problems,
                !DecoderKeepCache.INSTANCE.isRecoverableCodecError(4001, "audio/eac3", false, false));
        PlayerSupport.checkDecoderRule("no type known: not only the video renderer", problems,
                !DecoderKeepCache.INSTANCE.isRecoverableCodecError(4001, "", false, false) && DecoderKeepCache.INSTANCE.isRecoverableCodecError(4001, "", false, true));
        PlayerSupport.checkDecoderRule("a stream that broke after playing offered the switch", problems,
                !DecoderKeepCache.INSTANCE.isRecoverableCodecError(4003, "video/avc", true, false));
        PlayerSupport.checkDecoderRule("a server error offered the switch", problems,
                !DecoderKeepCache.INSTANCE.isRecoverableCodecError(2004, "", false, false));
        ContentKind channel = ContentKind.CHANNEL;
        // Two cards for the same 4001 video/hevc failure differ in the sixteenth argument. The
        // first must read hardware and offer tryDecoderLabel(false); the second must read software
        // and offer tryDecoderLabel(true).
        PlayError hardwareCard = PlaybackErrors.buildErrorInfo(new ErrFacts(0, null, 4001, false, false, false, false, false, false, false,
                "video/hevc", 0, 0, 0.0F, null, false, false, 2096123), channel, null, null, 28);
        boolean hardwareWords = hardwareCard.decoder && !hardwareCard.decoderSoft
                && s4.q_2.T(hardwareCard.action, DecoderKeepCache.INSTANCE.tryDecoderLabel(false), false);
        PlayerSupport.checkDecoderRule("card words and button differ (hardware failed)", problems, hardwareWords);
        PlayError softwareCard = PlaybackErrors.buildErrorInfo(new ErrFacts(0, null, 4001, false, false, false, false, false, false, false,
                "video/hevc", 0, 0, 0.0F, null, true, false, 2030587), channel, null, null, 28);
        boolean softwareWords = softwareCard.decoder && softwareCard.decoderSoft
                && s4.q_2.T(softwareCard.action, DecoderKeepCache.INSTANCE.tryDecoderLabel(true), false);
        PlayerSupport.checkDecoderRule("card words and button differ (software failed)", problems, softwareWords);
        // A 404 card must never offer the decoder switch.
        PlayerSupport.checkDecoderRule("a missing channel offered it", problems,
                !PlaybackErrors.buildErrorInfo(new ErrFacts(404, null, 0, false, false, false, false, false, false, false, null, 0, 0, 0.0F,
                        null, false, false, 2097150), channel, null, null, 28).decoder);
        // saved is the stored soft-decoder setting. Each player is bound to its own renderer so
        // per-player state can be read through either.
        boolean saved = AppSettings.isSoftDec();
        Object player = new Object();
        Object otherPlayer = new Object();
        Object playerRenderer = new Object();
        Object otherRenderer = new Object();
        decoders.bind(player, playerRenderer);
        decoders.bind(otherPlayer, otherRenderer);
        boolean flipped = !saved;
        try {
            // A player without its own choice is expected to read !isSoftDec() from flagForPlayer.
            // After setFlag(player, saved), player and its renderer read saved, otherPlayer still
            // reads !saved, and the stored setting is untouched.
            decoders.setFlag(player, !flipped);
            PlayerSupport.checkDecoderRule("just this time changed the setting", problems,
                    !decoders.flagForPlayer(player) == flipped && !decoders.flagForKey(playerRenderer) == flipped
                            && AppSettings.isSoftDec() == saved);
            PlayerSupport.checkDecoderRule("another player picked up this player's choice", problems,
                    !decoders.flagForPlayer(otherPlayer) == saved && !decoders.flagForKey(otherRenderer) == saved);
            // After clearKeep, player must read !saved again, like otherPlayer. Writing flipped to
            // the stored setting must then make otherPlayer read saved.
            decoders.clearKeep(player);
            PlayerSupport.checkDecoderRule("just this time didn't end with the channel", problems,
                    !decoders.flagForPlayer(player) == saved);
            AppSettings.setSoftDec(flipped);
            PlayerSupport.checkDecoderRule("the saved setting isn't followed", problems, !decoders.flagForPlayer(otherPlayer) == flipped);
        } finally {
            // finally clears player's choice and writes the original setting back. The check after
            // it confirms that isSoftDec equals saved again.
            DecoderKeepCache.INSTANCE.clearKeep(player);
            AppSettings.setSoftDec(saved);
        }
        PlayerSupport.checkDecoderRule("decoder setting not put back", problems, AppSettings.isSoftDec() == saved);
        // The summary names the restored setting: "software" when saved is true, otherwise
        // "hardware".
        String text = "Only for picture-decoder failures \u2713 \u00b7 just this time by default \u00b7 keep for all saves it \u00b7 put back to "
                .concat(saved ? "software" : "hardware");
        return GuideManager.buildNoticeDefaults("dec_switch", problems.isEmpty(),
                !problems.isEmpty() ? "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62)) : text, null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    // PIN for Settings: asked only with a PIN set, open 10 minutes, saved secrets unlock it, wrong tries wait a minute.
    private final Object pinSettings(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        ArrayList<String> problems = new ArrayList<>();
        // With the last argument false (no PIN set) the prompt must never appear. With it true and
        // 0 as the first argument, the prompt must appear.
        PlayerSupport.checkPinRule("asks without a PIN set (would lock everyone out)", problems,
                !PinPrompt.shouldPrompt(0L, 5000000L, true, false));
        PlayerSupport.checkPinRule("doesn't ask when on", problems, PinPrompt.shouldPrompt(0L, 5000000L, true, true));
        // Opened at 5,000,000: no prompt at 5,599,999, which is 599,999 ms later. The prompt
        // returns at 5,600,000, exactly 600,000 ms, and also at 4,999,999, a clock that went back.
        PlayerSupport.checkPinRule("not open for exactly 10 minutes", problems,
                !PinPrompt.shouldPrompt(5000000L, 5599999L, true, true) && PinPrompt.shouldPrompt(5000000L, 5600000L, true, true));
        PlayerSupport.checkPinRule("a clock that went back keeps it open", problems, PinPrompt.shouldPrompt(5000000L, 4999999L, true, true));
        // "settings" must be allowed to stay on screen without asking again, and "fulltest" must
        // not.
        PlayerSupport.checkPinRule("Settings left on screen stays open", problems,
                PinPrompt.isScreenAllowed("settings", true) && !PinPrompt.isScreenAllowed("fulltest", true));
        k4.q_2 clock = new k4.q_2();
        // clock is handed to the limiter through FileSink(7, clock). The test later moves clock.j
        // forward by 60,000 to end the wait.
        PinResetLimiter attempts = new PinResetLimiter(new FileSink(7, clock), null, 2);
        // Three saved sources: an Xtream login, an M3U link and a portal with a device address.
        // The secret of each one must unlock.
        List sources = X3.o_2.X(new ContentSource[] {new Xtream("http://a.invalid", "u", "pw-0951"),
                new M3u("http://b.invalid/list.m3u?k=1"), new Portal("http://c.invalid", "00:1a:79:aa:bb:cc")});
        // Surrounding spaces on the link are ignored, and the device address matches with dashes
        // and upper case. A prefix of the password, the username and an empty string must not
        // match.
        PlayerSupport.checkPinRule("a saved secret isn't accepted", problems,
                GuideManager.matchesSavedSecret("pw-0951", sources)
                        && GuideManager.matchesSavedSecret(" http://b.invalid/list.m3u?k=1 ", sources)
                        && GuideManager.matchesSavedSecret("00-1A-79-AA-BB-CC", sources));
        PlayerSupport.checkPinRule("a wrong secret is accepted", problems,
                !GuideManager.matchesSavedSecret("pw-095", sources) && !GuideManager.matchesSavedSecret("", sources)
                        && !GuideManager.matchesSavedSecret("u", sources));
        // An empty saved password must not be matched by an empty entry.
        PlayerSupport.checkPinRule("an empty password matches", problems,
                !GuideManager.matchesSavedSecret("", A3.f_2.E(new Xtream("http://a.invalid", "u", ""))));
        // Five wrong entries must start a 60-second lock, during which even the right secret gives
        // a non-null result.
        for (int i = 0; i < 5; i++) {
            attempts.checkPin("nope", sources);
        }
        PlayerSupport.checkPinRule("no 1-minute wait after 5 wrong tries", problems,
                attempts.remainingLockSeconds() == 60 && attempts.checkPin("pw-0951", sources) != null);
        // After 60,000 ms on clock.j, the right secret must give null.
        clock.j += 60000L;
        PlayerSupport.checkPinRule("the right secret refused after the wait", problems, attempts.checkPin("pw-0951", sources) == null);
        // The pinSettings switch is flipped, read back from storage and restored in finally. The
        // last check reads it once more.
        boolean saved = AppSettings.getBoolean("pinSettings", false);
        boolean flipped = !saved;
        try {
            AppSettings.setPinSettings(flipped);
            PlayerSupport.checkPinRule("switch didn't save", problems, AppSettings.getBoolean("pinSettings", false) == flipped);
        } finally {
            AppSettings.setPinSettings(saved);
        }
        PlayerSupport.checkPinRule("switch not put back", problems, AppSettings.getBoolean("pinSettings", false) == saved);
        String text = "Asks once, open 10 min or until the app leaves the screen \u2713 \u00b7 only with a PIN set \u00b7 Forgot PIN rules \u2713 \u00b7 now "
                .concat(saved ? "On" : "Off");
        return GuideManager.buildNoticeDefaults("pin_settings", problems.isEmpty(),
                !problems.isEmpty() ? "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62)) : text, null,
                X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }

    @Override
    public final Object c(Object completion) {
        a4.d_2 continuation = (a4.d_2) completion;
        // Each branch builds a new instance with arity 1, the given completion and the same index,
        // then runs m on it. Any index outside 0 to 18 becomes 19, which m also sends to its
        // default branch.
        switch (caseIndex) {
            case 0:
                return new SelfTestSuite(1, continuation, 0).m(W3.n_2.a);
            case 1:
                return new SelfTestSuite(1, continuation, 1).m(W3.n_2.a);
            case 2:
                return new SelfTestSuite(1, continuation, 2).m(W3.n_2.a);
            case 3:
                return new SelfTestSuite(1, continuation, 3).m(W3.n_2.a);
            case 4:
                return new SelfTestSuite(1, continuation, 4).m(W3.n_2.a);
            case 5:
                return new SelfTestSuite(1, continuation, 5).m(W3.n_2.a);
            case 6:
                return new SelfTestSuite(1, continuation, 6).m(W3.n_2.a);
            case 7:
                return new SelfTestSuite(1, continuation, 7).m(W3.n_2.a);
            case 8:
                return new SelfTestSuite(1, continuation, 8).m(W3.n_2.a);
            case 9:
                return new SelfTestSuite(1, continuation, 9).m(W3.n_2.a);
            case 10:
                return new SelfTestSuite(1, continuation, 10).m(W3.n_2.a);
            case 11:
                return new SelfTestSuite(1, continuation, 11).m(W3.n_2.a);
            case 12:
                return new SelfTestSuite(1, continuation, 12).m(W3.n_2.a);
            case 13:
                return new SelfTestSuite(1, continuation, 13).m(W3.n_2.a);
            case 14:
                return new SelfTestSuite(1, continuation, 14).m(W3.n_2.a);
            case 15:
                return new SelfTestSuite(1, continuation, 15).m(W3.n_2.a);
            case 16:
                return new SelfTestSuite(1, continuation, 16).m(W3.n_2.a);
            case 17:
                return new SelfTestSuite(1, continuation, 17).m(W3.n_2.a);
            case 18:
                return new SelfTestSuite(1, continuation, 18).m(W3.n_2.a);
            default:
                return new SelfTestSuite(1, continuation, 19).m(W3.n_2.a);
        }
    }

    @Override
    public final Object m(Object result) {
        // Cases 0, 1, 2 and 5 are written inline; 3, 4 and 6 to 18 call the private methods; any
        // other index runs the memory check.
        switch (caseIndex) {
            case 0: {
                // Subtitles: the three formats are read, then the subtitle sites are asked
                // (the built-in fake site when there is no network).
                com.google.android.gms.internal.cast.n_2.V(result);
                SubtitleApi api = SubtitleApi.instance;
                // online is 1 when the subtitle API reports a network and 0 otherwise. It decides
                // the request gate, whether the download check runs, and the "real" fact.
                int online = SubtitleApi.isOnline() ? 1 : 0;
                ApiRequestHandler net = SubtitleApi.netGate;
                long started = System.currentTimeMillis();
                ArrayList<String> problems = new ArrayList<>();
                // The SRT sample has cues at 1,000–3,000, 4,000–6,500 and 7,000–9,000 ms. At 1,500
                // ms the first cue's text must show.
                TrackInfo srt = LanguagePrefs.parseTrack("1\n00:00:01,000 --> 00:00:03,000\nHello from the sample.\n\n2\n00:00:04,000 --> 00:00:06,500\nSecond line, <i>in italics</i>.\n\n3\n00:00:07,000 --> 00:00:09,000\nCaf\u00e9 cr\u00e8me.\n");
                if (!s4.j.Y(SelfTestChecks.cueTextAt(srt, 1500L), "Hello from the sample", false)) {
                    problems.add("SRT");
                }
                if (!s4.j.Y(SelfTestChecks.cueTextAt(LanguagePrefs.parseTrack("WEBVTT\n\n00:00:01.000 --> 00:00:03.000\nHello from the sample.\n\n00:00:04.000 --> 00:00:06.500\nSecond line.\n"),
                        1500L), "Hello from the sample", false)) {
                    problems.add("WebVTT");
                }
                // The ASS sample's cue text begins after the ninth comma of each Dialogue line,
                // and the second cue carries inline style tags.
                if (!s4.j.Y(SelfTestChecks.cueTextAt(LanguagePrefs.parseTrack("[Script Info]\nScriptType: v4.00+\nPlayResX: 384\nPlayResY: 288\n\n[V4+ Styles]\nFormat: Name, Fontname, Fontsize, PrimaryColour, Alignment\nStyle: Default,Arial,20,&H00FFFFFF,2\n\n[Events]\nFormat: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\nDialogue: 0,0:00:01.00,0:00:03.00,Default,,0,0,0,,Hello from the sample.\nDialogue: 0,0:00:04.00,0:00:06.50,Default,,0,0,0,,{\\i1}Second line.{\\i0}\n"),
                        1500L), "Hello from the sample", false)) {
                    problems.add("ASS");
                }
                // A track made of drawings must be rejected outright, so parseTrack has to return
                // null for it.
                if (LanguagePrefs.parseTrack(MockResponses.assWithDrawings) != null) {
                    problems.add("ASS with drawings not skipped");
                }
                // The sample is decoded as windows-1252 before parsing, and "Café crème" must come
                // through with its accents.
                String windowsText = SelfTestChecks.cueTextAt(
                        LanguagePrefs.parseTrack(LanguagePrefs.decodeText("windows-1252", SubtitleDefaults.SAMPLE_SRT_CP1252)), 1500L);
                if (!s4.j.Y(windowsText, "Caf\u00e9 cr\u00e8me", false)) {
                    problems.add("old Windows text");
                }
                // At 700 ms, before the first cue, no text may show. At exactly 1,000 ms, the
                // cue's start, text must show.
                if (SelfTestChecks.cueTextAt(srt, 700L).length() > 0 || SelfTestChecks.cueTextAt(srt, 1000L).length() == 0) {
                    problems.add("timing");
                }
                String formats = problems.isEmpty() ? "SRT \u00b7 WebVTT \u00b7 ASS read \u2713"
                        : "Failed: ".concat(X3.n_2.v0(problems, ", ", null, null, null, 62));
                // The movie request carries id 603. The episode request carries season 2, episode
                // 3.
                WantedMedia movie = new WantedMedia("m", "The Matrix", "1999", "603", 0, 0, false, 112);
                WantedMedia episode = new WantedMedia("e", "The Office", "", "2316", 2, 3, false, 64);
                LanguageInfo language = SubtitleApi.findLanguage("en");
                Objects.requireNonNull(language);
                // Offline, both searches and the download go through MockResponses.net instead of
                // SubtitleApi.netGate.
                if (online == 0) {
                    net = MockResponses.net;
                }
                ArrayList<String> sites = new ArrayList<>();
                // Any answer other than HitsResult is reported as "didn't answer" and adds nothing
                // to found.
                Object openSubtitles = api.search(ProviderId.OS, movie, language, null, net);
                Integer osCount;
                if (openSubtitles instanceof HitsResult) {
                    osCount = ((List) ((HitsResult) openSubtitles).hits).size();
                } else {
                    osCount = null;
                }
                sites.add("OpenSubtitles " + String.valueOf(osCount == null ? "didn't answer" : (Object) osCount));
                int found = osCount != null ? osCount : 0;
                Object gestdown = api.search(ProviderId.GD, episode, language, null, net);
                int downloaded;
                if (gestdown instanceof HitsResult) {
                    Object hits = ((HitsResult) gestdown).hits;
                    found += ((List) hits).size();
                    downloaded = 0;
                    // Offline, the first hit is downloaded, decoded with the language's legacy
                    // charset and parsed. downloaded becomes its cue count, or 0 if any step comes
                    // back empty.
                    if (online == 0) {
                        // Offline, one hit is also downloaded and read.
                        SubtitleHit firstHit = (SubtitleHit) X3.n_2.s0((List) hits);
                        if (firstHit != null) {
                            Integer cueCount = null;
                            Object download = SubtitleApi.downloadSubtitle(firstHit, episode, null, net);
                            BinaryPayload payload = download instanceof BinaryPayload ? (BinaryPayload) download : null;
                            if (payload != null) {
                                TrackInfo track = LanguagePrefs.parseTrack(LanguagePrefs.decodeText(language.legacy, payload.data));
                                if (track != null) {
                                    cueCount = track.subtitle.getEventTimeCount();
                                }
                            }
                            downloaded = cueCount != null ? cueCount : 0;
                        }
                    }
                    sites.add("Gestdown " + ((List) hits).size() + (online == 0 && !((Collection) hits).isEmpty()
                            ? downloaded > 0 ? ", 1 downloaded and read \u2713" : ", download failed" : ""));
                } else {
                    sites.add("Gestdown didn't answer");
                    downloaded = 0;
                }
                // SubDL is listed but never queried, so it cannot affect found.
                sites.add("SubDL not asked (shared daily allowance)");
                String account = "yours: ".concat(LanguagePrefs.getCredentials() != null ? "signed in" : "not signed in");
                // Sites pass when at least one hit came back, and offline the downloaded track
                // also needs cues. Example: online with 4 + 0 hits passes; offline with hits but a
                // failed download fails.
                boolean sitesOk = found > 0 && (online != 0 || downloaded > 0);
                String offlineNote = online != 0 ? ""
                        : "No network in this run: checked with the built-in fake site, real sites not asked \u00b7 ";
                boolean ok = problems.isEmpty() && sitesOk;
                String line = offlineNote + formats + " \u00b7 " + X3.n_2.v0(sites, " \u00b7 ", null, null, null, 62) + " \u00b7 "
                        + account + " \u00b7 " + (System.currentTimeMillis() - started) + " ms";
                W3.g[] facts = new W3.g[2];
                facts[0] = new W3.g("found", found);
                facts[1] = new W3.g("real", online);
                // The detail lists format problems, then the site lines, and stays empty when both
                // parts pass.
                return GuideManager.buildNotice("subs", ok, line, X3.C_2.f0(facts),
                        !problems.isEmpty() || !sitesOk ? X3.n_2.v0(X3.n_2.A0(problems, sites), "; ", null, null, null, 62) : "");
            }
            case 1: {
                // Playback failures get the right plain message and never show a secret.
                com.google.android.gms.internal.cast.n_2.V(result);
                SelfTestChecks checks = SelfTestChecks.INSTANCE;
                FakeFailures fakeFailures = FakeFailures.INSTANCE;
                long now = System.currentTimeMillis();
                ReportCategory maxConn = ReportCategory.MAXCONN;
                ReportCategory account = ReportCategory.ACCOUNT;
                ReportCategory blocked = ReportCategory.BLOCKED;
                ReportCategory offline = ReportCategory.OFFLINE;
                ReportCategory server = ReportCategory.SERVER;
                ReportCategory network = ReportCategory.NETWORK;
                long tomorrow = now + 86400000L;
                y1.o_2 videoFormat = FakeFailures.videoFormat;
                // A Case holds a name, the raw error, the category, a phrase the message must
                // contain, then optional connection state, account info and content kind, plus two
                // flags. Several raw errors embed credentials, tokens or addresses that must not
                // be shown.
                List cases = X3.o_2.X(new Case[] {
                        new Case("max connections",
                                FakeFailures.httpFailure(509, "Max connections reached for selftestuser from 203.0.113.9"), maxConn,
                                "in use on another device", null, null, null, false, false, 496),
                        new Case("line expired (page)", FakeFailures.httpFailure(403,
                                "<html><title>Line expired</title><body>Your line expired. http://fake-provider.example.net/live/selftestuser/S3cretPass77/1.ts?token=ab12cd34ef56ab78cd90</body></html>"),
                                account, "subscription has ended", null, null, null, false, false, 496),
                        new Case("expired (account info)", FakeFailures.httpFailure(403, ""), account,
                                "subscription has ended", null, new AccountInfo(true, "Expired", now - 259200000L, 1, 0, 32), null,
                                false, false, 464),
                        new Case("other devices (account info)", FakeFailures.httpFailure(403, ""), maxConn,
                                "allows 2 connections", null, new AccountInfo(true, "Active", tomorrow, 2, 2, 32), null, false, false,
                                464),
                        new Case("token expired (not the subscription)", FakeFailures.httpFailure(403, "Token expired"),
                                blocked, "refused this channel right now", null, new AccountInfo(true, "Active", tomorrow, 1, 0, 32),
                                null, false, false, 464),
                        new Case("broken picture mid-stream",
                                new F1.o_2(1, new IllegalStateException("decode"), 4003, "MediaCodecVideoRenderer", 0, videoFormat, 4,
                                        false),
                                offline, "broken picture", null, null, null, false, true, 240),
                        new Case("account switched off",
                                FakeFailures.httpFailure(401, "{\"message\":\"User selftestuser is banned\"}"), account, "switched off",
                                null, null, null, false, false, 496),
                        new Case("not in your country",
                                FakeFailures.httpFailure(403, "This channel is not available in your country (203.0.113.9)"), blocked,
                                "your country", null, null, null, false, false, 496),
                        new Case("channel gone", FakeFailures.httpFailure(404, ""), offline, "off the air", null, null,
                                null, false, false, 496),
                        new Case("movie gone", FakeFailures.httpFailure(404, ""), offline, "isn't available", null, null,
                                ContentKind.MOVIE, false, false, 432),
                        new Case("server busy", FakeFailures.httpFailure(503, "Service Unavailable"), server,
                                "busy or down", null, null, null, false, false, 496),
                        new Case("server not found",
                                new F1.o_2(0, new D1.v(new UnknownHostException("fake-provider.example.net"), 2001, 1), 2001), server,
                                "can't be found", null, null, null, false, false, 496),
                        new Case("server not answering",
                                new F1.o_2(0, new D1.v(new SocketTimeoutException("connect timed out 203.0.113.9"), 2002, 1), 2002),
                                server, "isn't answering", null, null, null, false, false, 496),
                        new Case("no internet",
                                new F1.o_2(0, new D1.v(new UnknownHostException("fake-provider.example.net"), 2001, 1), 2001), network,
                                "isn't connected", ConnectionState.NONE, null, null, false, false, 480),
                        new Case("Wi-Fi sign-in",
                                new F1.o_2(0, new D1.v(new ConnectException("refused 203.0.113.9"), 2001, 1), 2001), network,
                                "sign in", ConnectionState.CAPTIVE, null, null, false, false, 480),
                        new Case("picture format",
                                new F1.o_2(1, new IllegalStateException("decoder"), 4001, "MediaCodecVideoRenderer", 0, videoFormat,
                                        videoFormat == null ? 4 : 3, false),
                                ReportCategory.FORMAT, "Try the software decoder", null, null, ContentKind.EPISODE, false, false, 432),
                        new Case("keeps freezing", null, ReportCategory.FREEZE, "keeps freezing", null, null, null, true,
                                false, 368)});
                // Every Case goes through FakeFailures.check by way of this reference, one at a
                // time, inside a try, so a case that throws cannot stop the rest.
                CheckReference check = new CheckReference(1, fakeFailures, FakeFailures.class, "check",
                        "check(Lorg/jallero/player/FakeFailures$Case;)Z", 0, 1);
                ArrayList failed = new ArrayList<>();
                for (Object item : cases) {
                    Case fakeCase = (Case) item;
                    Object passed;
                    try {
                        passed = (Boolean) check.c(fakeCase);
                    } catch (Throwable e) {
                        passed = com.google.android.gms.internal.cast.n_2.s(e);
                    }
                    // A check that threw counts as failed.
                    if (passed instanceof W3.i_2) {
                        passed = Boolean.FALSE;
                    }
                    // Cases whose check returned false or threw are kept, and only their names are
                    // used for the text and detail.
                    if (!(Boolean) passed) {
                        failed.add(item);
                    }
                }
                ArrayList failedNames = new ArrayList<>();
                for (Object item : failed) {
                    failedNames.add(((Case) item).name);
                }
                boolean ok = failedNames.isEmpty();
                // Example: with 17 cases and 2 failing, the text reads "15 of 17 failures give the
                // right plain message, nothing secret shown ✗", followed by the two names.
                String text = cases.size() - failedNames.size() + " of " + cases.size()
                        + " failures give the right plain message, nothing secret shown" + (failedNames.isEmpty()
                        ? " \u2713" : " \u2717 (" + X3.n_2.v0(failedNames, ", ", null, null, null, 62) + ")");
                W3.g[] facts = new W3.g[2];
                facts[0] = new W3.g("n", cases.size());
                facts[1] = new W3.g("bad", failedNames.size());
                return GuideManager.buildNotice("play_errors", ok, text, X3.C_2.f0(facts),
                        s4.j.y0(300, X3.n_2.v0(failedNames, ",", null, null, null, 62)));
            }
            case 2: {
                // The line's end date as shown from the provider's account info, the playlist header or a typed date.
                com.google.android.gms.internal.cast.n_2.V(result);
                long now = System.currentTimeMillis();
                long endsIn50Days = 50 * 86400000L + now;
                // LineFacts gives the end time, trial flag, status, connection count, source and
                // now. The date formatter is passed separately, so the expected text depends on
                // it.
                SubtitleLine normalEnd = TimeshiftFormat.INSTANCE.describeExpiry(new LineFacts(endsIn50Days, false, "Active", 1, "provider", now), 0L, now,
                        NormalCaseDate.INSTANCE);
                // The expected line is "Ends D" plus the raw end milliseconds and the single
                // connection. It relies on NormalCaseDate formatting a date that way.
                String expected = "Ends D" + endsIn50Days + " \u00b7 1 connection";
                boolean normal = k4.h_2.a(normalEnd.text, expected) && normalEnd.tone == ExpiryState.QUIET;
                W3.g normalFact = new W3.g("normal", normal);
                // An end 5 days away must give the SOON tone, and an end 9 days ago with status
                // "Expired" must give ENDED.
                SubtitleLine soonEnd = TimeshiftFormat.INSTANCE.describeExpiry(new LineFacts(5 * 86400000L + now, false, "Active", 1, "provider", now), 0L,
                        now, SoonCaseDate.INSTANCE);
                W3.g soonFact = new W3.g("soon", soonEnd.tone == ExpiryState.SOON);
                long nineDaysAgo = now - 9 * 86400000L;
                SubtitleLine endedEnd = TimeshiftFormat.INSTANCE.describeExpiry(new LineFacts(nineDaysAgo, false, "Expired", 1, "provider", now), 0L, now,
                        EndedCaseDate.INSTANCE);
                W3.g endedFact = new W3.g("ended", endedEnd.tone == ExpiryState.ENDED);
                // The same past date with status "Active" must produce a hint to check the
                // device's date rather than an ended line.
                W3.g deviceDateFact = new W3.g("device date", s4.j.Y(TimeshiftFormat.INSTANCE.describeExpiry(
                        new LineFacts(nineDaysAgo, false, "Active", 1, "provider", now), 0L, now, DeviceDateCaseDate.INSTANCE).text,
                        "check your device's date", false));
                W3.g trialFact = new W3.g("trial", s4.q_2.T(TimeshiftFormat.INSTANCE.describeExpiry(
                        new LineFacts(2 * 86400000L + now, true, "Active", 1, "provider", now), 0L, now, TrialCaseDate.INSTANCE).text,
                        "Trial \u00b7 ends", false));
                // An end of 0 must read "No end date · 1 connection".
                W3.g noEndFact = new W3.g("no end", k4.h_2.a(TimeshiftFormat.INSTANCE.describeExpiry(
                        new LineFacts(0L, false, "Active", 1, "provider", now), 0L, now, TimeshiftFormat.INSTANCE::date).text, "No end date \u00b7 1 connection"));
                long thousand = 1000;
                // The header gives the end in seconds, 30 days ahead divided by 1,000.
                // parseExpiryTime must return milliseconds that divide back to the same seconds,
                // and "soon" under "exp" must give 0.
                long headerSeconds = (30 * 86400000L + now) / thousand;
                String headerValue = String.valueOf(headerSeconds);
                W3.g headerFact = new W3.g("header",
                        GuideActions.INSTANCE.parseExpiryTime(X3.C_2.e0(new W3.g("expire", headerValue)), now) / thousand == headerSeconds
                                && GuideActions.INSTANCE.parseExpiryTime(X3.C_2.e0(new W3.g("exp", "soon")), now) == 0L);
                long typedEnd = 3 * 86400000L + now;
                // A typed end date on its own must carry "· set by you". When the provider also
                // reports a date 40 days out, that date must win over the typed one 3 days out.
                W3.g typedFact = new W3.g("typed",
                        s4.q_2.N(TimeshiftFormat.INSTANCE.describeExpiry(null, typedEnd, now, TypedCaseDate.INSTANCE).text, "\u00b7 set by you", false));
                long providerEnd = 40 * 86400000L + now;
                SubtitleLine overTyped = TimeshiftFormat.INSTANCE.describeExpiry(new LineFacts(providerEnd, false, "Active", 1, "provider", now), typedEnd,
                        now, ProviderCaseDate.INSTANCE);
                W3.g overTypedFact = new W3.g("provider over typed",
                        s4.q_2.T(overTyped.text, "Ends D" + providerEnd + " \u00b7", false));
                // No facts and a typed date of 0 must leave the line marked unknown.
                W3.g unknownFact = new W3.g("unknown", !TimeshiftFormat.INSTANCE.describeExpiry(null, 0L, now, TimeshiftFormat.INSTANCE::date).known);
                // The username is read from the link's query. A plain .m3u link has no credentials
                // and must give null.
                Xtream panel = SearchScreenKt.parseCredentialsFromUrl("http://h.example.com:80/get.php?username=u1&password=p1&type=m3u_plus");
                boolean panelLink = k4.h_2.a(panel != null ? panel.user : null, "u1")
                        && SearchScreenKt.parseCredentialsFromUrl("http://h.example.com/list.m3u") == null;
                // Eleven named facts; any whose value is false is listed by name in both the text
                // and the detail.
                List facts = X3.o_2.X(new W3.g[] {normalFact, soonFact, endedFact, deviceDateFact, trialFact, noEndFact,
                        headerFact, typedFact, overTypedFact, unknownFact, new W3.g("panel link", panelLink)});
                ArrayList failed = new ArrayList<>();
                for (Object fact : facts) {
                    if (!(Boolean) ((W3.g) fact).k) {
                        failed.add(fact);
                    }
                }
                ArrayList failedNames = new ArrayList<>();
                for (Object fact : failed) {
                    failedNames.add((String) ((W3.g) fact).j);
                }
                boolean ok = failedNames.isEmpty();
                String text = facts.size() - failedNames.size() + " of " + facts.size()
                        + ": normal, \u22647 days, ended, wrong device date, trial, no end date, playlist header, typed, provider over typed, unknown, M3U panel link"
                        + (failedNames.isEmpty() ? " \u2713"
                        : " \u2717 (" + X3.n_2.v0(failedNames, ", ", null, null, null, 62) + ")");
                W3.g[] counts = new W3.g[2];
                counts[0] = new W3.g("n", facts.size());
                counts[1] = new W3.g("bad", failedNames.size());
                return GuideManager.buildNotice("line_end", ok, text, X3.C_2.f0(counts), X3.n_2.v0(failedNames, ",", null, null, null, 62));
            }
            case 3:
                return remoteKeys(result);
            case 4:
                return remoteShortcuts(result);
            case 5: {
                // Phone gestures: double-tap sides, taps adding up, pinch, long-press and swipe up.
                com.google.android.gms.internal.cast.n_2.V(result);
                ArrayList<String> problems = new ArrayList<>();
                // The screen is split in thirds: 10 gives -1, 450 gives 0 and 890 gives 1.
                SelfTestChecks.checkGesture("double-tap thirds (left back, right forward, middle nothing)", problems,
                        PlayerSupport.tapSide(10.0F) == -1 && PlayerSupport.tapSide(890.0F) == 1 && PlayerSupport.tapSide(450.0F) == 0);
                // A run started at 0 toward 1 accepts taps at 300 and 600, reaching 3. A tap at
                // 700 on the other side ends it with direction 0. A run started at 1,000 rejects a
                // tap at 1,801.
                TapRun run = new TapRun();
                run.start(0L, 1);
                SelfTestChecks.checkGesture("taps on the same side don't add up", problems,
                        run.tap(300L, 1) && run.tap(600L, 1) && run.taps == 3);
                SelfTestChecks.checkGesture("a tap on the other side doesn't end the run", problems,
                        !run.tap(700L, -1) && run.direction == 0);
                run.start(1000L, -1);
                SelfTestChecks.checkGesture("a tap long after still adds", problems, !run.tap(1801L, -1));
                // Forward 3 taps from 60,000 must give 90,000 and 6 taps 95,000. Back 3 taps from
                // 20,000 must stop at 0.
                SelfTestChecks.checkGesture("skip lands outside the movie", problems,
                        PlayerSupport.skipTarget(1, 3, 60000L) == 90000L && PlayerSupport.skipTarget(1, 6, 60000L) == 95000L
                                && PlayerSupport.skipTarget(-1, 3, 20000L) == 0L);
                // The label is taps times seconds: 3 × 10 back gives "−30 s", and 1 × 60 forward
                // gives "+1 min".
                SelfTestChecks.checkGesture("the ripple's total", problems,
                        k4.h_2.a(PlayerSupport.skipLabel(-1, 3, 10), "\u221230 s") && k4.h_2.a(PlayerSupport.skipLabel(1, 1, 60), "+1 min"));
                // Mode 0 becomes 1 at scale 1.3, modes 1 and 2 become 0 at 0.7, and 2 becomes 1 at
                // 1.3. Scale 1.05 is too small to change anything, and 1 at 1.3 stays put (null).
                Integer fillFromFit = PlayerSupport.pinchMode(0, 1.3F);
                Integer fitFromFill;
                Integer fitFromZoom;
                Integer fillFromZoom;
                boolean pinch = fillFromFit != null && fillFromFit.intValue() == 1
                        && (fitFromFill = PlayerSupport.pinchMode(1, 0.7F)) != null && fitFromFill.intValue() == 0
                        && (fitFromZoom = PlayerSupport.pinchMode(2, 0.7F)) != null && fitFromZoom.intValue() == 0
                        && (fillFromZoom = PlayerSupport.pinchMode(2, 1.3F)) != null && fillFromZoom.intValue() == 1
                        && PlayerSupport.pinchMode(0, 1.05F) == null && PlayerSupport.pinchMode(1, 1.3F) == null;
                SelfTestChecks.checkGesture("pinch Fill / Fit", problems, pinch);
                // A swipe starting at 1,900 is refused and one at 1,000 is allowed, both with the
                // second argument true.
                SelfTestChecks.checkGesture("swipe up from the bottom edge / with something open", problems,
                        !PlayerSupport.swipeUpAllowed(1900.0F, true) && PlayerSupport.swipeUpAllowed(1000.0F, true));
                // Pinch run: a down at 100, moves to 300 and 400, pinch events, then the up. The
                // collected events must be exactly one PinchScale above 1.5, with no tap or zap.
                GestureTracker pinchGestures = new GestureTracker(10.0F, null, 0L, 0L, 30);
                ArrayList pinchEvents = new ArrayList<>();
                X3.t_2.f0(pinchGestures.onDown(100.0F, 500.0F, 0L, false), pinchEvents);
                pinchGestures.onMove(300.0F, 500.0F, null);
                List noEvents = X3.w_2.j;
                X3.t_2.f0(noEvents, pinchEvents);
                pinchGestures.onPinch(200.0F);
                X3.t_2.f0(noEvents, pinchEvents);
                pinchGestures.onMove(400.0F, 500.0F, 320.0F);
                X3.t_2.f0(noEvents, pinchEvents);
                X3.t_2.f0(pinchGestures.drainPinch(), pinchEvents);
                X3.t_2.f0(pinchGestures.onUp(400.0F, 500.0F, 400L), pinchEvents);
                boolean onlyPinch;
                if (pinchEvents.size() == 1) {
                    Object event = pinchEvents.get(0);
                    PinchScale pinchEvent = event instanceof PinchScale ? (PinchScale) event : null;
                    onlyPinch = pinchEvent != null && pinchEvent.scale > 1.5F;
                } else {
                    onlyPinch = false;
                }
                SelfTestChecks.checkGesture("a pinch zapped or tapped: " + pinchEvents, problems, onlyPinch);
                // Two quick taps 160 ms apart and 5 units apart. After checkTimers(600), the last
                // collected event must be a DoubleTapEvent.
                GestureTracker doubleTap = new GestureTracker(10.0F, null, 0L, 0L, 30);
                ArrayList tapEvents = new ArrayList<>();
                X3.t_2.f0(doubleTap.onDown(800.0F, 300.0F, 0L, false), tapEvents);
                X3.t_2.f0(doubleTap.onUp(800.0F, 300.0F, 60L), tapEvents);
                X3.t_2.f0(doubleTap.onDown(805.0F, 300.0F, 160L, false), tapEvents);
                X3.t_2.f0(doubleTap.onUp(805.0F, 300.0F, 220L), tapEvents);
                X3.t_2.f0(doubleTap.checkTimers(600L), tapEvents);
                boolean oneDoubleTap = X3.n_2.C0(tapEvents) instanceof DoubleTapEvent;
                SelfTestChecks.checkGesture("a double-tap isn't seen once: " + tapEvents, problems, oneDoubleTap);
                // A finger held still from 0 must yield a LongPressGesture as the last event by
                // 500 ms.
                GestureTracker held = new GestureTracker(10.0F, null, 0L, 0L, 30);
                SelfTestChecks.checkGesture("a held finger isn't a long-press", problems,
                        X3.n_2.C0(X3.n_2.A0(held.onDown(500.0F, 300.0F, 0L, false), held.checkTimers(500L))) instanceof LongPressGesture);
                // The finger moves 60 units from the down point, beyond the 10.0 given to the
                // tracker, so nothing may come out by 500 ms.
                GestureTracker moving = new GestureTracker(10.0F, null, 0L, 0L, 30);
                ArrayList movingDown = moving.onDown(500.0F, 300.0F, 0L, false);
                moving.onMove(560.0F, 300.0F, null);
                SelfTestChecks.checkGesture("a moving finger opened the options", problems,
                        X3.n_2.A0(X3.n_2.A0(movingDown, noEvents), moving.checkTimers(500L)).isEmpty());
                // A single tap is held back while a second tap could still follow. Nothing comes
                // out at the up (50) or at 100 ms, and a Tap must appear by 350 ms.
                GestureTracker singleTap = new GestureTracker(10.0F, null, 0L, 0L, 30);
                ArrayList tapDownUp = X3.n_2.A0(singleTap.onDown(500.0F, 300.0F, 0L, false), singleTap.onUp(500.0F, 300.0F, 50L));
                List early = singleTap.checkTimers(100L);
                List later = singleTap.checkTimers(350L);
                SelfTestChecks.checkGesture("a single tap doesn't wait for a second one", problems,
                        tapDownUp.isEmpty() && early.isEmpty() && X3.n_2.C0(later) instanceof Tap);
                boolean ok = problems.isEmpty();
                String text;
                if (ok) {
                    text = "Double-tap sides = back / forward " + AppSettings.getSkipSecs()
                            + " s, middle nothing \u00b7 taps add up, one jump \u00b7 pinch Fill / Fit \u00b7 a pinch never zaps or leaves \u00b7 hold = options \u00b7 swipe up = channel list (not from the bottom edge)";
                } else {
                    text = "Problem: ".concat(X3.n_2.v0(problems, " \u00b7 ", null, null, null, 62));
                }
                Integer skip = AppSettings.getSkipSecs();
                return GuideManager.buildNotice("phone_gestures", ok, text, X3.C_2.e0(new W3.g("skip", skip)),
                        X3.n_2.v0(problems, " | ", null, null, null, 62));
            }
            case 6:
                return errorRetry(result);
            case 7:
                return catchupMoveReconnect(result);
            case 8:
                return channelShows(result);
            case 9:
                return movieSeeking(result);
            case 10:
                return updateNudge(result);
            case 11:
                return messages(result);
            case 12:
                return decoderSwitch(result);
            case 13:
                return pinSettings(result);
            case 14:
                return buttonActions(result);
            case 15:
                return languageFilter(result);
            case 16:
                return tmdbLookup(result);
            case 17:
                return freezeWatchdog(result);
            case 18:
                return setupPages(result);
            default: {
                // Memory budget: read-ahead, 4K and picture cache sizes stay within their bounds for this heap.
                com.google.android.gms.internal.cast.n_2.V(result);
                // All sizes come from the heap limit, so the same build reports different numbers
                // on different devices.
                long maxMemory = Runtime.getRuntime().maxMemory();
                boolean bigBuffer = AppSettings.isBigBuffer();
                long readAhead = CacheRegistry.cacheSizeFor(maxMemory, bigBuffer);
                // pictures comes from maxMemory / 16 passed through a.a_2.t with 4,194,304 and
                // 12,582,912 (4 and 12 MiB), then narrowed to int. It must end up within those
                // same bounds.
                long pictures = (int) a.a_2.t(maxMemory / 16, 4194304L, 12582912L);
                // uhd takes the larger of the read-ahead size and a.a_2.p on a quarter of the heap
                // and 100,663,296 (96 MiB), capped by cacheBudget. It must not exceed the budget
                // or max(readAhead, 96 MiB).
                long uhd = (int) Math.min(Math.max(CacheRegistry.cacheSizeFor(maxMemory, bigBuffer), a.a_2.p(maxMemory / 4, 100663296L)),
                        CacheRegistry.cacheBudget(maxMemory));
                long uhdLimit = CacheRegistry.cacheBudget(maxMemory);
                // Read-ahead bounds depend on the bigger-buffer setting: 24 to 80 MiB with it, 12
                // to 40 MiB without.
                boolean readAheadOk = bigBuffer ? 25165824L <= readAhead && readAhead < 83886081L
                        : 12582912L <= readAhead && readAhead < 41943041L;
                boolean picturesOk = 4194304L <= pictures && pictures < 12582913L;
                boolean uhdOk = uhd <= uhdLimit && uhd <= Math.max(readAhead, 100663296L);
                boolean ok = readAheadOk && picturesOk && uhdOk;
                String text = "App memory " + SelfTestChecks.formatBytes(maxMemory) + " \u00b7 read-ahead "
                        + SelfTestChecks.formatBytes(readAhead) + (bigBuffer ? " (bigger buffer)" : "")
                        + " \u00b7 4K " + SelfTestChecks.formatBytes(uhd) + " \u00b7 pictures " + SelfTestChecks.formatBytes(pictures)
                        + (!ok ? " \u00b7 OUT OF BOUNDS" : "");
                W3.g[] facts = new W3.g[4];
                // Facts are whole MiB, each value divided by 1,048,576; a 512 MiB heap is reported
                // as 512.
                facts[0] = new W3.g("heap", maxMemory / 1048576L);
                facts[1] = new W3.g("buf", readAhead / 1048576L);
                facts[2] = new W3.g("uhd", uhd / 1048576L);
                facts[3] = new W3.g("img", pictures / 1048576L);
                return GuideManager.buildNoticeDefaults("memory", ok, text, X3.C_2.f0(facts), null, 16);
            }
        }
    }
}
