// Stand-in for java.util.concurrent.Future (as a registry of running tasks holds them) under the invented name
// app.tasks.CancellableTask.
package app.tasks;

import java.util.concurrent.Future;

public interface CancellableTask extends Future<Object> {
}
