/*
 * Builds reminder text: a label for a minute offset, and a relative start label worked out from
 * two millisecond timestamps.
 */
package app.player;

import java.util.List;

public abstract class ReminderLabels {
   public static final List offsetOptions = X3.o_2.X(new Integer[]{0, 1, 2, 5});

   /**
    * Only 0 and 1 have fixed wording. Any other value, including 2, 5 or a negative number, goes
    * to J1.v.e with the plural suffix.
    */
   public static String offsetLabel(int minutes) {
      String label;
      switch(minutes) {
      case 0:
         label = "At the start";
         break;
      case 1:
         label = "1 minute before";
         break;
      default:
         label = J1.v.e(minutes, " minutes before");
      }

      return label;
   }

   public static String startLabel(long startAtMillis, long now) {
      long diff = startAtMillis - now;
      String label;
      // A difference within 30 seconds either side counts as now. Exactly 30000 ms does not, so a
      // diff of -30000 takes the past branch and shows 1 minute.
      if (Math.abs(diff) < 30000L) {
         label = "Starting now";
      } else {
         long minutes;
         String prefix;
         String suffix;
         // Example: a diff of 90000 gives (90000 + 59999) / 60000 = 2.
         if (diff > 0L) {
            // Round up to whole minutes
            minutes = (diff + 59999) / 60000;
            prefix = "Starts in ";
            suffix = " min";
         } else {
            // Past times round down but never go below 1: a diff of -45000 gives 0, which is
            // raised to 1.
            minutes = Math.max(1L, -diff / 60000);
            prefix = "Started ";
            suffix = " min ago";
         }

         label = J1.v.f(minutes, prefix, suffix);
      }

      return label;
   }
}
