/*
 * Immutable value pairing a direction code with a millisecond position, compared by both fields.
 */
package app.player;

// Seek command: direction and offset in milliseconds.
public final class SeekRequest extends ReminderBase {
   public final int direction;

   public final long positionMs;

   public SeekRequest(long positionMs, int direction) {
      this.direction = direction;
      this.positionMs = positionMs;
   }

   public long getPositionMs() {
      return this.positionMs;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeekRequest)) {
         return false;
      } else {
         SeekRequest o = (SeekRequest)other;
         if (this.direction != o.direction) {
            return false;
         } else if (this.positionMs != o.positionMs) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode(positionMs) plus 31 times direction: 5000 ms with direction 1 gives 5000 +
      // 31 = 5031, and equal requests share both fields, so they share the hash.
      return Long.hashCode(this.positionMs) + Integer.hashCode(this.direction) * 31;
   }

   @Override
   public String toString() {
      return "Seek(dir=" + this.direction + ", ms=" + this.positionMs + ")";
   }
}
