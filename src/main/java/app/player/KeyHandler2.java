/*
 * Sorts key events for a two-choice control into callbacks, and the boolean result tells the
 * caller whether the key was consumed. Volume keys are the only ones that return false. Every
 * other key returns true, including releases, repeats and keys that match no rule, so only a fresh
 * key-down ever runs a callback. isSelectKey and isVolumeKey each reduce to a membership test on
 * four key codes.
 */
package app.player;

import android.view.KeyEvent;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class KeyHandler2 {
    public static boolean debugMode;
    public static final HashSet suppressedKeys = new HashSet<>();
    public static volatile boolean enabled;
    public static volatile Function1 keyListener;

    // Left/right report 0/1, select runs onPrimary at index 0, back keys and other selects run onSecondary.
    public static boolean handleKey(KeyEvent e, int index, Function1 onDirection, Function0 onPrimary, Function0 onSecondary) {
        int keyCode = e.getKeyCode();
        if (isVolumeKey(keyCode)) {
            return false;
        }
        // ACTION_UP and repeats are consumed without action.
        if (e.getAction() != 1 && e.getRepeatCount() <= 0) {
            // Action 1 in the check above is KeyEvent.ACTION_UP, and a repeat count above 0 marks
            // auto-repeat while a key is held.
            Integer direction;
            // DPAD_LEFT
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                direction = 0;
            } else {
                // DPAD_RIGHT
                if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // A select key at any index other than 0 drops through to onSecondary, so
                    // ENTER at index 1 acts like BACK.
                    if (isSelectKey(keyCode)) {
                        if (index == 0) {
                            onPrimary.invoke();
                            return true;
                        }
                    // BACK, ESCAPE, BUTTON_B
                    } else if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE && keyCode != KeyEvent.KEYCODE_BUTTON_B) {
                        // Keys outside the listed ones, such as DPAD_UP, still return true but run
                        // no callback.
                        return true;
                    }
                    onSecondary.invoke();
                    return true;
                }
                direction = 1;
            }
            onDirection.invoke(direction);
        }
        return true;
    }

    // DPAD_CENTER, ENTER, NUMPAD_ENTER, BUTTON_A
    public static boolean isSelectKey(int keyCode) {
        boolean result = true;
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
            if (keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                    return true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    // VOLUME_UP, VOLUME_DOWN, VOLUME_MUTE, MUTE
    public static boolean isVolumeKey(int keyCode) {
        boolean result = true;
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (keyCode != KeyEvent.KEYCODE_VOLUME_MUTE) {
                    if (keyCode == KeyEvent.KEYCODE_MUTE) {
                        return true;
                    } else {
                        result = false;
                    }
                }

                return result;
            }
        }

        return true;
    }
}
