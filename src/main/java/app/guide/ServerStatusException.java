/*
 * A checked exception that carries a numeric status, e.g. 404 gives the message "Server answered
 * 404".
 */
package app.guide;

public final class ServerStatusException extends Exception {
   public final int statusCode;

   public ServerStatusException(int statusCode) {
      super("Server answered " + statusCode);
      this.statusCode = statusCode;
   }
}
