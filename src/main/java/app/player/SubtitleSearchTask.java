/*
 * A Runnable with two behaviours, chosen by the constructor used and recorded in mode. Mode 0
 * updates a SubtitleController's status line with the language name and text, but only while its
 * search generation still equals the captured index and its status message is non-empty. Mode 1
 * handles a download request: it registers a progress listener, calls the downloader directly when
 * a connected network is present, and otherwise passes a fallback to the guard. The given Runnable
 * runs at the end in every case.
 */
package app.player;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.guide.LanguageInfo;

import java.util.Objects;

public final class SubtitleSearchTask implements Runnable {
    public final int index;
    public final Object owner;
    public final Object request;
    public final Object payload;
    /**
     * 0 comes from the subtitle-status constructor and 1 from the downloader constructor; run
     * treats every value other than 0 like 1.
     */
    public final int mode;

    public SubtitleSearchTask(int index, SubtitleController subtitleController, LanguageInfo language, String text) {
        this.mode = 0;
        this.index = index;
        this.owner = subtitleController;
        this.request = language;
        this.payload = text;
    }


    public SubtitleSearchTask(b3.h_2 downloader, U2.i_2 request2, int i, Runnable runnable) {
        this.mode = 1;
        this.owner = downloader;
        this.request = request2;
        this.index = i;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SubtitleController subtitleController = (SubtitleController) this.owner;
                // For example, a captured index of 2 with searchGeneration 3 means a newer search
                // has started, so nothing is written.
                if (this.index == subtitleController.searchGeneration && ((String) subtitleController.statusMessage.getValue()).length() > 0) {
                    subtitleController.setStatusMessage("Looking for " + ((LanguageInfo) this.request).name + " subtitles · " + this.payload);
                    return;
                }
                return;
            default:
                U2.i_2 request = (U2.i_2) this.request;
                int i = this.index;
                Runnable runnable = (Runnable) this.payload;
                b3.h_2 subtitleDownloader = (b3.h_2) this.owner;
                d3.c_2 guard = subtitleDownloader.f;
                try {
                    c3.d_2 progressSink = subtitleDownloader.c;
                    Objects.requireNonNull(progressSink);
                    ((c3.h_2) guard).e(new ProgressUpdateListener(22, progressSink));
                    // A null network info or a network that is not connected skips the direct call
                    // and goes on to the fallback below.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) subtitleDownloader.a_3.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        subtitleDownloader.a(request, i);
                        return;
                    }
                    F1.A_2 fallback = new F1.A_2(subtitleDownloader, request, i);
                    ((c3.h_2) guard).e(fallback);
                    return;
                } catch (d3.a_2 unused) {
                    // When d3.a_2 is thrown, the request goes to subtitleDownloader.d with the
                    // index increased by one and false.
                    subtitleDownloader.d.a(request, i + 1, false);
                    return;
                } finally {
                    // Runs after the direct call, the fallback and the catch alike.
                    runnable.run();
                }
        }
    }
}
