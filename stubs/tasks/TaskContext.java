// Stand-in for kotlin.coroutines.CoroutineContext under the invented name tasks.TaskContext
// (real contexts handed to project code are wrapped once with of; unwrap before real calls).
package tasks;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface TaskContext extends CoroutineContext {

    /**
     * Null and existing TaskContexts come back as given; any other context gets one Wrapper, found
     * again through a weak cache keyed by that context, so repeated calls return the same Wrapper
     * while it is still reachable.
     */
    static TaskContext of(CoroutineContext c) {
        if (c == null || c instanceof TaskContext) {
            return (TaskContext) c;
        }
        synchronized (Wrapper.CACHE) {
            WeakReference<Wrapper> ref = Wrapper.CACHE.get(c);
            Wrapper w = ref == null ? null : ref.get();
            if (w == null) {
                w = new Wrapper(c);
                Wrapper.CACHE.put(c, new WeakReference<>(w));
            }
            return w;
        }
    }

    static CoroutineContext unwrap(CoroutineContext c) {
        return c instanceof Wrapper ? ((Wrapper) c).real : c;
    }

    final class Wrapper implements TaskContext {
        static final Map<CoroutineContext, WeakReference<Wrapper>> CACHE = new WeakHashMap<>();
        final CoroutineContext real;

        Wrapper(CoroutineContext real) {
            this.real = real;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return real.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return real.plus(unwrap(context));
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return real.minusKey(key);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Wrapper ? real.equals(((Wrapper) o).real) : real.equals(o);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
