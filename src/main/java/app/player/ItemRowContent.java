/*
 * Renders one row of a list of (title, label) pairs by index: titles beginning with "#" become a
 * heading, and all other entries become a settings card inside a background box. The row at the
 * selected index is attached to the focus requester, and singleLine caps the card text at one line
 * instead of three. The row index arrives as the second argument, the composer as the third and
 * the change bits as the fourth.
 */
package app.player;

import java.util.List;

public final class ItemRowContent implements j4.g {
    public final List $groups;
    public final int $selectedIndex;
    public final a0.p_2 $focusRequester;
    public final boolean $singleLine;

    public ItemRowContent(List list, int selectedIndex, a0.p_2 focusRequester, boolean z) {
        this.$groups = list;
        this.$selectedIndex = selectedIndex;
        this.$focusRequester = focusRequester;
        this.$singleLine = z;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number)obj2).intValue();
        J.r_2 composer = (J.r_2)obj3;
        int intValue2 = ((Number)obj4).intValue();
        // When the caller sent neither 0x10 nor 0x20 for the index, one of them is set here from
        // composer.d on the index: 32 when it returns true, 16 otherwise.
        if((intValue2 & 0x30) == 0) {
            intValue2 |= (composer.d(intValue) ? 32 : 16);
        }

        // The masked value is 144 only when 0x80 and 0x10 are set and 0x01 is clear; example, bits
        // 0x90 with composer.D() true skip the row, while 0x20 set instead of 0x10 always emits
        // it.
        if((intValue2 & 0x91) != 144 || !composer.D()) {
            // Each element must be a pair with a String title first and a String label second; an
            // index outside the list throws.
            W3.g pair2 = (W3.g)this.$groups.get(intValue);
            String title = (String)pair2.j;
            String label = (String)pair2.k;
            V.i_2 mC2 = V.i_2.a;
            // Entries starting with "#" are section headings.
            if(s4.q_2.T(title, "#", false)) {
                composer.Z(-325371290);
                // The heading gets the test tag helpHead, the highlight color and a derived text
                // from the title.
                G.h_2.a(s4.j.o0(title, "#"), androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.l(mC2, 0.0F, 10, 0.0F, 2, 5), "helpHead"), ThemeColors.HIGHLIGHT, Q2.a_2.q(17),
                        null, G0.k_2.o, null,
                        0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.q(false);
            }
            else {
                composer.Z(128057340);
                // Non-heading rows sit in a box with the background color and rounded corners; the
                // steps up to the first q(true) set up that box's node, measure policy, locals and
                // modifier.
                V.l_2 mC4 = androidx.compose.foundation.a_2.a(mC2, ThemeColors.BACKGROUND, C.e.b(10));
                s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false);
                int int0 = composer.P;
                J.p0_2 localMap = composer.m();
                V.l_2 mC5 = V.m_2.d(composer, mC4);
                u0.i_2 factory = u0.j.b;
                composer.d0();
                if(composer.O) {
                    composer.l(factory);
                }
                else {
                    composer.m0();
                }

                J.d_2.b0(composer, u0.j.f, measurePolicy);
                J.d_2.b0(composer, u0.j.e, localMap);
                u0.h_2 setHash = u0.j.g;
                if(composer.O || !k4.h_2.a(composer.O(), int0)) {
                    J1.v.q(int0, composer, int0, setHash);
                }

                J.d_2.b0(composer, u0.j.d, mC5);
                // Only the row whose index equals selectedIndex receives the focus requester, so
                // within one instance at most one row carries it.
                V.l_2 mC3 = (intValue == this.$selectedIndex ? androidx.compose.ui.focus.a_2.b(mC2, this.$focusRequester) : mC2);
                int maxLines = this.$singleLine ? 1 : 3;
                composer.Z(-334591051);
                Object object2 = composer.O();
                // A SimpleAction is stored in the composer slot only when the slot holds J.m_2.a;
                // later runs reuse the stored instance.
                if(object2 == J.m_2.a) {
                    object2 = new SimpleAction(1);
                    composer.j0(object2);
                }
                j4.a_2 onClick = (j4.a_2)object2;
                composer.q(false);

                SettingsComponents.settingsCard(label, mC3, "", "", false, null, title, 0.0F, 0, maxLines, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) onClick,
                        composer, 3456, 196608, 32176);
                // These close the box node and then the group opened with 128057340.
                composer.q(true);
                composer.q(false);
            }
        }
        else {
            composer.T();
        }

        return W3.n_2.a;
    }

}
