/*
 * Runs one of four back-or-toggle actions on a shared state and a fallback callback, chosen by
 * variant, and returns Unit. Variant 0 and the default clear the state when it holds a value and
 * call fallback only when it is already empty. Variant 1 records the pin time, calls fallback and
 * sets the state to settings. Variant 2 flips a Boolean and saves it.
 */
package app.player;

import android.content.SharedPreferences;

import functions.Callback;
import kotlin.Unit;
import runtime.ObservableState;

public final class PrefToggleAction implements Callback {

    public final int variant;
    public final Callback fallback;
    public final ObservableState state;

    public PrefToggleAction(Callback callback, ObservableState observableState, int i) {
        variant = i;
        fallback = callback;
        state = observableState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
          case 0:
             ObservableState current = state;
             if ((ChannelParseHandler) current.getValue() != null) {
                current.setValue(null);
             } else {
                fallback.invoke();
             }
             return Unit.INSTANCE;
          case 1:
              var clock = PinPrompt.pinTimer;
              PinPrompt.lastPinTime = ((Number) PinPrompt.pinTimer.invoke()).longValue();
              this.fallback.invoke();
              this.state.setValue("settings");
              return Unit.INSTANCE;
          case 2:
              ObservableState el = this.state;
              // The saved value is read after the flip, so false becomes true and true is what
              // gets stored.
              el.setValue(!(Boolean)el.getValue());
              SharedPreferences prefs = AppSettings.prefs;
              AppSettings.setSoftDec((Boolean)el.getValue());
              this.fallback.invoke();
              return Unit.INSTANCE;
          default:
              ObservableState el2 = this.state;
              if (((String)el2.getValue()).length() > 0) {
                 el2.setValue("");
              } else {
                 this.fallback.invoke();
              }
              return Unit.INSTANCE;
        }
    }
}
