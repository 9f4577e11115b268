// Stand-in for the merged Compose runtime functions (J.d_2) under the invented name runtime.ComposeUtils. The aliases form
// one chain of subclasses, so each static member is reachable through the names below it.
package runtime;

public class ComposeUtils extends J.ComposeUtils {
    protected ComposeUtils() {
    }

    /** SnapshotIntStateKt.mutableIntStateOf(value). */
    public static J.i0_2 mutableIntStateOf(int value) {
        return O(value);
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        return e0(flags);
    }

    /** SnapshotStateKt.mutableStateOf(value) with its default policy. */
    public static J.l0_2 mutableStateOf(Object value) {
        return S(value);
    }

    /** SnapshotStateKt.mutableStateOf(value, policy). */
    public static J.l0_2 mutableStateOf(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return R(value, policy);
    }

    /** EffectsKt.DisposableEffect(key1, effect, composer, 0). */
    public static void disposableEffect(Object key1, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        c(key1, effect, composer);
    }

    /** EffectsKt.LaunchedEffect(key1, block, composer, 0), reordered. */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key1) {
        f(composer, block, key1);
    }

    /** EffectsKt.LaunchedEffect(key1, key2, block, composer, 0). */
    public static void launchedEffectPair(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        g(key1, key2, block, composer);
    }

    /** EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0). */
    public static void launchedEffectTriple(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block,
            androidx.compose.runtime.Composer composer) {
        h(key1, key2, key3, block, composer);
    }

    /** EffectsKt.SideEffect(effect, composer, 0). */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, J.r_2.unwrap(composer), 0);
    }

    /** ComposablesKt.getCurrentCompositeKeyHash(composer, 0). */
    public static int currentKeyHash(androidx.compose.runtime.Composer composer) {
        return I(composer);
    }

    /** Updater.set-impl(composer, value, setter), reordered. */
    public static void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        b0(composer, setter, value);
    }

    /** Updater.set-impl(composer, value, setter), reordered. */
    public static void setNodeValue(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        b0(composer, setter, value);
    }

    /** composer.getApplyCoroutineContext(), the context rememberCoroutineScope builds its scope from. */
    public static tasks.TaskContext currentCoroutineContext(androidx.compose.runtime.Composer composer) {
        return tasks.TaskContext.of(composer.getApplyCoroutineContext());
    }
}
