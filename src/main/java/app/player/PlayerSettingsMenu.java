/*
 * Click callback for one entry of the player settings list. Its kind, fixed at construction,
 * selects the label passed to PlaybackUtils.handleOptionSelected. The preference store, ExoPlayer,
 * SubtitleController, Window and the captured Compose state holders go along with the label. Each
 * branch makes exactly that one call and then returns the unit value W3.n_2.a.
 */
package app.player;

import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerSettingsMenu implements j4.a_2 {
    public final int kind;
    public final PrefsStore $settingsState;
    public final ExoPlayer $player;
    /**
     * Holds the SubtitleController given to the constructor as subtitleController.
     */
    public final SubtitleController $windowInsetsController;
    public final Window $window;
    public final J.i0_2 $selectedSettingCategory$delegate;
    public final J.e0_2 $aspectRatioMode$delegate;
    public final J.h0_2 $onShowSettingsListChange;
    public final J.i0_2 $showSettingsPanel$delegate;

    public PlayerSettingsMenu(PrefsStore settingsState, ExoPlayer exoPlayer, SubtitleController subtitleController, Window window, J.i0_2 selectedSettingCategory, J.e0_2 aspectRatioMode, J.h0_2 onShowSettingsListChange, J.i0_2 showSettingsPanel, int kind) {
        this.kind = kind;
        this.$settingsState = settingsState;
        this.$player = exoPlayer;
        this.$windowInsetsController = subtitleController;
        this.$window = window;
        this.$selectedSettingCategory$delegate = selectedSettingCategory;
        this.$aspectRatioMode$delegate = aspectRatioMode;
        this.$onShowSettingsListChange = onShowSettingsListChange;
        this.$showSettingsPanel$delegate = showSettingsPanel;
    }

    /**
     * The fields are copied into locals so that all seven branches pass an identical argument
     * list; only the label string differs between them.
     */
    @Override
    public final Object d() {
        PrefsStore settingsState = this.$settingsState;
        ExoPlayer player = this.$player;
        SubtitleController subtitleController = this.$windowInsetsController;
        Window window = this.$window;
        J.i0_2 selectedSettingCategory = this.$selectedSettingCategory$delegate;
        J.e0_2 aspectRatioMode = this.$aspectRatioMode$delegate;
        J.h0_2 onShowSettingsListChange = this.$onShowSettingsListChange;
        J.i0_2 showSettingsPanel = this.$showSettingsPanel$delegate;
        // The mapping is 0 Picture:, 1 Sound:, 2 Subtitles:, 3 Speed:, 4 Sleep timer, 5 Sound
        // sync. Each label is passed as written, including the trailing colon where there is one,
        // so editing a label changes the exact string handleOptionSelected receives. Every branch
        // passes 1 as the last argument.
        switch (this.kind) {
            case 0:
                PlaybackUtils.handleOptionSelected(settingsState, player, subtitleController, window, selectedSettingCategory, aspectRatioMode, onShowSettingsListChange, showSettingsPanel, "Picture:", 1);
                return W3.n_2.a;
            case 1:
                PlaybackUtils.handleOptionSelected(settingsState, player, subtitleController, window, selectedSettingCategory, aspectRatioMode, onShowSettingsListChange, showSettingsPanel, "Sound:", 1);
                return W3.n_2.a;
            case 2:
                PlaybackUtils.handleOptionSelected(settingsState, player, subtitleController, window, selectedSettingCategory, aspectRatioMode, onShowSettingsListChange, showSettingsPanel, "Subtitles:", 1);
                return W3.n_2.a;
            case 3:
                PlaybackUtils.handleOptionSelected(settingsState, player, subtitleController, window, selectedSettingCategory, aspectRatioMode, onShowSettingsListChange, showSettingsPanel, "Speed:", 1);
                return W3.n_2.a;
            case 4:
                PlaybackUtils.handleOptionSelected(settingsState, player, subtitleController, window, selectedSettingCategory, aspectRatioMode, onShowSettingsListChange, showSettingsPanel, "Sleep timer", 1);
                return W3.n_2.a;
            case 5:
                PlaybackUtils.handleOptionSelected(settingsState, player, subtitleController, window, selectedSettingCategory, aspectRatioMode, onShowSettingsListChange, showSettingsPanel, "Sound sync", 1);
                return W3.n_2.a;
            // Any kind outside 0 to 5, negative values included, falls through to Brightness:, so
            // an unexpected kind opens that option instead of failing.
            default:
                PlaybackUtils.handleOptionSelected(settingsState, player, subtitleController, window, selectedSettingCategory, aspectRatioMode, onShowSettingsListChange, showSettingsPanel, "Brightness:", 1);
                return W3.n_2.a;
        }
    }
}
