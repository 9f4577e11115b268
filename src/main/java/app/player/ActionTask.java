/*
 * Packages a repository, a provider, a channel string, a path and a J.e0_2 holder so that a later
 * call to d() can hand them to PlaybackUtils.runAsync. The constructor only stores its arguments.
 * d() forwards the five stored values unchanged in the order repo, args, channel, path, output,
 * then returns W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ActionTask implements j4.a_2 {
    public final PlayerDatabase repo;
    public final String channel;
    public final Provider args;
    public final String path;
    public final J.e0_2 output;

    /**
     * Picks a case in d(), but every case, default included, makes the identical runAsync call, so
     * any int gives the same behaviour.
     */
    public final int branch;

    public ActionTask(PlayerDatabase repo, Provider args, String channel, String path, J.e0_2 items, int branch) {
        this.branch = branch;
        this.repo = repo;
        this.args = args;
        this.channel = channel;
        this.path = path;
        this.output = items;
    }

    @Override
    public final Object d() {
        switch (this.branch) {
            case 0: {
                PlaybackUtils.runAsync(
                        repo,
                        args,
                        channel,
                        path,
                        output);
                return W3.n_2.a;
            }
            case 1: {
                PlaybackUtils.runAsync(
                        repo,
                        args,
                        channel,
                        path,
                        output);
                return W3.n_2.a;
            }
            default: {
                PlaybackUtils.runAsync(
                        repo,
                        args,
                        channel,
                        path,
                        output);
                return W3.n_2.a;
            }
        }
    }
}
