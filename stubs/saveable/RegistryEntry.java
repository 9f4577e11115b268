// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl.RegistryHolder under the invented
// name saveable.RegistryEntry (the real class is final): key, shouldSave (dirty) and its registry (source).
package saveable;

public final class RegistryEntry {
    public final Object key;
    /** RegistryHolder.shouldSave: whether the registry's state is written back on dispose. */
    public boolean dirty = true;
    /** RegistryHolder.registry. */
    public final StateRegistry source;

    public RegistryEntry(Object key, StateRegistry source) {
        this.key = key;
        this.source = source;
    }
}
