// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl under the invented name
// saveable.Cache (the real class is private): the saved states by key (values, savedStates) and the
// registry holders by key (pending, registryHolders) that a holder's dispose writes back and removes.
package saveable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Cache {
    public final Map<Object, Object> values;
    public final Map<Object, Object> pending = new LinkedHashMap<>();

    public Cache(Map<Object, Object> savedStates) {
        this.values = savedStates;
    }
}
