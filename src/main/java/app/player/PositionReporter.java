package app.player;

import functions.Callback;
import functions.Consumer;
import kotlin.Unit;
import runtime.ObservableLong;

/**
 * Both variants do the same thing: pass the current position to onPosition.
 */
public final class PositionReporter implements Callback {

    public final int variant;
    public final Consumer onPosition;
    public final ObservableLong position;

    public PositionReporter(Consumer consumer, ObservableLong observableLong, int i) {
        variant = i;
        onPosition = consumer;
        position = observableLong;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
          case 0:
             Analytics analytics = Analytics.INSTANCE;
             // The position is boxed as a Long for the Consumer.
             Long positionMs = Long.valueOf(position.getLongValue());
             onPosition.invoke(positionMs);
             return Unit.INSTANCE;
          default:
             Analytics analytics2 = Analytics.INSTANCE;
             Long positionMsVod = Long.valueOf(position.getLongValue());
             onPosition.invoke(positionMsVod);
             return Unit.INSTANCE;
        }
    }
}
