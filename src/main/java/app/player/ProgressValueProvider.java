/*
 * Returns one of four numbers from the shared player components, chosen by `$switchKind` when the
 * provider is called.
 */
package app.player;

public final class ProgressValueProvider implements j4.a_2 {
    public final PlayerComponents $mediaBridge;
    public final int $switchKind;

    public ProgressValueProvider(PlayerComponents playerComponents,
                                 int i) {
        this.$switchKind = i;
        this.$mediaBridge = playerComponents;
    }

    @Override
    public final Object d() {
        switch (this.$switchKind) {
            case 0: {
                PlayerComponents playerComponents = this.$mediaBridge;
                BufferingLoadControl cache =
                        playerComponents.cache;
                // `backBufferMs` is scaled by 1000 before `computeMaxBufferUs()` is subtracted.
                // For example, 30000 becomes 30,000,000 before the subtraction.
                return cache.backBufferMs * 1000 - cache.computeMaxBufferUs();
            }
            case 1:
                return this.$mediaBridge.loader.b() * 1000;
            case 2:
                return this.$mediaBridge.loader.i;
            default:
                return this.$mediaBridge.loader.f.get();
        }
    }
}
