// Stand-in for androidx.compose.runtime.DisposableEffectResult under the invented name runtime.ChannelNameKey
// (cleanup = dispose).
package runtime;

public interface ChannelNameKey extends androidx.compose.runtime.DisposableEffectResult {
    void cleanup();

    @Override
    default void dispose() {
        cleanup();
    }
}
