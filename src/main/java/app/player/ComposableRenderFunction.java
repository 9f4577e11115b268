/*
 * Acts as a two-argument composable lambda whose `kind` picks the screen function it forwards to.
 * Kind 0 draws `UpdateScreen.UpdateDialog`, kind 1 draws `GuideScreens.FocusedList`, and any other
 * kind draws `GuideScreens.SelectableList`. The three `Object` fields are cast differently in each
 * branch, so their meaning depends on `kind`. Each branch passes `changedFlags | 1` through
 * `J.d_2.e0` and hands the composer from the first argument to the target.
 */
package app.player;

import kotlin.Unit;
import java.util.List;

public final class ComposableRenderFunction implements j4.Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final j4.a_2 onClick;
    public final Object tertiary;
    public final int changedFlags;

    /**
     * This constructor always produces kind 0, with a `Release`, a `String` and two callbacks.
     */
    public ComposableRenderFunction(Release m, String n1, j4.a_2 k, j4.a_2 o, int l) {
        this.kind = 0;
        this.primary = m;
        this.secondary = n1;
        this.onClick = k;
        this.tertiary = o;
        this.changedFlags = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.r_2 composer = (J.r_2) obj;
                ((Integer) obj2).intValue();
                // Setting bit 1 on the stored flags before conversion is done the same way in all
                // three branches.
                int changed = J.d_2.e0(changedFlags | 1);
                UpdateScreen.UpdateDialog((Release) primary,
                        (String) secondary, onClick, (j4.a_2) tertiary, composer, changed);
                return Unit.INSTANCE;
            case 1:
                J.r_2 composer2 = (J.r_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = J.d_2.e0(changedFlags | 1);
                GuideScreens.FocusedList((List) primary, (j4.Function1) secondary,
                        (a0.p_2) tertiary, onClick, composer2, changed2);
                return Unit.INSTANCE;
            default:
                J.r_2 composer3 = (J.r_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = J.d_2.e0(changedFlags | 1);
                GuideScreens.SelectableList((List) primary, (String) secondary,
                        (j4.Function1) tertiary, onClick, composer3, changed3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Here the caller chooses the kind, and `navigateBack` becomes `onClick`. The list must suit
     * the branch the kind selects, or the casts in `invoke` throw.
     */
    public ComposableRenderFunction(List list, Object onSelected, Object actions, j4.Function0 navigateBack, int updateFlags, int kind) {
        this.kind = kind;
        this.primary = list;
        this.secondary = onSelected;
        this.tertiary = actions;
        this.onClick = navigateBack;
        this.changedFlags = updateFlags;
    }
}
