/*
 * Runnable that does one of four jobs, chosen by mode: 0 launches the package installer for a
 * downloaded release file, 1 applies the result of an update check, 2 syncs a portal's items into
 * the guide database, and any other value flushes and releases an AudioTrack and notifies a
 * listener. The four Object fields hold that job's arguments and are cast back in run. The first
 * constructor always selects mode 1; the second takes the mode and fills the fields in third,
 * fourth, second, first order.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.guide.Portal;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import org.jallero.player.MainActivity;

public final class UpdateTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public UpdateTask(Release first, MainActivity second, J.i0_2 third, j4.c_2 fourth) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        Map.Entry entry = null;
        switch (mode) {
            case 0:
                {
                    File file = (File) this.third;
                    J.l0_2 status = (J.l0_2) this.fourth;
                    Context context = (MainActivity) this.second;
                    Release release = (Release) this.first;
                    int counter = MainActivity.DEFAULT_MODE;
                    // A null file counts as a failed download: the status shows an error and an
                    // app_update event is sent with action fail and the release name.
                    if (file == null) {
                        status.setValue("Download failed. Check the internet and try again.");
                        Analytics analytics = Analytics.INSTANCE;
                        W3.g[] params = new W3.g[2];
                        params[0] = new W3.g("a", "fail");
                        String versionName = release.name;
                        params[1] = new W3.g("r", versionName);
                        Analytics.sendAsync(context, "app_update", X3.C_2.f0(params));
                    } else {
                        status.setValue("Opening the installer\u2026");
                        Analytics analytics = Analytics.INSTANCE;
                        W3.g[] params = new W3.g[2];
                        params[0] = new W3.g("a", "install");
                        String versionName = release.name;
                        params[1] = new W3.g("r", versionName);
                        Analytics.sendAsync(context, "app_update", X3.C_2.f0(params));
                        AtomicBoolean busy = UpdateClient.inProgress;
                        U0.f_2 strategy = U0.f_2.c(context, "org.jallero.player.updates");
                        String canonicalPath;
                        try {
                            canonicalPath = file.getCanonicalPath();
                        } catch (IOException e) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                        }
                        // Pick the most specific configured root that contains the file.
                        for (Map.Entry candidate : (Set<Map.Entry>) strategy.b.entrySet()) {
                            String path = ((File) candidate.getValue()).getPath();
                            // Among the accepted roots, the longest path wins: with roots
                            // /data/files and /data/files/updates, the file
                            // /data/files/updates/app.apk maps to the second root with the
                            // relative path app.apk.
                            if (U0.f_2.a(canonicalPath, path)
                                    && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                                entry = candidate;
                            }
                        }
                        // If no root is accepted, or the canonical path cannot be resolved, run
                        // ends with an IllegalArgumentException before any activity starts.
                        if (entry == null) {
                            throw new IllegalArgumentException(J1.v.w("Failed to find configured root that contains ",
                                    canonicalPath));
                        }
                        String path = ((File) entry.getValue()).getPath();
                        // The root path is stripped together with one separator unless it already
                        // ends in a slash, so the relative part starts just after the separator.
                        String relative = path.endsWith("/") ? canonicalPath.substring(path.length())
                                : canonicalPath.substring(path.length() + 1);
                        // The root's key becomes the first path segment and slashes in the
                        // relative part stay unencoded, which gives a content URI under
                        // strategy.a.
                        String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relative, "/");
                        Uri uri = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build();
                        J.l0_2 uiState = PictureInPictureHelper.enabledState;
                        PictureInPictureHelper.initialized = true;
                        context.startActivity(new Intent("android.intent.action.VIEW")
                                .setDataAndType(uri, "application/vnd.android.package-archive").addFlags(268435457));
                    }
                    return;
                }
            case 1:
                {
                    Release release = (Release) this.first;
                    MainActivity activity = (MainActivity) this.second;
                    J.i0_2 badge = (J.i0_2) this.third;
                    j4.c_2 callback = (j4.c_2) this.fourth;
                    AtomicBoolean busy = UpdateClient.inProgress;
                    String message;
                    // Only a release with a code above 90 counts as newer. A code of 91 is stored
                    // as latest, clears any postponement saved under upd_later_code and
                    // upd_later_at, sets availableUpdate and raises the badge count by one; a code
                    // of 90 or less reports the newest-version message.
                    if (release != null && release.code > 90) {
                        activity.getApplicationContext().getSharedPreferences("flex", 0).edit().remove("upd_later_code")
                                .remove("upd_later_at").apply();
                        UpdateCache.checkedAt = System.currentTimeMillis();
                        UpdateCache.latest = release;
                        activity.availableUpdate.setValue(release);
                        badge.f(badge.e() + 1);
                        message = "";
                    } else {
                        // A null release is taken as a failed check. The callback always receives
                        // a message, which is empty when an update was found.
                        message = release == null ? "Couldn't check (no internet?)" : "You have the newest version";
                    }
                    callback.c(message);
                    return;
                }
            case 2:
                {
                    PlayerDatabase database = (PlayerDatabase) this.third;
                    Provider provider = (Provider) this.fourth;
                    Portal target = (Portal) this.second;
                    List items = (List) this.first;
                    ExecutorService executor = RippleSync.executor;
                    try {
                        // The sync is stamped with the current time, and any Throwable is caught
                        // so it does not propagate out of run.
                        RippleSync.syncGuide(database, provider.id, target, items, System.currentTimeMillis());
                    } catch (Throwable e) {
                        com.google.android.gms.internal.cast.n_2.s(e);
                    }
                    return;
                }
            default:
                {
                    AudioTrack audioTrack = (AudioTrack) this.third;
                    H1.p_2 listener = (H1.p_2) this.fourth;
                    Handler handler = (Handler) this.second;
                    H1.m_2 config = (H1.m_2) this.first;
                    try {
                        // flush comes before release, and the finally block still runs if either
                        // call throws.
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        // The listener is notified on the handler's thread, and only while that
                        // thread is alive, so nothing is posted to a dead looper.
                        if (listener != null && handler.getLooper().getThread().isAlive()) {
                            handler.post(() -> listener.onAudioTrackReleased(config.real));
                        }
                        synchronized (H1.G_2.j0) {
                            // The shared count is decremented while holding the j0 lock; the call
                            // that brings it to zero shuts down k0 and clears the field.
                            if (--H1.G_2.l0 == 0) {
                                H1.G_2.k0.shutdown();
                                H1.G_2.k0 = null;
                            }
                        }
                    }
                    return;
                }
        }
    }

    public UpdateTask(Object third, Object fourth, Object second, Object first, int mode) {
        this.mode = mode;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
    }
}
