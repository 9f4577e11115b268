/*
 * A zero-argument action whose kind decides what happens to value and intState. Kinds 0 and 4, and
 * any unlisted kind, store value into intState. Kinds 1 to 3 save the option that follows value in
 * a settings list, wrapping from the last option to the first, and then call A.u_2.z(1, intState,
 * intState).
 */
package app.player;

import android.content.SharedPreferences;

import java.util.List;

public final class ChoiceAction implements j4.a_2 {
    public final int kind;
    public final int value;
    public final J.i0_2 intState;

    /**
     * The first int is the current value and the last int is the kind, which is the reverse of the
     * field order.
     */
    public ChoiceAction(int i, J.i0_2 intState, int i2) {
        this.kind = i2;
        this.value = i;
        this.intState = intState;
    }

    @Override
    public final Object d() {
        Object unit = W3.n_2.a;
        int i = this.value;
        J.i0_2 intState = this.intState;
        switch (this.kind) {
            case 0:
                intState.f(i);
                return unit;
            case 1: {
                List list = AppSettings.refreshOptions;
                int indexOf3 = list.indexOf(Integer.valueOf(i));
                if (indexOf3 < 0) {
                    indexOf3 = 0;
                }
                // The index is advanced with wrap-around. In a three-option list, the option at
                // index 2 gives (2+1)%3 = 0, which is the first option. A value missing from the
                // list is treated as index 0, so the second option is saved.
                AppSettings.setRefreshHours(((Number) list.get((indexOf3 + 1) % list.size())).intValue());
                A.u_2.z(1, intState, intState);
                return unit;
            }
            case 2: {
                List list2 = AppSettings.remindCardOptions;
                // There is no guard here, unlike kind 1. A missing value gives indexOf -1, so
                // (-1+1) % size picks the first option.
                int intValue = ((Number) list2.get((list2.indexOf(Integer.valueOf(i)) + 1) % list2.size())).intValue();
                SharedPreferences sharedPreferences2 = AppSettings.prefs;
                // When AppSettings.prefs or its editor is null, nothing is written, but A.u_2.z
                // still runs below.
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor editor = sharedPreferences2.edit();
                    if (editor != null) {
                        if (!list2.contains(Integer.valueOf(intValue))) {
                            intValue = 30;
                        }
                        editor.putInt("remindCardSecs", intValue);
                        editor.apply();
                    }
                }
                A.u_2.z(1, intState, intState);
                return unit;
            }
            case 3: {
                List list4 = ChannelFilters.chOrderOptions;
                // Same wrap-around cycling as kind 1, over chOrderOptions.
                int indexOf5 = list4.indexOf(Integer.valueOf(i));
                if (indexOf5 < 0) {
                    indexOf5 = 0;
                }
                AppSettings.setChOrder(((Number) list4.get((indexOf5 + 1) % list4.size())).intValue());
                A.u_2.z(1, intState, intState);
                // Only kind 3 also calls A.u_2.A on GuideState.dayIndex with 1, after the new
                // order has been saved.
                A.u_2.A(GuideState.dayIndex, 1);
                return unit;
            }
            case 4:
                intState.f(i);
                return unit;
            default:
                intState.f(i);
                return unit;
        }
    }
}
