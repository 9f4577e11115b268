package app.player;

import android.content.Context;

/**
 * The click of the "Reset all to standard" row of the button-actions list (ListItemRenderer2, kind
 * 0): every button goes back to its standard action (ButtonMapping.reset), the note says so, and the
 * list's revision is bumped so it is drawn again.
 */
public final class ResetAllClick implements functions.Callback {
    public final Context context;
    public final runtime.MutableState said;
    public final runtime.IntState revision;
    public final int kind;

    public ResetAllClick(Context context, runtime.MutableState said, runtime.IntState revision, int kind) {
        this.context = context;
        this.said = said;
        this.revision = revision;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ButtonMapping.reset(this.context);
        this.said.setValue("All buttons are back to normal.");
        this.revision.setIntValue(this.revision.getIntValue() + 1);
        return W3.n_2.a;
    }
}
