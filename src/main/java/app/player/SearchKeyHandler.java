package app.player;

import android.view.KeyEvent;

/**
 * Key handler around the search field. With explicit find on, Enter (or OK, or the search key)
 * runs the search; any other key, and every key without explicit find, goes on to the field.
 */
public final class SearchKeyHandler implements j4.c_2 {
    public final j4.a_2 onSubmit;
    public final boolean explicitFind;

    public SearchKeyHandler(j4.a_2 onSubmit, boolean explicitFind) {
        this.onSubmit = onSubmit;
        this.explicitFind = explicitFind;
    }

    @Override
    public final Object c(Object obj) {
        KeyEvent event = ((m0.b_2) obj).a;
        if (!this.explicitFind || event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER && code != KeyEvent.KEYCODE_DPAD_CENTER
                && code != KeyEvent.KEYCODE_SEARCH) {
            return Boolean.FALSE;
        }
        this.onSubmit.d();
        return Boolean.TRUE;
    }
}
