/*
 * Pure decision helpers for the player screens, with no state besides three label lists set once
 * in the static block. They classify playback errors and set retry timing, map remote key codes to
 * menus, media actions and seek moves, and test positions against the live edge and the catch-up
 * window. They also walk the guide through caller-supplied lookup functions to find earlier,
 * adjacent or upcoming shows, and build the info-panel text. Several methods near the end only
 * forward to earlier ones under the names other screens call them by, so a change to the target
 * method changes both names.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GuideLogic {

    /**
     * Exactly five categories count as error kinds; retriesAutomatically, stepMinutesFor and
     * isRetryableError all gate on this set.
     */
    public static boolean isErrorKind(ReportCategory k) {
        k4.h_2.e(k, "k");
        return k == ReportCategory.SERVER || k == ReportCategory.NETWORK || k == ReportCategory.OFFLINE || k == ReportCategory.FREEZE || k == ReportCategory.MAXCONN;
    }

    /**
     * Retryable only when the kind is an error kind and neither s4.q_2.N check against "-404" nor
     * against "-410" holds for the code.
     */
    public static boolean isRetryableError(PlayError error) {
        boolean isError = isErrorKind(error.kind);
        boolean retryable = false;
        if (isError) {
            String code = error.code;
            if (!s4.q_2.N(code, "-404", false) && !s4.q_2.N(code, "-410", false)) {
                retryable = true;
            }
        }
        return retryable;
    }

    /**
     * A null countdown means no automatic retry is scheduled, so the label asks for a manual
     * retry, with wording chosen by forTv. A count of 0 or less reads "Trying again…", and 5 reads
     * "Trying again in 5 s".
     */
    public static String retryLabel(Integer i, boolean forTv) {
        if (i == null) {
            return forTv ? "Tap Try now to try again" : "Press OK to try again";
        }
        return i <= 0 ? "Trying again…" : "Trying again in " + i + " s";
    }

    /**
     * The choice is made on the StreamMode ordinal. For ordinal 0, the first attempt picks byDate
     * or byName by direction, and later attempts pick descending. For ordinal 1 without
     * shiftForward, attempt 3 onward gives ascending; otherwise odd attempts give descending and
     * even ones, including 0, a SeekRequest. Ordinal 2 always seeks, and any other ordinal throws.
     * Example: ordinal 1, not forward, attempt 2 gives SeekRequest(retryBackoffMs(secs, 2), 1).
     */
    public static ReminderBase selectRetryPolicy(StreamMode sm, boolean shiftForward, int attempts, int seekBackSecs) {
        int ordinal = sm.ordinal();
        if (ordinal == 0) {
            return attempts <= 0 ? (shiftForward ? SortOrder.byDate : SortOrder.byName) : SortOrder.descending;
        } else if (ordinal == 1) {
            if (!shiftForward && attempts >= 3) {
                return SortOrder.ascending;
            }
            if (attempts != 0 && attempts % 2 != 0) {
                return SortOrder.descending;
            }
            // The second SeekRequest argument is -1 when shifting forward and 1 otherwise.
            return new SeekRequest(retryBackoffMs(seekBackSecs, attempts), shiftForward ? -1 : 1);
        } else if (ordinal == 2) {
            return new SeekRequest(retryBackoffMs(seekBackSecs, attempts), shiftForward ? -1 : 1);
        }
        throw new F1.K_2(0);
    }

    public static ReminderBase currentRetryPolicy(int attempts, StreamMode sm, boolean shiftForward) {
        SharedPreferences sharedPreferences = AppSettings.prefs;
        // The skip length from AppSettings becomes seekBackSecs; note the argument order differs
        // from this method's own.
        return selectRetryPolicy(sm, shiftForward, attempts, AppSettings.getSkipSecs());
    }

    /**
     * The multiplier rises by one every four attempts and stops at 6. Example: 10 s at attempt 9
     * gives 9/4 + 1 = 3, so 30000 ms; attempt 20 and later stay at 60000 ms.
     */
    public static long retryBackoffMs(int seconds, int attempt) {
        int i = (attempt / 4) + 1;
        return (i > 6 ? 6L : (long) i) * ((long) seconds) * 1000L;
    }

    /**
     * On success, the second success in a row raises step by one (capped at 1) and resets both
     * counters, while a lone success keeps step and counts the hit. On failure, the tenth counted
     * failure lowers step by one (not below 0) and resets; otherwise step is kept, the failure
     * count is carried forward and the hit count is zeroed. Example: step 0 with one hit, then ok,
     * gives step 1.
     */
    public static ZapGap nextRetryState(ZapGap c, boolean ok) {
        if (ok && c.hits + 1 >= 2) {
            int i = c.step + 1;
            return new ZapGap(i > 1 ? 1 : i, 0, 0);
        }
        if (ok) {
            int i2 = c.step;
            return new ZapGap(i2 > 1 ? 1 : i2, 0, c.hits + 1);
        }
        int i3 = c.clean + 1;
        if (i3 >= 10) {
            int i4 = c.step - 1;
            if (i4 < 0) {
                i4 = 0;
            }
            return new ZapGap(i4, 0, 0);
        }
        int i5 = c.step;
        return new ZapGap(i5 > 1 ? 1 : i5, i3, 0);
    }

    public static long retryDelayMs(ZapGap c) {
        return a.a_2.s(c.step, 0, 1) * 1000L;
    }

    /**
     * Inclusive of both ends: positions 0 through 10000 ms on a live stream qualify, while 10001
     * or a negative position does not.
     */
    public static boolean isWithinLiveWindow(long positionMs, boolean isLive) {
        return isLive && 0 <= positionMs && positionMs < 10001;
    }

    /**
     * Only when titles are hidden and a filter is set; non-movies then always skip, and movies
     * skip only when k4.h_2.a holds for the episode title and filter.
     */
    public static boolean shouldSkipTitle(String titleFilter, String episodeTitle, boolean isMovie, boolean titlesVisible) {
        return !titlesVisible && titleFilter != null && (!isMovie || k4.h_2.a(episodeTitle, titleFilter));
    }

    /**
     * Returns -1 when there are no tracks or one is already selected. Otherwise it takes the
     * requested index if in range, else current if in range, else 0. Example: count 3, selected
     * -1, current 5, requested 7 gives 0.
     */
    public static int clampIndex(int selected, int count, int current, int requested) {
        if (count <= 0 || selected >= 0) {
            return -1;
        }
        if (requested >= 0 && requested < count) {
            return requested;
        }
        if (current < 0 || current >= count) {
            return 0;
        }
        return current;
    }

    /**
     * Key codes 183 to 186 are Android's KEYCODE_PROG_RED, GREEN, YELLOW and BLUE; any other code
     * maps to null.
     */
    public static ColorKey colorForKey(int keyCode) {
        if (keyCode == 183) {
            return ColorKey.RED;
        }
        if (keyCode == 184) {
            return ColorKey.GREEN;
        }
        if (keyCode == 185) {
            return ColorKey.YELLOW;
        }
        return keyCode == 186 ? ColorKey.BLUE : null;
    }

    /**
     * The result is looked up by the key's ordinal, then the section's ordinal. Key ordinal 0 maps
     * sections 0, 1 and 3 to FAVORITE and 2, 4 and 5 to MY_LIST, and throws on others. Ordinal 1
     * gives EARLIER_SHOWS for sections 0 and 1, DAY_PICKER for 3, NONE otherwise. Ordinal 2 gives
     * SOUND_SUBS for 0 to 2 and SORT for 4. Ordinal 3 is SETTINGS everywhere.
     */
    public static Section menuForColor(ColorKey c, ContentSection at) {
        k4.h_2.e(c, "c");
        k4.h_2.e(at, "at");
        int ordinal = c.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                int ordinal2 = at.ordinal();
                return (ordinal2 == 0 || ordinal2 == 1) ? Section.EARLIER_SHOWS : ordinal2 == 3 ? Section.DAY_PICKER : Section.NONE;
            } else if (ordinal == 2) {
                int ordinal3 = at.ordinal();
                return (ordinal3 == 0 || ordinal3 == 1 || ordinal3 == 2) ? Section.SOUND_SUBS : ordinal3 == 4 ? Section.SORT : Section.NONE;
            } else {
                if (ordinal == 3) {
                    return Section.SETTINGS;
                }
                throw new F1.K_2(0);
            }
        } else {
            int ordinal4 = at.ordinal();
            if (ordinal4 == 0 || ordinal4 == 1) {
                return Section.FAVORITE;
            }
            if (ordinal4 == 2) {
                return Section.MY_LIST;
            }
            if (ordinal4 == 3) {
                return Section.FAVORITE;
            }
            if (ordinal4 == 4 || ordinal4 == 5) {
                return Section.MY_LIST;
            }
            throw new F1.K_2(0);
        }
    }

    /**
     * Without a saved position playback starts at one; with one, it seeks when the stream cannot
     * pause or the guest is entitled, and otherwise reports CANT.
     */
    public static SeekMode seekModeFor(boolean hasSavedPosition, boolean canPause, boolean guestEntitled) {
        if (!hasSavedPosition) {
            return SeekMode.START_AT;
        }
        return (!canPause || guestEntitled) ? SeekMode.SEEK : SeekMode.CANT;
    }

    /**
     * The span must lie beyond now, and the position must be no earlier than now minus catchupDays
     * (subtracted as given) minus a 10000 ms margin. Example: now 1000000, catchupDays 500000
     * gives a floor of 490000.
     */
    public static boolean isWithinCatchupWindow(long positionMs, long catchupDays, long catchupSpanMs, long nowMs) {
        return catchupSpanMs > nowMs && positionMs >= (nowMs - catchupDays) - 10000;
    }

    /**
     * Held keys (repeat > 0) never open a menu. 84 is KEYCODE_SEARCH, 172 KEYCODE_GUIDE, and 186
     * KEYCODE_PROG_BLUE, which opens settings.
     */
    public static PanelMode keyToMenu(int kc, int repeat) {
        if (repeat > 0) {
            return PanelMode.NONE;
        }
        return kc == 84 ? PanelMode.SEARCH : kc == 172 ? PanelMode.GUIDE : kc == 186 ? PanelMode.SETTINGS : PanelMode.NONE;
    }

    /**
     * The listed keys (search, media stop, media record 130, guide, captions 175, audio track 222)
     * return IGNORE when repeated, and record is always IGNORE. Only unlisted keys return NONE, so
     * callers can tell a handled key from a foreign one.
     */
    public static MediaKeyAction mediaKeyActionFor(int keyCode, int repeatCount) {
        MediaKeyAction action = MediaKeyAction.IGNORE;
        switch (keyCode) {
            case 84:
                if (repeatCount == 0) {
                    action = MediaKeyAction.SEARCH;
                }
                break;
            case 86:
                if (repeatCount == 0) {
                    action = MediaKeyAction.STOP;
                }
                break;
            case 130:
                break;
            case 172:
                if (repeatCount == 0) {
                    action = MediaKeyAction.GUIDE;
                }
                break;
            case 175:
                if (repeatCount == 0) {
                    action = MediaKeyAction.SUBTITLES;
                }
                break;
            case 222:
                if (repeatCount == 0) {
                    action = MediaKeyAction.SOUND;
                }
                break;
            default:
                action = MediaKeyAction.NONE;
                break;
        }
        return action;
    }

    /**
     * Requires an error, no purge and no fence; then it follows zapping while showing and
     * suppressed otherwise. homeOpensPip forwards here.
     */
    public static boolean shouldShowOverlay(boolean showing, boolean zapping, boolean suppressed, boolean error, boolean fence, boolean purging) {
        return !purging && error && !fence && (!showing ? suppressed : zapping);
    }

    /**
     * A saved position inside the catch-up window yields Placeholder.instance. Otherwise a
     * TimeMarker is built through a.a_2.m with 0 from the saved position, or from fallbackMs when
     * nothing was saved; the fallback is not checked against the window.
     */
    public static Object resolvePlaybackPosition(Long savedMs, long fallbackMs, long catchupDays, long catchupSpanMs, long nowMs) {
        if (savedMs != null) {
            long sp = savedMs;
            if (isWithinCatchupWindow(sp, catchupDays, catchupSpanMs, nowMs)) {
                return Placeholder.instance;
            }
            return new TimeMarker(a.a_2.m(sp, 0L));
        }
        return new TimeMarker(a.a_2.m(fallbackMs, 0L));
    }

    /**
     * The first matching flag wins, in parameter order. At the end, EXIT is chosen when not dead,
     * or when a previous press (lastPress > 0) came 0 to 2000 ms ago; otherwise EXIT_ASK. Example:
     * lastPress 5000, now 6500 gives EXIT.
     */
    public static MenuAction overlayFor(boolean playPause, boolean showHuman, boolean flipScreen, boolean iconsOnly, boolean powerQuits, boolean dead, long lastPress, long nowMs) {
        return playPause ? MenuAction.STAR_DONE : showHuman ? MenuAction.NOW : (flipScreen && iconsOnly) ? MenuAction.FULL_SCREEN : !powerQuits ? MenuAction.MENU : (!dead || (lastPress > 0 && 0 <= nowMs - lastPress && nowMs - lastPress < 2001)) ? MenuAction.EXIT : MenuAction.EXIT_ASK;
    }

    /**
     * The screen width is split into thirds, and only a locked screen uses the outer ones.
     * Example: width 1920 gives a strip of 640, so a press at 100 is BACK and one at 1300 (over
     * 1280) is FORWARD. A press at exactly 640 falls through to NONE on the channels tab, or
     * LAST_CHANNEL elsewhere.
     */
    public static NavigationTarget edgeActionFor(float press, float width, boolean locked, boolean onChannelsTab) {
        float strip = width / 3.0f;
        return locked && press < strip ? NavigationTarget.BACK : locked && press > strip * 2 ? NavigationTarget.FORWARD : onChannelsTab ? NavigationTarget.NONE : NavigationTarget.LAST_CHANNEL;
    }

    /**
     * Walks back from {@code now} through the guide and collects up to 40 shows that started within the catch-up days.
     */
    public static List earlierShows(long now, int catchupDays, j4.c_2 lookup) {
        // With catch-up off, the shared X3.w_2.j list is returned instead of a new one.
        if (catchupDays > 0) {
            long oldest = now - catchupDays * 86400000L;
            ArrayList list = new ArrayList<>();
            // The cap of 40 bounds the walk even when the guide is dense.
            while (list.size() < 40) {
                app.guide.Programme show = (app.guide.Programme) lookup.c(now);
                if (show == null) {
                    break;
                }
                // The lookup must return a show airing at the probed time; any gap in the guide
                // ends the walk rather than skipping over it.
                if (show.start > now || show.end <= now) {
                    show = null;
                }
                if (show == null) {
                    break;
                }
                long start = show.start;
                if (start < oldest) {
                    break;
                }
                list.add(show);
                // Probing one millisecond before this show's start makes the next lookup return
                // the show before it, e.g. a 20:00 start leads to a probe at 19:59:59.999.
                now = start - 1L;
            }
            return list;
        }
        return X3.w_2.j;
    }

    public static app.guide.Programme currentShowIfRecent(boolean isLive, app.guide.Programme n, int catchupDays, long now) {
        // Null is returned unless the stream is live, catch-up is on, and n airs at now and
        // started within the catch-up days; with 1 day, the start must be at or after now minus
        // 86400000.
        if (n == null || !isLive || catchupDays <= 0 || n.start > now || n.end <= now || n.start < now - ((long) catchupDays) * 86400000) {
            return null;
        }
        return n;
    }

    public static SearchScreenKt findAdjacentShow(app.guide.Programme cur, boolean forward, j4.c_2 fetch, int catchupDays, long now) {
        k4.h_2.e(cur, "cur");
        if (fetch == null) {
            return new SayMessage("No TV guide for this channel");
        }
        if (forward) {
            // Forward, the k part of the fetch result for cur.start is taken as the next show, and
            // it must start after cur to count.
            app.guide.Programme next = (app.guide.Programme) ((W3.g) fetch.c(cur.start)).k;
            if (next == null || next.start <= cur.start) {
                next = null;
            }
            // A next show still running or still ahead (end after now) gives EmptyHandler.instance
            // rather than a ShowItem.
            return next == null ? new SayMessage("No next show in the guide") : next.end > now ? EmptyHandler.instance : new ShowItem(next);
        }
        // Backward, the j part of the fetch result for cur.start - 1 is taken, and it must start
        // before cur.
        app.guide.Programme prev = (app.guide.Programme) ((W3.g) fetch.c(cur.start - 1)).j;
        if (prev == null || prev.start >= cur.start) {
            prev = null;
        }
        return prev == null ? new SayMessage("No earlier show in the guide") : prev.start < now - ((long) catchupDays) * 86400000 ? new SayMessage("This channel doesn't keep earlier shows") : new ShowItem(prev);
    }

    /**
     * Locking adds a padlock to the heading and blanks the description, but times and the next
     * line still show. Times and the next show's start go through UiLambda(23).
     */
    public static InfoItem showInfoFor(app.guide.Programme current, app.guide.Programme next, boolean locked) {
        UiLambda format = new UiLambda(23);
        String nextLine = "";
        String lockPrefix = locked ? "\ud83d\udd12 " : "";
        String title;
        if (current == null || (title = app.text.ProgramTitleKt.programTitle(current)) == null) {
            title = "No guide information for this channel";
        }
        String heading = lockPrefix.concat(title);
        String times;
        if (current != null) {
            Object from = format.c(current.start);
            Object to = format.c(current.end);
            times = from + "\u2013" + to;
            if (times == null) {
                times = "";
            }
        } else {
            times = "";
        }
        String description;
        if (!locked) {
            if (current != null) {
                description = current.desc;
            } else {
                description = null;
            }
            if (description == null) {
                description = "";
            }
        } else {
            description = "";
        }
        if (next != null) {
            Object from = format.c(next.start);
            String nextTitle = app.text.ProgramTitleKt.programTitle(next);
            String line = "Next \u00b7 " + from + "  " + nextTitle;
            if (line != null) {
                nextLine = line;
            }
        }
        return new InfoItem(heading, times, description, nextLine);
    }

    public static SearchScreenKt findUpcomingShow(app.guide.Programme cur, j4.c_2 fetch, int catchupDays, long now) {
        k4.h_2.e(cur, "cur");
        SearchScreenKt u = ActionsHolder.INSTANCE;
        if (fetch == null) {
            return u;
        }
        W3.g pair = (W3.g) fetch.c(cur.start);
        if (pair == null) {
            return u;
        }
        // The next show must start after cur and no more than 60 s after cur ends. Example: cur
        // ending at 21:00 accepts 21:00:30 but not 21:02, and then nothing is offered.
        app.guide.Programme next = (app.guide.Programme) pair.k;
        if (next != null && next.start > cur.start) {
            if (next.start > (60000) + cur.end) {
                return u;
            }
            SearchScreenKt r = findAdjacentShow(cur, true, fetch, catchupDays, now);
            // A finished next show inside the catch-up days becomes a NextPage; one airing right
            // now becomes LiveNow; a SayMessage falls back to the empty result, and any other type
            // throws.
            if (r instanceof ShowItem) {
                app.guide.Programme n = ((ShowItem) r).pg;
                if (n.start >= now - ((long) catchupDays) * 86400000) {
                    return new NextPage(n);
                }
            } else if (r.equals(EmptyHandler.instance)) {
                if (next.start <= now && next.end > now) {
                    return new LiveNow(next);
                }
            } else if (!(r instanceof SayMessage)) {
                throw new F1.K_2(0);
            }
            return u;
        }
        return u;
    }

    public static SearchScreenKt findUpcomingShowNearEnd(app.guide.Programme cur, j4.c_2 fetch, int catchupDays, long now, int attempt, long scheduleStart) {
        boolean z = true;
        // lead is two minutes or half the show, whichever is less. Example: a 30-minute show gives
        // a threshold of 1800000 - 120000 = 1680000 for now.
        long dur = cur.end - cur.start;
        long lead = Math.min(120000, dur / 2);
        if (dur <= 0 || now < dur - lead) {
            z = false;
        }
        // Attempts stop after 12, and scheduleStart is passed on as findUpcomingShow's now.
        if (z && attempt < 12) {
            return findUpcomingShow(cur, fetch, catchupDays, scheduleStart);
        }
        return ActionsHolder.INSTANCE;
    }

    public static boolean isSettingLabel(String label) {
        k4.h_2.e(label, "label");
        List list = settingLabels;
        // An empty label list means no label matches.
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The label matches when s4.q_2.T holds against any settingLabels entry.
            if (s4.q_2.T(label, (String) it.next(), false)) {
                return true;
            }
        }
        return false;
    }

    public static StepAction settingActionFor(String label, boolean leftOnly, int index) {
        k4.h_2.e(label, "label");
        // For setting rows, index 0 or a "Sound sync" row steps the value, and other rows do
        // nothing. For other rows, CLOSE happens only at index 0 in leftOnly mode.
        return isSettingLabel(label) ? (index == 0 || s4.q_2.T(label, "Sound sync", false)) ? StepAction.STEP : StepAction.NONE : (!leftOnly || index != 0) ? StepAction.NONE : StepAction.CLOSE;
    }

    public static Object keyToSeekAction(int keyCode, int repeatCount) {
        // Up and down move by one. Channel up/down (166, 167) and page up/down (92, 93) move by
        // eight, and repeats keep moving. Right, left, back and escape act only on the first
        // press, and repeats are consumed. Key codes 7 to 16 are KEYCODE_0 through 9, so 12
        // becomes Digit(5), while held digits are consumed.
        return keyCode == 19 ? new MoveAction(-1)
                : keyCode == 20 ? new MoveAction(1)
                : (keyCode == 166 || keyCode == 92) ? new MoveAction(-8)
                : (keyCode == 167 || keyCode == 93) ? new MoveAction(8)
                : keyCode == 22 ? (repeatCount <= 0 ? ChoiceOption.right : ChoiceOption.consumed)
                : (keyCode == 4 || keyCode == 111) ? (repeatCount <= 0 ? ChoiceOption.back : ChoiceOption.consumed)
                : keyCode == 21 ? (repeatCount <= 0 ? ChoiceOption.left : ChoiceOption.consumed)
                : (7 > keyCode || keyCode >= 17) ? ChoiceOption.unhandled
                : repeatCount <= 0 ? new Digit(keyCode - 7) : ChoiceOption.consumed;
    }

    public static ShowNavigation navigationFor(int direction, StreamMode sm, boolean includes) {
        // A positive direction does nothing. Catch-up moves between shows, and a paused live
        // stream with includes returns to live. Everything else changes channel, with includes
        // choosing next over previous.
        return direction > 0 ? ShowNavigation.NONE : sm == StreamMode.CATCHUP ? (includes ? ShowNavigation.NEXT_SHOW : ShowNavigation.PREV_SHOW) : (sm == StreamMode.PAUSED_LIVE && includes) ? ShowNavigation.GO_LIVE : includes ? ShowNavigation.NEXT_CHANNEL : ShowNavigation.PREV_CHANNEL;
    }

    public static List getReducedMenuItems() {
        return reducedMenuItems;
    }

    /**
     * Prefixes that mark a menu row as an adjustable setting, matched by isSettingLabel.
     */
    public static final List settingLabels;
    public static final List mainMenuItems;
    /**
     * The reduced menu drops the yellow entry and calls the green one "Earlier days".
     */
    public static final List reducedMenuItems;

    static {
        settingLabels = X3.o_2.X(new String[]{"Picture:", "Sound:", "Subtitles:", "Sleep timer", "Speed:", "Sound sync", "Brightness:"});
        mainMenuItems = X3.o_2.X(new W3.g[]{new W3.g(ColorKey.RED, "Favorite"), new W3.g(ColorKey.GREEN, "Earlier shows"), new W3.g(ColorKey.YELLOW, "Sound & subtitles"), new W3.g(ColorKey.BLUE, "Settings")});
        reducedMenuItems = X3.o_2.X(new W3.g[]{new W3.g(ColorKey.RED, "Favorite"), new W3.g(ColorKey.GREEN, "Earlier days"), new W3.g(ColorKey.BLUE, "Settings")});
    }

    /**
     * Retry step for the given attempt (15, then 30, then 60), or null when the kind is not an auto-retry kind,
     * the attempt is negative, or the steps summed up to this attempt pass 1800.
     *
     * @param k    the error category
     * @param iter 0-based attempt index
     */
    public static Integer stepMinutesFor(ReportCategory k, int iter) {
        k4.h_2.e(k, "k");
        if (!isErrorKind(k) || iter < 0) {
            return null;
        }

        int total = 0;
        // Each index yielded by p4.d_2(0, iter, 1) adds its step: 15 for index 0, 30 for index 1,
        // and 60 afterwards. The running total first exceeds 1800 at 15 + 30 + 30 × 60 = 1845.
        for (p4.c_2 j = (p4.c_2) new p4.d_2(0, iter, 1).iterator(); j.l; ) {
            int i = j.a();
            total += (i == 0 ? 15 : (i == 1 ? 30 : 60));
        }
        if (total > 1800) {
            return null;
        }
        // The returned step depends only on iter; the sum only decides whether any step is
        // returned.
        return ((iter == 0) ? 15 : ((iter == 1) ? 30 : 60));

    }


    /** The colour-key list under the name the movie screen reads. */
    public static final List bindings = mainMenuItems;

    /** The colour of a colour key, or null for any other key. */
    public static ColorKey colorKeyFor(int keyCode) {
        return colorForKey(keyCode);
    }

    /** What a media key does (the movie screen's name for it). */
    public static MediaKeyAction mapKeyToAction(int keyCode, int repeatCount) {
        return mediaKeyActionFor(keyCode, repeatCount);
    }

    /** Which third of the screen a touch falls in, as a navigation target. */
    public static NavigationTarget zoneFor(float press, float width, boolean locked, boolean onChannelsTab) {
        return edgeActionFor(press, width, locked, onChannelsTab);
    }

    /** Whether Home opens the small window (the self-test's name for it). */
    public static boolean homeOpensPip(boolean showing, boolean zapping, boolean suppressed, boolean error, boolean fence, boolean purging) {
        return shouldShowOverlay(showing, zapping, suppressed, error, fence, purging);
    }

    /** Subtitle track to turn on: none while one is on, else the wanted one, the last one, or the first. */
    public static int subtitleToggle(int selected, int count, int current, int requested) {
        return clampIndex(selected, count, current, requested);
    }

    /** Seconds before the next automatic retry (15, 30, then 60), or null when no retry follows. */
    public static Integer retryDelay(ReportCategory k, int attempt) {
        return stepMinutesFor(k, attempt);
    }

    /** Whether errors of this kind are retried by themselves. */
    public static boolean retriesAutomatically(ReportCategory k) {
        return isErrorKind(k);
    }

    /**
     * A seek target within 10 s of the live edge (now, or the show's end if it is over) counts as
     * live, like isWithinLiveWindow.
     */
    public static boolean isNearLive(long positionMs, long startMs, long endMs, long nowMs) {
        // The edge is now, or the show's end once it is over, and a start-only show (end before
        // start) uses its start. Example: start 0, end 60000, now 100000 gives edge 60000, so
        // position 52000 is live (8000 < 10001). Positions past the edge also count as live.
        long edge = Math.min(nowMs, Math.max(startMs, endMs));
        return positionMs >= startMs && edge - positionMs < 10001;
    }
}
