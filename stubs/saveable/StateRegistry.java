// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl under the invented name
// saveable.StateRegistry: a real SaveableStateRegistry whose provider map (entries, key -> providers) is the
// field p_2.Y edits. Serves the registry entry merged into android.support.v4.media.session.p_2.
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateRegistry implements SaveableStateRegistry {
    public final Map entries = new LinkedHashMap();

    /** SaveableStateRegistry.performSave(): the saved values by key. */
    public Map snapshot() { return performSave(); }
}
