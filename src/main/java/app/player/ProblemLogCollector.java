/*
 * One-argument suspendable block with two bodies picked by stage. Stage 0 self-tests the
 * diagnostic log. It writes three sample events that carry the provider's hosts and secrets, then
 * reads back the in-memory entries and the log file. It checks that the events and channel names
 * survived and that no sensitive hint remains, removes the samples, checks the playback info and
 * returns a notice. Stage 1 marks a search as started when the query is long enough and bumps a
 * counter. createAndRun copies the four objects into a fresh instance with the caller's completion
 * and runs it.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.Provider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import base.FailedResult;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import collections.EmptyItems;
import collections.ListOps;
import collections.MutableOps;
import X3.l_2;
import collections.Sizes;
import continuations.SuspendBlock;
import coroutines.Completion;
import extras.Counters;
import files.FileText;
import functions.Lambda1;
import runtime.MutableCounter;
import runtime.MutableValue;
import strings.TextOps;

public final class ProblemLogCollector extends SuspendBlock implements Lambda1 {

    public final int stage;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ProblemLogCollector(Object first, Object second, Object third, Object fourth, Completion completion, int stage) {
        super(1, completion);
        this.stage = stage;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object createAndRun(Object p0) {
        int stg = stage;
        Completion completion = (Completion) p0;
        switch (stg) {
            case 0: {
                List list = (List) third;
                ExoPlayer player = (ExoPlayer) fourth;
                return new ProblemLogCollector((Context) first, (Provider) second, list, player, completion, 0).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                MutableValue started = (MutableValue) third;
                MutableCounter counter = (MutableCounter) fourth;
                ProblemLogCollector collector = new ProblemLogCollector((MutableValue) first, (MutableValue) second, started, counter, completion, 1);
                Object unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (stage) {
            case 0: {
                // Writes three sample events and checks the log kept them without sensitive data
                com.google.android.gms.internal.cast.n_2.V(result);
                Context ctx = (Context) first;
                Provider p = (Provider) second;
                Channel ch = (Channel) ListOps.firstOrNull((List) third);
                ExoPlayer mPlayer = (ExoPlayer) fourth;
                l_2 eventLog = DiagnosticLog.entries;
                // The log file is set up before any entry is written or read back; the hints built
                // next from the provider list what the final scan looks for.
                DiagnosticLog.initLogFile(ctx);
                KeepList keepList = DiagnosticLog.buildRedactionHints(p);
                ArrayList problems = new ArrayList<>();
                String chName;
                // A missing first channel or a null name falls back to a fixed sample name, so
                // every event still carries a channel.
                if (ch == null || (chName = ch.name) == null) {
                    chName = "Self-test channel";
                }
                String stream;
                if (ch != null) {
                    Object streamResult;
                    try {
                        // Building the stream address may throw or fail; either way the stream
                        // ends up empty and the events are still written.
                        streamResult = ChannelMenus.buildStreamUrl(p, ch, false);
                    } catch (Throwable thr) {
                        streamResult = com.google.android.gms.internal.cast.n_2.s(thr);
                    }
                    stream = (String) (streamResult instanceof FailedResult ? null : streamResult);
                } else {
                    stream = null;
                }
                if (stream == null) {
                    stream = "";
                }
                l_2 eventLog2 = DiagnosticLog.entries;
                // Entries that existed before the test are remembered, so only the new ones are
                // checked later even when the log already held events.
                Set excluded = ListOps.toSet(DiagnosticLog.snapshotEntries());
                DiagnosticLog.appendEntry("zap", chName, "net wifi ".concat(stream), keepList);
                DiagnosticLog.appendEntry("load", chName, "from " + ListOps.joinToString(keepList.hosts, " ", null, null, null, 62) + " "
                        + ListOps.joinToString(keepList.secrets, " ", null, null, null, 62), keepList);
                String user = (String) ListOps.firstOrNull(keepList.secrets);
                // The error text includes the stream, the first secret and a PIN, so the later
                // scan shows whether these values stayed in the log.
                DiagnosticLog.appendEntry("error", chName, "bad_http_status http 509 " + stream + " user=" + (user == null ? "" : user) + " pin=1234", keepList);
                // Flushing before reading lets the file contain the new entries, so both the
                // formatted entries and the file text are scanned.
                DiagnosticLog.flush();
                String joined = ListOps.joinToString(DiagnosticLog.formatEntries(), "\n", null, null, null, 62);
                Object logResult;
                try {
                    File file = DiagnosticLog.logFile;
                    // A missing file, an unset file or a read failure counts as empty text, so the
                    // scan then covers only the formatted entries.
                    if (file != null) {
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file != null) {
                            logResult = FileText.read(file);
                        } else {
                            logResult = null;
                        }
                    } else {
                        logResult = null;
                    }
                } catch (Throwable thr) {
                    logResult = com.google.android.gms.internal.cast.n_2.s(thr);
                }
                String logText = (String) (logResult instanceof FailedResult ? null : logResult);
                String textToCheck = joined + "\n" + (logText == null ? "" : logText);
                l_2 eventLog3 = DiagnosticLog.entries;
                ArrayList all = DiagnosticLog.snapshotEntries();
                ArrayList fresh = new ArrayList<>();
                // Keeps only entries not seen before the test, in log order; the first three of
                // them are treated as the sample events.
                for (Object entry : all) {
                    if (!excluded.contains((EventRecord) entry)) {
                        fresh.add(entry);
                    }
                }
                List log = ListOps.limit(3, fresh);
                ArrayList evtTypes = new ArrayList<>(Sizes.sizeOrDefault(log, 10));
                Iterator it = log.iterator();
                while (it.hasNext()) {
                    evtTypes.add(((EventRecord) it.next()).type);
                }
                // The types must be exactly zap, load, error in that order, so a lost, extra or
                // reordered event is reported.
                boolean typesMatch = evtTypes.equals(CollectionsKt.listOf(new String[]{"zap", "load", "error"}));
                ArrayList evtNames = new ArrayList<>(Sizes.sizeOrDefault(log, 10));
                Iterator it2 = log.iterator();
                while (it2.hasNext()) {
                    evtNames.add(((EventRecord) it2.next()).type);
                }
                String missing = "the log didn't keep the events (" + evtNames + ")";
                if (!typesMatch) {
                    problems.add(missing);
                }
                boolean allNamed = true;
                Iterator it3 = log.iterator();
                while (it3.hasNext()) {
                    // An empty channel name on any sample event fails this check, and the loop
                    // stops at the first one.
                    if (((EventRecord) it3.next()).chan.length() <= 0) {
                        allNamed = false;
                        break;
                    }
                }
                if (!allNamed) {
                    problems.add("the log lost the channel name");
                }
                // Every hint found in the combined text is listed in the problem, separated by
                // commas.
                boolean clean = SearchScreenKt.findSensitiveHints(textToCheck, keepList).isEmpty();
                String hitsString = "the log holds ".concat(ListOps.joinToString(SearchScreenKt.findSensitiveHints(textToCheck, keepList), ", ", null, null, null, 62));
                if (!clean) {
                    problems.add(hitsString);
                }
                // Drop the sample events again and store what is left
                Set samples = ListOps.toSet(log);
                l_2 eventLog4 = DiagnosticLog.entries;
                SetPredicate filter = new SetPredicate(2, samples);
                l_2 queue = DiagnosticLog.entries;
                ArrayList remaining;
                // The samples are removed and the rest copied under the same lock, so the written
                // list is exactly what stayed in the queue.
                synchronized (queue) {
                    MutableOps.removeWhere(queue, filter);
                    remaining = new ArrayList<>(queue);
                }
                DiagnosticLog.writeEntries(remaining);
                List infoLines;
                // Without a player the info check passes; with one it needs at least five lines
                // with none blank, so four lines, or five with a blank one, both fail.
                if (mPlayer != null) {
                    infoLines = GuideActions.INSTANCE.playbackStats(mPlayer, null);
                } else {
                    infoLines = EmptyItems.LIST;
                }
                boolean infoOk = true;
                if (mPlayer != null) {
                    if (infoLines.size() >= 5) {
                        Iterator it4 = infoLines.iterator();
                        while (it4.hasNext()) {
                            if (TextOps.isBlank((String) it4.next())) {
                                infoOk = false;
                                break;
                            }
                        }
                    } else {
                        infoOk = false;
                    }
                }
                if (!infoOk) {
                    problems.add("the Playback info box is empty");
                }
                // With no problems the fixed success text is used, otherwise the problems joined
                // by semicolons; the notice's ok flag follows the same emptiness.
                String msg = problems.isEmpty()
                        ? "Events and channel names kept · no link, server, login, password, PIN or playlist name · nothing sent"
                        : ListOps.joinToString(problems, "; ", null, null, null, 62);
                return GuideManager.buildNoticeDefaults("problem_log", problems.isEmpty(), msg, null, null, 24);
            }
            default: {
                // Marks the search as started once the query holds at least two characters
                com.google.android.gms.internal.cast.n_2.V(result);
                // The query is trimmed before measuring, so " a " counts as one character and
                // changes nothing, while "ab" sets both values.
                if (TextOps.trimmed((String) ((MutableValue) first).getValue()).toString().length() >= 2) {
                    Boolean value = Boolean.TRUE;
                    ((MutableValue) second).setValue(value);
                    ((MutableValue) third).setValue(value);
                }
                // The counter goes up on every run, whether or not the query was long enough.
                Counters.increment((MutableCounter) fourth, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
