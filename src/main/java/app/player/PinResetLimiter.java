/*
 * Limits repeated checks of a typed value against a list of saved entries: five misses in a row
 * start a one-minute lockout. The fail count and lock end time are kept in SharedPreferences when
 * a preferences object is given, and in volatile fields of the instance otherwise. checkPin
 * refuses while locked, then resets the counters on a match or counts the miss.
 * remainingLockSeconds compares the stored end time with the clock callback.
 */
package app.player;

import android.content.SharedPreferences;

import functions.Callback;
import kotlin.ranges.RangesKt;

import java.util.List;

public final class PinResetLimiter {
   public static volatile PinResetLimiter instance;
   public static final GuideManager mutex = new GuideManager();
   public volatile int failCount;
   public volatile long lockedUntilMs;
   public final Callback clock;
   public final SharedPreferences prefs;

   /**
    * Bit 1 of mask replaces the given clock with DefaultValueProvider(19), and bit 2 drops the
    * preferences so state stays in memory; for example, mask 3 keeps neither argument.
    */
   public PinResetLimiter(FileSink clockSource, SharedPreferences preferences, int mask) {
      Callback callback = clockSource;
      if ((mask & 1) != 0) {
         callback = new DefaultValueProvider(19);
      }

      SharedPreferences storedPrefs;
      if ((mask & 2) != 0) {
         storedPrefs = null;
      } else {
         storedPrefs = preferences;
      }

      this.clock = callback;
      this.prefs = storedPrefs;
   }

   /**
    * Returns null on a match and a user-facing message otherwise. The method is synchronized so
    * two checks cannot read the same fail count and both store the same increment.
    */
   public final synchronized String checkPin(String typed, List list) {
      int remaining = this.remainingLockSeconds();
      Integer waitSeconds;
      if (remaining > 0) {
         waitSeconds = remaining;
      } else {
         waitSeconds = null;
      }

      if (waitSeconds != null) {
         return "Too many tries. Wait " + waitSeconds.intValue() + " s";
      }

      if (GuideManager.matchesFilter(typed, list)) {
         this.saveFailCount(0);
         SharedPreferences prefs = this.prefs;
         if (prefs != null) {
            // commit writes synchronously, so the cleared lock is saved before the method returns.
            prefs.edit().putLong("pinreset_until", 0L).commit();
         } else {
            this.lockedUntilMs = 0L;
         }
         return null;
      }

      SharedPreferences prefs = this.prefs;
      int storedFails;
      if (prefs != null) {
         storedFails = prefs.getInt("pinreset_fails", 0);
      } else {
         storedFails = this.failCount;
      }

      int fails = storedFails + 1;
      // The fifth consecutive miss resets the count to 0 and sets the lock end to 60000 ms past
      // the clock's current value.
      if (fails >= 5) {
         this.saveFailCount(0);
         long until = ((Number) this.clock.invoke()).longValue() + 60000L;
         SharedPreferences lockPrefs = this.prefs;
         if (lockPrefs != null) {
            lockPrefs.edit().putLong("pinreset_until", until).commit();
         } else {
            this.lockedUntilMs = until;
         }
         return "That doesn't match a saved playlist. Too many tries: wait 1 minute";
      } else {
         this.saveFailCount(fails);
         return "That doesn't match a saved playlist";
      }
   }

   public final void saveFailCount(int count) {
      SharedPreferences prefs = this.prefs;
      if (prefs != null) {
         prefs.edit().putInt("pinreset_fails", count).commit();
      } else {
         this.failCount = count;
      }

   }

   // Remaining lock time, capped at one minute and rounded up to whole seconds.
   public final int remainingLockSeconds() {
      SharedPreferences prefs = this.prefs;
      long until;
      if (prefs != null) {
         until = prefs.getLong("pinreset_until", 0L);
      } else {
         until = this.lockedUntilMs;
      }

      // The value is capped at 60000 ms so a clock moved backwards cannot lengthen the lock. For
      // example, 1500 ms left gives (1500+999)/1000 = 2 seconds, and a stored end of 0 gives a
      // negative value and so 0.
      long remainingMs = RangesKt.coerceAtMost(until - ((Number) this.clock.invoke()).longValue(), 60000L);
      return remainingMs > 0L ? (int) ((remainingMs + 999) / 1000) : 0;
   }

}
