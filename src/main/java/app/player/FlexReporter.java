/*
 * Collects analytics events as JSON objects and sends them in batches. record builds a JSONObject
 * from the event name and fields, appends it to pending under that list's lock and calls flush
 * once 20 or more are queued. flush moves the queue into a copy under the same lock. Outside a
 * test lab it hands that copy, with code 10, to a single background thread.
 */
package app.player;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class FlexReporter {
    public final Context context;
    public final ArrayList pending;

    public static final ExecutorService executor;

    static {
        // With one worker thread, batches are handled one at a time in the order they were
        // submitted.
        executor = Executors.newSingleThreadExecutor(GuideManager.newThreadFactory("flex-report", 0, 6));
    }

    public FlexReporter(Context context) {
        k4.h_2.e(context, "context");
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        this.context = context;
        this.pending = new ArrayList();
    }

    public final void record(String eventName, Map fields) {
        k4.h_2.e(fields, "fields");
        Object result;
        try {
            result = Analytics.INSTANCE.buildEventJson(eventName, fields);
        } catch (Throwable t) {
            result = com.google.android.gms.internal.cast.n_2.s(t);
        }
        // Any W3.i_2 result maps to null, and the event is dropped without being queued.
        JSONObject jsonObject = (JSONObject) (result instanceof W3.i_2 ? null : result);
        if (jsonObject == null) {
            return;
        }
        boolean shouldFlush = false;
        synchronized (this.pending) {
            this.pending.add(jsonObject);
            if (this.pending.size() >= 20) {
                shouldFlush = true;
            }
        }
        if (shouldFlush) {
            flush();
        }
    }

    public final void flush() {
        ArrayList snapshot;
        synchronized (this.pending) {
            ArrayList arrayList = this.pending;
            snapshot = new ArrayList(arrayList);
            arrayList.clear();
        }
        if (!snapshot.isEmpty()) {
            Analytics analyticsObject = Analytics.INSTANCE;
            // The queue was already cleared above, so in a test lab the batch is discarded rather
            // than kept.
            if (!Analytics.isTestLab(this.context)) {
                executor.execute(new app.work.TaskRunnable(this, 10, snapshot));
            }
        }
    }
}
