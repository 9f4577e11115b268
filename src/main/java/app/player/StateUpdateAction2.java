/*
 * Takes a string and, by kind, either stores it in output after a HomeSlot.checkEnabled check on
 * the first three states, or for "more" passes all five states to HomeSlot.openSettings; it
 * returns Unit either way.
 */
package app.player;

public final class StateUpdateAction2 implements functions.Function1 {

  // 0: sets the selection when enabled. Otherwise "more" opens the settings.
  public final int kind;
  public final state.MutableState first;
  public final state.MutableState second;
  public final state.MutableState third;
  public final state.MutableState fourth;
  public final state.MutableState output;

  public StateUpdateAction2(state.MutableState state, state.MutableState state2, state.MutableState state3, state.MutableState state4, state.MutableState state5, int i) {
    this.kind = i;
    this.first = state;
    this.second = state2;
    this.third = state3;
    this.fourth = state4;
    this.output = state5;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument must be a String; with a non-zero kind a null string throws on equals.
    String s = (String) obj;
    if (kind != 0) {
      if (s.equals("more")) {
        HomeSlot.openSettings(first, second, third, fourth, output);
      }
    } else if (HomeSlot.checkEnabled(first, second, third)) {
      // fourth is cleared before the new selection is stored in output.
      fourth.setValue(null);
      output.setValue(s);
    }
    return kotlin.Unit.INSTANCE;
  }
}
