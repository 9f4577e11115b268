/*
 * Runs the channel-page check as one step: c builds a fresh copy bound to the given completion and
 * calls m, which does all the work synchronously against PlayerDatabase. m returns either a fixed
 * SelfResult or a notice from GuideManager. It first picks a channel, then loads per-day programme
 * lists and the on-now programme, and finally grades and summarises them.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Self-test of the channel page: takes the first channel with a programme on now, loads its day
 * tabs and checks that today holds the on-now programme and every day runs in start order.
 */
public final class ChannelPageTask extends c4.i_2 implements j4.c_2 {

    public final PlayerDatabase database;
    public final Provider request;
    public final List channels;
    public final boolean isTv;

    public ChannelPageTask(PlayerDatabase database, Provider request, List channels,
                           boolean isTv, a4.d_2 completion) {
        super(1, completion);
        this.database = database;
        this.request = request;
        this.channels = channels;
        this.isTv = isTv;
    }

    @Override
    public final Object c(Object completion) {
        return new ChannelPageTask(this.database, this.request, this.channels, this.isTv, (a4.d_2) completion).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long now = System.currentTimeMillis();
        Provider p = this.request;
        // On TV it returns a fixed SelfResult straight away, without touching the database.
        if (this.isTv) {
            return new SelfResult(4, "Phones only (the TV has no channel page)", "channel_page", null, "Phones only (the TV has no channel page)", 56);
        } else {
            long pid = p.id;
            HashMap guide = this.database.getChannelGuideIds(pid);
            HashMap current = this.database.currentPrograms(pid, now);
            Channel ch = null;
            // Takes the first channel, in the given list order, whose guide id has an entry in the
            // current-programme map; channels with no guide id are passed over.
            for (Object element : this.channels) {
                String guideId = (String) guide.get(((Channel) element).id);
                if (guideId != null && current.containsKey(guideId)) {
                    ch = (Channel) element;
                    break;
                }
            }

            // When no channel matches, for example before any guide has loaded, the test ends with
            // a fixed SelfResult.
            if (ch == null) {
                return new SelfResult(4, "No channel with guide information yet", "channel_page", null, "No channel with guide information yet", 56);
            } else {
                String g = (String) X3.C_2.c0(ch.id, guide);
                // Timing starts here, so elapsed covers loading the days and the on-now lookup but
                // not the channel search above.
                long t0 = System.currentTimeMillis();
                p4.b_2 dayRange = SearchScreenKt.buildSizeSpec(p, ch);
                ArrayList days = new ArrayList(X3.p_2.d0(dayRange, 10));
                Iterator dayIterator = dayRange.iterator();
                while (((p4.c_2) dayIterator).l) {
                    int day = ((p4.c_2) dayIterator).a();
                    // Each day offset d from dayRange is paired with the programmes between
                    // startOfDayPlus(now, d) and startOfDayPlus(now, d + 1). For d = 0 and d = 1,
                    // these are two windows that meet end to start.
                    days.add(new W3.g(
                            day,
                            this.database.programsInRange(pid, SearchScreenKt.startOfDayPlus(now, day), SearchScreenKt.startOfDayPlus(now, day + 1), g)
                    ));
                }

                Programme onNow = null;
                // Queries the one-millisecond window from now to now + 1, then keeps the first
                // programme that starts at or before now and ends after it.
                for (Object element : this.database.programsInRange(pid, now, now + 1L, g)) {
                    Programme it = (Programme) element;
                    if (it.start <= now && it.end > now) {
                        onNow = it;
                        break;
                    }
                }

                long elapsed = System.currentTimeMillis() - t0;
                List today = null;
                for (Object element : days) {
                    W3.g day = (W3.g) element;
                    // Today is the pair whose day offset is 0; without one, the fallback list
                    // X3.w_2.j is used.
                    if (((Number) day.j).intValue() == 0) {
                        today = (List) day.k;
                        break;
                    }
                }
                if (today == null) {
                    today = X3.w_2.j;
                }

                // Passes when today holds the on-now programme and every day is in start order.
                boolean ok = false;
                // With no on-now programme or an empty today, ok stays false and the order check
                // is skipped.
                if (onNow != null && !today.isEmpty()) {
                    boolean found = false;
                    for (Object element : today) {
                        // Programmes are matched by start time only, not by title or end.
                        if (((Programme) element).start == onNow.start) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        ok = true;
                        outer:
                        for (Object element : days) {
                            W3.g day = (W3.g) element;
                            // Each pair from X3.n_2.Q0 holds two programmes. Any pair whose j
                            // starts after its k fails the whole test and stops both loops.
                            for (Object pairElement : (List) X3.n_2.Q0((List) day.k)) {
                                W3.g pair = (W3.g) pairElement;
                                if (((Programme) pair.j).start > ((Programme) pair.k).start) {
                                    ok = false;
                                    break outer;
                                }
                            }
                        }
                    }
                }

                // The summary gives the day count, the days joined with "/" through
                // FocusRequestHandler(1), a tick or cross for on-now, and the elapsed ms. The ms
                // and day count are also passed in as metrics.
                return GuideManager.buildNoticeDefaults(
                        "channel_page", ok, days.size() + " day tabs · shows " + X3.n_2.v0(days, "/", null, null, new FocusRequestHandler(1), 30)
                                + " · on now " + (onNow != null ? "✓" : "✗") + " · " + elapsed + " ms",
                        X3.C_2.f0(new W3.g[]{new W3.g("ms", elapsed), new W3.g("days", days.size())}), null, 16
                );
            }
        }
    }
}
