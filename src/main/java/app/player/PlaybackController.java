/*
 * Listener that maps playback state numbers and errors onto shared UI state holders and a stats
 * object. A handles state 2 (status text), state 3 (clears retry and error state, counts the zap)
 * and state 4 (picks what follows the current programme). F counts each failure, updates the
 * status text and retry delay, and hands off to ReconnectMonitorKt.reportPlaybackFailure once
 * retries run out. retryCount ties the two together: F raises it per failure and A resets it to 0
 * on state 3, so each successful start restarts the budget of six retries.
 */
package app.player;

import android.content.Context;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import k3.ClipboardKt;
import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.Xtream;

import java.util.List;
import java.util.Objects;

// Reacts to player state changes and errors, updating metrics, UI feedback and retry state.
public final class PlaybackController implements y1.K_2 {
   public final PlaybackStats2 stats;

   public final ResultStateHolder retryState;

   public final SessionTimer liveState;

   public final List channelList;

   public final j4.e playerScope;

   public final ExoPlayer player;

   public final J.e0_2 statusText;

   /**
    * Consecutive failures since the last state 3: 1 to 6 mean retrying, 7 triggers the failure
    * report, and higher values only leave the status blank.
    */
   public final J.i0_2 retryCount;

   public final J.i0_2 attemptCount;

   public final J.e0_2 loadingFlag;

   public final J.e0_2 reconnectFlag;

   public final J.e0_2 errorText;

   public final J.e0_2 playWhenReady;

   public final boolean isTimeshift;

   public final Provider streamSource;

   public final J.e0_2 seekTarget;

   public final J.e0_2 currentShow;

   public final J.i0_2 windowPosition;

   public final J.i0_2 lastPosition;

   public final J.e0_2 seekPending;

   public final J.j0_2 seekDuration;

   public final J.e0_2 seekDirection;

   public final J.e0_2 nextStatus;

   /**
    * Set to -2 minus the retry count on each retry (-3 to -8) and to -1 once state 4 has picked
    * the next item.
    */
   public final J.i0_2 retryDelay;

   public final J.i0_2 retryAction;

   /**
    * Elapsed-realtime mark that F subtracts from the current elapsed time before asking
    * GuideLogic.isWithinLiveWindow.
    */
   public final J.j0_2 pauseStart;

   public final t4.v scope;

   public final Context context;

   public PlaybackController(PlaybackStats2 stats, ResultStateHolder retryState,
         SessionTimer liveState, List<Channel> channelList, j4.e playerScope, ExoPlayer player,
         J.e0_2 statusText, J.i0_2 retryCount, J.i0_2 attemptCount, J.e0_2 loadingFlag,
         J.e0_2 reconnectFlag, J.e0_2 errorText, J.e0_2 playWhenReady, boolean isTimeshift,
         Provider streamSource, J.e0_2 seekTarget, J.e0_2 currentShow, J.i0_2 windowPosition,
         J.i0_2 lastPosition, J.e0_2 seekPending, J.j0_2 seekDuration, J.e0_2 seekDirection,
         J.e0_2 nextStatus, J.i0_2 retryDelay, J.i0_2 retryAction, J.j0_2 pauseStart,
         t4.v scope, Context context) {
      this.stats = stats;
      this.retryState = retryState;
      this.liveState = liveState;
      this.channelList = channelList;
      this.playerScope = playerScope;
      this.player = player;
      this.statusText = statusText;
      this.retryCount = retryCount;
      this.attemptCount = attemptCount;
      this.loadingFlag = loadingFlag;
      this.reconnectFlag = reconnectFlag;
      this.errorText = errorText;
      this.playWhenReady = playWhenReady;
      this.isTimeshift = isTimeshift;
      this.streamSource = streamSource;
      this.seekTarget = seekTarget;
      this.currentShow = currentShow;
      this.windowPosition = windowPosition;
      this.lastPosition = lastPosition;
      this.seekPending = seekPending;
      this.seekDuration = seekDuration;
      this.seekDirection = seekDirection;
      this.nextStatus = nextStatus;
      this.retryDelay = retryDelay;
      this.retryAction = retryAction;
      this.pauseStart = pauseStart;
      this.scope = scope;
      this.context = context;
   }

   @Override
   public final void A(int state) {
      // Stats see every state, including the ones A otherwise ignores.
      this.stats.onStateChange(state);
      String txt;
      // State 2 keeps the current text when s4.q_2.T returns true for it against "Reconnecting" or
      // the busy-line text; otherwise the text becomes "Loading…". States other than 2 and 3 write
      // the current text back unchanged.
      if (state != 2) {
         if (state != 3) {
            txt = (String)this.statusText.getValue();
         } else {
            // A successful start clears the retry budget and all error state, so the next failure
            // in F starts counting again at 1.
            this.retryCount.f(0);
            this.attemptCount.f(this.attemptCount.e() + 1);
            this.loadingFlag.setValue(null);
            this.retryState.lastResult = null;
            this.retryState.changeCount = 0;
            PlaybackUtils.setFlag(this.reconnectFlag, false);
            this.errorText.setValue(null);
            // playWhenReady holds whether the line was refused as busy just after the zap (see F);
            // the zap is counted once for the playlist's learned wait, seekTarget guarding it.
            boolean play = (Boolean)this.playWhenReady.getValue();
            PlaybackUtils.countZap(this.isTimeshift, this.streamSource, this.seekTarget, play);
            long nowElapsed = SystemClock.elapsedRealtime();
            // pausedAt is set only while it is 0, so repeated state 3 events keep the earliest
            // mark.
            if (this.liveState.pausedAt == 0L) {
               this.liveState.pausedAt = nowElapsed;
            }

            txt = "";
         }
      } else {
         txt = !s4.q_2.T((String)this.statusText.getValue(), "Reconnecting", false)
               && !s4.q_2.T((String)this.statusText.getValue(), "Waiting for the line to free up\u2026", false)
               ? "Loading\u2026" : (String)this.statusText.getValue();
      }

      this.statusText.setValue(txt);
      // State 4 acts only when a programme is showing; statusText has already been rewritten above
      // with its unchanged value.
      if (state == 4) {
         if ((Programme)this.currentShow.getValue() != null) {
            Programme show = (Programme)this.currentShow.getValue();
            // The channel comes from X3.n_2.t0 given windowPosition and the list; a null channel
            // skips the guide lookup and takes the ended branch.
            Channel ch = (Channel)X3.n_2.t0(this.windowPosition.e(), this.channelList);
            ActionsHolder ended = ActionsHolder.INSTANCE;
            SearchScreenKt next;
            if (ch == null) {
               next = ended;
            } else {
               // Without a playerScope the mapper is null, and findUpcomingShowNearEnd is called
               // without one.
               LongToResultMapper mapper = this.playerScope != null ? new LongToResultMapper(this.playerScope, ch, 2) : null;
               long position = ((F1.E_2)this.player).K();
               int last = this.lastPosition.e();
               long now = System.currentTimeMillis();
               next = GuideLogic.findUpcomingShowNearEnd(show, mapper, ch.archiveDays, position, last, now);
            }

            // Seek, retry and loading state is reset before the result is applied, whichever
            // result it is.
            this.seekPending.setValue(null);
            this.seekDuration.f(0L);
            this.retryCount.f(0);
            PlaybackUtils.setFlag(this.seekDirection, false);
            this.attemptCount.f(this.attemptCount.e() + 1);
            this.loadingFlag.setValue(null);
            this.retryState.reset();
            // NextPage moves to that programme and advances lastPosition by one; LiveNow and the
            // ended marker both drop back to live with no programme; any other SearchScreenKt
            // value throws F1.K_2.
            if (next instanceof NextPage) {
               Programme p = ((NextPage)next).pg;
               this.currentShow.setValue(p);
               this.lastPosition.f(this.lastPosition.e() + 1);
               this.nextStatus.setValue("Next: \u27f2 " + ClipboardKt.y(p));
            } else if (next instanceof LiveNow) {
               this.currentShow.setValue(null);
               this.nextStatus.setValue("\u25cf Live: " + ClipboardKt.y(((LiveNow)next).guide));
            } else {
               if (!next.equals(ended)) {
                  throw new F1.K_2(0);
               }

               this.currentShow.setValue(null);
               this.nextStatus.setValue("The show has ended: back to live");
            }

            // retryDelay -1 and the A.u_2.r call on retryAction run after every state-4 outcome
            // that did not throw.
            this.retryDelay.f(-1);
            A.u_2.r(1, this.retryAction, this.retryAction);
         }
      }
   }

   @Override
   public final void F(y1.G_2 e) {
      // For a showing programme, the resume point is the pending seek if one is queued, else the
      // player's K value; a zero or negative point is not stored, so seekDuration keeps its old
      // value.
      Programme show = (Programme)this.currentShow.getValue();
      ExoPlayer player = this.player;
      if (show != null) {
         Long pending = (Long)this.seekPending.getValue();
         long posMs = ((F1.E_2)player).K();
         if (pending != null) {
            posMs = pending;
         }

         Number resumeMs = posMs;
         if (posMs <= 0L) {
            resumeMs = null;
         }

         if (resumeMs != null) {
            this.seekDuration.f(resumeMs.longValue());
         }

         this.seekPending.setValue(null);
      }

      F1.E_2 impl = (F1.E_2)player;
      // F0 runs before P is read, and again before the fallback to Q when P is null.
      impl.F0();
      y1.o_2 period = impl.P;
      if (period == null) {
         impl.F0();
         period = impl.Q;
      }

      // The last flag is the inverse of DecoderKeepCache.flagForPlayer for this player.
      ErrFacts info = PlaybackErrors.collectFailureInfo(
         e, period, null, !DecoderKeepCache.INSTANCE.flagForPlayer(player), 4
      );
      boolean busy = PlaybackErrors.isMaxConn(info);
      String msg = e.a();
      int http = info.http;
      this.stats.error = msg;
      // A zero or negative HTTP code leaves the previous hsCount in place.
      if (http > 0) {
         this.stats.hsCount = http;
      }

      if (busy) {
         this.stats.busyCount++;
      }

      // When isWithinLiveWindow accepts the time since pauseStart together with the busy flag,
      // playWhenReady becomes true, and the next state 3 in A passes it on to countZap.
      if (GuideLogic.isWithinLiveWindow(SystemClock.elapsedRealtime() - this.pauseStart.e(), busy)) {
         this.playWhenReady.setValue(Boolean.TRUE);
      }

      this.liveState.resume(SystemClock.elapsedRealtime());
      String txt = "";
      // With reconnectFlag set, the retry loop is skipped: the count jumps to 7, the result that
      // applyResult returns is reported at once, and retryDelay is left alone. The next failure
      // then reaches 8 and reports nothing.
      if (PlaybackUtils.readBoolState(this.reconnectFlag)) {
         this.reconnectFlag.setValue(Boolean.FALSE);
         this.retryCount.f(7);
         this.statusText.setValue("");
         ErrFacts prev = this.retryState.applyResult(info);
         ReconnectMonitorKt.reportPlaybackFailure(
            this.stats,
            this.scope,
            this.attemptCount,
            this.currentShow,
            this.statusText,
            this.context,
            this.streamSource,
            this.loadingFlag,
            prev
         );
         return;
      }

      // Example: a busy failure with retryCount 2 raises it to 3, builds the status from "Waiting
      // for the line to free up… (", ")" and 3, and sets retryDelay to -5.
      this.retryCount.f(this.retryCount.e() + 1);
      this.retryState.applyResult(info);
      // On exactly the second failure of an Xtream source, seekDirection becomes true unless
      // Timeshift finds an active session with a positive recordingLimit; once it is true the
      // check is skipped.
      if (!PlaybackUtils.readBoolState(this.seekDirection)
         && this.streamSource.source instanceof Xtream
         && this.retryCount.e() == 2) {
         TimeshiftRecorder cm = Timeshift.findSession(player);
         if (cm == null || !cm.isActive() || cm.recordingLimit <= 0L) {
            this.seekDirection.setValue(Boolean.TRUE);
         }
      }

      // From count 7 on, txt stays empty, so the status line is cleared.
      if (this.retryCount.e() <= 6) {
         int attempt;
         String prefix;
         if (busy) {
            attempt = this.retryCount.e();
            prefix = "Waiting for the line to free up\u2026 (";
         } else {
            attempt = this.retryCount.e();
            prefix = "Reconnecting\u2026 (";
         }

         txt = y1.T_2.a(prefix, ")", attempt);
      }

      this.statusText.setValue(txt);
      if (this.retryCount.e() <= 6) {
         int delay = -2 - this.retryCount.e();
         this.retryDelay.f(delay);
      } else if (this.retryCount.e() == 7) {
         ErrFacts last = this.retryState.lastResult;
         Objects.requireNonNull(last);
         ReconnectMonitorKt.reportPlaybackFailure(
            this.stats,
            this.scope,
            this.attemptCount,
            this.currentShow,
            this.statusText,
            this.context,
            this.streamSource,
            this.loadingFlag,
            last
         );
      }
   }
}
