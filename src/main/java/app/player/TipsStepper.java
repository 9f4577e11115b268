/*
 * Advances or ends the onboarding tips. Kind 0 moves the phone step forward by one; once it
 * reaches the size of pictureTips, it resets to -1 and saves tipsPhone as true. Kind 1 ends phone
 * tips at once. Kind 2 steps the TV index through remoteTips via ChannelGuideKt.setIndex and calls
 * setTipsTv at the end. Any other kind ends TV tips at once.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipsStepper implements Function0 {
    public final int kind;
    public final PrefsStore settings;
    public final MutableIntState step;

    public TipsStepper(PrefsStore prefsStore, MutableIntState intState, int kind) {
        this.kind = kind;
        this.settings = prefsStore;
        this.step = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState phoneStep = this.step;
                phoneStep.setIntValue(phoneStep.getIntValue() + 1);
                // Example: with 3 picture tips, stepping from 2 to 3 reaches the size, so the step
                // becomes -1 and the tips are marked seen.
                if (phoneStep.getIntValue() >= TipsKt.pictureTips.size()) {
                    phoneStep.setIntValue(-1);
                    this.settings.prefs.edit().putBoolean("tipsPhone", true).apply();
                }
                return Unit.INSTANCE;
            case 1:
                this.step.setIntValue(-1);
                this.settings.prefs.edit().putBoolean("tipsPhone", true).apply();
                return Unit.INSTANCE;
            case 2:
                MutableIntState tvStep = this.step;
                ChannelGuideKt.setIndex(tvStep, tvStep.getIntValue() + 1);
                // The index is re-read after setIndex, so the end check compares the value just
                // written against remoteTips.size().
                if (tvStep.getIntValue() >= TipsKt.remoteTips.size()) {
                    ChannelGuideKt.setIndex(tvStep, -1);
                    this.settings.setTipsTv();
                }
                return Unit.INSTANCE;
            default:
                ChannelGuideKt.setIndex(this.step, -1);
                this.settings.setTipsTv();
                return Unit.INSTANCE;
        }
    }
}
