/*
 * Click handler whose mode, fixed by the constructor used, picks one of two actions. The
 * three-argument constructor gives mode 1, which sets the state to false, opens notification
 * settings and runs onDone. The four-argument constructor gives mode 0, which falls to the default
 * branch: it removes recentSearches from the "flex" preferences, sets the state to an empty list
 * and runs onDone. In both cases a throwable from onDone is handed to n_2.s instead of escaping
 * invoke.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.cast.n_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearStateAction implements Function0 {
    public final int mode;
    public final MutableState state;
    public final a0.p_2 onDone;
    public final Context context;

    public ClearStateAction(Context context2, MutableState state2, a0.p_2 action) {
        this.mode = 1;
        this.context = context2;
        this.state = state2;
        this.onDone = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 1:
                a0.p_2 action = this.onDone;
                this.state.setValue(false);
                ReminderNotifier.openNotificationSettings(this.context);
                try {
                    action.b();
                } catch (Throwable error) {
                    n_2.s(error);
                }
                return Unit.INSTANCE;
            default:
                a0.p_2 action2 = this.onDone;
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "ctx");
                // apply writes the removal in the background, while the state is emptied at once,
                // so the list clears without waiting for the write.
                context2.getSharedPreferences("flex", 0).edit().remove("recentSearches").apply();
                this.state.setValue(EmptyList.INSTANCE);
                try {
                    action2.b();
                } catch (Throwable error) {
                    n_2.s(error);
                }
                return Unit.INSTANCE;
        }
    }

    public ClearStateAction(Context context2, y.c_2 extra, MutableState state2, a0.p_2 action) {
        this.mode = 0;
        this.context = context2;
        this.state = state2;
        this.onDone = action;
    }
}
