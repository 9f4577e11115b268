/*
 * Animates a view's scale over 120 ms whenever its focus changes: a focused view grows and an
 * unfocused one returns to 1.0.
 */
package app.player;

import android.view.View;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final boolean highlighted;
    public final boolean enlarged;

    public FocusScaleListener(boolean enlarged, boolean highlighted) {
        this.enlarged = enlarged;
        this.highlighted = highlighted;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale;
        if (hasFocus) {
            // enlarged wins over highlighted: enlarged gives 1.04, otherwise highlighted gives
            // 1.1, otherwise 1.25.
            scale = this.enlarged ? 1.04f : this.highlighted ? 1.1f : 1.25f;
        } else {
            scale = 1.0f;
        }
        view.animate().scaleX(scale).scaleY(scale).setDuration(120L).start();
    }
}
