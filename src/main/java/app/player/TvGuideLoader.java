package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.guide.ContentSource;
import app.guide.GuideLoader;
import app.guide.M3u;
import app.guide.MatchException;
import app.guide.PlayerDatabase;
import app.guide.Portal;
import app.guide.Provider;
import app.guide.WriteResult;
import app.guide.Xtream;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.Lists;
import collections.Maps;
import core.Failure;
import core.Pair;
import core.Result;
import kotlin.Unit;
import errors.NoWhenBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import text.StringChecks;
import text.StringUtils;
import kotlin.collections.CollectionsKt;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Runs and tracks TV guide downloads; only one download holds the slot at a time.
public final class TvGuideLoader {

  // True while a guide download holds the slot.
  public static volatile boolean downloading;
  /**
   * The shared instance; runWhenIdle and downloadGuide lock on it and wait on it for the
   * downloading slot.
   */
  public static final TvGuideLoader instance = new TvGuideLoader();
  public static final TvGuideLoader INSTANCE = instance;
  // Receives status lines while a guide is being filled or downloaded.
  public static Function1 log = new UiLambdaSwitch(24);
  // When the last guide download failed, by provider id; removed on success.
  public static final ConcurrentHashMap lastFailure = new ConcurrentHashMap<>();
  // How long to wait for a running download before giving up.
  public static volatile long busyTimeoutMs = 600000L;
  // Guide jobs in flight.
  public static final AtomicInteger activeCount = new AtomicInteger();
  // Results of the last successful download, by provider id.
  public static final ConcurrentHashMap matchedCounts = new ConcurrentHashMap<>();
  public static final ConcurrentHashMap channelTotals = new ConcurrentHashMap<>();
  public static final ConcurrentHashMap guideLists = new ConcurrentHashMap<>();
  public static final ConcurrentHashMap stats = new ConcurrentHashMap<>();
  // Guide loads in progress per provider id. Entries are kept once created.
  public static final ConcurrentHashMap fillLocks = new ConcurrentHashMap<>();

  // Runs the star-clear job for every provider whose "starClear_" flag is still set.
  public static void resumeStarClears(PlayerDatabase db) {
    // The timeout is read once, so every job in this pass uses the same value.
    long timeoutMs = busyTimeoutMs;
    SharedPreferences prefs = AppSettings.prefs;
    Map all;
    Set keys;
    Iterable ids;
    // Null settings, a null map or null keys mean there is nothing to resume.
    if (prefs != null && (all = prefs.getAll()) != null && (keys = all.keySet()) != null) {
      ArrayList starKeys = new ArrayList<>();
      for (Object key : keys) {
        if (StringChecks.startsWith((String) key, "starClear_", false)) {
          starKeys.add(key);
        }
      }
      ArrayList parsed = new ArrayList<>();
      ids = parsed;
      for (String key : (ArrayList<String>) starKeys) {
        // Keys whose suffix is not a number are skipped.
        Long id = StringChecks.toLongOrNull(StringUtils.removePrefix(key, "starClear_"));
        if (id != null) {
          parsed.add(id);
        }
      }
    } else {
      ids = null;
    }
    for (Iterator iterator = (ids == null ? EmptyList.INSTANCE : ids).iterator(); iterator.hasNext();) {
      long id = ((Number) iterator.next()).longValue();
      // Only a key that holds true counts; a key that is present but false is skipped.
      if (!AppSettings.getBoolean("starClear_" + id, false)) {
        continue;
      }
      // With the star on, the flag is cleared and no job runs.
      if (AppSettings.isStarOn(id)) {
        AppSettings.setStarClear(id, false);
        continue;
      }
      tryRunGuide(db, id, id == id ? timeoutMs : timeoutMs);
    }
  }

  // Sets the provider's star-clear flag, runs its job once the slot is free and
  // clears the flag again when the job succeeded. False when it failed or timed out.
  public static boolean tryRunGuide(PlayerDatabase db, long providerId, long timeoutMs) {
    // activeCount is lowered in the finally, so it stays balanced when the job throws.
    activeCount.incrementAndGet();
    boolean ran;
    try {
      // The flag is set before the job runs and stays set on failure, so resumeStarClears or
      // loadGuide runs the job again later.
      AppSettings.setStarClear(providerId, true);
      Object outcome;
      try {
        instance.runWhenIdle(timeoutMs, new PreferenceTask(providerId, db));
        outcome = Unit.INSTANCE;
      } catch (Throwable e) {
        outcome = com.google.android.gms.internal.cast.n_2.s(e);
      }
      boolean failed = outcome instanceof Failure;
      ran = !failed;
      if (!failed) {
        AppSettings.setStarClear(providerId, false);
      }
    } finally {
      activeCount.decrementAndGet();
    }
    return ran;
  }

  /**
   * Counts the job in activeCount and ActiveCounter around fillMissingGuide; both counts drop
   * again even when it throws.
   */
  public static String fetchGuide(Context ctx, PlayerDatabase db, Provider p, boolean manual) {
    activeCount.incrementAndGet();
    String result;
    try {
      long id = p.id;
      ActiveCounter.increment(id);
      try {
        result = instance.fillMissingGuide(ctx, db, p, manual);
      } finally {
        ActiveCounter.decrement(id);
      }
    } finally {
      activeCount.decrementAndGet();
    }
    return result;
  }

  // The guide URLs for this provider: the saved guide URLs (split before each
  // "http(s)://" that follows a comma or newline) plus the source's own guide URL, if any.
  public static List getGuideUrls(Provider p) {
    try {
      String guide = AppSettings.getGuide(p.id);
      Pattern pattern = Pattern.compile("[,\\n]\\s*(?=https?://)", 66);
      StringUtils.requireNonNegativeLimit(0);
      Matcher matcher = pattern.matcher(guide);
      Iterable parts;
      if (!matcher.find()) {
        parts = CollectionsKt.listOf(guide.toString());
      } else {
        ArrayList list = new ArrayList<>(10);
        int start = 0;
        do {
          list.add(guide.subSequence(start, matcher.start()).toString());
          start = matcher.end();
        } while (matcher.find());
        list.add(guide.subSequence(start, guide.length()).toString());
        parts = list;
      }
      ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
      for (String part : (Iterable<String>) parts) {
        // Trims whitespace and any trailing commas from each part.
        trimmed.add(StringUtils.trimEnd(StringUtils.trim(part).toString(), ','));
      }
      ArrayList result = new ArrayList<>();
      for (Object element : trimmed) {
        // Parts that do not start with "http" are dropped, whatever their case.
        if (StringChecks.startsWith((String) element, "http", true)) {
          result.add(element);
        }
      }
      ContentSource source = p.source;
      String sourceUrl;
      if (source instanceof Xtream) {
        Xtream xtream = (Xtream) source;
        // The Xtream guide URL is built from the source's login, with both values URL-encoded.
        sourceUrl = xtream.base + "/xmltv.php?username=" + URLEncoder.encode(xtream.user, "UTF-8") + "&password=" + URLEncoder.encode(xtream.pass, "UTF-8");
      } else if (source instanceof M3u) {
        // An empty guide URL adds nothing.
        sourceUrl = p.epgUrl.length() == 0 ? null : p.epgUrl;
      } else {
        if (!(source instanceof Portal)) {
          throw new NoWhenBranchException(0);
        }
        sourceUrl = p.epgUrl.length() == 0 ? null : p.epgUrl;
      }
      // The source's own URL goes last, and duplicates are removed keeping the first one.
      return CollectionUtils.distinct(CollectionUtils.plus(result, Lists.listOfNullable(sourceUrl)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Like fetchGuide, but runs loadGuide inside the same paired counters.
   */
  public static String refreshGuide(Context ctx, PlayerDatabase db, Provider p, boolean manual) {
    activeCount.incrementAndGet();
    String result;
    try {
      long id = p.id;
      ActiveCounter.increment(id);
      try {
        result = instance.loadGuide(ctx, db, p, manual);
      } finally {
        ActiveCounter.decrement(id);
      }
    } finally {
      activeCount.decrementAndGet();
    }
    return result;
  }

  // True when a guide source is set, the last download is at least 3 hours old,
  // and for the coming 4 hours fewer than half of the counted channels qualify.
  public static boolean isStale(PlayerDatabase db, Provider p, long nowMs) {
    String first = (String) CollectionUtils.firstOrNull(getGuideUrls(p));
    boolean stale = false;
    Integer zero = 0;
    if (first != null) {
      long epgAt = p.epgAt;
      // An epgAt of 0 is never stale here. 10800000 ms is 3 hours.
      if (epgAt > 0L && nowMs - epgAt >= 10800000L) {
        Object outcome;
        try {
          // 14400000 ms is 4 hours ahead of now.
          outcome = db.countChannelsOutside(p.id, nowMs + 14400000L);
        } catch (Throwable e) {
          outcome = com.google.android.gms.internal.cast.n_2.s(e);
        }
        // A failed count falls back to (0, 0), and a total of 0 is never stale.
        Pair fallback = new Pair(zero, zero);
        Pair counts = (Pair) (outcome instanceof Failure ? fallback : outcome);
        int counted = ((Number) counts.first).intValue();
        int total = ((Number) counts.second).intValue();
        // For example, 4 of 10 channels gives 8 < 10, which is stale; 5 of 10 is not.
        if (total > 0 && counted * 2 < total) {
          stale = true;
        }
      }
    }
    return stale;
  }

  // True while no guide has been loaded for this provider yet (epgAt 0).
  public static boolean hasNoGuide(Provider p) {
    return p.epgAt == 0L;
  }

  // A guide update the user asked for: loadGuide with the database's own context, counted like
  // refreshGuide; returns loadGuide's status text.
  public static String loadStream(Provider p, PlayerDatabase db) {
    return refreshGuide(db.context, db, p, true);
  }

  // True when a guide source is set and the last download is older than
  // min(refresh hours, 24) hours; 24 when no refresh hours are set.
  // p.epgAt == 0 means no guide has been loaded yet, which is due too.
  public static boolean isDueForUpdate(Provider p) {
    int refreshHours = AppSettings.getRefreshHours();
    int hours = 24;
    if (refreshHours > 0) {
      // For example, a setting of 6 gives 6 hours, 48 gives 24 hours, and 0 gives 24 hours.
      hours = Math.min(refreshHours, 24);
    }
    if ((String) CollectionUtils.firstOrNull(getGuideUrls(p)) != null) {
      long epgAt = p.epgAt;
      // The product is a long, so large hour values cannot overflow an int.
      if (epgAt == 0L || System.currentTimeMillis() - epgAt > hours * 3600000L) {
        return true;
      }
    }
    return false;
  }

  // Runs job once no guide download holds the slot, waiting up to timeoutMs;
  // throws IllegalStateException("guide busy") when the slot stays taken.
  public final void runWhenIdle(long timeoutMs, Function0 job) {
    try {
      synchronized (this) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        // Waits in slices of at most 500 ms. The slice is at least 1 ms, because wait(0) would
        // wait until notified with no time limit.
        while (downloading && System.currentTimeMillis() < deadline) {
          instance.wait(Math.min(500L, RangesKt.coerceAtLeast(deadline - System.currentTimeMillis(), 1L)));
        }
        if (downloading) {
          throw new IllegalStateException("guide busy");
        }
        downloading = true;
      }
      // The job runs outside the lock. The slot is freed and waiters are woken even when the job
      // throws.
      try {
        job.invoke();
      } finally {
        synchronized (this) {
          downloading = false;
          instance.notifyAll();
        }
      }
    } catch (Throwable thrown) {
      // Checked exceptions such as InterruptedException pass through undeclared.
      throw rethrow(thrown);
    }
  }

  // With the star off, runs the star-clear job and returns null; with it on,
  // fills the missing guide. Any failure gives the "busy" text.
  public final String fillMissingGuide(Context ctx, PlayerDatabase db, Provider p, boolean manual) {
    Object outcome;
    try {
      if (!AppSettings.isStarOn(p.id)) {
        if (!tryRunGuide(db, p.id, busyTimeoutMs)) {
          throw new IllegalStateException("guide busy");
        }
        outcome = null;
      } else {
        // With the star on, any pending star-clear flag is dropped before filling.
        AppSettings.setStarClear(p.id, false);
        if (p.source instanceof Portal) {
          // A failed provider reset is ignored, and the fill still runs.
          try {
            PlayerDatabase.purgeExpiredPrograms(p.id, db);
          } catch (Throwable e) {
            com.google.android.gms.internal.cast.n_2.s(e);
          }
        }
        log.invoke("Filling the missing guide (\u2605)\u2026");
        try {
          outcome = GuideManager.runGuide(ctx, db, p, manual, new GuideStatusLog(0, this));
        } finally {
          // The status line is cleared even when the fill throws.
          log.invoke("");
        }
      }
    } catch (Throwable e) {
      outcome = com.google.android.gms.internal.cast.n_2.s(e);
    }
    // Any failure on either branch, including a busy slot, returns this fixed text.
    return (String) (Result.exceptionOrNull(outcome) != null ? "\u2605 guide: busy, try again" : outcome);
  }

  // Downloads the guide from the first of the provider's guide URLs that loads,
  // saves the counts and timings, and returns the summary or the error message.
  // Null when there is no guide URL, or when a background call finds the slot taken
  // and the provider is not the current one.
  public final String downloadGuide(Context ctx, PlayerDatabase db, Provider p, boolean manual) {
    try {
      List servers = getGuideUrls(p);
      if (servers.isEmpty()) {
        return null;
      }
      StatusStore store = StatusStore.instance;
      boolean current = StatusStore.isCurrent(p.id);
      // A quick unlocked check: a background call for a provider that is not current gives up
      // rather than wait. The real check happens under the lock below.
      if (!manual && downloading && !current) {
        return null;
      }
      if (downloading && current) {
        store.update(p.id, "guide", 0, "Waiting for another download\u2026", "TV guide");
      }
      synchronized (this) {
        if (downloading) {
          log.invoke("Waiting for the guide download that's already running\u2026");
        }
        long deadline = System.currentTimeMillis() + busyTimeoutMs;
        while (downloading && System.currentTimeMillis() < deadline) {
          // Waits in 500 ms steps until the slot is free or busyTimeoutMs has passed.
          instance.wait(500L);
        }
        if (downloading) {
          log.invoke("");
          StatusStore.instance.update(p.id, "guide", 3, "Another download is taking long. Try again.", "TV guide");
          // This return happens before the slot is taken, so the finally below does not run for
          // it.
          return "A guide download is still running. Try again when it's done.";
        }
        downloading = true;
      }
      StatusStore.instance.update(p.id, "guide", 1, "Downloading the TV guide", "TV guide");
      try {
        MatchException error;
        try {
          ContentSource source = p.source;
          // An Xtream provider with no saved time zone gets one looked up and saved; an empty
          // result saves nothing.
          if (source instanceof Xtream && p.tz.length() == 0) {
            String tz = new android.support.v4.media.session.p_2(7, null).f((Xtream) source).tz;
            if (tz.length() <= 0) {
              tz = null;
            }
            if (tz != null) {
              PlayerDatabase.updateProviderEpg(db, p.id, tz, null, null, 12);
            }
          }

          long t0 = SystemClock.elapsedRealtime();
          // These values are captured so that download-manager activity during the load can be
          // detected afterwards.
          boolean wasRunning = DownloadManager.downloading;
          int generation = DownloadManager.downloadCount;
          ArrayList live = db.listLive(p.id, null);
          List collected = Collections.synchronizedList(new ArrayList<>());
          Iterator iterator = servers.iterator();
          MatchException lastError = null;
          WriteResult result;
          int index = 0;
          while (true) {
            if (!iterator.hasNext()) {
              result = null;
              break;
            }
            int next = index + 1;
            String server = (String) iterator.next();
            // Entries from a server that failed are discarded before the next one is tried.
            collected.clear();
            try {
              GuideCollector collector = new GuideCollector(collected, index, p);
              long shiftMs = AppSettings.getShift(p.id) * 3600000L;
              GuideLoader loader = new GuideLoader(collector, shiftMs);
              result = GuideLoader.load(loader, server, live, new GuideLoader(db, p.id));
              break;
            } catch (Exception e) {
              // A MatchException moves on to the next URL; any other exception ends the whole
              // download.
              if (!(e instanceof MatchException)) {
                throw e;
              }
              lastError = (MatchException) e;
            }
            index = next;
          }

          if (result == null) {
            // When every URL failed, the last server's error is thrown.
            throw lastError == null ? new MatchException("No TV guide could be loaded", 0) : lastError;
          }

          lastFailure.remove(Long.valueOf(p.id));
          matchedCounts.put(p.id, result.matched);
          channelTotals.put(p.id, live.size());
          guideLists.put(p.id, CollectionUtils.toList(collected));
          long elapsed = SystemClock.elapsedRealtime() - t0;
          boolean otherActivity;
          // Timings are marked as skewed when the download manager ran at the start or end, or
          // when its generation changed in between.
          if (!wasRunning && !DownloadManager.downloading && DownloadManager.downloadCount == generation) {
            otherActivity = false;
          } else {
            otherActivity = true;
          }
          stats.put(p.id, GuideKt.formatLoadTiming(elapsed, result.readMs, result.saveMs, otherActivity));
          StatusStore.markFailed(p.id, "guide", GuideKt.guideFoundSummary(result.matched, live.size()));
          // Saves the match count as "matched/total", for example "120/150".
          PlayerDatabase.updateProviderEpg(db, p.id, null, null, result.matched + "/" + live.size(), 6);

          Pair[] pairs = new Pair[11];
          pairs[0] = new Pair("ch", result.guideChannels);
          pairs[1] = new Pair("matched", result.matched);
          pairs[2] = new Pair("total", live.size());
          pairs[3] = new Pair("progs", result.progs);
          pairs[4] = new Pair("a", "byname " + result.byName);
          // Measured again here, so this value also covers the saving done after elapsed.
          pairs[5] = new Pair("ms", SystemClock.elapsedRealtime() - t0);
          pairs[6] = new Pair("rd", result.readMs);
          pairs[7] = new Pair("db", result.dbMs);
          pairs[8] = new Pair("sv", result.saveMs);
          pairs[9] = new Pair("kb", result.kb);
          int vod;
          if (!wasRunning && !DownloadManager.downloading && DownloadManager.downloadCount == generation) {
            vod = 0;
          } else {
            vod = 1;
          }
          pairs[10] = new Pair("vod", vod);
          Analytics.sendAsync(ctx, "app_guide", Maps.mapOf(pairs));
          return GuideKt.guideFoundSummary(result.matched, live.size());
        } catch (Exception e) {
          if (!(e instanceof MatchException)) {
            throw e;
          }
          error = (MatchException) e;
        }

        lastFailure.put(p.id, System.currentTimeMillis());
        String message = error.getMessage();
        // The status drops the notes about kept data from the message.
        StatusStore.instance.update(p.id, "guide", 3,
              message != null
              ? StringChecks.replace(StringChecks.replace(message, " Your saved list was kept.", ""), " Your saved guide was kept.", "")
              : "Couldn't load the TV guide", "TV guide");
        String detail = error.getMessage();
        String err = detail == null ? "" : detail;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("a", "fail");
        // Only the first 48 characters of the error are sent.
        pairs[1] = new Pair("err", StringUtils.take(48, err));
        Analytics.sendAsync(ctx, "app_guide", Maps.mapOf(pairs));
        return error.getMessage();
      } finally {
        // Runs on every path after the slot was taken, including the returns above.
        synchronized (this) {
          downloading = false;
          instance.notifyAll();
        }
        log.invoke("");
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Loads the guide unless another load for this provider is running (manual
  // loads always go), then runs a pending star clear and reports the outcome.
  public final String loadGuide(Context ctx, PlayerDatabase db, Provider p, boolean manual) {
    int total = 0;
    // Counters are created once per provider and never removed.
    Object entry = fillLocks.computeIfAbsent(p.id, new AtomicIntegerAdapter(0, new UiLambdaSwitch(25)));
    AtomicInteger counter = (AtomicInteger) entry;
    Integer starCount;
    // The check and the increment share one lock, so two background loads cannot both pass.
    synchronized (fillLocks) {
      starCount = null;
      // A background call returns null while a load for this provider is counted; a manual call
      // always goes ahead.
      if (!manual && counter.get() > 0) {
        return null;
      }
      counter.incrementAndGet();
    }

    String result;
    try {
      result = downloadGuide(ctx, db, p, manual);
    } finally {
      synchronized (fillLocks) {
        counter.decrementAndGet();
      }
    }

    // Runs a star clear that is still pending, the same way resumeStarClears does.
    if (AppSettings.getBoolean("starClear_" + p.id, false)) {
      long id = p.id;
      long timeoutMs = busyTimeoutMs;
      if (AppSettings.getBoolean("starClear_" + id, false)) {
        if (AppSettings.isStarOn(id)) {
          AppSettings.setStarClear(id, false);
        } else {
          tryRunGuide(db, id, timeoutMs);
        }
      }
    }

    if (result != null && StringChecks.startsWith(result, "Guide found for ", false) && isDueForUpdate(p)) {
      try {
        // A follow-up fill that fails is ignored; the summary below is still built.
        fetchGuide(ctx, db, p, false);
      } catch (Throwable e) {
        com.google.android.gms.internal.cast.n_2.s(e);
      }
    }

    if (result != null && StringChecks.startsWith(result, "Guide found for ", false)) {
      Integer matched = (Integer) matchedCounts.get(p.id);
      // Missing stored counts count as 0.
      int matchedCount = matched != null ? matched.intValue() : 0;
      Integer channels = (Integer) channelTotals.get(p.id);
      if (channels != null) {
        total = channels;
      }
      long id = p.id;
      if (AppSettings.isStarOn(id)) {
        int count = db.getStarredChannels(id).size();
        // The star count is shown only when the star is on and the count is above 0.
        if (count > 0) {
          starCount = count;
        }
      }
      String summary = GuideActions.buildGuideSummary(matchedCount, total, starCount);
      StatusStore.markFailed(p.id, "guide", summary);
      return summary;
    }
    return result;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
