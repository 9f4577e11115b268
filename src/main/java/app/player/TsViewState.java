/*
 * Immutable snapshot of five playback view values with value-based equality; every field takes
 * part in equals, hashCode and toString.
 */
package app.player;

// TsViewState data class.
public final class TsViewState {
   public final long behindMs;

   public final long bufferMs;

   public final long windowMs;

   public final boolean paused;

   public final long playWallMs;

   public TsViewState(long behindMs, long bufferMs, long windowMs, boolean paused, long playWallMs) {
      this.behindMs = behindMs;
      this.bufferMs = bufferMs;
      this.windowMs = windowMs;
      this.paused = paused;
      this.playWallMs = playWallMs;
   }

   /**
    * The only getter; the other fields are read directly.
    */
   public long getPlayWallMs() {
      return this.playWallMs;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TsViewState)) {
         return false;
      } else {
         TsViewState o = (TsViewState)other;
         if (this.behindMs != o.behindMs) {
            return false;
         } else if (this.bufferMs != o.bufferMs) {
            return false;
         } else if (this.windowMs != o.windowMs) {
            return false;
         } else if (this.paused != o.paused) {
            return false;
         } else if (this.playWallMs != o.playWallMs) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Starts from Long.hashCode(behindMs) * 31, folds in bufferMs, windowMs and paused through
      // J1.v.c and J1.v.d with 31 each time, then adds Long.hashCode(playWallMs).
      return Long.hashCode(this.playWallMs)
         + J1.v.d(
            J1.v.c(J1.v.c(Long.hashCode(this.behindMs) * 31, 31, this.bufferMs), 31, this.windowMs), 31, this.paused
         );
   }

   @Override
   public String toString() {
      // The text is labelled TsView and prints playWallMs under the key playWall.
      return "TsView(behindMs="
         + this.behindMs
         + ", bufferMs="
         + this.bufferMs
         + ", windowMs="
         + this.windowMs
         + ", paused="
         + this.paused
         + ", playWall="
         + this.playWallMs
         + ")";
   }
}
