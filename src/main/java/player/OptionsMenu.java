package player;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;

import app.player.ChannelGuideKt;

/**
 * The player screen's options menu; it is app.player.ChannelGuideKt.showOptionsDialog (the labels,
 * the selected row, close, the row adjusted with left/right and its action, the rows cycled with OK
 * and their action).
 */
public final class OptionsMenu {
    private OptionsMenu() {
    }

    public static void Menu(List labels, int selected, fn.Action0 onClose, int adjustIndex, fn.Action1 onAdjust, Set toggles,
            fn.Action1 onSelect, Composer composer, int changed, int defaults) {
        ChannelGuideKt.showOptionsDialog(labels, selected, (kotlin.jvm.functions.Function0) onClose, adjustIndex,
                (kotlin.jvm.functions.Function1) onAdjust, toggles, (kotlin.jvm.functions.Function1) onSelect, composer, changed,
                defaults);
    }
}
