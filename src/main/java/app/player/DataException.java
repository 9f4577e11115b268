/*
 * Checked IOException subtype built from a message only, with no cause attached.
 */
package app.player;

import java.io.IOException;

public final class DataException extends IOException {
   public DataException(String message) {
      super(message);
   }
}
