/*
 * Compose-observable holder for the current Reminder and a loading flag. Both use structural
 * equality, so writing a value equal to the current one does not trigger recomposition. It also
 * owns a ProgStore and a pending set.
 */
package app.player;

import app.guide.Reminder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.HashSet;

public final class ProgState {
    public final MutableState item;
    public final MutableState loading;
    public final ProgStore store;
    public final HashSet pending;
    /** Whether the player screen is in front; set by the reminder card. */
    public boolean isPlayerActive;

    public ProgState() {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.item = SnapshotStateKt.mutableStateOf(null, policy);
        this.loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.store = new ProgStore(0);
        this.pending = new HashSet();
    }

    public final boolean isLoaded() {
        // True only when a reminder is set and loading is false, so a reminder that is still being
        // loaded counts as not loaded.
        if (((Reminder) this.item.getValue()) != null && !((Boolean) this.loading.getValue()).booleanValue()) {
            return true;
        }
        return false;
    }

    public final void setItem(Reminder reminder) {
        this.item.setValue(reminder);
    }
}
