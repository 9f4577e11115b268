/*
 * Sends leftover crash and error reports to Analytics and runs a few one-off activity tasks, with
 * the job picked by the variant given at construction. Variant 0 sends the text saved in
 * last-crash.txt and each line of bg-errors.txt, redacted by LogSanitizer. It then reports new
 * process exits from ActivityManager's exit history, using a timestamp watermark stored under
 * "exitSeen" in the "flex" preferences. The other variants delete stale outbox reports, post a
 * screen-timeout task to the window, clear the AppScope logger value, or finish the activity. Each
 * branch returns W3.n_2.a.
 */
package app.player;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jallero.player.MainActivity;

/**
 * Single callback whose behaviour depends on variant: 0 reports, 1 cleans up reports, 2 posts the
 * timeout task, 3 resets AppScope, and any other value finishes the activity.
 */
public final class CrashReporter implements j4.a_2 {
    public final int variant;
    public final MainActivity activity;

    public CrashReporter(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                Context context = this.activity;
                s4.g linkState = LogSanitizer.hostRegex;
                // Crash text saved by the previous run is sent once and then removed
                File file = new File(context.getFilesDir(), "last-crash.txt");
                String readText = null;
                if (file.exists()) {
                    readText = A3.f_2.J(file);
                    // The file is deleted before any send is attempted, so its text is offered to
                    // Analytics at most once, whatever happens to the send.
                    file.delete();
                }
                if (readText != null) {
                    Analytics.sendAsync(context, "app_crash", X3.C_2.e0(new W3.g("r", readText)));
                }
                ChannelHits channelHits = ChannelHits.helper;
                // If logDir is null, the file is absent, or anything in the try fails, iterable
                // keeps this initial value instead of the parsed entries.
                Iterable iterable = X3.w_2.j;
                try {
                    File logDir = ChannelHits.logDir;
                    if (logDir != null) {
                        // Reading and deleting the errors file both happen while holding the
                        // ChannelHits lock, so lines appended to it by other code under the same
                        // lock are not lost between the two steps.
                        synchronized (channelHits) {
                            File errorsFile = new File(logDir, "bg-errors.txt");
                            if (errorsFile.exists()) {
                                ArrayList readLines = A3.f_2.I(errorsFile);
                                ArrayList arrayList = new ArrayList();
                                // Each line is "thread \t context \t message"
                                for (String line : (ArrayList<String>) readLines) {
                                    List split = s4.j.s0(line, new char[]{'\t'}, 3, 2);
                                    // A line that does not split into exactly three parts is
                                    // dropped rather than sent with missing fields.
                                    List list = split.size() == 3 ? split : null;
                                    Map entry = null;
                                    if (list != null) {
                                        String message = (String) list.get(2);
                                        // Only the part before the trailing " @ " location is redacted
                                        int at = message.lastIndexOf(" @ ", s4.j.e0(message));
                                        String redacted;
                                        if (at < 0) {
                                            redacted = LogSanitizer.redactHosts(LogSanitizer.redactSecrets(message));
                                        } else {
                                            redacted = LogSanitizer.redactHosts(LogSanitizer.redactSecrets(message.substring(0, at)))
                                                    .concat(message.substring(at));
                                        }
                                        entry = X3.C_2.f0(new W3.g("th", list.get(0)), new W3.g("c", list.get(1)), new W3.g("r", redacted));
                                    }
                                    if (entry != null) {
                                        arrayList.add(entry);
                                    }
                                }
                                // The file is deleted only after every line has been turned into a
                                // map, so a failure partway leaves it in place for the next run.
                                errorsFile.delete();
                                iterable = arrayList;
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    com.google.android.gms.internal.cast.n_2.s(throwable);
                }
                // Sending happens outside the lock and the try, one bg_error event per parsed
                // line.
                for (Map map : (Iterable<Map>) iterable) {
                    Analytics.sendAsync(context, "bg_error", map);
                }
                Analytics analytics = Analytics.INSTANCE;
                if (!Analytics.isTestLab(context)) {
                    s4.g linkState2 = LogSanitizer.hostRegex;
                    try {
                        // ApplicationExitInfo and the exit-history query exist only from API level
                        // 30, so older devices skip this whole block.
                        if (Build.VERSION.SDK_INT >= 30) {
                            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                            if (activityManager != null) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences("flex", 0);
                                // Watermark: only exits with a timestamp newer than this are
                                // reported, and 0 on first run admits every recorded exit.
                                long lastSeen = sharedPreferences.getLong("exitSeen", 0L);
                                // Exit reasons worth reporting
                                Set reportedReasons = X3.G_2.g0(new Integer[]{5, 6, 3, 2, 13, 7, 9});
                                Iterable reasons = B1.w_2.n(activityManager, context.getPackageName());
                                ArrayList newExits = new ArrayList();
                                for (Object obj : reasons) {
                                    ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
                                    // An exit must be newer than the watermark and have one of the
                                    // listed reason codes.
                                    if (applicationExitInfo.getTimestamp() > lastSeen && reportedReasons.contains(applicationExitInfo.getReason())) {
                                        newExits.add(obj);
                                    }
                                }
                                for (Object item : X3.n_2.E0(newExits, new OrderComparator(1))) {
                                    ApplicationExitInfo exitInfo = (ApplicationExitInfo) item;
                                    int reason = exitInfo.getReason();
                                    int status = exitInfo.getStatus();
                                    // The same cut-off of 230 decides the on-screen wording here
                                    // and the fg flag sent below.
                                    boolean foreground = exitInfo.getImportance() <= 230;
                                    // Example: reason 3 with importance 400 gives "out of memory"
                                    // plus the note that the system closed it in the background,
                                    // while reason 2 with status 9 gives "killed (signal 9)".
                                    String summary = J1.v.h(reason != 2
                                            ? reason != 3
                                            ? reason != 5 ? reason != 6 ? J1.v.g("reason ", reason) : "frozen (ANR)"
                                            : "native crash" : "out of memory"
                                            : y1.T_2.a("killed (signal ", ")", status),
                                            !foreground && (reason == 3 || reason == 2 || reason == 13)
                                            ? " \u00b7 in the background: closed by the system to free memory (normal, not a bug)"
                                            : foreground ? " \u00b7 WHILE ON SCREEN (a real problem)"
                                            : " \u00b7 in the background");
                                    String trace;
                                    // Only reason 6, labelled as an ANR, gets trace lines; any
                                    // other reason gets an empty trace.
                                    if (exitInfo.getReason() != 6) {
                                        trace = "";
                                    } else {
                                        // ANR: attach a few lines of the recorded trace
                                        Object traceResult;
                                        try {
                                            InputStream traceInputStream = exitInfo.getTraceInputStream();
                                            if (traceInputStream == null) {
                                                traceResult = null;
                                            } else {
                                                // The reader is closed through z1.c_2.n on both the
                                                // success and failure paths, with the thrown error
                                                // passed on the failure path.
                                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(traceInputStream, s4.a_2.a), 8192);
                                                try {
                                                    r4.i_2 lines = r4.k_2.n0(new X3.u_2(1, bufferedReader));
                                                    r4.f_2 mapped = new r4.f_2(0, new LineFunction(11), lines);
                                                    r4.i_2 remaining;
                                                    if ((Object) mapped instanceof r4.d_2) {
                                                        remaining = ((r4.d_2) (Object) mapped).b();
                                                    } else {
                                                        remaining = new r4.c_2(mapped, 1, 0);
                                                    }
                                                    traceResult = r4.k_2.r0(r4.k_2.u0(r4.k_2.o0(remaining, new LineFunction(12)), 6), new LineFunction(13));
                                                } catch (Throwable throwable) {
                                                    z1.c_2.n(bufferedReader, throwable);
                                                    throw throwable;
                                                }
                                                z1.c_2.n(bufferedReader, null);
                                            }
                                        } catch (Throwable throwable) {
                                            traceResult = com.google.android.gms.internal.cast.n_2.s(throwable);
                                        }
                                        // A W3.i_2 result, which the catch path can produce, is
                                        // treated as no trace, so a failed read never blocks the
                                        // report.
                                        if (traceResult instanceof W3.i_2) {
                                            traceResult = null;
                                        }
                                        trace = (String) traceResult;
                                        if (trace == null) {
                                            trace = "";
                                        }
                                    }
                                    String description = exitInfo.getDescription();
                                    if (description == null) {
                                        description = "";
                                    }
                                    // Memory figures are divided by 1024 with integer truncation,
                                    // for example 204800 becomes 200, which the report labels MB.
                                    long pss = exitInfo.getPss() / 1024;
                                    long rss = exitInfo.getRss() / 1024;
                                    // Formatted with the device's default time zone, and Locale.US
                                    // keeps the digits ASCII.
                                    String date = new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(exitInfo.getTimestamp()));
                                    String traceSuffix = "";
                                    if (trace.length() > 0) {
                                        traceSuffix = " \u00b7 " + trace;
                                    }
                                    // Secrets are redacted from the whole assembled line,
                                    // including the trace, before it is passed to s4.j.y0 together
                                    // with 580.
                                    String report = s4.j.y0(580, LogSanitizer.redactSecrets(summary + " \u00b7 " + description + " \u00b7 pss " + pss + "MB rss " + rss + "MB \u00b7 " + date + traceSuffix));
                                    W3.g reportPair = new W3.g("r", report);
                                    Integer foregroundFlag = exitInfo.getImportance() <= 230 ? 1 : 0;
                                    // A failed send returns at once without moving the watermark,
                                    // so this exit stays newer than "exitSeen" and is retried on
                                    // the next run.
                                    if (!analytics.sendEvent(context, "app_exit", X3.C_2.f0(reportPair, new W3.g("fg", foregroundFlag)))) {
                                        return W3.n_2.a;
                                    }
                                    // The watermark is advanced after each successful send, so
                                    // exits already sent are not sent again if a later one fails.
                                    sharedPreferences.edit().putLong("exitSeen", exitInfo.getTimestamp()).apply();
                                }
                                List latestReasons = B1.w_2.z(activityManager, context.getPackageName());
                                ApplicationExitInfo latestExit = (ApplicationExitInfo) X3.n_2.s0(latestReasons);
                                // The watermark is then raised past the latest recorded exit if it
                                // is newer, including an exit whose reason is not reported.
                                if (latestExit != null && latestExit.getTimestamp() > sharedPreferences.getLong("exitSeen", 0L)) {
                                    sharedPreferences.edit().putLong("exitSeen", latestExit.getTimestamp()).apply();
                                }
                            }
                        }
                    } catch (Throwable throwable) {
                        com.google.android.gms.internal.cast.n_2.s(throwable);
                    }
                }
                return W3.n_2.a;
            case 1:
                try {
                    // A cleanup failure is caught so it never reaches the caller.
                    ReportOutbox.deleteStaleReports(this.activity);
                } catch (Throwable throwable) {
                    com.google.android.gms.internal.cast.n_2.s(throwable);
                }
                return W3.n_2.a;
            case 2:
                MainActivity mainActivity = this.activity;
                // Posting to the decor view runs ScreenTimeoutTask later on the UI thread, after
                // the window has a view to post to.
                mainActivity.getWindow().getDecorView().post(new ScreenTimeoutTask(mainActivity, 0));
                return W3.n_2.a;
            case 3:
                J.l0_2 logger = AppScope.logger;
                MainActivity context2 = this.activity;
                // Whether a value existed must be read before it is cleared on the next line,
                // otherwise the counter would never be recorded.
                boolean hadValue = AppScope.currentValue() != null;
                AppScope.logger.setValue(null);
                J.l0_2 logger2 = AppScope.logger;
                try {
                    j3.a_2 sharedInstance = j3.a_2.a(context2);
                    t3.r_2.b();
                    sharedInstance.b.b(true);
                } catch (Throwable throwable) {
                    com.google.android.gms.internal.cast.n_2.s(throwable);
                }
                if (hadValue) {
                    // Recorded only when a value was actually cleared, so repeated calls do not
                    // record more than once.
                    AppScope.counter.record(0L);
                }
                return W3.n_2.a;
            default:
                this.activity.finish();
                return W3.n_2.a;
        }
    }
}
