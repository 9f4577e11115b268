/*
 * A parameterless action whose behavior is chosen by kind: it passes the flag to a callback,
 * stores it in a loading state, writes an exit-confirmation preference, or runs another action
 * only when the flag is set. Each branch casts payload to the type that branch expects, so the
 * kind given to a constructor must match the payload's actual type.
 */
package app.player;

import android.content.SharedPreferences;

public final class ActionRunner2 implements j4.a_2 {
    public final boolean flag;
    public final Object payload;
    public final int kind;

    @Override
    public final Object d() {
        switch(kind) {
            case 0: {
                ((j4.c_2)payload).c(Boolean.valueOf(flag));
                break;
            }
            case 1: {
                ((ProgState)payload).loading.setValue(Boolean.valueOf(flag));
                break;
            }
            case 2: {
                // The flag picks the phone or TV setting, and the value written is the opposite of
                // what isConfirmExit reports for that flag.
                boolean newValue = !AppSettings.isConfirmExit(flag);
                SharedPreferences sharedPrefs = AppSettings.prefs;
                if(sharedPrefs != null) {
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    if(editor != null) {
                        editor.putBoolean((flag ? "confirmExitPhone" : "confirmExitTv"), newValue);
                        editor.apply();
                    }
                }
                J.i0_2 state = (J.i0_2)payload;
                A.u_2.z(1, state, state);
                break;
            }
            default: {
                // Any kind other than 0, 1 or 2 runs the wrapped action only when flag is true.
                if(flag) {
                    ((j4.a_2)payload).d();
                }
                break;
            }
        }

        return W3.n_2.a;
    }

    public ActionRunner2(Object payload, boolean z, int kind) {
        this.kind = kind;
        this.payload = payload;
        flag = z;
    }

    /**
     * Sets the same fields as the other constructor, with the boolean and payload arguments in the
     * opposite order.
     */
    public ActionRunner2(boolean z, Object obj, int kind) {
        this.kind = kind;
        this.flag = z;
        this.payload = obj;
    }
}
