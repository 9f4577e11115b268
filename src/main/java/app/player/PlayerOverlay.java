/*
 * Draws a player overlay panel and a small box wrapper, chosen by switchIndex. Branch 0 wraps
 * caller content in a box and, when showIcon is false, adds a tagged clickable glyph that runs
 * body. Branch 1 measures the available space, asks GuideKt.createSheetLayout for a placement,
 * animates a cached scale, and builds a focusable panel whose key and focus handlers share two
 * one-element boolean arrays and a hold state. When that state is true, a hold box is placed
 * before body's content, and every handler is cached in the composer slot until its checked inputs
 * change.
 */
package app.player;

import android.view.View;

import layout.FillElement;
import v0.AndroidCompositionLocals_androidKt;

public final class PlayerOverlay implements j4.f_2 {
    /**
     * 0 for the box-with-glyph wrapper and 1 for the sheet panel; only the constructors set it.
     */
    public final int switchIndex;
    /**
     * A j4.f_2 box content in branch 0 and the panel's tag string in branch 1.
     */
    public final Object content;
    /**
     * In branch 0, true hides the glyph; in branch 1 it feeds the sheet layout, seeds the hold
     * state and enables HoldEffect.
     */
    public final boolean showIcon;
    /**
     * Cast to j4.a_2 as the glyph's click action in branch 0 and to R.a_2 as the panel's inner
     * content in branch 1.
     */
    public final W3.c_2 body;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.switchIndex) {
            case 0: {
                V.l_2 m = (V.l_2) obj;
                J.r_2 c = (J.r_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                k4.h_2.e(m, "m");
                // When the bits under mask 6 are clear, the flags gain 4 if composer.f(m) reports
                // a change and 2 otherwise; the body is skipped only if the result under mask 19
                // equals 18 and D() is true. Example: flags 16 with no change become 18, so a skip
                // is possible, while flags 0 become 2 and always draw.
                if ((((iIntValue & 6) == 0 ? (c.f(m) ? 4 : 2) | iIntValue : iIntValue) & 19) == 18 && c.D()) {
                    c.T();
                } else {
                    // Box node setup: inserting creates the node from the factory, otherwise it is
                    // reused, and then the measure policy, locals, key hash and modifier are
                    // written.
                    s0.D_2 measurePolicyE = x.n_2.e(V.a_2.j, false);
                    int i = c.P;
                    J.p0_2 compositionLocalMapM = c.m();
                    V.l_2 modifierD = V.m_2.d(c, m);
                    u0.k_2.h.getClass();
                    u0.i_2 composeFactory = u0.j.b;
                    c.d0();
                    if (c.O) {
                        c.l(composeFactory);
                    } else {
                        c.m0();
                    }
                    J.d_2.b0(c, u0.j.f, measurePolicyE);
                    J.d_2.b0(c, u0.j.e, compositionLocalMapM);
                    u0.h_2 composeApplier = u0.j.g;
                    if (c.O || !k4.h_2.a(c.O(), i)) {
                        J1.v.q(i, c, i, composeApplier);
                    }
                    J.d_2.b0(c, u0.j.d, modifierD);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    V.i_2 modifier = V.i_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    ((j4.f_2) this.content).g(fillElement, c, 6);
                    c.Z(188121720);
                    // With showIcon true nothing more is emitted, but the Z group opened just
                    // above still closes through q(false).
                    if (!this.showIcon) {
                        long j = c0.s_2.c;
                        long j2 = Q2.a_2.q(20);
                        V.l_2 modifierA = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier, V.a_2.r), 4), "pageFull");
                        c.Z(188126347);
                        Object objO = c.O();
                        Object emptyMarker = J.m_2.a;
                        // The ModifierBlock has no inputs, so it is created on the first pass only
                        // and reused afterwards.
                        if (objO == emptyMarker) {
                            objO = new ModifierBlock(10);
                            c.j0(objO);
                        }
                        j4.c_2 semanticsBlock = (j4.c_2) objO;
                        c.q(false);
                        // The glyph carries the tag pageFull, is aligned with V.a_2.r inside the
                        // box, and invokes body on click.
                        G.h_2.a("⛶", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(SettingsComponents.asSemanticsClearedModifier(SearchScreenKt.clickable(A0.k_2.a(modifierA, semanticsBlock), (j4.a_2) this.body)), c0.G_2.c(2566914048L), C.e.b(8)), 10, 4), j, j2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3462, 0, 131056);
                    }
                    c.q(false);
                    c.q(true);
                }
                return W3.n_2.a;
            }
            default: {
                x.t_2 BoxWithConstraints = (x.t_2) obj;
                J.r_2 composer = (J.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k4.h_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
                Object unit = W3.n_2.a;
                // Same skip rule as branch 0, tested against the BoxWithConstraints scope.
                if ((((intValue & 6) == 0 ? (composer.f(BoxWithConstraints) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.D()) {
                    composer.T();
                } else {
                    // Width comes from the scope's a(); height is converted from the constraint
                    // pixels through k0 only when N0.a_2.c reports one, otherwise it is positive
                    // infinity.
                    int maxWidth = (int) BoxWithConstraints.a();
                    long constraints = BoxWithConstraints.b;
                    float maxHeight;
                    if (N0.a_2.c(constraints)) {
                        int heightPx = N0.a_2.g(constraints);
                        maxHeight = BoxWithConstraints.a.k0(heightPx);
                    } else {
                        maxHeight = Float.POSITIVE_INFINITY;
                    }
                    // Casting positive infinity to int gives Integer.MAX_VALUE, so an unbounded
                    // height reaches createSheetLayout as 2147483647.
                    SheetLayout sheetLayout = GuideKt.createSheetLayout(maxWidth, (int) maxHeight, this.showIcon);
                    composer.Z(1779982812);
                    Object objO2 = composer.O();
                    Object emptyMarker2 = J.m_2.a;
                    if (objO2 == emptyMarker2) {
                        // The scale holder is made once with 1.0f and 0.01f and is shared by the
                        // animation effect and by both scale blocks below.
                        objO2 = new s.b_2(1.0f, s.V_2.a, 0.01f, 8);
                        composer.j0(objO2);
                    }
                    s.b_2 scaleProvider = (s.b_2) objO2;
                    composer.q(false);
                    composer.Z(1779984516);
                    boolean zG = composer.h(scaleProvider);
                    Object objO3 = composer.O();
                    if (zG || objO3 == emptyMarker2) {
                        // ScaleAnimationEffect is rebuilt only when the cached scale holder
                        // changes, and it is launched with unit as its key.
                        objO3 = new ScaleAnimationEffect(scaleProvider, null);
                        composer.j0(objO3);
                    }
                    j4.e function2 = (j4.e) objO3;
                    composer.q(false);
                    J.d_2.f(composer, function2, unit);
                    PanelSide panelSide = sheetLayout.kind;
                    // The ordinal decides placement: 0 builds a full-height panel aligned with
                    // V.a_2.o, 1 builds a sheet aligned with V.a_2.q, and any other value closes
                    // its group and throws F1.K_2.
                    int iOrdinal = panelSide.ordinal();
                    androidx.compose.foundation.layout.b_2 boxScope2 = androidx.compose.foundation.layout.b_2.a;
                    V.i_2 modifier2 = V.i_2.a;
                    V.l_2 modifierA2;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            composer.Z(1779986675);
                            composer.q(false);
                            throw new F1.K_2(0);
                        }
                        composer.Z(1780000743);
                        // The sheet fills the full width and takes heightFraction of the height.
                        V.l_2 bottomSheet = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.d(boxScope2.a(modifier2, V.a_2.q), 1.0f), sheetLayout.heightFraction);
                        composer.Z(1779999277);
                        boolean zH = composer.h(scaleProvider);
                        Object objO4 = composer.O();
                        if (zH || objO4 == emptyMarker2) {
                            // Variant 1 of GraphicsLayerScaleBlock; the ordinal 0 branch uses
                            // variant 0 over the same holder.
                            objO4 = new GraphicsLayerScaleBlock(scaleProvider, 1);
                            composer.j0(objO4);
                        }
                        j4.c_2 scaleBlock = (j4.c_2) objO4;
                        composer.q(false);
                        V.l_2 scaledSheet = androidx.compose.ui.graphics.a_2.a(bottomSheet, scaleBlock);
                        long j3 = ThemeColors.ACCENT;
                        float corner = 18;
                        // The sheet gets an ACCENT background whose shape is given radius 18 for
                        // its first two corner arguments and 0 for the third.
                        modifierA2 = androidx.compose.foundation.a_2.a(scaledSheet, j3, C.e.c(corner, corner, 0.0f, 12));
                        composer.q(false);
                    } else {
                        composer.Z(1779994421);
                        V.l_2 sidePanel = androidx.compose.foundation.layout.c_2.a(boxScope2.a(modifier2, V.a_2.o), 1.0f);
                        // The preferred width is the available width times sheetLayout.width: for
                        // example, 800 wide with 0.3 gives 240, which N then combines with
                        // minWidthDp before the cap below.
                        N0.e preferredWidth = new N0.e(BoxWithConstraints.a() * sheetLayout.width);
                        float minWidth = sheetLayout.minWidthDp;
                        Comparable comparable = com.google.android.gms.internal.cast.n_2.N(preferredWidth, new N0.e(minWidth));
                        N0.e fullWidth = new N0.e(BoxWithConstraints.a());
                        // The panel width never exceeds the available width
                        V.l_2 modifierA3 = androidx.compose.foundation.layout.c_2.j(sidePanel, ((N0.e) (((N0.e) comparable).compareTo(fullWidth) > 0 ? fullWidth : comparable)).j);
                        composer.Z(1779992492);
                        boolean zH = composer.h(scaleProvider);
                        Object objO4 = composer.O();
                        if (zH || objO4 == emptyMarker2) {
                            objO4 = new GraphicsLayerScaleBlock(scaleProvider, 0);
                            composer.j0(objO4);
                        }
                        j4.c_2 scaleBlock = (j4.c_2) objO4;
                        composer.q(false);
                        V.l_2 modifierA4 = androidx.compose.ui.graphics.a_2.a(modifierA3, scaleBlock);
                        long j3 = ThemeColors.ACCENT;
                        S1.b_2 brushSpec = c0.G_2.a_3;
                        // The panel gets an ACCENT background and then a.a_2.g with 1 and SURFACE,
                        // both given the shape from c0.G_2.a_3.
                        modifierA2 = a.a_2.g(androidx.compose.foundation.a_2.a(modifierA4, j3, brushSpec), 1, ThemeColors.SURFACE, brushSpec);
                        composer.q(false);
                    }
                    // The view, density and keyboard read here are the inputs whose change
                    // rebuilds either KeyHandler.
                    View owner = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                    a0.g density = (a0.g) composer.k(v0.d0_2.g);
                    c.x_2 keyboard = d.i_2.a(composer);
                    c.w_2 platformKeyboard = keyboard != null ? keyboard.a() : null;
                    composer.Z(1780030174);
                    Object objO5 = composer.O();
                    // The handle is created once through A.u_2.c and is shared by HoldEffect and
                    // the hold box below.
                    a0.p_2 holdHandle = (a0.p_2) (objO5 == emptyMarker2 ? A.u_2.c(composer) : objO5);
                    Object objO6 = A.u_2.f(composer, false, 1780039072);
                    if (objO6 == emptyMarker2) {
                        // The hold state starts equal to showIcon, so a panel built with showIcon
                        // true shows the hold box on its first pass.
                        objO6 = J.d_2.R(this.showIcon, J.X_2.o);
                        composer.j0(objO6);
                    }
                    J.a1_2 holdPressed = (J.e0_2) objO6;
                    Object objO7 = A.u_2.f(composer, false, 1780040675);
                    if (objO7 == emptyMarker2) {
                        // One-element arrays serve as mutable flags that the handlers read and
                        // write by reference; writing them does not by itself make this code run
                        // again.
                        objO7 = new boolean[]{false};
                        composer.j0(objO7);
                    }
                    boolean[] holdRightHeld = (boolean[]) objO7;
                    Object objO8 = A.u_2.f(composer, false, 1780042403);
                    if (objO8 == emptyMarker2) {
                        boolean[] held = {false};
                        composer.j0(held);
                        objO8 = held;
                    }
                    boolean[] winWHeld = (boolean[]) objO8;
                    composer.q(false);
                    composer.Z(1780047584);
                    // HoldEffect is rebuilt when showIcon or the winWHeld array changes; it shares
                    // that array, so a true first element stops its call to holdHandle.b().
                    boolean zG2 = composer.g(this.showIcon) | composer.h(winWHeld);
                    Object objO9 = composer.O();
                    if (zG2 || objO9 == emptyMarker2) {
                        objO9 = new HoldEffect(this.showIcon, winWHeld, holdHandle, null);
                        composer.j0(objO9);
                    }
                    j4.e holdEffect = (j4.e) objO9;
                    composer.q(false);
                    J.d_2.f(composer, holdEffect, unit);
                    String str = (String) this.content;
                    // The panel is tagged with the content string before decorate is applied.
                    V.l_2 modifierA5 = PanelModifiers.decorate(androidx.compose.ui.platform.a_2.a(modifierA2, str));
                    composer.Z(1780054888);
                    boolean zH2 = composer.h(density) | composer.h(owner) | composer.h(platformKeyboard);
                    Object objO10 = composer.O();
                    if (zH2 || objO10 == emptyMarker2) {
                        // Variant 0 handles key events on the panel; variant 1, built below,
                        // handles preview key events on the hold box.
                        objO10 = new KeyHandler(density, owner, platformKeyboard, 0);
                        composer.j0(objO10);
                    }
                    j4.c_2 keyHandler = (j4.c_2) objO10;
                    composer.q(false);
                    V.l_2 modifierA6 = androidx.compose.ui.input.key.a_2.a(modifierA5, keyHandler);
                    composer.Z(1780067114);
                    boolean zH3 = composer.h(winWHeld) | composer.h(owner) | composer.h(holdRightHeld);
                    Object objO11 = composer.O();
                    if (zH3 || objO11 == emptyMarker2) {
                        // Panel focus changes go to PlayerActions, which gets the same two arrays
                        // and hold state that HoldEffect and the hold box use.
                        objO11 = new PlayerActions(winWHeld, owner, holdPressed, holdRightHeld, 3);
                        composer.j0(objO11);
                    }
                    j4.c_2 focusChanged = (j4.c_2) objO11;
                    composer.q(false);
                    V.l_2 modifierA7 = androidx.compose.ui.focus.a_2.c(modifierA6, focusChanged);
                    composer.Z(1780071226);
                    Object objO12 = composer.O();
                    // The focus properties UiLambda has no inputs, so it is built once.
                    if (objO12 == emptyMarker2) {
                        objO12 = new UiLambda(3);
                        composer.j0(objO12);
                    }
                    j4.c_2 focusProperties = (j4.c_2) objO12;
                    composer.q(false);
                    // The chain becomes focusable and then gets y3.a_2.M when the kind is SIDE,
                    // otherwise y3.a_2.G.
                    V.l_2 modifierC = androidx.compose.foundation.d_2.a(androidx.compose.ui.focus.a_2.a(modifierA7, focusProperties)).c(panelSide == PanelSide.SIDE ? y3.a_2.M(modifier2) : y3.a_2.G(modifier2));
                    s0.D_2 measurePolicyE2 = x.n_2.e(V.a_2.j, false);
                    int i2 = composer.P;
                    J.p0_2 compositionLocalMapM2 = composer.m();
                    V.l_2 modifierD2 = V.m_2.d(composer, modifierC);
                    u0.k_2.h.getClass();
                    u0.i_2 composeFactory2 = u0.j.b;
                    composer.d0();
                    if (composer.O) {
                        composer.l(composeFactory2);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, u0.j.f, measurePolicyE2);
                    J.d_2.b0(composer, u0.j.e, compositionLocalMapM2);
                    u0.h_2 composeApplier2 = u0.j.g;
                    if (composer.O || !k4.h_2.a(composer.O(), i2)) {
                        J1.v.q(i2, composer, i2, composeApplier2);
                    }
                    J.d_2.b0(composer, u0.j.d, modifierD2);
                    composer.Z(2129687253);
                    // The hold box exists only while holdPressed is true; it is emitted before
                    // body, so body's content follows it in the box.
                    if (((Boolean) holdPressed.getValue()).booleanValue()) {
                        // Its tag appends -hold to the panel tag: guide becomes guide-hold.
                        V.l_2 modifierA8 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.h(modifier2, 1), str + "-hold");
                        composer.Z(2129688629);
                        Object objO13 = composer.O();
                        if (objO13 == emptyMarker2) {
                            objO13 = new UiLambda(4);
                            composer.j0(objO13);
                        }
                        j4.c_2 holdSemantics = (j4.c_2) objO13;
                        composer.q(false);
                        V.l_2 modifierA9 = A0.k_2.a(modifierA8, holdSemantics);
                        composer.Z(2129690727);
                        boolean zH5 = composer.h(density) | composer.h(owner) | composer.h(platformKeyboard);
                        Object objO14 = composer.O();
                        if (zH5 || objO14 == emptyMarker2) {
                            objO14 = new KeyHandler(density, owner, platformKeyboard, 1);
                            composer.j0(objO14);
                        }
                        j4.c_2 previewKeyHandler = (j4.c_2) objO14;
                        composer.q(false);
                        V.l_2 modifierB = androidx.compose.ui.input.key.a_2.b(modifierA9, previewKeyHandler);
                        composer.Z(2129708693);
                        boolean zH4 = composer.h(holdRightHeld);
                        Object objO15 = composer.O();
                        if (zH4 || objO15 == emptyMarker2) {
                            // The hold box's focus changes go to DispatchLambda2 with
                            // holdRightHeld and holdPressed, and the handler is rebuilt only when
                            // that array changes.
                            objO15 = new DispatchLambda2(holdRightHeld, 3, holdPressed);
                            composer.j0(objO15);
                        }
                        j4.c_2 holdFocusChanged = (j4.c_2) objO15;
                        composer.q(false);
                        // The hold box is focusable and attached to holdHandle, the same object
                        // HoldEffect calls b() on.
                        x.n_2.a(androidx.compose.foundation.d_2.b(androidx.compose.ui.focus.a_2.b(androidx.compose.ui.focus.a_2.c(modifierB, holdFocusChanged), holdHandle)), composer, 0);
                    }
                    composer.q(false);
                    ((R.a_2) this.body).g(boxScope2, composer, 6);
                    composer.q(true);
                }
                return unit;
            }
        }
    }

    /**
     * Builds the wrapper variant from caller content, the glyph switch and a click callback.
     */
    public PlayerOverlay(j4.f_2 boxContent, boolean showIcon, j4.a_2 callback) {
        this.switchIndex = 0;
        this.content = boxContent;
        this.showIcon = showIcon;
        this.body = callback;
    }

    /**
     * Builds the panel variant; str becomes the panel tag and the base of the hold box tag.
     */
    public PlayerOverlay(boolean showIcon, String str, R.a_2 composableLambda) {
        this.switchIndex = 1;
        this.showIcon = showIcon;
        this.content = str;
        this.body = composableLambda;
    }
}
