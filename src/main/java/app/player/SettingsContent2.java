/*
 * Holds every argument of HelpScreens.SettingsContent and replays the call when invoked with the
 * object in its first argument; the second argument is unboxed and dropped. Most captured values
 * are callbacks of the same Function0 or Function1 type, so the field order has to match the
 * parameter order of SettingsContent exactly.
 */
package app.player;

import app.guide.PlayerDatabase;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent2 implements Function2 {
    public final PlayerDatabase scope;
    public final AppSettings settings;
    public final List options;
    public final long timestamp;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function0 onReset;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onHelp;
    public final Function0 onBack;
    public final Function1 onSearch;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final String title;
    public final Function1 onClose;
    public final boolean showHeader;
    public final boolean showFooter;
    public final int index;
    public final int count;

    /**
     * Each argument lands in the field forwarded at the same place in invoke; swapping two
     * callbacks of one type still compiles but wires the wrong action.
     */
    public SettingsContent2(PlayerDatabase playerDatabase, AppSettings appSettings, List list, long j, Function1 consumer, Function0 callback, Function1 consumer2, Function0 callback2, Function0 callback3, Function0 callback4, Function0 callback5, Function0 callback6, Function1 consumer3, Function0 callback7, Function0 callback8, String str, Function1 consumer4, boolean z, boolean z2, int i, int i2) {
        this.scope = playerDatabase;
        this.settings = appSettings;
        this.options = list;
        this.timestamp = j;
        this.onSelect = consumer;
        this.onDismiss = callback;
        this.onChange = consumer2;
        this.onReset = callback2;
        this.onCancel = callback3;
        this.onRetry = callback4;
        this.onHelp = callback5;
        this.onBack = callback6;
        this.onSearch = consumer3;
        this.onPlay = callback7;
        this.onPause = callback8;
        this.title = str;
        this.onClose = consumer4;
        this.showHeader = z;
        this.showFooter = z2;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Number) obj2).intValue();
        // Only index gets its lowest bit forced on before J.d_2.e0, so 6 becomes 7 while 7 stays
        // 7; count goes through unchanged.
        HelpScreens.SettingsContent(this.scope, this.settings, this.options, this.timestamp, this.onSelect, this.onDismiss, this.onChange, this.onReset, this.onCancel, this.onRetry, this.onHelp, this.onBack, this.onSearch, this.onPlay, this.onPause, this.title, this.onClose, this.showHeader, this.showFooter, composer, J.d_2.e0(this.index | 1), J.d_2.e0(this.count));
        return Unit.INSTANCE;
    }
}
