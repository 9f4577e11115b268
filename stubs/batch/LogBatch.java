// Stand-in for com.google.android.datatransport.cct.internal.BatchedLogRequest under the invented name
// batch.LogBatch; serves the CCT encoder merged into android.support.v4.media.session.p_2 (k).
package batch;

public abstract class LogBatch extends com.google.android.datatransport.cct.internal.BatchedLogRequest {
}
