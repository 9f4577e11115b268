// Stand-in for the holder of a library task registry under the invented name app.player.TaskHolder: source is the
// registry's owner (an app.sources.TaskSource).
package app.player;

public final class TaskHolder {
    public final Object source;

    public TaskHolder(Object source) {
        this.source = source;
    }
}
