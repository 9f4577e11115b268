/*
 * A successful Outcome that wraps one OsLoginResult; equality and hashing delegate to it, and it
 * prints as "Ok(login=...)".
 */
package app.guide;

public final class LoginResult extends Outcome {
   public final OsLoginResult login;

   public LoginResult(OsLoginResult login) {
      this.login = login;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginResult)) {
         return false;
      } else {
         LoginResult that = (LoginResult)other;
         return java.util.Objects.equals(this.login, that.login);
      }
   }

   public int hashCode() {
      // Delegates to the wrapped result, so login must be non-null when an instance is hashed.
      return this.login.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Ok(login=");
      builder.append(this.login);
      builder.append(")");
      return builder.toString();
   }
}
