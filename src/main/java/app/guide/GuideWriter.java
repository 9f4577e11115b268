/*
 * Runs once per programme, moving its times by the source's providerId and keeping it only when
 * its lowercased channel id is in channelDays and its times overlap that channel's range. Each
 * kept programme is appended to the shared batch list. Whenever the batch reaches 2000 entries, a
 * snapshot goes onto the writer's queue and the batch is cleared. Errors from the writer thread
 * are rethrown here as unchecked exceptions.
 */
package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

// Shifts and filters programmes, collecting them into batches handed to the writer thread.
public final class GuideWriter implements Function1<Programme, Unit> {
    public final GuideLoader src;
    public final HashMap<String, Integer> channelDays;
    public final long nowMillis;
    public final long windowStart;
    public final long windowEnd;
    public final ArrayList<Programme> batch;
    public final k4.p_2 stats;
    public final GuideWriter2 writer;

    public GuideWriter(GuideLoader src, HashMap<String, Integer> channelDays, long nowMillis, long windowStart, long windowEnd, ArrayList<Programme> batch, k4.p_2 stats, GuideWriter2 writer) {
        this.src = src;
        this.channelDays = channelDays;
        this.nowMillis = nowMillis;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.batch = batch;
        this.stats = stats;
        this.writer = writer;
    }

    @Override
    public Unit invoke(Programme p) {
        try {
            long providerId = this.src.providerId;
            // A providerId of zero leaves the programme as it is; otherwise start and end are each
            // shifted by providerId before the range test.
            Programme programmeCopy = providerId != 0L ? Programme.copy(p, null, p.start + providerId, p.end + providerId, 25) : p;
            Locale locale = Locale.ROOT;
            // Lowercasing with the root locale keeps the lookup independent of the device
            // language. A programme whose id has no entry is dropped.
            String lowerCase = programmeCopy.gid.toLowerCase(locale);
            Integer days = this.channelDays.get(lowerCase);
            if (days != null) {
                int dayCount = days;
                // Channels with an archive keep that many days back; the rest use the window start.
                long from = dayCount > 0 ? this.nowMillis - dayCount * 86400000L : this.windowStart;
                // This is an overlap test. With 3 archive days, from is now minus 259,200,000 ms,
                // so a programme ending exactly at from is excluded.
                if (programmeCopy.end > from && programmeCopy.start < this.windowEnd) {
                    Programme strip = Programme.copy(programmeCopy, lowerCase, 0L, 0L, 30);
                    ArrayList<Programme> arrayList = this.batch;
                    arrayList.add(strip);
                    this.stats.j++;
                    if (arrayList.size() >= 2000) {
                        ArrayList<Programme> chunk = new ArrayList<>(arrayList);
                        GuideWriter2 writeQueue = this.writer;
                        Throwable error = writeQueue.error;
                        if (error != null) {
                            throw error;
                        }
                        // Offering in 200 ms slices lets each wait recheck for a writer error or a
                        // dead writer thread, so a full queue cannot block this call forever.
                        while (!writeQueue.queue.offer(chunk, 200L, TimeUnit.MILLISECONDS)) {
                            Throwable pending = writeQueue.error;
                            if (pending != null) {
                                throw pending;
                            }
                            if (!writeQueue.thread.isAlive()) {
                                throw new IllegalStateException("guide writer stopped");
                            }
                        }
                        arrayList.clear();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
