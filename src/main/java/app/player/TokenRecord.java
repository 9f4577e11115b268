/*
 * Holds a session, a token, a remember flag and a user result under AbstractHandler, all assigned
 * once in the constructor with no null checks.
 */
package app.player;

public final class TokenRecord extends AbstractHandler {
   public final SourceHolder session;
   public final String token;
   public final boolean remember;
   public final KeyRenewalResult user;

   public TokenRecord(SourceHolder session, String token, boolean remember, KeyRenewalResult user) {
      super();
      this.session = session;
      this.token = token;
      this.remember = remember;
      this.user = user;
   }
}
