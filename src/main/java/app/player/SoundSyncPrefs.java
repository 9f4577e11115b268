/*
 * Process-wide sound sync offset in milliseconds, read from AppSettings on first use by any of the
 * three methods, each of which repeats the same load check.
 */
package app.player;

public final class SoundSyncPrefs {
   public static volatile int soundOffset;
   public static volatile boolean offsetLoaded;
   public static volatile Integer offsetCache;
   public static volatile long lastSaveTime;
   public static volatile long lastReadTime;
   public static final SoundSyncPrefs instance;

   static {
      instance = new SoundSyncPrefs();
   }

   public static String describeSoundOffset() {
      if (!offsetLoaded) {
         soundOffset = AppSettings.getSoundSync();
         offsetLoaded = true;
      }

      int offset = soundOffset;
      String label;
      // Positive values get the "Sound later +" prefix, zero reads "0 ms", and a negative value is
      // negated first, so -150 is passed as 150 with the "Sound earlier −" prefix.
      if (offset > 0) {
         label = y1.T_2.a("Sound later +", " ms", offset);
      } else if (offset >= 0) {
         label = "0 ms";
      } else {
         offset = -offset;
         label = y1.T_2.a("Sound earlier \u2212", " ms", offset);
      }

      return J1.v.w("Sound sync: ", label);
   }

   public static int applySoundOffset(int delta) {
      if (!offsetLoaded) {
         soundOffset = AppSettings.getSoundSync();
         offsetLoaded = true;
      }

      // Each step is 50 ms: delta 2 from an offset of 100 passes 200 to a.a_2.s with -500 and 500,
      // and that result is saved and returned.
      int clamped = a.a_2.s(delta * 50 + soundOffset, -500, 500);
      AppSettings.setSoundSync(clamped);
      return clamped;
   }

   /**
    * The sound sync offset as the time shift ClockSyncRenderer eases toward, in microseconds
    * (+100 ms gives 100,000). Loaded from the settings on first use, like describeSoundOffset.
    */
   public final long targetUs() {
      if (!offsetLoaded) {
         soundOffset = AppSettings.getSoundSync();
         offsetLoaded = true;
      }

      return soundOffset * 1000L;
   }
}
