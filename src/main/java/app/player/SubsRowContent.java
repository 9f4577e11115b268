package app.player;

/**
 * One row of the internet-subtitles list (PlayerDialogs, ListContentLambda kind 1): the row's
 * title and details as a settings card, marked while it is the selected row. Focus makes it the
 * selection; OK or a tap runs its action when the row is enabled. The last value PlayerDialogs.SubtitlePicker
 * hands over (through ListContentLambda) is its tvMode, kept as given.
 */
public final class SubsRowContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final Y3.b_2 source;
    public final J.i0_2 selected;
    public final SubtitleController host;
    public final boolean tvMode;

    public SubsRowContent(Y3.b_2 source, J.i0_2 selected, SubtitleController host, boolean tvMode) {
        this.source = source;
        this.selected = selected;
        this.host = host;
        this.tvMode = tvMode;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        J.r_2 composer = (J.r_2) composerArg;
        SettingsRow row = (SettingsRow) this.source.get(index);
        J.i0_2 selected = this.selected;
        boolean clickable = row.enabled;
        j4.a_2 action = row.action;
        kotlin.jvm.functions.Function0 onFocus = () -> {
            selected.f(index);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 onClick = () -> {
            if (clickable && action != null) {
                action.d();
            }
            return kotlin.Unit.INSTANCE;
        };
        SettingsComponents.settingsCard(row.title, androidx.compose.ui.Modifier.Companion, "", "",
                selected.e() == index, null, row.sub != null ? row.sub : "", -1f, 14, 1, 2, "", ThemeColors.SECONDARY,
                onFocus, null, onClick, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
