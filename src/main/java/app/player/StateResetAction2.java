/*
 * Bundles small UI callbacks over two J.e0_2 holders into one Function0, chosen by index. Most
 * cases write fixed values: they clear one or both holders, store a source kind such as xtream,
 * m3u or portal with an empty second value, or set flags. A few read the holders instead. Case 0
 * recomputes PictureInPictureHelper.enabledFlag, case 6 returns the X3.m_2.f0 result for both
 * ChannelItems, and the default branch returns a Boolean from readInt and isActive.
 */
package app.player;

import app.player.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {
    public final int index;
    public final J.e0_2 first;
    public final J.e0_2 second;

    public StateResetAction2(J.e0_2 first, J.e0_2 second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Fallback false for the two Boolean results below.
        boolean z = false;
        switch (index) {
            case 0:
                {
                    J.a1_2 first = this.first;
                    J.a1_2 second = this.second;
                    J.l0_2 logger = PictureInPictureHelper.enabledState;
                    // True when either holder has a value; e.g. first null and second holding
                    // VodPlayData gives true, and both null gives false.
                    PictureInPictureHelper.enabledFlag = (W3.l_2) first.getValue() != null || (VodPlayData) second.getValue() != null ? true : z;
                    return Unit.INSTANCE;
                }
            case 1:
                this.first.setValue(null);
                // Cases 1 and 2 differ only in the value written to first, null or home, before
                // PlaybackUtils.setActive(second, true) is called.
                PlaybackUtils.setActive(this.second, true);
                return Unit.INSTANCE;
            case 2:
                this.first.setValue("home");
                PlaybackUtils.setActive(this.second, true);
                return Unit.INSTANCE;
            case 3:
                {
                    J.e0_2 first = this.first;
                    // The callback is read before both holders are cleared, so it still runs after
                    // the reset, and any value it puts into first is not overwritten afterwards.
                    Function0 value = (Function0) first.getValue();
                    this.second.setValue(null);
                    first.setValue(null);
                    if (value != null) {
                        value.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                // Cases 4 and 5, 12 and 13, and 14 and 15 are pairwise identical.
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.first.setValue(Boolean.FALSE);
                this.second.setValue(null);
                return Unit.INSTANCE;
            case 6:
                // Both values are cast to ChannelItem, so a holder carrying another type throws
                // ClassCastException; null values pass the cast.
                return X3.m_2.f0(new ChannelItem[]{(ChannelItem) this.first.getValue(), (ChannelItem) this.second.getValue()});
            case 7:
                this.first.setValue(null);
                this.second.setValue(null);
                return Unit.INSTANCE;
            case 8:
                {
                    ChannelMenus.setBooleanState2(this.first, false);
                    Boolean b = Boolean.TRUE;
                    this.second.setValue(b);
                    return Unit.INSTANCE;
                }
            case 9:
                // Cases 9 to 11 store the source kind and set second to an empty string.
                this.first.setValue("xtream");
                this.second.setValue("");
                return Unit.INSTANCE;
            case 10:
                this.first.setValue("m3u");
                this.second.setValue("");
                return Unit.INSTANCE;
            case 11:
                this.first.setValue("portal");
                this.second.setValue("");
                return Unit.INSTANCE;
            case 12:
                {
                    this.first.setValue(null);
                    Boolean b = Boolean.FALSE;
                    this.second.setValue(b);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    this.first.setValue(null);
                    Boolean b = Boolean.FALSE;
                    this.second.setValue(b);
                    return Unit.INSTANCE;
                }
            case 14:
                this.first.setValue("");
                this.second.setValue("seehidden");
                return Unit.INSTANCE;
            case 15:
                this.first.setValue("");
                this.second.setValue("seehidden");
                return Unit.INSTANCE;
            case 16:
                this.first.setValue("");
                this.second.setValue("set1");
                return Unit.INSTANCE;
            case 17:
                this.first.setValue("");
                this.second.setValue("off");
                return Unit.INSTANCE;
            case 18:
                {
                    this.first.setValue("");
                    Boolean b = Boolean.TRUE;
                    this.second.setValue(b);
                    return Unit.INSTANCE;
                }
            case 19:
                PlaybackUtils.hideAndFocus(this.first, this.second);
                return Unit.INSTANCE;
            default:
                // True only when readInt(first) is zero or more and isActive(second) is false;
                // e.g. -1 gives false whatever second holds.
                return PlaybackUtils.readInt(this.first) >= 0 && !PlaybackUtils.isActive(this.second) ? true : z;
        }
    }
}
