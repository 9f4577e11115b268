// Stand-in for kotlin.coroutines.Continuation under its shrunk name a4.d_2.
// Real continuations handed to project code are wrapped once (of); wrappers are unwrapped before real calls.
package a4;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {

    static d_2 of(kotlin.coroutines.Continuation c) {
        return as(d_2.class, c);
    }

    /** c itself when it already is a {@code type} (any of the names above), else its cached wrapper. */
    static <C> C as(Class<C> type, kotlin.coroutines.Continuation c) {
        if (c == null || type.isInstance(c)) {
            return type.cast(c);
        }
        c = unwrap(c);
        synchronized (Wrapper.CACHE) {
            WeakReference<Wrapper> ref = Wrapper.CACHE.get(c);
            Wrapper w = ref == null ? null : ref.get();
            if (w == null) {
                w = new Wrapper(c);
                Wrapper.CACHE.put(c, new WeakReference<>(w));
            }
            return type.cast(w);
        }
    }

    static kotlin.coroutines.Continuation unwrap(kotlin.coroutines.Continuation c) {
        return c instanceof Wrapper ? ((Wrapper) c).real : c;
    }

    /** One wrapper per real continuation; it carries every name the code gives a Continuation. */
    final class Wrapper implements d_2<Object>, a4.Continuation<Object>, continuations.Continuation<Object>,
            coroutines.Completion<Object>, continuations.Resumable<Object> {
        static final Map<kotlin.coroutines.Continuation, WeakReference<Wrapper>> CACHE = new WeakHashMap<>();
        final kotlin.coroutines.Continuation<Object> real;

        Wrapper(kotlin.coroutines.Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
