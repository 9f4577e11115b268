/*
 * Runs one of two update steps, chosen by kind. Kind 0 downloads the release on the calling
 * thread, forwarding progress to the callback, then posts an UpdateTask with the file to the UI
 * thread. Any other kind hands the release and callback to MainActivity.startUpdateDownload.
 */
package app.player;

import android.app.Activity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jallero.player.MainActivity;
import state.Logger2;

public final class FileExportTask implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final Release host;
    public final Logger2 callback;

    public FileExportTask(MainActivity activity, Release host, Logger2 callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                Release host = this.host;
                Logger2 onProgress = callback;
                int i = MainActivity.DEFAULT_MODE;
                File file;
                try {
                    file = UpdateClient.download(activity, host, new ProgressForwarder(1, onProgress));
                } finally {
                    UpdateClient.inProgress.set(false);
                }
                activity.runOnUiThread(new UpdateTask(file, onProgress, activity, host, 0));
                return unit;
            }
            default: {
                Release host = this.host;
                Logger2 onProgress = callback;
                MainActivity.startUpdateDownload(activity, host, onProgress);
                return unit;
            }
        }
    }
}
