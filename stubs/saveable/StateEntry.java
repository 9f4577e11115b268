// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry under the invented name
// saveable.StateEntry: p_2 (kind 19) implements it with Y(); unregister() hands on to Y.
package saveable;

public interface StateEntry extends androidx.compose.runtime.saveable.SaveableStateRegistry.Entry {
    void Y();

    @Override
    default void unregister() {
        Y();
    }
}
