/*
 * Stores report bodies as JSON files in a report-outbox folder under the app's files dir, and
 * uploads them later. saveReport prunes old files, writes a .tmp file and renames it to a
 * timestamp-counter .json name. deleteStaleReports removes temp files, drops reports older than
 * seven days and uploads the rest in listReports order, stopping at the first failure.
 * uploadReport deletes a file once the server accepts it or answers 400 or 413. scheduleRetry
 * tries failed files again and hands any left over to a single-thread executor.
 */
package app.player;

import android.content.Context;

import app.work.TaskRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportOutbox {
    public static final ReportOutbox INSTANCE = new ReportOutbox();
    public static volatile DefaultValueProvider retryDelayMs = new DefaultValueProvider(24);
    /**
     * Guarded by synchronized(this) on the single instance in saveReport, so two saves in the same
     * millisecond still get different names.
     */
    public static int fileCounter = 0;
    
    /**
     * Names of files currently being uploaded. uploadReport adds a name on entry and removes it in
     * finally, so a second upload of the same name returns false instead of posting twice.
     */
    public static final Set pendingFiles = Collections.synchronizedSet(new HashSet());
    
    public static final ScheduledExecutorService retryExecutor = Executors.newSingleThreadScheduledExecutor(
        GuideManager.buildOption("flex-report-retry", 0, 6)
    );

    public static File getOutboxDir(Context ctx) {
        k4.h_2.e(ctx, "ctx");
        File outboxDir = new File(ctx.getFilesDir(), "report-outbox");
        outboxDir.mkdirs();
        return outboxDir;
    }

    public final File saveReport(Context ctx, String body) {
        k4.h_2.e(ctx, "ctx");
        k4.h_2.e(body, "body");
        
        Object result;
        try {
            List<File> existingFiles = listReports(ctx);
            // Every file in the list that o0 returns for 29 and the existing reports is deleted
            // before the new report is written.
            List files = X3.n_2.o0(29, existingFiles);
            
            for (Object fileItem : files) {
                ((File) fileItem).delete();
            }

            long timestamp = System.currentTimeMillis();

            Integer counterValue;
            synchronized (this) {
                int newCounter = fileCounter + 1;
                fileCounter = newCounter;
                counterValue = newCounter;
            }

            // The counter is zero-padded to six digits, so timestamp 5000 and counter 42 give the
            // name 5000-000042.
            String counterStr = String.format("%06d", Arrays.copyOf(new Object[]{counterValue}, 1));
            String fileName = timestamp + "-" + counterStr;

            File tempFile = new File(getOutboxDir(ctx), fileName + ".tmp");
            A3.f_2.O(tempFile, body, s4.a_2.a);

            File finalFile = new File(getOutboxDir(ctx), fileName + ".json");
            result = finalFile;
            
            // The body gets its .json name only after it is fully written. A failed rename deletes
            // the temp file and throws, and the catch below turns that, like any other failure,
            // into a null return.
            if (!tempFile.renameTo(finalFile)) {
                tempFile.delete();
                throw new IllegalStateException("can't save");
            }
        } catch (Throwable error) {
            result = com.google.android.gms.internal.cast.n_2.s(error);
        }
        
        if (result instanceof W3.i_2) {
            return null;
        } else {
            return (File) result;
        }
    }

    public static List listReports(Context context) {
        k4.h_2.e(context, "ctx");
        File[] files = getOutboxDir(context).listFiles(new JsonFileFilter());
        List resultList = null;
        
        if (files != null) {
            OrderComparator orderComparator = new OrderComparator(6);
            if (files.length != 0) {
                files = Arrays.copyOf(files, files.length);
                k4.h_2.d(files, "copyOf(...)");
                if (files.length > 1) {
                    Arrays.sort(files, orderComparator);
                }
            }
            resultList = X3.m_2.W(files);
        }
        
        // listFiles returns null when the folder can't be listed, and that case yields the empty
        // list.
        if (resultList == null) {
            resultList = X3.w_2.j;
        }
        
        return resultList;
    }

    public static void deleteStaleReports(Context ctx) {
        long now = System.currentTimeMillis();
        k4.h_2.e(ctx, "ctx");

        Analytics analytics = Analytics.INSTANCE;
        // On a test lab device nothing is deleted or uploaded.
        if (Analytics.isTestLab(ctx)) {
        } else {
            File[] tempFiles = getOutboxDir(ctx).listFiles(new TempFileFilter(now));
            if (tempFiles != null) {
                for (File tempFile : tempFiles) {
                    tempFile.delete();
                }
            }
            Iterator reportsIter = listReports(ctx).iterator();
            while (reportsIter.hasNext()) {
                File reportFile = (File) reportsIter.next();
                String fileName = reportFile.getName();
                k4.h_2.d(fileName, "getName(...)");
                String timestampPart = s4.j.w0(fileName, '-');
                Long timestamp = s4.q_2.X(timestampPart);
                long reportTime = timestamp != null ? timestamp.longValue() : 0L;
                // 604800000 ms is seven days. A name whose leading part doesn't parse gets time 0,
                // so it always counts as older than that and is deleted.
                if (now - reportTime > 604800000L) {
                    reportFile.delete();
                } else if (!uploadReport(reportFile) && reportFile.exists()) {
                    return;
                }
            }
        }
    }

    public final void scheduleRetry(Context ctx, ArrayList failedFiles) {
        k4.h_2.e(ctx, "ctx");
        ArrayList stillPending = new ArrayList();
        
        for (Object fileObj : failedFiles) {
            File file = (File) fileObj;
            if (file.exists() && !uploadReport(file)) {
                stillPending.add(fileObj);
            }
        }
        
        if (stillPending.isEmpty()) return;
        
        try {
            TaskRunnable runnable = new TaskRunnable(this, 11, stillPending);
            // The delay is read from retryDelayMs when the task is scheduled. Any failure to
            // schedule, such as a rejected task, is caught and ignored.
            retryExecutor.schedule(runnable, ((Number) retryDelayMs.d()).longValue(), TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            com.google.android.gms.internal.cast.n_2.s(e);
        }
    }

    public static final boolean uploadReport(File reportFile) {
        String fileName = reportFile.getName();
        Set set = pendingFiles;
        if (!set.add(fileName)) {
            return false;
        }
        try {
            Object readResult;
            try {
                readResult = A3.f_2.J(reportFile);
            } catch (Throwable instead) {
                readResult = com.google.android.gms.internal.cast.n_2.s(instead);
            }
            
            if (readResult instanceof W3.i_2) {
                readResult = null;
            }
            String jsonContent = (String) readResult;
            // An unreadable file counts as done and returns true, but it is not deleted.
            if (jsonContent == null) {
                return true;
            }

            Analytics analytics = Analytics.INSTANCE;
            int responseCode = Analytics.postPayloadCode(jsonContent);
            boolean deleteFile = false;
            
            // Any 2xx, 400 or 413 response deletes the file and returns true. Other codes keep the
            // file and return false; for example, a 500 leaves it for a retry.
            if (200 <= responseCode && responseCode < 300) deleteFile = true;
            if (responseCode == 400) deleteFile = true;
            if (responseCode == 413) deleteFile = true;
            
            if (deleteFile) {
                reportFile.delete();
            }

            return deleteFile;
        } finally {
            pendingFiles.remove(reportFile.getName());
        }
    }
}
