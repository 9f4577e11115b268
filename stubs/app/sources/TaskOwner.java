// Stand-in for the object whose cancel lambda is TaskRunnable's default case under the invented name
// app.sources.TaskOwner: holder leads to the task registry.
package app.sources;

import app.player.TaskHolder;

public final class TaskOwner {
    public final TaskHolder holder;

    public TaskOwner(TaskHolder holder) {
        this.holder = holder;
    }
}
