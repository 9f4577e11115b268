/*
 * Five shared KeyAction instances with no state, told apart only by identity, each naming a key
 * outcome.
 */
package app.player;

public final class ChoiceOption extends KeyAction {
   public static final ChoiceOption right = new ChoiceOption();
   public static final ChoiceOption consumed = new ChoiceOption();
   public static final ChoiceOption back = new ChoiceOption();
   public static final ChoiceOption left = new ChoiceOption();
   public static final ChoiceOption unhandled = new ChoiceOption();
}
