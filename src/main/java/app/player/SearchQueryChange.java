/*
 * A Consumer that updates a search state and resets index to 0. Variant 0 ignores the
 * PointerOffset and sets the Boolean state to true; any other variant stores the given string as
 * the state's value.
 */
package app.player;

import functions.Consumer;
import geometry.PointerOffset;
import kotlin.Unit;
import runtime.ObservableInt;
import runtime.ObservableState;
import support.Checks;

public final class SearchQueryChange implements Consumer {

    public final int variant;
    public final ObservableState state;
    public final ObservableInt index;

    public SearchQueryChange(ObservableState observableState, ObservableInt observableInt, int i) {
        variant = i;
        state = observableState;
        index = observableInt;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
          case 0:
             PointerOffset offset = (PointerOffset) obj;
             CategoryStore.setBooleanValue(state, true);
             CategoryStore.selectIndex(index, 0);
             return Unit.INSTANCE;
          default:
             String q = (String) obj;
             Checks.checkParameter(q, "it");
             state.setValue(q);
             // index is reset to 0 for each new string, including an empty one.
             CategoryStore.selectIndex(index, 0);
             return Unit.INSTANCE;
        }
    }
}
