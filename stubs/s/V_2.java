// Stand-in for the static holder of animation-core's vector converters under the shrunk name s.V_2:
// a = Float.VectorConverter (VectorConvertersKt.getVectorConverter(Float.Companion)).
package s;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

public final class V_2 {
    private V_2() {}

    public static final TwoWayConverter<Float, AnimationVector1D> a =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
}
