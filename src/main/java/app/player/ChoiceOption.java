package app.player;

public final class ChoiceOption extends GuideActions {
   /**
    * Five distinct instances with no fields of their own, told apart by reference.
    */
   public static final ChoiceOption first = new ChoiceOption();
   public static final ChoiceOption second = new ChoiceOption();
   public static final ChoiceOption third = new ChoiceOption();
   public static final ChoiceOption fourth = new ChoiceOption();
   public static final ChoiceOption fifth = new ChoiceOption();
}
