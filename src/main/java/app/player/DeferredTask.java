/*
 * Holds three no-argument tasks, and the variant picks which one runs. Variant 0 (a VOD item) and
 * variant 1 (a live channel) act only when TV rows are enabled. Each rebuilds a home-screen entry
 * from the player database and publishes it, or removes the entries keyed "v|id|contentId" or
 * "l|id|contentId" when nothing can be built. Variant 2 comes from the second constructor and
 * adjusts two time states so the second one lies inside a window after the first. The target and
 * padding fields are shared between the layouts and hold either a context and content id or two
 * states.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;

import app.guide.PlayerDatabase;
import lazylist.internal.ProgramDb;

public final class DeferredTask implements j4.a_2 {
  public final int variant;
  public final Object target;
  public final long value;
  public final Object padding;

  /**
   * The kind argument becomes the variant, so it should be 0 for a VOD item or 1 for a channel.
   */
  public DeferredTask(Context context, long id, String contentId, int kind) {
    this.variant = kind;
    this.target = context;
    this.value = id;
    this.padding = contentId;
  }

  public DeferredTask(long maxSpanMillis, J.j0_2 startMillisState, J.j0_2 secondaryStartMillisState) {
    this.variant = 2;
    this.value = maxSpanMillis;
    this.target = startMillisState;
    this.padding = secondaryStartMillisState;
  }

  @Override
  public final Object d() {
    Object unit = W3.n_2.a;
    // These local names follow the first constructor's layout. In the default branch they hold the
    // two time states instead.
    Object id = this.padding;
    Object kind = this.target;
    switch (this.variant) {
      case 0:
        SharedPreferences sharedPreferences = AppSettings.prefs;
        if (AppSettings.isTvRows()) {
          WatchNextManager watchNextManager = WatchNextManager.instance;
          ProgramDb previewDb = watchNextManager.getProgramDb((Context) kind);
          MediaEntry mediaEntryBuildPreviewProgram = watchNextManager.buildVodEntry((Context) kind, PlayerDatabase.guard.getInstance((Context) kind), this.value, (String) id);
          if (mediaEntryBuildPreviewProgram == null) {
            WatchNextManager.removeEntries(previewDb, "v|" + this.value + "|" + ((String) id));
          } else {
            // The rebuilt entry keeps its position, duration, id, kind, title, image and intent,
            // but its timestamp is replaced with the current time.
            long now = System.currentTimeMillis();
            k4.h_2.e(mediaEntryBuildPreviewProgram.id, "id");
            k4.h_2.e(mediaEntryBuildPreviewProgram.kind, "kind");
            k4.h_2.e(mediaEntryBuildPreviewProgram.title, "title");
            k4.h_2.e(mediaEntryBuildPreviewProgram.image, "image");
            k4.h_2.e(mediaEntryBuildPreviewProgram.intentUri, "intentUri");
            WatchNextManager.publish(previewDb, new MediaEntry(mediaEntryBuildPreviewProgram.pos, mediaEntryBuildPreviewProgram.dur, now, mediaEntryBuildPreviewProgram.id, mediaEntryBuildPreviewProgram.kind, mediaEntryBuildPreviewProgram.title, mediaEntryBuildPreviewProgram.image, mediaEntryBuildPreviewProgram.intentUri));
          }
        }
        return unit;
      case 1:
        SharedPreferences sharedPreferences2 = AppSettings.prefs;
        if (AppSettings.isTvRows()) {
          WatchNextManager watchNextManager2 = WatchNextManager.instance;
          ProgramDb programDb = watchNextManager2.getProgramDb((Context) kind);
          // The channel entry is built against the current time, so each run can produce a
          // different program for the same channel.
          MediaEntry mediaEntryBuildProgram = watchNextManager2.buildChannelEntry((Context) kind, PlayerDatabase.guard.getInstance((Context) kind), this.value, (String) id, System.currentTimeMillis());
          if (mediaEntryBuildProgram == null) {
            WatchNextManager.removeEntries(programDb, "l|" + this.value + "|" + ((String) id));
          } else {
            WatchNextManager.publish(programDb, mediaEntryBuildProgram);
          }
        }
        return unit;
      default:
        SimpleDateFormat simpleDateFormat = DateFormats.dayFormat;
        J.j0_2 firstState = (J.j0_2) kind;
        // Round down to a 15-minute boundary.
        DateFormats.setEndTime(firstState, (firstState.e() / 900000L) * 900000L);
        // For example, a first state of 1,000,000 ms is stored as 900,000 ms before the comparison
        // below reads it again.
        J.j0_2 secondState = (J.j0_2) id;
        long secondStart = secondState.e();
        long firstStart = firstState.e();
        long span = this.value;
        // The second state is moved when it falls before the first or at or beyond first + span.
        // It is then set to first + span/3. For example, with first 900,000 and span 10,800,000, a
        // second state of 20,000,000 becomes 4,500,000.
        if (secondStart < firstStart || secondState.e() >= firstState.e() + span) {
          DateFormats.setStartTime(secondState, firstState.e() + (span / 3));
        }
        return unit;
    }
  }
}
