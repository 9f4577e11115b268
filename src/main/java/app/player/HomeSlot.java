package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.Channel;
import app.guide.Provider;
import java.util.List;

/**
 * The home screen's way back to the player, over the states NavigationReducer (GuideKt.sharedHolder)
 * holds: whether the screen is free to bring back the channel that played last, and doing so.
 */
public final class HomeSlot {
    private HomeSlot() {
    }

    /**
     * Free to go back to the player: the provider list is loaded, no dialog is pending, no reminder
     * card is up, nothing is busy, the screen is not one of login, edit, fulltest or device, and the
     * channel that played last belongs to the active provider (NavigationReducer's own gate and
     * restore check).
     */
    public static boolean shouldFetch(ProgState reminders, boolean keepTab, MutableState entries, MutableState pendingDialog,
            MutableState busy, MutableState screen, MutableState lastPlayed, MutableState activeProviderId,
            MutableState sharedState, MutableState playing, MutableState playerState) {
        if (((List) entries.getValue()).isEmpty() || pendingDialog.getValue() != null || reminders.isLoaded()
                || ((Boolean) busy.getValue()).booleanValue()
                || X3.G_2.g0(new String[]{"login", "edit", "fulltest", "device"}).contains((String) screen.getValue())) {
            return false;
        }
        W3.Triple last = (W3.Triple) lastPlayed.getValue();
        Long activeId = (Long) activeProviderId.getValue();
        return last != null && activeId != null && ((Provider) last.j).id == activeId.longValue();
    }

    /**
     * Goes back to the player with the channel that played last (provider, channel list, channel id):
     * the home screen is shown without details, menu or restore target, and play starts the channel at
     * its place in its list. A channel no longer in the list is not played.
     */
    public static void selectPlaylist(boolean keepTab, j4.g play, MutableState lastPlayed, MutableState playing,
            MutableState playerState, t4.CoroutineScope scope, MutableState overlayVisible, MutableState selection,
            MutableState primaryDetail, MutableState secondaryDetail, MutableState tertiaryDetail, MutableState menuOpen,
            MutableState pendingRestore, MutableState screen, app.guide.PlayerDatabase db) {
        W3.Triple last = (W3.Triple) lastPlayed.getValue();
        if (last == null) {
            return;
        }
        screen.setValue("home");
        selection.setValue(null);
        primaryDetail.setValue(null);
        secondaryDetail.setValue(null);
        tertiaryDetail.setValue(null);
        menuOpen.setValue(Boolean.FALSE);
        pendingRestore.setValue(null);
        overlayVisible.setValue(Boolean.TRUE);
        List list = (List) last.k;
        int index = 0;
        for (Object channel : list) {
            if (((Channel) channel).id.equals(last.l)) {
                play.j(last.j, list, index, null);
                return;
            }
            index++;
        }
    }

    /**
     * Free to act on a pick of the home screen (a tab of its tab bar, a row's See all): the screen
     * is the home one, Settings is not about to come back (the resume flag) and no PIN dialog is
     * pending.
     */
    public static boolean checkEnabled(MutableState screen, MutableState resumeFlag, MutableState pendingDialog) {
        return "home".equals(screen.getValue()) && !Boolean.TRUE.equals(resumeFlag.getValue())
                && pendingDialog.getValue() == null;
    }

    /**
     * Opens Settings (the home menu's "more", or editing a provider once a PIN is set): an open detail
     * is closed; with no PIN prompt due (PinPrompt) the screen becomes "settings" at once, otherwise
     * the PIN dialog is armed as NavigationReducer does it, with the title "Settings" and the action
     * that opens Settings once the PIN is right (NavigationAction2 mode 0, which also clears the
     * resume flag). The tab is left as it is.
     */
    public static void openSettings(MutableState screen, MutableState resumeFlag, MutableState pendingDialog,
            MutableState detail, MutableState tab) {
        detail.setValue(null);
        NavigationAction2 open = new NavigationAction2(false, J.l0_2.of(resumeFlag), J.l0_2.of(screen), 0);
        if (!PinPrompt.shouldShowPinPrompt()) {
            open.invoke();
        } else {
            pendingDialog.setValue(new W3.Pair("Settings", open));
        }
    }

    /**
     * Arms the PIN dialog in front of a locked item, as NavigationReducer arms it for Settings: no
     * back action, the dialog shown and not yet confirmed (done), and the pending dialog set to the
     * title (the item's name) with the action that runs once the PIN is right. defaults is the
     * Kotlin default mask of the callers: bit 0x20 leaves done at its default, false.
     */
    public static void showDialog(MutableState backAction, MutableState visible, MutableState confirmed,
            MutableState pendingDialog, String title, boolean done, j4.a_2 onConfirm, int defaults) {
        if ((defaults & 32) != 0) {
            done = false;
        }
        backAction.setValue(null);
        visible.setValue(Boolean.TRUE);
        confirmed.setValue(Boolean.valueOf(done));
        pendingDialog.setValue(new W3.Pair(title, onConfirm));
    }

    /**
     * Opens a movie/series tile: the tile's lock (its parental lock, looked up with the tile's group
     * as PlaybackUtils.isStoredTrack does, in the database off the main thread) is checked first;
     * back on the caller's scope nothing happens unless canOpen still holds (the screen has not moved
     * on meanwhile), a locked tile arms the PIN dialog (showDialog, titled with the tile's name) whose
     * confirmation opens it, and an open tile goes straight to open.
     */
    public static void handleSelection(kotlinx.coroutines.CoroutineScope scope, MutableState backAction,
            MutableState visible, MutableState confirmed, MutableState pendingDialog, app.guide.PlayerDatabase db,
            Provider provider, Tile tile, j4.a_2 canOpen, j4.c_2 open) {
        t4.w_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), 0, (ioScope, ioContinuation) -> {
            boolean locked = PlaybackUtils.isStoredTrack(db, provider.id, tile);
            t4.w_2.q(scope, null, 0, (mainScope, mainContinuation) -> {
                if (((Boolean) canOpen.d()).booleanValue()) {
                    if (locked) {
                        showDialog(backAction, visible, confirmed, pendingDialog, tile.name, false, () -> open.c(tile), 96);
                    } else {
                        open.c(tile);
                    }
                }
                return W3.n_2.a;
            }, 3);
            return W3.n_2.a;
        }, 2);
    }
}
