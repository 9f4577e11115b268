package app.player;

/**
 * Watch progress changes: version goes up when an item has been played to its end, so screens
 * showing watched marks and resume positions read them again. As a callback it does that bump.
 */
public final class ProgressEvents implements j4.a_2 {
    public static final J.i0_2 version = J.d_2.O(0);

    @Override
    public final Object d() {
        version.f(version.e() + 1);
        return W3.n_2.a;
    }
}
