package app.player;

/**
 * Holds the state DefaultValueProvider kinds 3 and 4 load before they return their defaults.
 */
public final class LocalHolder {
    public static final J.l0_2 local = J.d_2.R(null, J.X_2.o);

    private LocalHolder() {
    }
}
