/*
 * A job that calls ChannelGuideKt.channelsForGroup with the database, the provider id, the current
 * text in dateText and true, and returns that call's result as its own.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class LoadDateJob extends c4.i_2 implements j4.e {
    public final PlayerDatabase $request;
    public final Provider $state;
    public final J.e0_2 $dateText;

    public LoadDateJob(PlayerDatabase playerDatabase, Provider provider, J.e0_2 dateText,
            a4.d_2 continuation) {
        super(2, continuation);
        this.$request = playerDatabase;
        this.$state = provider;
        this.$dateText = dateText;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        LoadDateJob loadDateJob2 = new LoadDateJob(this.$request, this.$state, this.$dateText, continuation);
        return loadDateJob2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Unlike the jobs that discard the body's value, this returns what m produces, so the
        // caller gets the channelsForGroup result.
        return ((LoadDateJob) b((a4.d_2) obj2, obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        // The text is read when the body runs, not when the job is built, so the latest held value
        // is used; a non-String value throws.
        return ChannelGuideKt.channelsForGroup(this.$request, this.$state.id, (String) this.$dateText.getValue(), true);
    }
}
