/*
 * Recomposes a channel logo with the label, size and flags captured at construction, forwarding
 * them to GuidePartsKt.channelLogo.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

// Обёртка для channelLogo с захватом параметров.
public final class SettingsItemLambda implements Function2 {
    /**
     * Both mode branches make the same call, so mode does not change the result.
     */
    public final int mode;
    public final int defaultFlags;
    public final float labelSize;
    public final int changedFlags;
    public final String label;

    /**
     * The argument order differs from the field order: the last argument becomes mode and the
     * fourth becomes defaultFlags.
     */
    public SettingsItemLambda(String str, float f6, int i5, int i6, int i7) {
        this.mode = i7;
        this.label = str;
        this.labelSize = f6;
        this.changedFlags = i5;
        this.defaultFlags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                String label = this.label;
                float labelSize = this.labelSize;
                int changedFlags = this.changedFlags;
                int extraFlags = this.defaultFlags;
                // Bit 1 is set on the captured flags before updateChangedFlags, so the logo is
                // redrawn using the values it was given at construction.
                GuidePartsKt.channelLogo(label, labelSize, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
            default:
                String label2 = this.label;
                float labelSize2 = this.labelSize;
                int changedFlags2 = this.changedFlags;
                int extraFlags2 = this.defaultFlags;
                // Same call as mode 0, made with the same captured fields.
                GuidePartsKt.channelLogo(label2, labelSize2, composer, ComposeUtils.updateChangedFlags(changedFlags2 | 1), extraFlags2);
                return Unit.INSTANCE;
        }
    }
}
