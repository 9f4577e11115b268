package app.player;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Settings and help screen helpers, written from their callers.
 */
public final class HelpScreens {
    /**
     * Keys of the Settings pages, in the order they are shown.
     */
    public static final List<String> categories = CollectionsKt.listOf(
            "general", "lists", "tv", "look", "play", "remote", "parental", "other", "about");

    /**
     * The title of a Settings page by its key; the remote page is "Gestures" on a narrow (phone)
     * screen. An unknown key comes back as it is.
     */
    public static String categoryLabel(String id, boolean narrow) {
        switch (id) {
            case "general": return "General";
            case "lists": return "Playlists";
            case "tv": return "TV guide";
            case "look": return "Look";
            case "play": return "Playback";
            case "remote": return narrow ? "Gestures" : "Remote";
            case "parental": return "Parental";
            case "other": return "Other";
            case "about": return "About";
            default: return id;
        }
    }

    /**
     * Pads the content clear of the system bars and display cutouts.
     */
    public static Modifier withSafeInsets(Modifier modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }

    public static boolean isEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static void setEnabled(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void selectPage(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static void setPageIndex(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /**
     * After a part of a settings screen closes, focus goes back to the row it was opened from: the
     * requester the list keeps for that row under "page:index" (SettingsListContent), page being the
     * open page's key, else the screen's own requester. A requester that is not attached to a laid-out
     * node throws, which leaves focus where it is.
     */
    public static void runMappedAction(java.util.HashMap rowFocus, a0.p_2 fallback, MutableState page, MutableIntState focusedRow) {
        Object row = rowFocus.get(page.getValue() + ":" + focusedRow.getIntValue());
        try {
            if (row instanceof androidx.compose.ui.focus.FocusRequester) {
                ((androidx.compose.ui.focus.FocusRequester) row).requestFocus();
            } else {
                (row instanceof a0.p_2 ? (a0.p_2) row : fallback).b();
            }
        } catch (IllegalStateException notAttached) {
            // The row is not laid out (yet); focus stays where it is.
        }
    }

    /**
     * The "Locked groups" settings section (LockedGroupsScreens.kt): the provider's live groups with
     * their lock; onBack runs on Back. Only the force bit of changed is handed on.
     */
    public static void LockedGroupsSection(app.guide.PlayerDatabase db, app.guide.Provider provider, j4.a_2 onBack,
            J.r_2 composer, int changed) {
        LockedGroupsScreensKt.LockedGroupsSection(db, provider, (kotlin.jvm.functions.Function0) onBack, composer, changed & 1);
    }

    /** The name filters editor (HelpSectionsKt); onSave stores the text, onClose closes it. */
    public static void NameFiltersSection(j4.c_2 onSave, j4.a_2 onClose, androidx.compose.runtime.Composer composer, int changed) {
        HelpSectionsKt.NameFiltersSection((kotlin.jvm.functions.Function1) onSave, (kotlin.jvm.functions.Function0) onClose, composer, changed & 1);
    }

    /** The OpenSubtitles sign-in (HelpSectionsKt); onMessage gets the outcome text. */
    public static void OpenSubtitlesSection(j4.c_2 onMessage, j4.a_2 onClose, androidx.compose.runtime.Composer composer, int changed) {
        HelpSectionsKt.OpenSubtitlesSection((kotlin.jvm.functions.Function1) onMessage, (kotlin.jvm.functions.Function0) onClose, composer, changed & 1);
    }

    /** The user agent editor (HelpSectionsKt); onSave stores the text, onClose closes it. */
    public static void showUserAgentEditor(j4.c_2 onSave, j4.a_2 onClose, androidx.compose.runtime.Composer composer, int changed) {
        HelpSectionsKt.showUserAgentEditor((kotlin.jvm.functions.Function1) onSave, (kotlin.jvm.functions.Function0) onClose, composer, changed & 1);
    }

    /**
     * The Settings screen (SettingsScreen.kt), called by the host when its screen is "settings".
     * providers are the host's providers and selectedPid the one in use (lastPid). The host's part:
     * onSelectProvider(Provider) switches to a provider; onClose closes Settings (Back at the top
     * level, the close glyph); onEditProvider(Provider) opens the provider form in edit mode;
     * onAddProvider opens it empty; onRestored runs after a backup code was restored (the data and
     * settings changed); onCheckUpdate checks for an app update now; onProblemLog opens the problem
     * log; onDeviceCheck opens the device check; onUpdatePlaylist(Provider) reloads its playlist;
     * onSelfTest runs the full self-test and onQuickTest the 5-channel test; status is the host's
     * status line (shown in the status box); onRemoveProvider(Provider) removes a provider after the
     * second OK; tv is the TV layout and compact a small screen. settings is the static
     * AppSettings, which the screen reads and writes through its static members.
     */
    public static void SettingsContent(app.guide.PlayerDatabase db, AppSettings settings, List providers, long selectedPid,
            kotlin.jvm.functions.Function1 onSelectProvider, kotlin.jvm.functions.Function0 onClose,
            kotlin.jvm.functions.Function1 onEditProvider, kotlin.jvm.functions.Function0 onAddProvider,
            kotlin.jvm.functions.Function0 onRestored, kotlin.jvm.functions.Function0 onCheckUpdate,
            kotlin.jvm.functions.Function0 onProblemLog, kotlin.jvm.functions.Function0 onDeviceCheck,
            kotlin.jvm.functions.Function1 onUpdatePlaylist, kotlin.jvm.functions.Function0 onSelfTest,
            kotlin.jvm.functions.Function0 onQuickTest, String status, kotlin.jvm.functions.Function1 onRemoveProvider,
            boolean tv, boolean compact, J.r_2 composer, int changed, int changed1) {
        J.r_2 c = composer.b0(-1147163372);
        SettingsScreenKt.SettingsScreen(db, providers, selectedPid, onSelectProvider, onClose, onEditProvider, onAddProvider,
                onRestored, onCheckUpdate, onProblemLog, onDeviceCheck, onUpdatePlaylist, onSelfTest, onQuickTest, status,
                onRemoveProvider, tv, compact, c, 0, 0);
        J.u0_2 scope = c.v();
        if (scope != null) {
            scope.d = new SettingsContent2(db, settings, providers, selectedPid, onSelectProvider, onClose, onEditProvider,
                    onAddProvider, onRestored, onCheckUpdate, onProblemLog, onDeviceCheck, onUpdatePlaylist, onSelfTest,
                    onQuickTest, status, onRemoveProvider, tv, compact, changed, changed1);
        }
    }

    /**
     * The problem log as the host opens it from Settings (Help › Problem log): GuideKt.ProblemReportScreen,
     * which shows the log's events and sends them on request; onBack (Back, Cancel or Done) returns to
     * Settings. ComposeActionLambda kind 1 replays the call with a new composer.
     */
    public static void HelpScreen(boolean isTv, j4.a_2 onBack, J.r_2 composer, int changed) {
        J.r_2 c = composer.b0(-1391637226);
        GuideKt.ProblemReportScreen(isTv, (kotlin.jvm.functions.Function0) onBack, c, 0);
        J.u0_2 scope = c.v();
        if (scope != null) {
            scope.d = new ComposeActionLambda(isTv, onBack, changed, 1);
        }
    }
}
