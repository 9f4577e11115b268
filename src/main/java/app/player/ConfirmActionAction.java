/*
 * Captures the arguments of one AddPlaylistScreen call and, when invoked with a composer, calls
 * SearchScreenKt.AddPlaylistScreen again with those same values. The change mask gets its lowest
 * bit forced on and passes through J.d_2.e0, while the default mask is forwarded as captured.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ConfirmActionAction implements j4.e {
    public final PlayerDatabase $request;
    public final boolean $confirmed;
    public final j4.c_2 $onConfirm;
    public final j4.a_2 $onCancel;
    public final j4.c_2 $onDismiss;
    public final Provider $repository;
    public final j4.c_2 $onError;
    public final j4.c_2 $onDone;
    public final int $changed;
    public final int $default;

    public ConfirmActionAction(PlayerDatabase playerDatabase, boolean z, j4.c_2 onConfirm, j4.a_2 onCancel, j4.c_2 onDismiss, Provider provider,
            j4.c_2 onError, j4.c_2 onDone, int i, int i2) {
        this.$request = playerDatabase;
        this.$confirmed = z;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onDismiss = onDismiss;
        this.$repository = provider;
        this.$onError = onError;
        this.$onDone = onDone;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Only the first argument is used, cast to the composer; the second is ignored.
        J.r_2 composer = (J.r_2) obj;
        int changed = J.d_2.e0(this.$changed | 0x1);
        PlayerDatabase playerDatabase = this.$request;
        boolean confirmed = this.$confirmed;
        j4.c_2 onconfirm = this.$onConfirm;
        j4.a_2 oncancel = this.$onCancel;
        j4.c_2 ondismiss = this.$onDismiss;
        Provider provider = this.$repository;
        j4.c_2 onerror = this.$onError;
        j4.c_2 ondone = this.$onDone;
        // Argument order is database, confirmed flag, confirm, cancel and dismiss callbacks,
        // provider, error and done callbacks, then composer and the two masks.
        SearchScreenKt.AddPlaylistScreen(playerDatabase, confirmed, onconfirm, oncancel, ondismiss, provider, onerror, ondone, composer, changed, this.$default);
        return W3.n_2.a;
    }
}
