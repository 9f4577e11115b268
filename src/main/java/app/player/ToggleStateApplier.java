/*
 * Applies one boolean, selected, to one of four targets chosen by mode: a spoken favorites label,
 * a view's visibility, a graphics layer's scale, or a focus property. Modes 0, 1 and 2 are handled
 * explicitly, and any other mode treats its argument as FocusProperties. Every mode returns Unit.
 */
package app.player;

import A0.SemanticsPropertiesKt;
import A0.SemanticsPropertyReceiver;
import G2.C_2;
import a0.FocusProperties;
import c0.GraphicsLayerScope;
import j4.Function1;
import kotlin.Unit;
import k4.Intrinsics;

public final class ToggleStateApplier implements Function1 {
    public final int mode;
    public final boolean selected;

    public ToggleStateApplier(int mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        boolean isSelected = this.selected;
        switch (this.mode) {
            case 0: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.e(semantics, "$this$semantics");
                // Selected gives "Remove from Favorites" and unselected gives "Add to Favorites",
                // set through SemanticsPropertiesKt.c.
                SemanticsPropertiesKt.c(semantics, isSelected ? "Remove from Favorites" : "Add to Favorites");
                return unit;
            }
            case 1: {
                C_2 view = (C_2) arg;
                Intrinsics.e(view, "v");
                // 4 is View.INVISIBLE, 0 is View.VISIBLE
                int visibility = isSelected ? 4 : 0;
                // Visibility is written only when it differs, so repeated calls with the same
                // selected leave the view alone.
                if (view.getVisibility() != visibility) {
                    view.setVisibility(visibility);
                }
                return unit;
            }
            case 2: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) arg;
                Intrinsics.e(graphicsLayer, "$this$graphicsLayer");
                // Selected enlarges the layer by a tenth, so a 100-pixel item draws at 110; the
                // same scale is passed to both d and f.
                float scale = isSelected ? 1.1f : 1.0f;
                graphicsLayer.d(scale);
                graphicsLayer.f(scale);
                return unit;
            }
            default: {
                FocusProperties focusProperties = (FocusProperties) arg;
                Intrinsics.e(focusProperties, "$this$focusProperties");
                // c receives the opposite of selected, so a selected item gets false.
                focusProperties.c(!isSelected);
                return unit;
            }
        }
    }
}
