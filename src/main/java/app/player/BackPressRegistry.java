package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Who takes Back right now. The screen in front publishes whether it wants Back at all
 * (interceptBack), whether the player wants it first (interceptPlayerBack), and what Back does
 * (handler); owner tells which screen published last.
 */
public final class BackPressRegistry {
    public static volatile Object owner;
    public static final MutableState<Boolean> interceptBack = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState<Boolean> interceptPlayerBack = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public static volatile j4.a_2 handler;

    private BackPressRegistry() {
    }
}
