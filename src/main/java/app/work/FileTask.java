package app.work;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.player.DiagnosticLog;
import app.player.EventRecord;

/**
 * File work for the logger thread, selected by kind. Written from its caller: kind 1
 * (DiagnosticLog.initLogFile) reads back the record kept in problem-log.txt by earlier runs.
 */
public final class FileTask implements Runnable {
    public final int kind;
    public final Object arg;

    public FileTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                // The file holds one record per line as TaskRunnable kind 6 writes it: time,
                // type, channel and detail separated by tabs. The stored records go in front of
                // the ones added since start, the record is trimmed to 300 again, and a missing
                // or unreadable file leaves the record as it is.
                File file = (File) this.arg;
                if (!file.isFile()) {
                    return;
                }
                List<String> lines;
                try {
                    lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
                } catch (Throwable t) {
                    return;
                }
                ArrayList<EventRecord> stored = new ArrayList<>();
                for (String line : lines) {
                    String[] parts = line.split("\t", 4);
                    if (parts.length < 4) {
                        continue;
                    }
                    long at;
                    try {
                        at = Long.parseLong(parts[0]);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    stored.add(new EventRecord(at, parts[1], parts[2], parts[3]));
                }
                synchronized (DiagnosticLog.entries) {
                    DiagnosticLog.entries.addAll(0, stored);
                    while (DiagnosticLog.entries.size() > 300) {
                        DiagnosticLog.entries.remove(0);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("FileTask kind " + this.kind);
        }
    }
}
