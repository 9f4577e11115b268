/*
 * Graphics-layer block that scales one dimension of the layer by a value read from the
 * ScaleProvider on each call. The axis chosen at construction picks which size part and which
 * setter are used.
 */
package app.player;

import kotlin.Unit;
import b0.SizeValues;
import c0.GraphicsLayerScope;
import j4.Consumer;
import k4.Intrinsics;
import s.ScaleProvider;

public final class GraphicsLayerScaleBlock implements Consumer {

    public final int axis;

    public final ScaleProvider scaleProvider;

    public GraphicsLayerScaleBlock(ScaleProvider scaleProvider, int axis) {
        this.axis = axis;
        this.scaleProvider = scaleProvider;
    }

    @Override
    public final Object c(Object obj) {
        int axis = this.axis;
        ScaleProvider scaleProvider = this.scaleProvider;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        // Axis 0 passes SizeValues.d(A) times the provider value to h; any other axis passes
        // SizeValues.b(A) times the value to i.
        switch (axis) {
            case 0:
                Intrinsics.e(graphicsLayerScope, "$this$graphicsLayer");
                // The provider is read on every invocation, so a fraction of 0.5 on a size part of
                // 200 gives 100.
                float widthFraction = ((Number) scaleProvider.b()).floatValue();
                graphicsLayerScope.h(SizeValues.d(graphicsLayerScope.A) * widthFraction);
                break;
            default:
                Intrinsics.e(graphicsLayerScope, "$this$graphicsLayer");
                float heightFraction = ((Number) scaleProvider.b()).floatValue();
                graphicsLayerScope.i(SizeValues.b(graphicsLayerScope.A) * heightFraction);
                break;
        }
        return Unit.INSTANCE;
    }
}
