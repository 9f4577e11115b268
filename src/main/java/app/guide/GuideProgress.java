/*
 * Writes and reads the one-line update status. formatProgress produces either a percentage line or
 * a megabyte line. parseProgress matches a line against UPDATE_PATTERN and gives back the
 * percentage, or null for the size form or for any line that does not match.
 */
package app.guide;

import java.util.Arrays;
import java.util.Locale;

import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class GuideProgress {
   public static final Regex UPDATE_PATTERN;

   static {
      UPDATE_PATTERN = new Regex("^Updating guide (\\d{1,3})%…$|^Updating guide · [0-9.]+ MB…$");
   }

   public static final String formatProgress(long done, long total) {
      String text;
      // A percentage is shown only when the total is known and not exceeded; otherwise the size is
      // shown, e.g. done=5,242,880 gives "Updating guide · 5.0 MB…" and done=20,971,520 gives
      // "Updating guide · 20 MB…".
      if (total > 0L && done <= total) {
         // Integer division rounds down, so 1 of 3 gives 33.
         long percent = RangesKt.coerceIn(done * 100L / total, 0L, 100L);
         text = "Updating guide " + percent + "%…";
      } else if (done < 10485760L) {
         String format = "%.1f MB";
         Locale locale = Locale.US;
         Object[] args = new Object[]{done / 1048576.0D};
         text = String.format(locale, format, Arrays.copyOf(args, 1));
         text = "Updating guide · " + text + "…";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("Updating guide · ");
         builder.append(done / (long)1048576);
         builder.append(" MB");
         builder.append('…');
         text = builder.toString();
      }

      return text;
   }

   public static final Integer parseProgress(String line) {
      MatchResult match = UPDATE_PATTERN.find(line, 0);
      Integer percent = null;
      if (match != null) {
         String group = match.getGroupValues().get(1);
         if (group != null) {
            // The size form of the line leaves the percent group empty
            if (group.length() <= 0) {
               group = null;
            }

            if (group != null) {
               percent = StringsKt.toIntOrNull(group);
            }
         }
      }

      return percent;
   }
}
