// Stand-in for the owner of a library task registry under the invented name app.sources.TaskSource: registry.tasks
// maps a task key to its running task (a Future).
package app.sources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskSource {
    /** The running tasks by key. */
    public static final class Registry {
        public final Map<Object, Object> tasks = new ConcurrentHashMap<>();
    }

    public final Registry registry = new Registry();
}
