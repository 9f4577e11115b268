// Stand-in for androidx.media3.common.audio.AudioFocusRequestCompat.OnAudioFocusChangeListenerHandlerCompat
// under the invented name z1.FocusHolder (the real class is package-private, its listener field private,
// so this holder carries the wrapped listener itself).
package z1;

import android.media.AudioManager;

public final class FocusHolder {
    /** The wrapped listener that focus changes are forwarded to. */
    public final AudioManager.OnAudioFocusChangeListener listener;

    public FocusHolder(AudioManager.OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }
}
