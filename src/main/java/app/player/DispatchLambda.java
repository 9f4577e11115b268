/*
 * Holds one composable call with its three arguments and its changed flags, and replays it when
 * invoked with a Composer and an Integer. The integer index picks which of nine composables
 * receives the stored arguments, each cast to the type that callee expects. Every branch ignores
 * the incoming Integer's value, rebuilds the flags from the stored ones, calls the composable and
 * returns Unit.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Ruft je nach {@code index} eine Composable-Funktion mit den drei gespeicherten Argumenten erneut auf. */
public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 7 each name one callee, and any other value, including a
     * negative one, falls to the default SubtitlePicker call.
     */
    public final int index;
    /**
     * Arguments for the chosen callee, cast inside invoke; a value of the wrong type for the
     * chosen index throws ClassCastException there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The changed flags captured from the original call; invoke never alters them, so each replay
     * starts from the same bits.
     */
    public final int flags;

    public DispatchLambda(Object first, Object second, Object third, int flags, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int index = this.index;
        Composer composer = (Composer) composerValue;
        Integer changed = (Integer) changedValue;
        int changedFlags;
        switch (index) {
            case 0:
                // The Integer is touched only so that a null second argument throws at once; its
                // value is not used.
                changed.getClass();
                // Bit 0 is set on the stored flags and the result is passed through Compose's
                // updateChangedFlags, the form a restarted composable expects for its changed
                // parameter.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ExoPlayer player = (ExoPlayer) this.second;
                Modifier modifier = (Modifier) third;
                GuideActions.PlaybackInfoPanel((PlayerEventListener2) this.first, player, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchScreenKt.ForgotPinScreen((PlayerDatabase) this.first, (Function1) this.second, (Function0) third, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchScreenKt.showMenuDialog((String) this.first, (List) this.second, (Function0) third, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String title = (String) this.first;
                String message = (String) this.second;
                // MessageCard takes the flags first and the two strings last, so the argument
                // order here differs from the other branches.
                UpdateScreen.MessageCard(changedFlags, J.r_2.of(composer), (j4.a_2) third, title, message);
                return Unit.INSTANCE;
            case 4:
                changed.getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The third slot must hold a ComposableLambda; it is passed on as a plain
                // Function2 content block.
                ComposableLambda content = (ComposableLambda) third;
                GuideKt.LabeledContent((Function0) this.first, (String) this.second, (Function2) content, composer, changedFlags);
                return Unit.INSTANCE;
            case 5:
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeScreenKt.ChannelTileRow((Tile) this.first, (j4.c_2) this.second, (j4.c_2) third, J.r_2.of(composer), changedFlags);
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GuideLinkEditorKt.showGuideLinkEditor((Provider) this.first, (Function1) this.second, (Function0) third, composer, changedFlags);
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                StarCountriesScreenKt.starCountriesScreen((PlayerDatabase) this.first, (Provider) this.second, (Function1) third, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PlayerDialogs.SubtitlePicker((SubtitleController) this.first, (j4.a_2) this.second, (j4.c_2) third, J.r_2.of(composer), changedFlags);
                return Unit.INSTANCE;
        }
    }
}
