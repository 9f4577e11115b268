/*
 * Handles key events for a digits-only text field held in a MutableState, returning TRUE when a
 * key was consumed and FALSE otherwise so other handlers can act on it.
 */
package app.player;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;
import functions.Consumer;
import input.KeyEventHolder;
import runtime.MutableState;
import strings.StringUtils;

// Обработчик клавиш: цифры 0..9 (keycode 7..16) дописываются, пока длина меньше maxLength,
// Backspace (67) удаляет последний символ. Возвращает true, если клавиша обработана, иначе false.
public final class DigitKeyHandler implements Consumer {
    /**
     * Cap on the field's length; further digit keys are consumed but not appended.
     */
    public final int maxLength;
    public final MutableState text;

    public DigitKeyHandler(int i5, MutableState mutableState) {
        this.maxLength = i5;
        this.text = mutableState;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent e = ((KeyEventHolder) keyEvent).event;
        Intrinsics.checkNotNullParameter(e, "e");
        // An event that fails this check is reported as unhandled and leaves the text unchanged.
        if (!a.a_2.D(com.google.android.gms.internal.cast.n_2.E(e), 2)) {
            return Boolean.FALSE;
        }
        int code = e.getKeyCode();
        MutableState mutableState = this.text;
        if (7 <= code && code < 17) {
            // When the text is already maxLength long, the key still counts as handled, so it
            // returns TRUE without appending.
            if (((String) mutableState.getValue()).length() < this.maxLength) {
                // Key code minus 7 gives the digit, so code 10 appends "3".
                mutableState.setValue(((String) mutableState.getValue()) + (code - 7));
            }
        } else {
            if (code != 67) {
                return Boolean.FALSE;
            }
            mutableState.setValue(StringUtils.dropLast(1, (String) mutableState.getValue()));
        }
        return Boolean.TRUE;
    }
}
