/*
 * Holds two app-wide snapshot states, one starting at null and one at an empty string, plus a
 * shared hook object; the two getters read those states back as strings, and init does no setup.
 */
package app.player;

import android.content.Context;

import functions.Consumer;
import snapshots.EmptyMarker;
import snapshots.SnapshotState;
import snapshots.Snapshots;

public final class AppDefaults {
    public static final SnapshotState nullableState = Snapshots.mutableStateOf(null, EmptyMarker.DEFAULT);
    public static final SnapshotState emptyState = Snapshots.mutableStateOf("", EmptyMarker.DEFAULT);
    public static j4.c_2 defaultsHook = new UiLambdaSwitch(1);

    public static void init(Context context) {
        // Nothing to set up.
    }

    public static String getFirstValue() {
        return (String) nullableState.getValue();
    }

    public static String getSecondValue() {
        return (String) emptyState.getValue();
    }
}
