/*
 * Runs one self-test as a one-argument suspend lambda. invoke builds a fresh instance with the
 * same kind and snapshot holder and runs it straight away. Kind 0 reads a series from the holder,
 * then checks the next-episode label, drives three CountdownControllers on simulated clocks, and
 * times a stream handover between two threads. Other kinds grade the last movie load from a
 * VodLoadSnapshot. Each kind returns a SelfResult with code 4 when its data is missing, and
 * otherwise the notice built by GuideManager.buildNotice.
 */
package app.player;

import android.net.Uri;

import app.guide.Episode;
import app.guide.Season;
import app.guide.SeriesInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Self-test step: kind 0 checks the up-next handover between episodes, kind 1 rates how the last movie loaded. */
public final class PlaybackSelfTest extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    /**
     * Its j field holds a Pair of series name and SeriesInfo for kind 0, and a VodLoadSnapshot for
     * other kinds; either may be null.
     */
    public final k4.r_2 vodSnapshot;

    public PlaybackSelfTest(k4.r_2 snapshotRef, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.vodSnapshot = snapshotRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.kind) {
            case 0:
                return new PlaybackSelfTest(this.vodSnapshot, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new PlaybackSelfTest(this.vodSnapshot, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Everything runs inside one try, so checked InterruptedException from latch.await and
        // thread.join leaves through sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    com.google.android.gms.internal.cast.n_2.V(obj);
                    SelfTestChecks selfTestChecks = SelfTestChecks.INSTANCE;
                    Pair seriesPair = (Pair) this.vodSnapshot.j;
                    SelfResult result;
                    if (seriesPair == null) {
                        result = new SelfResult(4, "No series to try (series need an Xtream login)", "up_next", null,
                                "No series to try (series need an Xtream login)", 56);
                    } else {
                        String seriesName = (String) seriesPair.getFirst();
                        Iterable seasons = ((SeriesInfo) seriesPair.getSecond()).seasons;
                        ArrayList episodes = new ArrayList<>();
                        for (Season season : (Iterable<Season>) seasons) {
                            X3.t_2.f0(season.episodes, episodes);
                        }
                        // Fewer than two episodes, including none at all, skips the checks and
                        // falls through to the single-episode result.
                        if (episodes.size() >= 2) {
                            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                            for (Episode episode : (ArrayList<Episode>) episodes) {
                                // Example: series "Show" with season 1, episode 2, title "Pilot"
                                // gives "Show · S1 E2 · Pilot".
                                labels.add(seriesName + " · S" + episode.season + " E" + episode.number + " · " + episode.title);
                            }
                            String nextLabel = SearchScreenKt.prefixWithShow((String) labels.get(1), seriesName);
                            // The prefixed label of the second episode must still contain its own
                            // season and number, for example "S1 E2", matched case-sensitively.
                            boolean labelOk = StringsKt.contains(nextLabel,
                                    "S" + ((Episode) episodes.get(1)).season + " E" + ((Episode) episodes.get(1)).number, false);

                            // Countdown near the end of a 45 min episode.
                            CountdownController countdown = new CountdownController();
                            // The clock is 1000 ms and the position is 25 s before the end of a
                            // 2,700,000 ms episode; the check expects NONE here.
                            OverlayAction early = countdown.update(0, true, 2700000L - 25000, 2700000L, true, false, 1000L, false);
                            long step = 250;
                            long shownAt = 1000L + step;
                            long position = 2700000L - 19000;
                            // At clock 1250 and 19 s before the end, the check expects SHOW, and
                            // remainingSeconds must report 19.
                            OverlayAction shown = countdown.update(0, true, position, 2700000L, true, false, shownAt, false);
                            int secondsLeft = countdown.remainingSeconds(shownAt);
                            long now = shownAt;
                            long shortPlaysAfter = -1L;
                            long playsAfter;
                            long clamped;
                            boolean ended;
                            // Each pass advances the clock by 250 ms and the position by the same
                            // elapsed time. The loop stops on PLAY, or gives up once the clock
                            // reaches 61,250 with playsAfter set to -1.
                            do {
                                if (now >= step + 61000L) {
                                    playsAfter = -1L;
                                    break;
                                }
                                now += step;
                                playsAfter = now - shownAt;
                                clamped = a.a_2.p(position + playsAfter, 2700000L);
                                ended = clamped >= 2700000L;
                            } while (countdown.update(0, true, clamped, 2700000L, !ended, ended, now, false) != OverlayAction.PLAY);

                            // A cancelled countdown must only exit at the end.
                            CountdownController cancelled = new CountdownController();
                            cancelled.update(0, true, position, 2700000L, true, false, 1000L, false);
                            int active = cancelled.currentId;
                            if (active >= 0) {
                                cancelled.lastId = active;
                            }
                            // The live countdown id is moved into lastId and currentId is set to
                            // -1 before the end-of-episode update, which must then return EXIT.
                            cancelled.currentId = -1;
                            OverlayAction atEnd = cancelled.update(0, true, 2700000L, 2700000L, false, true, 2000L, false);

                            // A short episode only counts down once it has ended.
                            CountdownController shortEpisode = new CountdownController();
                            // For a 6000 ms episode, updating mid-play at 3000 ms must give NONE,
                            // and updating at its end must give SHOW.
                            OverlayAction shortStart = shortEpisode.update(0, true, 3000L, 6000L, true, false, 1000L, false);
                            OverlayAction shortEnd = shortEpisode.update(0, true, 6000L, 6000L, false, true, 2000L, false);
                            long time = 2000L;
                            // The clock steps by 250 ms up to 40,000 ms. The time from the end
                            // update to PLAY is kept, or -1 when PLAY never comes.
                            while (time < 40000L) {
                                time += step;
                                if (shortEpisode.update(0, true, 6000L, 6000L, false, true, time, false) == OverlayAction.PLAY) {
                                    shortPlaysAfter = time - 2000;
                                    break;
                                }
                            }
                            // The playsAfter window 18,750 to 19,250 accepts only the 250 ms steps
                            // around the 19 s that were left. The short-episode window 9,500 to
                            // 10,500 brackets a countdown of about 10 s.
                            boolean countdownOk = early == OverlayAction.NONE && shown == OverlayAction.SHOW && secondsLeft == 19
                                    && 18750L <= playsAfter && playsAfter < 19251L && atEnd == OverlayAction.EXIT
                                    && shortStart == OverlayAction.NONE && shortEnd == OverlayAction.SHOW
                                    && 9500L <= shortPlaysAfter && shortPlaysAfter < 10501L;

                            // The next episode's stream may only open once the current one is closed.
                            SignalWaiter gate = new SignalWaiter(2000L);
                            // State 0 is published before either source opens, and state 1 only
                            // when the first is closed.
                            gate.publishState(0);
                            CountingDataSource firstSource = new CountingDataSource(gate, 0, new D1.d_2(new byte[8]));
                            CountingDataSource secondSource = new CountingDataSource(gate, 1, new D1.d_2(new byte[8]));
                            D1.m_2 spec = new D1.m_2(Uri.parse("selftest://episode"));
                            firstSource.open(spec.real);
                            CountDownLatch latch = new CountDownLatch(1);
                            k4.r_2 error = new k4.r_2(0);
                            // The second source opens on its own daemon thread, so a blocked open
                            // cannot keep the process alive. Its outcome is seen only through
                            // latch and error.j.
                            Thread thread = new Thread(new BackgroundTask(secondSource, spec.real, latch, error, 4));
                            thread.setDaemon(true);
                            thread.start();
                            // If the latch is already released within 300 ms, the second stream
                            // opened while the first was still open.
                            boolean openedEarly = latch.await(300L, TimeUnit.MILLISECONDS);
                            // closedAt is taken before publishing state 1 and closing, so the
                            // handover time covers both steps.
                            long closedAt = System.currentTimeMillis();
                            gate.publishState(1);
                            firstSource.close();
                            boolean waited = !openedEarly;
                            // Allows up to 3 s for the second open to finish after the first has
                            // closed.
                            boolean handedOver = latch.await(3L, TimeUnit.SECONDS);
                            long handover = System.currentTimeMillis() - closedAt;
                            // The second source is closed even when the test failed; a Throwable
                            // from close is passed to n_2.s and not rethrown.
                            try {
                                secondSource.close();
                            } catch (Throwable e) {
                                com.google.android.gms.internal.cast.n_2.s(e);
                            }
                            // closed is set under gate.lock and every waiter is notified, so a
                            // thread still blocked on the gate wakes before the 500 ms join.
                            synchronized (gate.lock) {
                                gate.closed = true;
                                gate.lock.notifyAll();
                            }
                            thread.join(500L);
                            // gate.version must be exactly 1; the failure detail reports it as
                            // "most".
                            boolean oneStream = !openedEarly && handedOver && error.j == null && gate.version == 1;
                            boolean passed = labelOk && countdownOk && oneStream;

                            int firstSeason = ((Episode) episodes.get(0)).season;
                            int firstEpisode = ((Episode) episodes.get(0)).number;
                            String streamText = oneStream ? "✓ (next waits, handover " + handover + " ms)" : "✗";
                            String summary = "Next after S" + firstSeason + " E" + firstEpisode + ": " + nextLabel + " "
                                    + (labelOk ? "✓" : "✗") + " · countdown " + (countdownOk ? "to the end ✓" : "✗")
                                    + " · one stream " + streamText;
                            Map facts = MapsKt.mapOf(new Pair[]{
                                    new Pair("eps", Integer.valueOf(episodes.size())),
                                    new Pair("ms", Long.valueOf(handover))});
                            // detail stays empty on a pass; on a failure it lists every measured
                            // value behind the three checks.
                            String detail = passed ? "" : "label=" + labelOk + " count=" + countdownOk + "(early=" + early
                                    + " show=" + shown + " left=" + secondsLeft + " plays=" + playsAfter + " cancel=" + atEnd
                                    + " short=" + shortStart + "/" + shortEnd + "/" + shortPlaysAfter + ") one=" + oneStream
                                    + "(waited=" + waited + " handed=" + handedOver + " most=" + gate.version + ")";
                            return GuideManager.buildNotice("up_next", passed, summary, facts, detail);
                        }
                        // Reached only when fewer than two episodes were found.
                        result = new SelfResult(4, "This series has only one episode", "up_next", null,
                                "This series has only one episode", 56);
                    }
                    return result;
                }
                default: {
                    com.google.android.gms.internal.cast.n_2.V(obj);
                    SelfTestChecks selfTestChecks = SelfTestChecks.INSTANCE;
                    final VodLoadSnapshot vodLoadSnapshot = (VodLoadSnapshot) this.vodSnapshot.j;
                    if (vodLoadSnapshot == null) {
                        // No movie snapshot means nothing to grade, so the result carries code 4
                        // and no notice.
                        return new SelfResult(4, "No movie played in this test", "movie_loading", null, "No movie played in this test", 56);
                    }
                    // Example: kbps 6000 and vkbps 4000 give a ratio of 1.5. A zero or negative
                    // rate on either side gives -1, meaning unknown.
                    final double ratio = (vodLoadSnapshot.vkbps <= 0 || vodLoadSnapshot.kbps <= 0) ? -1.0d : (double) vodLoadSnapshot.kbps / vodLoadSnapshot.vkbps;
                    // Integer division truncates, so 19,999 ms counts as 19 s.
                    final long aheadSeconds = vodLoadSnapshot.aheadMs / 1000;
                    final long afterSeconds = vodLoadSnapshot.forMs / 1000;
                    final int mostConnections = vodLoadSnapshot.most;
                    final boolean memCapped = vodLoadSnapshot.memCapped;
                    final boolean oneConnection = mostConnections <= 1;
                    // Example: ratio 1.5 with 19 s ahead is lowBuffer. With memCapped it is
                    // reported as a memory limit and still passes; without it, the result fails as
                    // loaded too little.
                    final boolean lowBuffer = ratio >= 1.3d && aheadSeconds < 20;
                    final boolean limitedByMemory = lowBuffer && memCapped;
                    final boolean loadedTooLittle = lowBuffer && !limitedByMemory;
                    // A pass needs at most one connection at once, and no shortfall that memory
                    // does not explain.
                    boolean passed = oneConnection && !loadedTooLittle;
                    final String speedText = SelfTestChecks.vodFormatBitrate(vodLoadSnapshot.kbps);
                    final String videoText = SelfTestChecks.vodFormatBitrate(vodLoadSnapshot.vkbps);
                    // The ratio shows only when positive, with one decimal, such as " (1.5×)";
                    // String.format uses the default locale for the decimal mark.
                    final String ratioText = ratio > 0.0d ? String.format(" (%.1f×)", Arrays.copyOf(new Object[]{Double.valueOf(ratio)}, 1)) : "";
                    // The slow-provider warning needs a known ratio of 0 to 0.999; the unknown
                    // value -1 never triggers it.
                    final String summary = "Speed " + speedText + " vs movie " + videoText + ratioText + " · " + aheadSeconds + " s loaded ahead after " + afterSeconds + " s · " + (oneConnection ? "one connection ✓" : mostConnections + " connections at once ✗") + (loadedTooLittle ? " · ✗ loaded too little for this speed" : "") + (limitedByMemory ? " · ⓘ limited by this device's memory (" + vodLoadSnapshot.budgetMb + " MB)" : "") + ((0.0d <= ratio && ratio <= 0.999d) ? " · ⚠ the provider sends slower than this movie plays: expect pauses" : "");
                    // The failure detail formats the ratio with two decimals, so an unknown ratio
                    // appears as -1.00.
                    return GuideManager.buildNotice("movie_loading", passed, summary, MapsKt.mapOf(new Pair[]{new Pair("kbps", Long.valueOf(vodLoadSnapshot.kbps)), new Pair("vkbps", Long.valueOf(vodLoadSnapshot.vkbps)), new Pair("ahead", Long.valueOf(aheadSeconds)), new Pair("for", Long.valueOf(afterSeconds)), new Pair("most", Integer.valueOf(mostConnections)), new Pair("opens", Integer.valueOf(vodLoadSnapshot.opens)), new Pair("stalls", Integer.valueOf(vodLoadSnapshot.stalls)), new Pair("peakmb", Long.valueOf(vodLoadSnapshot.peakMb)), new Pair("budgetmb", Long.valueOf(vodLoadSnapshot.budgetMb)), new Pair("cap", Integer.valueOf(memCapped ? 1 : 0))}), !passed ? "most=" + mostConnections + " ratio=" + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(ratio)}, 1)) + " ahead=" + aheadSeconds : "");
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's check
            // that the method ends.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions from the latch and thread waits unchanged. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is unchecked and the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
