/*
 * Searches the guide for the first recent pair of back-to-back programmes on a channel, as a
 * coroutine body run once through i. Channels come from ranges after a name filter and are capped
 * at 12. For each one, the programmes from its archive start to six hours ahead are loaded by
 * channel name and their pairs are tested in order. The first channel with a qualifying pair
 * yields a W3.l_2 of the channel, all its loaded programmes and that pair; if no channel
 * qualifies, the result is null.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FindCoverageWindowSuspend extends c4.i_2 implements j4.e {


    public final List ranges;
    public final Provider session;
    public final Map names;
    public final PlayerDatabase repository;
    public final long nowMs;

    public FindCoverageWindowSuspend(List ranges, Provider session, Map names, PlayerDatabase repository, long nowMs, a4.d_2 completion) {
        super(2, completion);
        this.ranges = ranges;
        this.session = session;
        this.names = names;
        this.repository = repository;
        this.nowMs = nowMs;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        // Makes a fresh copy bound to the new completion; i runs m on that copy, not on this
        // instance.
        return new FindCoverageWindowSuspend(this.ranges, this.session, this.names, this.repository, this.nowMs, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        FindCoverageWindowSuspend task = (FindCoverageWindowSuspend) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        return task.m(unit);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        List ranges = this.ranges;
        k4.h_2.e(ranges, "<this>");
        // at most 12 channels that pass the name filter
        Iterator channelIterator =
                r4.k_2.u0(
                        r4.k_2.o0(
                                new X3.u_2(0, ranges), new ChannelNameResolver(this.session, this.names)), 12)
                .iterator();

        while (channelIterator.hasNext()) {
            Channel channel = (Channel) channelIterator.next();
            long providerId = this.session.id;
            Object channelName = this.names.get(channel.id);
            k4.h_2.b(channelName);

            // The window opens an hour after the start of the archive: with archiveDays 3 it
            // starts at nowMs - 259,200,000 + 3,600,000, which is 71 hours back, and it ends
            // 21,600,000 ms (six hours) after nowMs.
            long startTime = this.nowMs - channel.archiveDays * 24L * 60 * 60 * 1000 + 60 * 60 * 1000;
            ArrayList programs = this.repository.programsInRange(providerId, startTime, this.nowMs + 6 * 60 * 60 * 1000, (String) channelName);

            // Each element is a W3.g whose j is the earlier programme and whose k is the later
            // one.
            Iterator programIterator = X3.n_2.Q0(programs).iterator();
            W3.g pair = null;
            while (programIterator.hasNext()) {
                W3.g candidate = (W3.g) programIterator.next();
                Programme previous = (Programme) candidate.j;
                Programme next = (Programme) candidate.k;
                // For example, a programme from 10:00 to 10:30 followed by one from 10:30:30 to
                // 11:00, checked at 11:05, is chosen: the gap is 30 s, the second ended five
                // minutes before, and the first lasted 30 minutes.
                long previousEnd = previous.end;
                long nextStart = next.start;
                // back-to-back programmes (gap of at most a minute), the second ended over a minute ago,
                // the first lasted at least five minutes
                if (previousEnd <= nextStart && nextStart <= previousEnd + 60000L
                        && next.end < this.nowMs - 60000L && previousEnd - previous.start >= 300000L) {
                    pair = candidate;
                    break;
                }
            }
            W3.l_2 triple = pair != null
                    ? new W3.l_2(channel, programs, pair)
                    : null;
            // A channel without such a pair does not end the search; the loop moves on to the next
            // channel.
            if (triple != null)
                return triple;
        }
        return null;
    }
}
