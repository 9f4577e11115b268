/*
 * Calls one composable function with the stored name, chosen by kind: 0 and 1 draw GestureNote in
 * the box scope, 2 draws LabelText, 3 sectionTitle, 4 and 5 textSection, and any other kind
 * TrackScreen. Each call gets the composer passed as the first argument.
 */
package app.player;

public final class ComposableInvoker implements j4.e {
    public final int kind;
    public final String name;
    public final int changedBits;

    public ComposableInvoker(String name, int changedBits, int kind) {
        this.kind = kind;
        this.name = name;
        this.changedBits = changedBits;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        int i = this.kind;
        J.r_2 composer = (J.r_2) obj;
        Integer num = (Integer) changed;
        switch (i) {
            case 0:
                // The getClass and intValue calls only dereference the Integer, so a null argument
                // throws a NullPointerException before any drawing call.
                num.getClass();
                // changedBits | 1 sets the lowest bit before J.d_2.e0 sees it: changedBits 6
                // passes 7, and an odd value passes unchanged.
                GuideKt.GestureNote(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, this.name, composer, J.d_2.e0(this.changedBits | 1));
                return W3.n_2.a;
            case 1:
                num.getClass();
                GuideKt.GestureNote(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, this.name, composer, J.d_2.e0(this.changedBits | 1));
                return W3.n_2.a;
            case 2:
                num.intValue();
                GuideKt.LabelText(this.name, composer, J.d_2.e0(this.changedBits | 1));
                return W3.n_2.a;
            case 3:
                num.intValue();
                SearchScreenKt.sectionTitle(this.name, composer, J.d_2.e0(this.changedBits | 1));
                return W3.n_2.a;
            case 4:
                num.intValue();
                SearchScreenKt.textSection(this.name, composer, J.d_2.e0(this.changedBits | 1));
                return W3.n_2.a;
            case 5:
                num.intValue();
                SearchScreenKt.textSection(this.name, composer, J.d_2.e0(this.changedBits | 1));
                return W3.n_2.a;
            default:
                num.intValue();
                TrackScreenKt.TrackScreen(this.name, composer, J.d_2.e0(this.changedBits | 1));
                return W3.n_2.a;
        }
    }
}
