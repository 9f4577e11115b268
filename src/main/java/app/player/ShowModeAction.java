/*
 * Task bound to a provider and two string holders; i creates a copy bound to the completion and
 * runs m. m first calls ParentalLockStore.unlockKindExcept with the provider id and both holder
 * values, then calls unlockKind with the mode opposite to the current title value. The two store
 * calls always run in that order.
 */
package app.player;

import app.guide.Provider;

/** Stores the provider's show mode and then switches it between "m" and "s". */
public final class ShowModeAction extends c4.i_2 implements j4.e {
    public final Provider channel;
    public final J.e0_2 title;
    public final J.e0_2 subtitle;

    public ShowModeAction(Provider channel, J.e0_2 title, J.e0_2 subtitle, a4.d_2 completion) {
        super(2, completion);
        this.channel = channel;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ShowModeAction(channel, title, subtitle, completion);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        Object unit = W3.n_2.a;
        ((ShowModeAction) b((a4.d_2) p1, (t4.v) p0)).m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long id = channel.id;
        // Both holder values are read again here, so the title read on the next line sees the
        // value current at that point.
        ParentalLockStore.unlockKindExcept(id, (String) title.getValue(), (String) subtitle.getValue());
        // Only an exact "m" gives "s"; any other title, including null, gives "m".
        String str = k4.h_2.a((String) title.getValue(), "m") ? "s" : "m";
        // The id is read from the provider again rather than reusing the id captured above.
        ParentalLockStore.unlockKind(channel.id, str);
        return W3.n_2.a;
    }
}
