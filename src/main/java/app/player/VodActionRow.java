/*
 * Fills a FlowRow with the action buttons for a movie. First comes either a resume button plus
 * "Start over", or a single play button; then a My list toggle; then, when a trailer URL exists, a
 * trailer button. Each button's click handler is kept in the composer's remembered slot and
 * rebuilt only when one of its inputs reports a change or the slot is still empty. The playback
 * handlers are PollTask instances that differ only in their final mode argument (0, 1 or 2); the
 * list toggle uses ActionTask and the trailer uses TrailerLauncher.
 */
package app.player;

import android.content.Context;

import focus.Action;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Xtream;
import kotlin.Unit;
import functions.BoxContent;
import functions.Callback;
import functions.Consumer;
import lang.Checks;
import layout.FlowScope;
import ui.ModifierCompanion;
import ui.UiModifier;
import uistate.ComposerDefaults;
import uistate.MutableValue;
import uistate.UiComposer;

public final class VodActionRow implements BoxContent {
    public final Context $context;
    public final MutableValue $inMyList;
    public final Movie $info;
    public final Consumer $onResume;
    /**
     * Chooses the button layout: only a value above zero shows the resume pair.
     */
    public final long $resumeMs;
    public final MutableValue $resumeState;
    public final PlayerDatabase $store;
    public final Xtream $svc;
    public final MutableValue $videoError;
    public final String $videoRef;
    public final String $videoTitle;
    public final Action $playBtnStyle;
    public final Provider $session;
    public final String $vodId;
    public final String $listId;
    public final String $trailerUrl;

    /**
     * Parameter order differs from field order; for example, the leading long is stored in
     * $resumeMs and the Context comes last.
     */
    public VodActionRow(long j, Action action, Movie movie, MutableValue mutableState, Xtream xtream, Consumer consumer, String str, PlayerDatabase playerDatabase, Provider provider, String str2, MutableValue mutableState2, MutableValue mutableState3, String str3, String str4, String str5, Context context) {
        this.$resumeMs = j;
        this.$playBtnStyle = action;
        this.$info = movie;
        this.$resumeState = mutableState;
        this.$svc = xtream;
        this.$onResume = consumer;
        this.$videoTitle = str;
        this.$store = playerDatabase;
        this.$session = provider;
        this.$videoRef = str2;
        this.$videoError = mutableState2;
        this.$inMyList = mutableState3;
        this.$vodId = str3;
        this.$listId = str4;
        this.$trailerUrl = str5;
        this.$context = context;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        FlowScope FlowRow = (FlowScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // Fails if the FlowRow receiver is null.
        Checks.checkParam(FlowRow, "$this$FlowRow");
        // The body is skipped only when the mask has bit 4 set with bit 0 clear and the composer
        // agrees to skip; any other combination emits the buttons again.
        if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
            // Zero or a negative resume time falls through to the single play button.
            if (this.$resumeMs > 0) {
                composer.startGroup(-1284406524);
                long j = this.$resumeMs;
                // The label embeds the resume time as formatted by CategoryStore.formatDuration.
                String m = "\u25b6  Resume from ".concat(CategoryStore.formatDuration(j));
                composer.startGroup(-1565451599);
                // Checks all nine inputs that reach the handler; if any differs from the last
                // composition, a new PollTask replaces the remembered one.
                boolean zF = composer.hasChanged(this.$info) | composer.hasChanged(this.$resumeState) | composer.hasChanged(this.$svc) | composer.hasChanged(this.$onResume) | composer.hasChanged(this.$videoTitle) | composer.hasChangedInstance(this.$store) | composer.hasChanged(this.$session) | composer.hasChanged(this.$videoRef) | composer.hasChanged(this.$videoError);
                Movie movie = this.$info;
                MutableValue mutableState = this.$resumeState;
                Xtream xtream = this.$svc;
                Consumer consumer = this.$onResume;
                String str = this.$videoTitle;
                PlayerDatabase playerDatabase = this.$store;
                Provider provider = this.$session;
                String str2 = this.$videoRef;
                MutableValue mutableState2 = this.$videoError;
                Object objO = composer.getRemembered();
                // ComposerDefaults.empty marks a slot never written, so the first composition
                // always creates the handler.
                if (zF || objO == ComposerDefaults.empty) {
                    Callback pollTask = new PollTask(movie, xtream, consumer, str, playerDatabase, provider, str2, mutableState, mutableState2, 0);
                    composer.setRemembered(pollTask);
                    objO = pollTask;
                }
                Callback callback = (Callback) objO;
                composer.endGroup(false);
                SettingsComponents.labelButton(m, null, false, false, a0.p_2.un(this.$playBtnStyle), false, (kotlin.jvm.functions.Function0) callback, composer, 24576, 46);
                composer.startGroup(-1565449776);
                // The same nine inputs as for the resume button are checked, split over two
                // expressions; this handler sits in its own group so the two callbacks keep
                // separate slots.
                boolean zF2 = composer.hasChanged(this.$info) | composer.hasChanged(this.$resumeState);
                Movie movie2 = this.$info;
                MutableValue mutableState3 = this.$resumeState;
                Xtream xtream2 = this.$svc;
                Consumer consumer2 = this.$onResume;
                String str3 = this.$videoTitle;
                PlayerDatabase playerDatabase2 = this.$store;
                Provider provider2 = this.$session;
                String str4 = this.$videoRef;
                MutableValue mutableState4 = this.$videoError;
                boolean zF3 = composer.hasChanged(xtream2) | zF2 | composer.hasChanged(consumer2) | composer.hasChanged(str3) | composer.hasChangedInstance(playerDatabase2) | composer.hasChanged(provider2) | composer.hasChanged(str4) | composer.hasChanged(mutableState4);
                Object objO2 = composer.getRemembered();
                if (zF3 || objO2 == ComposerDefaults.empty) {
                    // Mode 1 is the only difference from how the resume handler is built.
                    Callback pollTask2 = new PollTask(movie2, xtream2, consumer2, str3, playerDatabase2, provider2, str4, mutableState3, mutableState4, 1);
                    composer.setRemembered(pollTask2);
                    objO2 = pollTask2;
                }
                Callback callback2 = (Callback) objO2;
                composer.endGroup(false);
                SettingsComponents.labelButton("Start over", null, false, false, null, false, (kotlin.jvm.functions.Function0) callback2, composer, 390, 58);
                composer.endGroup(false);
            } else {
                // The play path opens groups with keys distinct from the resume path's, so each
                // layout keeps its remembered handler under its own keys.
                composer.startGroup(-1565448434);
                composer.startGroup(-1565447504);
                boolean zF5 = composer.hasChanged(this.$info) | composer.hasChanged(this.$resumeState);
                Movie movie3 = this.$info;
                MutableValue mutableState5 = this.$resumeState;
                Xtream xtream3 = this.$svc;
                Consumer consumer3 = this.$onResume;
                String str5 = this.$videoTitle;
                PlayerDatabase playerDatabase3 = this.$store;
                Provider provider3 = this.$session;
                String str6 = this.$videoRef;
                MutableValue mutableState6 = this.$videoError;
                boolean zF6 = composer.hasChanged(xtream3) | zF5 | composer.hasChanged(consumer3) | composer.hasChanged(str5) | composer.hasChangedInstance(playerDatabase3) | composer.hasChanged(provider3) | composer.hasChanged(str6) | composer.hasChanged(mutableState6);
                Object objO3 = composer.getRemembered();
                if (zF6 || objO3 == ComposerDefaults.empty) {
                    // Mode 2 marks the plain play action; the inputs and the change check match
                    // the other two PollTask handlers.
                    Callback pollTask3 = new PollTask(movie3, xtream3, consumer3, str5, playerDatabase3, provider3, str6, mutableState5, mutableState6, 2);
                    composer.setRemembered(pollTask3);
                    objO3 = pollTask3;
                }
                Callback callback3 = (Callback) objO3;
                composer.endGroup(false);
                SettingsComponents.labelButton("\u25b6  Play", null, false, false, a0.p_2.un(this.$playBtnStyle), false, (kotlin.jvm.functions.Function0) callback3, composer, 24582, 46);
                composer.endGroup(false);
            }
            // The label follows the current value of $inMyList, so a toggle that updates that
            // state also relabels the button on the next composition.
            String str7 = ((Boolean) this.$inMyList.getValue()).booleanValue() ? "\u2605 In My list" : "\u2606 My list";
            composer.startGroup(-1565444343);
            // This handler depends only on the list-related inputs, so changes to playback inputs
            // never rebuild it.
            boolean zF7 = composer.hasChanged(this.$inMyList) | composer.hasChangedInstance(this.$store) | composer.hasChanged(this.$session) | composer.hasChanged(this.$vodId) | composer.hasChanged(this.$listId);
            PlayerDatabase playerDatabase4 = this.$store;
            Provider provider4 = this.$session;
            String str8 = this.$vodId;
            String str9 = this.$listId;
            MutableValue mutableState7 = this.$inMyList;
            Object objO4 = composer.getRemembered();
            if (zF7 || objO4 == ComposerDefaults.empty) {
                // The state is cast to J.e0_2 here, so $inMyList must really be of that type or
                // this line fails.
                j4.a_2 actionTask = new ActionTask(playerDatabase4, provider4, str8, str9, (J.e0_2) mutableState7, 1);
                composer.setRemembered(actionTask);
                objO4 = actionTask;
            }
            j4.a_2 callback4 = (j4.a_2) objO4;
            composer.endGroup(false);
            SettingsComponents.labelButton(str7, null, false, false, null, false, (kotlin.jvm.functions.Function0) callback4, composer, 384, 58);
            String str10 = this.$trailerUrl;
            // Without a trailer URL no trailer button is emitted; both paths return Unit.
            if (str10 != null) {
                // Tags the trailer button with "trailerBtn" so it can be looked up by that tag.
                UiModifier tag = androidx.compose.ui.platform.a_2.a(ModifierCompanion.base, "trailerBtn");
                composer.startGroup(-1353554582);
                // Rebuilt when either the context instance or the URL changes.
                boolean zH = composer.hasChangedInstance(this.$context) | composer.hasChanged(str10);
                Context context = this.$context;
                Object objO5 = composer.getRemembered();
                if (zH || objO5 == ComposerDefaults.empty) {
                    j4.a_2 previewTask = new TrailerLauncher(1, context, str10);
                    composer.setRemembered(previewTask);
                    objO5 = previewTask;
                }
                j4.a_2 callback5 = (j4.a_2) objO5;
                composer.endGroup(false);
                SettingsComponents.labelButton("\u25b6 Trailer", tag, false, false, null, false, (kotlin.jvm.functions.Function0) callback5, composer, 438, 56);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Reached only when the skip condition holds; the composer then keeps the previous output.
        composer.skipGroup();
        return Unit.INSTANCE;
    }
}
