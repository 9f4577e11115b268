/*
 * Stores one full set of settingsCard arguments and replays that call whenever it is invoked with
 * a composer, so the card can be drawn again later with identical inputs. The fields follow
 * settingsCard's parameters in order, ending with three integer flag words.
 */
package app.player;

import runtime.Composer;
import runtime.ComposeUtils;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import ui.Modifier;
import kotlin.Unit;

public final class LabeledButton implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final String detail;
    public final boolean selected;
    public final String icon;
    public final String label;
    public final float weight;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final String tag;
    public final long itemId;
    /**
     * The three callbacks are cast to Function0 when passed on, so each stored Callback must also
     * be a Function0.
     */
    public final Callback onClick;
    public final Callback onLongClick;
    public final Callback onFocus;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public LabeledButton(String str, Modifier modifier, String str2, String str3, boolean z, String str4, String str5, float f, int i, int i2, int i3, String str6, long j, Callback callback, Callback callback2, Callback callback3, int i4, int i5, int i6) {
        this.title = str;
        this.modifier = modifier;
        this.subtitle = str2;
        this.detail = str3;
        this.selected = z;
        this.icon = str4;
        this.label = str5;
        this.weight = f;
        this.paddingStart = i;
        this.paddingEnd = i2;
        this.paddingTop = i3;
        this.tag = str6;
        this.itemId = j;
        this.onClick = callback;
        this.onLongClick = callback2;
        this.onFocus = callback3;
        this.flagsA = i4;
        this.flagsB = i5;
        this.flagsC = i6;
    }

    /**
     * The second argument's value is unused; the cast and getClass call fail at once if it is null
     * or not an Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // flagsA gets its lowest bit set before both of the first two flag words go through
        // ComposeUtils.updateChangedFlags; flagsC is passed unchanged.
        SettingsComponents.settingsCard(this.title, this.modifier, this.subtitle, this.detail, this.selected, this.icon, this.label, this.weight, this.paddingStart, this.paddingEnd, this.paddingTop, this.tag, this.itemId, (kotlin.jvm.functions.Function0) this.onClick, (kotlin.jvm.functions.Function0) this.onLongClick, (kotlin.jvm.functions.Function0) this.onFocus, (Composer) obj, ComposeUtils.updateChangedFlags(this.flagsA | 1), ComposeUtils.updateChangedFlags(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
