// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name R.a_2
// (new R.a_2(block, tracked, key) = composableLambdaInstance(key, tracked, block); i and g are the invoke
// overloads of arity 2 and 3). A wrapper of the real ComposableLambda: it hands every invoke on to it. The
// project's block is given to the real lambda through an adapter of its arity that wraps the composer into
// J.r_2 before calling it (arities 3 and 4 also wrap the receiver scope of a layout or a lazy item: x.t_2 /
// x.x_2 / x.a0_2 / y.c_2 / z.k_2); equals /
// hashCode of the adapter are the block's (ComposableLambdaImpl.update
// compares blocks). One wrapper per real lambda.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class a_2 implements ComposableLambda {
    private static final Map<ComposableLambda, WeakReference<a_2>> WRAPPERS = new WeakHashMap<>();

    private final ComposableLambda real;

    public a_2(Object block, boolean tracked, int key) {
        this(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block)));
    }

    protected a_2(ComposableLambda real) {
        this.real = real;
    }

    /** The wrapper of a real lambda (one per lambda). */
    public static a_2 of(ComposableLambda lambda) {
        if (lambda == null) {
            return null;
        }
        if (lambda instanceof a_2) {
            return (a_2) lambda;
        }
        synchronized (WRAPPERS) {
            WeakReference<a_2> ref = WRAPPERS.get(lambda);
            a_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new a_2(lambda);
                WRAPPERS.put(lambda, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    /** The project's block as the real lambda calls it: through the adapter of its arity. */
    public static Object adapt(Object block) {
        int arity = arity(block);
        switch (arity) {
            case 2:
                return new Adapter2(block);
            case 3:
                return new Adapter3(block);
            case 4:
                return new Adapter4(block);
            case 5:
                return new Adapter5(block);
            case 6:
                return new Adapter6(block);
            default:
                // Any block whose arity is not 2 to 6 (or that is no Kotlin function, giving -1)
                // throws here, unlike Compose, whose composableLambdaInstance takes the block as
                // Any and does not check its arity when the lambda is made.
                throw new IllegalArgumentException("composable lambda of arity " + arity + ": " + block);
        }
    }

    private static int arity(Object block) {
        if (block instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
        }
        if (block instanceof kotlin.jvm.functions.Function2) {
            return 2;
        }
        if (block instanceof kotlin.jvm.functions.Function3) {
            return 3;
        }
        if (block instanceof kotlin.jvm.functions.Function4) {
            return 4;
        }
        if (block instanceof kotlin.jvm.functions.Function5) {
            return 5;
        }
        if (block instanceof kotlin.jvm.functions.Function6) {
            return 6;
        }
        return -1;
    }

    /** invoke(composer, changed). */
    public Object i(Composer composer, int changed) {
        return real.invoke(composer, changed);
    }

    /** invoke(p1, composer, changed). */
    public Object g(Object p1, Composer composer, int changed) {
        return real.invoke(p1, composer, changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 ? real.equals(((a_2) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    // ---- invoke, handed on to the real lambda ----

    @Override
    public Object invoke(Composer p1, Integer p2) {
        return real.invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Composer p2, Integer p3) {
        return real.invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Composer p3, Integer p4) {
        return real.invoke(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Composer p4, Integer p5) {
        return real.invoke(p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Composer p5, Integer p6) {
        return real.invoke(p1, p2, p3, p4, p5, p6);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Composer p6, Integer p7) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer p7, Integer p8) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer p8, Integer p9) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer p9, Integer p10) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer p10, Integer p11) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer p11, Integer p12, Integer p13) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer p12, Integer p13, Integer p14) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer p13, Integer p14, Integer p15) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer p14, Integer p15, Integer p16) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer p15, Integer p16, Integer p17) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer p16, Integer p17, Integer p18) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer p17, Integer p18, Integer p19) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer p18, Integer p19, Integer p20) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Composer p19, Integer p20, Integer p21) {
        return real.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
    }

    /** What the adapters share: the project's block, and equality by it. */
    abstract static class Adapter {
        final Object block;

        Adapter(Object block) {
            this.block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Adapter && block.equals(((Adapter) other).block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }

        /**
         * The receiver scope a real layout hands to content, wrapped into the stand-in the project's
         * lambdas cast it to (BoxWithConstraintsScope as x.t_2, ColumnScope as x.x_2, RowScope / FlowRowScope
         * as x.a0_2, LazyItemScope as y.c_2, LazyGridItemScope as z.k_2, AnimatedVisibilityScope as r.j).
         */
        static Object scope(Object p1) {
            if (p1 instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope) {
                return x.t_2.of((androidx.compose.foundation.layout.BoxWithConstraintsScope) p1);
            }
            if (p1 instanceof androidx.compose.foundation.layout.ColumnScope) {
                return x.x_2.of((androidx.compose.foundation.layout.ColumnScope) p1);
            }
            if (p1 instanceof androidx.compose.foundation.layout.RowScope) {
                return x.a0_2.of((androidx.compose.foundation.layout.RowScope) p1);
            }
            if (p1 instanceof androidx.compose.foundation.lazy.LazyItemScope) {
                return y.c_2.of(p1);
            }
            if (p1 instanceof androidx.compose.foundation.lazy.grid.LazyGridItemScope) {
                return z.k_2.of(p1);
            }
            if (p1 instanceof androidx.compose.animation.AnimatedVisibilityScope) {
                return r.j.of(p1);
            }
            return p1;
        }
    }

    /** Calls a project lambda of arity 2 with the composer wrapped. */
    static final class Adapter2 extends Adapter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        Adapter2(Object block) {
            super(block);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(J.r_2.of((Composer) p1), p2);
        }
    }

    /** Calls a project lambda of arity 3 with the composer wrapped. */
    static final class Adapter3 extends Adapter implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        Adapter3(Object block) {
            super(block);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Object p3) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(scope(p1), J.r_2.of((Composer) p2), p3);
        }
    }

    /** Calls a project lambda of arity 4 with the composer wrapped. */
    static final class Adapter4 extends Adapter implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
        Adapter4(Object block) {
            super(block);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block).invoke(scope(p1), p2, J.r_2.of((Composer) p3), p4);
        }
    }

    /** Calls a project lambda of arity 5 with the composer wrapped. */
    static final class Adapter5 extends Adapter implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
        Adapter5(Object block) {
            super(block);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
            return ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, J.r_2.of((Composer) p4), p5);
        }
    }

    /** Calls a project lambda of arity 6 with the composer wrapped. */
    static final class Adapter6 extends Adapter implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
        Adapter6(Object block) {
            super(block);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
            return ((kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, p4, J.r_2.of((Composer) p5), p6);
        }
    }
}
