// Stand-in for com.google.android.gms.tasks.TaskCompletionSource under the name TaskSource that p_2's Cast
// remote call (r) uses unqualified: a real TaskCompletionSource.
package android.support.v4.media.session;

public class TaskSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
}
