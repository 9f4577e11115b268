// Stand-in for com.google.android.datatransport.runtime.EventInternal.Builder under the invented name
// app.player.PlayerState: wraps one (of); putMetadata = addMetadata(name, value), build hands on (wrapped as
// transport.EventData).
package app.player;

public final class PlayerState {
    public final com.google.android.datatransport.runtime.EventInternal.Builder real;

    private PlayerState(com.google.android.datatransport.runtime.EventInternal.Builder real) {
        this.real = real;
    }

    public static PlayerState of(com.google.android.datatransport.runtime.EventInternal.Builder real) {
        return real == null ? null : new PlayerState(real);
    }

    public PlayerState putMetadata(String name, String value) {
        real.addMetadata(name, value);
        return this;
    }

    public transport.EventData build() {
        return transport.EventData.of(real.build());
    }
}
