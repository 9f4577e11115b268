/*
 * Composable lambda body that takes a key string, a Composer and a changed mask, and draws
 * VodContent.VodBrowserContent for that key. It reads the current applyValue, applyLabel and
 * openProvider states. It then builds three remembered callbacks. A PlayerActionsLambda is rebuilt
 * when the scope, database or provider changes. A ToggleAction is rebuilt when playWhenReady
 * changes. A ResetStatesAction is created only once. All three go to VodBrowserContent along with
 * the database, provider, flags and key.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerControls implements Function3 {
    public final State<String> $applyLabel$delegate;
    public final State<String> $applyValue$delegate;
    public final State $maturityCache$delegate;
    public final IntState $openProvider$delegate;
    public final State $pendingAction$delegate;
    public final State $signInLabel$delegate;
    public final State $signInLoading$delegate;
    public final State $signInWithGoogle$delegate;
    public final State $signOutLoading$delegate;
    public final State $syncLoading$delegate;
    public final State $syncStatus$delegate;
    public final PlayerDatabase $db;
    public final boolean $playWhenReady;
    public final CoroutineScope $scope;
    public final Provider $spec;
    public final boolean $videoOnly;

    public PlayerControls(PlayerDatabase playerDatabase, Provider provider, boolean z, boolean z2, CoroutineScope coroutineScope, State state, State state2, IntState intState, State state3, State state4, State state5, State state6, State state7, State state8, State state9, State state10) {
        this.$db = playerDatabase;
        this.$spec = provider;
        this.$playWhenReady = z;
        this.$videoOnly = z2;
        this.$scope = coroutineScope;
        this.$applyValue$delegate = state;
        this.$applyLabel$delegate = state2;
        this.$openProvider$delegate = intState;
        this.$signInWithGoogle$delegate = state3;
        this.$signInLabel$delegate = state4;
        this.$signInLoading$delegate = state5;
        this.$signOutLoading$delegate = state6;
        this.$syncStatus$delegate = state7;
        this.$syncLoading$delegate = state8;
        this.$maturityCache$delegate = state9;
        this.$pendingAction$delegate = state10;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        Composer composer = (Composer) obj2;
        int i2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(str, "k");
        // When the caller left the key's bits unset, the composer compares the key itself: 4 marks
        // it as changed and 2 as unchanged.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(str) ? 4 : 2;
        }
        // The body is skipped only when the mask reports an unchanged, unforced key and the
        // composer allows skipping. For example, a mask of 18 skips, while 20, where the key
        // changed, runs the body.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String applyValue = this.$applyValue$delegate.getValue();
            String applyLabel = this.$applyLabel$delegate.getValue();
            int openProvider = this.$openProvider$delegate.getIntValue();
            // These fixed group keys let Compose match each remembered slot across recompositions.
            // The groups must start and end in the same order on every pass.
            composer.startReplaceableGroup(-934992975);
            boolean changed = composer.changedInstance(this.$scope) | composer.changedInstance(this.$db) | composer.changed(this.$spec);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The lambda is rebuilt when any input it captures has changed, or when the slot is
            // still empty on first composition.
            if (changed || rememberedValue == empty) {
                rememberedValue = new PlayerActionsLambda(this.$spec, this.$signInWithGoogle$delegate, this.$signInLabel$delegate, this.$scope, this.$signInLoading$delegate, this.$signOutLoading$delegate, this.$syncStatus$delegate, this.$syncLoading$delegate, this.$db);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 consumer2 = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-934989089);
            boolean z = this.$playWhenReady;
            boolean changed2 = composer.changed(z);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleAction(z, this.$signInWithGoogle$delegate, this.$maturityCache$delegate, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 invert = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-934985767);
            Object rememberedValue3 = composer.rememberedValue();
            // There is no change check here, so this callback is created on first composition and
            // kept for as long as the slot exists.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ResetStatesAction(this.$pendingAction$delegate, this.$signInLoading$delegate, this.$signOutLoading$delegate, this.$syncStatus$delegate, this.$syncLoading$delegate, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 consumer3 = (Function1) rememberedValue3;
            composer.endReplaceableGroup();
            // The final mask is 0x6000008 plus the key's change bits moved from bits 1 to 3 into
            // bits 10 to 12, which is the fourth parameter's place. For example, with i2 = 4 the
            // key contributes 0x800.
            VodContent.VodBrowserContent(this.$db, this.$spec, this.$playWhenReady, str, this.$videoOnly, applyValue, consumer2, invert, consumer3, applyLabel, openProvider, null, null, composer, 0x6000008 | i2 << 9 & 0x1c00, 0);
        }
        return Unit.INSTANCE;
    }
}
