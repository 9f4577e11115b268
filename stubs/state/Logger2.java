// Stand-in for androidx.compose.runtime.MutableState under the invented name state.Logger2 (the update
// download's progress text, FileExportTask / MainActivity.startUpdateDownload); J.e0_2 extends it, so
// every state the stubs hand out (J.l0_2) is one.
package state;

public interface Logger2<T> extends androidx.compose.runtime.MutableState<T> {
}
