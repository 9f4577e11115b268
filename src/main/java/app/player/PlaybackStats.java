/*
 * Keeps per-session playback counters tied to one PlayerSession. The start time is read from a
 * clock callback at construction and again on reset. reset also zeroes the counters, clears the
 * seen URLs and pending items, and stores the loader's current request count as the session id.
 * estimateBitrate prefers a value measured from loaded bytes over the duration and falls back to
 * the declared format bitrates.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class PlaybackStats {
  public long startPosition;
  public final j4.a_2 clock;
  public int bufferedCount;
  public int errorCount;
  public final PlayerSession kit;
  public final ArrayList pendingItems;
  public int retryCount;
  public int sessionId;
  public final LinkedHashSet seenUrls;
  public long startMs;

  public PlaybackStats(PlayerSession player) {
    NoArgCallback clockSource = new NoArgCallback(17);
    k4.h_2.e(player, "kit");
    this.kit = player;
    this.clock = clockSource;
    this.startMs = ((Number) ((NoArgCallback) clock).d()).longValue();
    this.seenUrls = new LinkedHashSet<>();
    this.pendingItems = new ArrayList<>();
  }

  public final long estimateBitrate(ExoPlayer player) {
    k4.h_2.e(player, "p");
    long currentTotalBytes = this.kit.loader.lastTimestamp;
    F1.E_2 metrics = (F1.E_2) player;
    long duration = metrics.B();
    // The measured path is used only when both values are positive and the duration is not
    // media3's unset marker. For example, 1,000,000 * 8 / 8000 gives 1000.
    if (currentTotalBytes > 0 && duration > 0 && duration != -9223372036854775807L) {
      return (currentTotalBytes * 8) / duration;
    }

    // Fall back to the declared bitrates of the selected video and audio formats.
    metrics.F0();
    y1.o_2 videoFormat = metrics.P;
    int videoBitrate = videoFormat != null ? videoFormat.j : -1;

    metrics.F0();
    y1.o_2 audioFormat = metrics.Q;
    int audioBitrate = audioFormat != null ? audioFormat.j : -1;

    // Any missing or non-positive bitrate counts as 0. For example, 2,500,000 + 128,000 gives
    // 2,628, and with no formats the result is 0.
    return ((videoBitrate <= 0 ? 0 : videoBitrate) + (audioBitrate <= 0 ? 0 : audioBitrate)) / 1000L;
  }

  public final void reset() {
    this.startMs = ((Number) this.clock.d()).longValue();
    this.startPosition = 0L;
    this.bufferedCount = 0;
    this.errorCount = 0;
    this.seenUrls.clear();
    this.pendingItems.clear();
    this.retryCount = 0;
    // The session id is the loader's request count at reset time.
    this.sessionId = this.kit.loader.requests.get();
    this.kit.loader.errors.get();
  }
}
