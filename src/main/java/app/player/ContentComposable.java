/*
 * Composable lambda that calls one of two screens again with the stored content and change flags,
 * picked by variant: 0 shows the button-actions screen, any other value shows the sound-sync
 * panel.
 */
package app.player;

import kotlin.Unit;
import functions.Callback;
import functions.Lambda2;
import runtime.UiComposer;
import runtime.Updaters;

public final class ContentComposable implements Lambda2 {

    public final int variant;
    public final j4.a_2 content;
    public final int changed;

    public ContentComposable(int changed, int variant, j4.a_2 content) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object runWith(Object xVal, Object iVal) {
        int variant = this.variant;
        UiComposer composer = (UiComposer) xVal;
        ((Integer) iVal).intValue();
        switch (variant) {
            case 0: {
                // Or-ing in 1 sets the lowest bit before the flags are rebuilt, so a stored 4
                // becomes 5.
                GuideActions.INSTANCE.ButtonActionsScreen((kotlin.jvm.functions.Function0) content, composer, Updaters.changedFlags(changed | 1));
                break;
            }
            default: {
                PlayerDialogs.SoundSyncPanel(content, composer, Updaters.changedFlags(changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
