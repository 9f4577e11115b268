// Stand-in for the key of a running library task (as the cancel lambda of TaskRunnable's default case reads it) under
// the invented name app.sources.TaskKey: key is what the task registry is keyed by.
package app.sources;

public final class TaskKey {
    public final Object key;

    public TaskKey(Object key) {
        this.key = key;
    }
}
