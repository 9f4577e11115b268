package app.player;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Downloads an app update (MainActivity.startUpdateDownload → FileExportTask). The APK goes to
 * cacheDir/updates/, the folder the FileProvider "org.jallero.player.updates" shares with the
 * installer.
 */
public final class UpdateClient {
    /** Set while a download runs, so a second Update press starts none. */
    public static final AtomicBoolean inProgress = new AtomicBoolean(false);

    private UpdateClient() {
    }

    /**
     * Fetches release.url into cacheDir/updates/update.apk, reporting the percent done (0-100) to
     * onProgress as it changes. When the release names a sha256, the file must match it. Returns
     * null on any failure (no network, an HTTP error, a wrong checksum); the partial file is removed.
     */
    public static File download(Context context, Release release, Function1 onProgress) {
        File dir = new File(context.getCacheDir(), "updates");
        File file = new File(dir, "update.apk");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(release.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                return null;
            }
            long total = connection.getContentLengthLong();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[65536];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    digest.update(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) Math.min(100L, done * 100L / total) : 0;
                    if (percent != shown) {
                        shown = percent;
                        onProgress.invoke(percent);
                    }
                }
            }
            String expected = release.sha256;
            if (expected != null && !expected.trim().isEmpty()) {
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                if (!hex.toString().equalsIgnoreCase(expected.trim())) {
                    file.delete();
                    return null;
                }
            }
            return file;
        } catch (Throwable e) {
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
