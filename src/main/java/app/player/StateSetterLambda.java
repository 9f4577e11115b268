/*
 * Single-argument callback that writes its argument, or a value derived from it, into one captured
 * J.e0_2; caseIndex is fixed at construction and chooses the conversion. Most branches store a
 * String, or the b() or a() value of an a0.s_2, and some skip empty text. Two branches compare
 * G2.C_2 items by identity, and two leave the state unchanged and instead call the j4.c_2 it
 * holds. Every branch returns W3.n_2.a.
 */
package app.player;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StateSetterLambda implements j4.c_2 {
    public final int caseIndex;
    public final J.e0_2 state;

    public StateSetterLambda(int caseIndex, J.e0_2 state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = W3.n_2.a;
        J.e0_2 mutableState = this.state;
        // Branches 0 to 3, 13 to 15 and 19 store the string as given. Branches 8, 9, 12 and 21 to
        // 23 store value.b(), while 16 and the default store value.a(). Any unlisted index,
        // including a negative one, therefore takes the a0.s_2 path and fails with a
        // ClassCastException on an argument of another type.
        switch (caseIndex) {
            case 0: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                mutableState.setValue(str);
                break;
            }
            case 1: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                mutableState.setValue(str);
                break;
            }
            case 2: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                mutableState.setValue(str);
                break;
            }
            case 3: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                mutableState.setValue(str);
                break;
            }
            case 4: {
                String str = (String) obj;
                // Empty text leaves the state unchanged, while " " has length 1 and is stored. A
                // null argument throws at length(). Reading HelpScreens.categories first makes the
                // JVM initialise HelpScreens if that has not already happened.
                if (str.length() > 0) {
                    List categories = HelpScreens.categories;
                    mutableState.setValue(str);
                }
                break;
            }
            case 5: {
                String str = (String) obj;
                if (str.length() > 0) {
                    List categories = HelpScreens.categories;
                    mutableState.setValue(str);
                }
                break;
            }
            case 6: {
                String str = (String) obj;
                if (str.length() > 0) {
                    List categories = HelpScreens.categories;
                    mutableState.setValue(str);
                }
                break;
            }
            case 7: {
                String str = (String) obj;
                // Unlike branches 4 to 6, there is no length check here, so an empty string, or a
                // null, is stored as given.
                List categories = HelpScreens.categories;
                mutableState.setValue(str);
                break;
            }
            case 8: {
                a0.s_2 value = (a0.s_2) obj;
                k4.h_2.e(value, "it");
                mutableState.setValue(value.b());
                break;
            }
            case 9: {
                a0.s_2 value = (a0.s_2) obj;
                k4.h_2.e(value, "it");
                mutableState.setValue(value.b());
                break;
            }
            case 10: {
                f.a_2 result = (f.a_2) obj;
                k4.h_2.e(result, "r");
                // Reads the platform speech-recognition results list from the returned Intent. If
                // the Intent, the list, or the element returned by X3.n_2.s0 is null, the branch
                // ends with nothing changed.
                Intent intent = result.k;
                if (intent != null) {
                    ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (stringArrayListExtra != null) {
                        String first = (String) X3.n_2.s0(stringArrayListExtra);
                        if (first != null) {
                            String spoken = null;
                            if (!s4.j.j0(first)) {
                                spoken = first;
                            }
                            // Here the state holds a j4.c_2 callback rather than the text. The
                            // text is handed to that callback only when s4.j.j0 returned false,
                            // and the state itself is never written in this branch.
                            if (spoken != null) {
                                ((j4.c_2) mutableState.getValue()).c(spoken);
                            }
                        }
                    }
                }
                break;
            }
            case 11: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                // Applies the same filter and callback hand-off as branch 10, directly to the
                // incoming string.
                if (!s4.j.j0(str)) {
                    ((j4.c_2) mutableState.getValue()).c(str);
                }
                break;
            }
            case 12: {
                a0.s_2 value = (a0.s_2) obj;
                k4.h_2.e(value, "it");
                mutableState.setValue(value.b());
                break;
            }
            case 13: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                mutableState.setValue(str);
                break;
            }
            case 14: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                mutableState.setValue(str);
                break;
            }
            case 15: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                mutableState.setValue(str);
                break;
            }
            case 16: {
                a0.s_2 value = (a0.s_2) obj;
                k4.h_2.e(value, "it");
                mutableState.setValue(value.a());
                break;
            }
            case 17: {
                G2.C_2 item = (G2.C_2) obj;
                k4.h_2.e(item, "it");
                // Items are compared with != on references, not equals. A distinct but equal item
                // still replaces the current one, while passing the very same instance causes no
                // write.
                if (((G2.C_2) mutableState.getValue()) != item) {
                    mutableState.setValue(item);
                }
                break;
            }
            case 18: {
                Set set = (Set) obj;
                k4.h_2.e(set, "it");
                mutableState.setValue(set);
                break;
            }
            case 19: {
                String str = (String) obj;
                k4.h_2.e(str, "it");
                mutableState.setValue(str);
                break;
            }
            case 20: {
                G2.C_2 item = (G2.C_2) obj;
                k4.h_2.e(item, "it");
                // The state is cleared only when the stored value is this exact instance. For
                // example, with A stored and then B stored, clearing A leaves B in place.
                if (((G2.C_2) mutableState.getValue()) == item) {
                    mutableState.setValue(null);
                }
                break;
            }
            case 21: {
                a0.s_2 value = (a0.s_2) obj;
                k4.h_2.e(value, "it");
                mutableState.setValue(value.b());
                break;
            }
            case 22: {
                a0.s_2 value = (a0.s_2) obj;
                k4.h_2.e(value, "it");
                mutableState.setValue(value.b());
                break;
            }
            case 23: {
                a0.s_2 value = (a0.s_2) obj;
                k4.h_2.e(value, "it");
                mutableState.setValue(value.b());
                break;
            }
            default: {
                a0.s_2 value = (a0.s_2) obj;
                k4.h_2.e(value, "it");
                mutableState.setValue(value.a());
                break;
            }
        }
        return unit;
    }
}
