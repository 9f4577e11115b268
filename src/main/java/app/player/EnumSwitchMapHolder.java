/*
 * Builds an int array the size of ContentCategory.values() and sets only index 5 to 1.
 */
package app.player;

public abstract class EnumSwitchMapHolder {
   public static final int[] $SwitchMap$app$player$UpdateScreen;

   static {
      int[] map = new int[ContentCategory.values().length];
      try {
         map[5] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$player$UpdateScreen = map;
   }
}
