/*
 * Each mode is a small setter or test for one state holder. Most modes store the argument as is,
 * or the a() or b() result of an a0.s_2 argument. Modes 4, 5, 22 and 24 compare a G2.C_2 with the
 * current value by identity first, mode 3 clears, and mode 28 and the default branch keep a tagged
 * Pair. Modes 19 and 20 only read, returning whether the held Set contains a channel id; every
 * other mode returns Unit.
 */
package app.player;

import app.guide.Channel;
import J.MutableState;
import j4.Function1;
import k4.Intrinsics;
import W3.Pair;
import W3.Triple;
import kotlin.Unit;
import java.util.Set;

/* Writes the value passed to the callback into a state holder, in a way chosen by the mode. */
public final class StateUpdater4 implements Function1 {
    /**
     * Values 0 to 28 have their own branches. Any other value, including negatives, takes the
     * default branch.
     */
    public final int mode;
    /**
     * Holds whatever type the mode writes. Modes 19 and 20 require it to hold a Set and never
     * change it.
     */
    public final MutableState stateHolder;

    public StateUpdater4(int i, MutableState stateHolder) {
        this.mode = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object $this$collect) {
        switch (this.mode) {
            case 0:
                a0.s_2 it = (a0.s_2) $this$collect;
                Intrinsics.e(it, "it");
                this.stateHolder.setValue(it.b());
                break;
            case 1:
                String text1 = (String) $this$collect;
                Intrinsics.e(text1, "it");
                this.stateHolder.setValue(text1);
                break;
            case 2:
                String text2 = (String) $this$collect;
                Intrinsics.e(text2, "it");
                this.stateHolder.setValue(text2);
                break;
            // The argument is cast but not used, so any call clears the state to null.
            case 3:
                b0.c_2 it2 = (b0.c_2) $this$collect;
                this.stateHolder.setValue(null);
                break;
            // First value wins. With the state null, x is stored, and a later y leaves x in place
            // until something else clears it.
            case 4:
                G2.C_2 it3 = (G2.C_2) $this$collect;
                Intrinsics.e(it3, "it");
                if (((G2.C_2) this.stateHolder.getValue()) == null) {
                    this.stateHolder.setValue(it3);
                    break;
                }
                break;
            // Identity, not equality, decides here. A call carrying an instance that has already
            // been replaced leaves the newer value alone.
            case 5:
                G2.C_2 it4 = (G2.C_2) $this$collect;
                Intrinsics.e(it4, "it");
                if (((G2.C_2) this.stateHolder.getValue()) == it4) {
                    this.stateHolder.setValue(null);
                    break;
                }
                break;
            case 6:
                a0.s_2 it5 = (a0.s_2) $this$collect;
                Intrinsics.e(it5, "it");
                this.stateHolder.setValue(it5.a());
                break;
            case 7:
                ((Boolean) $this$collect).getClass();
                this.stateHolder.setValue((Boolean) $this$collect);
                break;
            case 8:
                String text8 = (String) $this$collect;
                Intrinsics.e(text8, "it");
                this.stateHolder.setValue(text8);
                break;
            case 9:
                String text9 = (String) $this$collect;
                Intrinsics.e(text9, "it");
                this.stateHolder.setValue(text9);
                break;
            case 10:
                String text10 = (String) $this$collect;
                Intrinsics.e(text10, "it");
                this.stateHolder.setValue(text10);
                break;
            case 11:
                String text11 = (String) $this$collect;
                Intrinsics.e(text11, "it");
                this.stateHolder.setValue(text11);
                break;
            case 12:
                String text12 = (String) $this$collect;
                Intrinsics.e(text12, "it");
                this.stateHolder.setValue(text12);
                break;
            case 13:
                String text13 = (String) $this$collect;
                Intrinsics.e(text13, "it");
                this.stateHolder.setValue(text13);
                break;
            case 14:
                String text14 = (String) $this$collect;
                Intrinsics.e(text14, "it");
                this.stateHolder.setValue(text14);
                break;
            case 15:
                String text15 = (String) $this$collect;
                Intrinsics.e(text15, "it");
                this.stateHolder.setValue(text15);
                break;
            case 16:
                a0.s_2 it6 = (a0.s_2) $this$collect;
                Intrinsics.e(it6, "it");
                this.stateHolder.setValue(it6.a());
                break;
            case 17:
                a0.s_2 it7 = (a0.s_2) $this$collect;
                Intrinsics.e(it7, "it");
                this.stateHolder.setValue(it7.a());
                break;
            case 18:
                String text18 = (String) $this$collect;
                Intrinsics.e(text18, "it");
                this.stateHolder.setValue(text18);
                break;
            // Example: with the held Set containing channel c's id, a Triple whose first element
            // is c returns true. A channel whose id is missing returns false.
            case 19:
                Triple it8 = (Triple) $this$collect;
                Intrinsics.e(it8, "it");
                return Boolean.valueOf(((Set) this.stateHolder.getValue()).contains(((Channel) it8.first).id));
            // Same test as mode 19, taking the channel from the first element of a Pair.
            case 20:
                Pair it9 = (Pair) $this$collect;
                Intrinsics.e(it9, "it");
                return Boolean.valueOf(((Set) this.stateHolder.getValue()).contains(((Channel) it9.first).id));
            case 21:
                a0.s_2 it10 = (a0.s_2) $this$collect;
                Intrinsics.e(it10, "it");
                this.stateHolder.setValue(it10.b());
                break;
            // Writes only when a different instance arrives, so passing the current one again does
            // not set the state.
            case 22:
                G2.C_2 it11 = (G2.C_2) $this$collect;
                Intrinsics.e(it11, "it");
                if (((G2.C_2) this.stateHolder.getValue()) != it11) {
                    this.stateHolder.setValue(it11);
                    break;
                }
                break;
            case 23:
                String text23 = (String) $this$collect;
                Intrinsics.e(text23, "it");
                this.stateHolder.setValue(text23);
                break;
            // Same identity-checked clear as mode 5.
            case 24:
                G2.C_2 it12 = (G2.C_2) $this$collect;
                Intrinsics.e(it12, "it");
                if (((G2.C_2) this.stateHolder.getValue()) == it12) {
                    this.stateHolder.setValue(null);
                    break;
                }
                break;
            case 25:
                a0.s_2 it13 = (a0.s_2) $this$collect;
                Intrinsics.e(it13, "it");
                this.stateHolder.setValue(it13.b());
                break;
            case 26:
                Set it14 = (Set) $this$collect;
                Intrinsics.e(it14, "it");
                this.stateHolder.setValue(it14);
                break;
            case 27:
                String text27 = (String) $this$collect;
                Intrinsics.e(text27, "it");
                this.stateHolder.setValue(text27);
                break;
            case 28:
                // A non-null height replaces whatever is held with an "m" pair. With null, a held
                // ("s", 300) stays, while a held ("m", 200) is cleared.
                Integer newHeight = (Integer) $this$collect;
                Pair it15;
                if (newHeight != null) {
                    it15 = new Pair("m", newHeight);
                } else {
                    // Keep the current entry unless it is an "m" entry.
                    it15 = (Pair) this.stateHolder.getValue();
                    if (it15 == null || Intrinsics.areEqual(it15.first, "m")) {
                        it15 = null;
                    }
                }
                this.stateHolder.setValue(it15);
                break;
            default:
                // Mirror of mode 28 with tag "s". Null clears a held "s" pair but keeps an "m"
                // one, so each of the two modes clears only its own tag's entry.
                Integer newHeight2 = (Integer) $this$collect;
                Pair it16;
                if (newHeight2 != null) {
                    it16 = new Pair("s", newHeight2);
                } else {
                    // Keep the current entry unless it is an "s" entry.
                    it16 = (Pair) this.stateHolder.getValue();
                    if (it16 == null || Intrinsics.areEqual(it16.first, "s")) {
                        it16 = null;
                    }
                }
                this.stateHolder.setValue(it16);
                break;
        }
        return Unit.INSTANCE;
    }
}
