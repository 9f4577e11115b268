// Stand-in for androidx.compose.runtime.internal.ThreadMap_jvmKt (emptyThreadMap) under the invented name
// threadmap.IdValueMaps; serves SnapshotThreadLocal, merged into android.support.v4.media.session.p_2.
package threadmap;

public final class IdValueMaps {
    public static final IdValueMap EMPTY = new IdValueMap(androidx.compose.runtime.internal.ThreadMap_jvmKt.getEmptyThreadMap());

    private IdValueMaps() {
    }
}
