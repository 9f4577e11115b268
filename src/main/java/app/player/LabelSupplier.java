/*
 * Supplies a new mutable state seeded from the connection: its base for variant 0 and its user for
 * any other variant. A null connection or a null field gives an empty string, so the state never
 * starts as null.
 */
package app.player;

import app.guide.Xtream;

public final class LabelSupplier implements j4.a_2 {
  public final int variant;
  public final Xtream connection;

  public LabelSupplier(Xtream connection, int i) {
    this.variant = i;
    this.connection = connection;
  }

  @Override
  public final Object d() {
    String str = "";
    switch (this.variant) {
      case 0:
        Xtream connectionInfo = this.connection;
        String base = connectionInfo != null ? connectionInfo.base : null;
        if (base != null) {
          str = base;
        }
        return J.d_2.R(str, J.X_2.o);
      default:
        Xtream userConnection = this.connection;
        String user = userConnection != null ? userConnection.user : null;
        if (user != null) {
          str = user;
        }
        return J.d_2.R(str, J.X_2.o);
    }
  }
}
