/*
 * Handles a requested PanelMode and returns whether it was acted on. It first checks that
 * navigation is allowed right now, then branches on the mode's ordinal. Mode 0 opens settings,
 * either directly or behind a confirmation dialog. Mode 1 shows home with its overlay visible.
 * Mode 2 shows home with the overlay hidden and can queue a scroll back to the last played
 * channel. Mode 3 changes nothing. All branches write only to the shared MutableState holders
 * passed in.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import J.MutableState;
import W3.Pair;
import W3.Triple;
import j4.Function1;
import k4.Intrinsics;
import t4.CoroutineScope;
import java.util.Iterator;
import java.util.List;

public final class NavigationReducer implements Function1 {

    public final ProgState authManager;

    /**
     * When true, mode 2 leaves the tab and any pending restore untouched; the flag is also
     * forwarded to RefreshHomeAction.
     */
    public final boolean keepTab;

    public final MutableState entries;

    public final MutableState pendingDialog;

    public final MutableState busy;

    public final MutableState screen;

    public final MutableState playing;

    public final MutableState selectedProgramme;

    public final MutableState lastPlayed;

    public final MutableState resumeAfterSettings;

    public final MutableState playerState;

    public final MutableState activeProviderId;

    public final MutableState sharedState;

    public final j4.g updater;

    public final CoroutineScope scope;

    public final MutableState overlayVisible;

    public final MutableState selection;

    public final MutableState primaryDetail;

    public final MutableState secondaryDetail;

    public final MutableState tertiaryDetail;

    public final MutableState menuOpen;

    public final MutableState pendingRestore;

    public final PlayerDatabase database;

    public final MutableState backAction;

    public final MutableState confirmVisible;

    public final MutableState confirmDone;

    public final MutableState tab;

    public NavigationReducer(ProgState authManager, PlayerDatabase database, MutableState entries, MutableState pendingDialog, MutableState busy, MutableState screen, MutableState playing, MutableState selectedProgramme, MutableState lastPlayed, MutableState resumeAfterSettings, MutableState playerState, MutableState activeProviderId, MutableState sharedState, MutableState overlayVisible, MutableState selection, MutableState primaryDetail, MutableState secondaryDetail, MutableState tertiaryDetail, MutableState menuOpen, MutableState pendingRestore, MutableState backAction, MutableState confirmVisible, MutableState confirmDone, MutableState tab, j4.g updater, CoroutineScope scope, boolean keepTab) {
        this.authManager = authManager;
        this.keepTab = keepTab;
        this.entries = entries;
        this.pendingDialog = pendingDialog;
        this.busy = busy;
        this.screen = screen;
        this.playing = playing;
        this.selectedProgramme = selectedProgramme;
        this.lastPlayed = lastPlayed;
        this.resumeAfterSettings = resumeAfterSettings;
        this.playerState = playerState;
        this.activeProviderId = activeProviderId;
        this.sharedState = sharedState;
        this.updater = updater;
        this.scope = scope;
        this.overlayVisible = overlayVisible;
        this.selection = selection;
        this.primaryDetail = primaryDetail;
        this.secondaryDetail = secondaryDetail;
        this.tertiaryDetail = tertiaryDetail;
        this.menuOpen = menuOpen;
        this.pendingRestore = pendingRestore;
        this.database = database;
        this.backAction = backAction;
        this.confirmVisible = confirmVisible;
        this.confirmDone = confirmDone;
        this.tab = tab;
    }

    @Override
    public final Object c(Object obj) {
        PanelMode g = (PanelMode) obj;
        Intrinsics.e(g, "g");
        boolean z4 = false;
        // Navigation is refused, and false is returned, when entries is empty, a dialog is
        // pending, authManager reports loaded, a job is busy, or the screen is one of the four
        // listed names.
        if (!((List) this.entries.getValue()).isEmpty() && ((Pair) this.pendingDialog.getValue()) == null && !this.authManager.isLoaded() && !((Boolean) this.busy.getValue()).booleanValue() && !X3.G_2.g0(new String[]{"login", "edit", "fulltest", "device"}).contains((String) this.screen.getValue())) {
            switch (g.ordinal()) {
                case 0:
                    var pinTimer = PinPrompt.pinTimer;
                    // Without a PIN prompt, settings opens directly. resumeAfterSettings is true
                    // only when something is playing, no programme is selected, and a last-played
                    // entry exists.
                    if (!PinPrompt.shouldShowPinPrompt()) {
                        this.resumeAfterSettings.setValue(Boolean.valueOf(((Triple) this.playing.getValue()) != null && ((Programme) this.selectedProgramme.getValue()) == null && ((Triple) this.lastPlayed.getValue()) != null));
                        SearchScreenKt.applyConditionalText(this.playing, this.selectedProgramme, this.playerState);
                        this.screen.setValue("settings");
                    } else {
                        // The same resume condition is captured as a value for the dialog's
                        // actions instead of being written to state now.
                        boolean z5 = ((Triple) this.playing.getValue()) != null && ((Programme) this.selectedProgramme.getValue()) == null && ((Triple) this.lastPlayed.getValue()) != null;
                        SearchScreenKt.applyConditionalText(this.playing, this.selectedProgramme, this.playerState);
                        RefreshHomeAction refreshHomeAction = new RefreshHomeAction(z5, this.authManager, this.keepTab, this.entries, this.pendingDialog, this.busy, this.screen, this.lastPlayed, this.activeProviderId, this.sharedState, this.playing, this.playerState, this.updater, this.scope, this.overlayVisible, this.selection, this.primaryDetail, this.secondaryDetail, this.tertiaryDetail, this.menuOpen, this.pendingRestore, this.database);
                        NavigationAction2 settingsAction = new NavigationAction2(z5, this.resumeAfterSettings, this.screen, 0);
                        // While pendingDialog holds this Pair, the guard above rejects every
                        // further navigation until something clears it.
                        this.backAction.setValue(refreshHomeAction);
                        this.confirmVisible.setValue(Boolean.TRUE);
                        this.confirmDone.setValue(Boolean.FALSE);
                        this.pendingDialog.setValue(new Pair("Settings", settingsAction));
                    }
                    break;
                case 1:
                    // Mode 1 clears the detail panes, the menu and any pending restore but keeps
                    // the current selection, unlike mode 2.
                    SearchScreenKt.applyConditionalText(this.playing, this.selectedProgramme, this.playerState);
                    this.screen.setValue("home");
                    this.primaryDetail.setValue(null);
                    this.secondaryDetail.setValue(null);
                    this.tertiaryDetail.setValue(null);
                    ChannelMenus.setFlag(this.menuOpen, false);
                    this.pendingRestore.setValue(null);
                    ChannelMenus.setFlag(this.overlayVisible, true);
                    break;
                case 2:
                    Triple triple = (Triple) this.lastPlayed.getValue();
                    // The last-played entry is kept only if something is playing and its provider
                    // id equals the active provider id. A null active id, or last played on
                    // provider 5 while 7 is active, drops it.
                    if (triple != null && ((Triple) this.playing.getValue()) != null) {
                        long providerId = ((Provider) triple.j).id;
                        Long activeId = (Long) this.activeProviderId.getValue();
                        if (activeId == null || providerId != activeId.longValue()) {
                            triple = null;
                        }
                    } else {
                        triple = null;
                    }
                    SearchScreenKt.applyConditionalText(this.playing, this.selectedProgramme, this.playerState);
                    this.screen.setValue("home");
                    ChannelMenus.setFlag(this.overlayVisible, false);
                    this.selection.setValue(null);
                    this.primaryDetail.setValue(null);
                    this.secondaryDetail.setValue(null);
                    this.tertiaryDetail.setValue(null);
                    ChannelMenus.setFlag(this.menuOpen, false);
                    // pendingRestore is not cleared in this mode, so with keepTab set, or when no
                    // position is found, any earlier value survives.
                    if (!this.keepTab) {
                        this.tab.setValue("tv");
                        if (triple != null) {
                            // Restore the position of the last played channel in its list
                            Provider provider = (Provider) triple.j;
                            List list = (List) triple.k;
                            String str = (String) triple.l;
                            // This is a linear search for the channel whose id matches the stored
                            // id. For channels a, b and c with stored id b, it yields index 1 and
                            // queues Triple(provider, list, 1); an absent id gives -1 and queues
                            // nothing.
                            Iterator it = list.iterator();
                            int i3 = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i3 = -1;
                                    break;
                                }
                                if (Intrinsics.a(((Channel) it.next()).id, str)) {
                                    break;
                                }
                                i3++;
                            }
                            Integer numValueOf = Integer.valueOf(i3);
                            if (i3 < 0) {
                                numValueOf = null;
                            }
                            if (numValueOf != null) {
                                this.pendingRestore.setValue(new Triple(provider, list, Integer.valueOf(numValueOf.intValue())));
                            }
                        }
                    }
                    break;
                case 3:
                    // Mode 3 makes no state change but still reports true.
                    break;
                default:
                    // Any ordinal above 3 throws F1.K_2 instead of returning.
                    throw new F1.K_2(0);
            }
            // Reached after any handled mode, so true means the guard passed, not that state
            // changed.
            z4 = true;
        }
        return Boolean.valueOf(z4);
    }
}
