// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableFloatState (J.h0_2) under the invented name
// runtime.FloatHolder: new FloatHolder(v) is the inlined mutableFloatStateOf(v).
package runtime;

public class FloatHolder extends J.h0_2 {
    public FloatHolder(float value) {
        super(androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }
}
