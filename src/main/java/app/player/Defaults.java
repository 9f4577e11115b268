/*
 * Holds one shared instance and one LruMap built with 0.75F, 16, 0 and true.
 */
package app.player;

public final class Defaults {
   public static final Defaults INSTANCE;

   public static final LruMap defaultConfig;

   static {
      INSTANCE = new Defaults();
      defaultConfig = new LruMap(0.75F, 16, 0, true);
   }
}
