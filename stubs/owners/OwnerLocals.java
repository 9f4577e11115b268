// Stand-in for the lifecycle composition locals under the invented name owners.OwnerLocals (LIFECYCLE_OWNER =
// LocalLifecycleOwner; consumed, it reads as an androidx.lifecycle.t_2).
package owners;

public final class OwnerLocals {
    public static final J.A_2 LIFECYCLE_OWNER = new J.A_2(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner()) {
        @Override
        protected Object wrap(Object value) {
            return androidx.lifecycle.t_2.of((androidx.lifecycle.LifecycleOwner) value);
        }
    };

    private OwnerLocals() {
    }
}
