// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator under its shrunk name
// androidx.compose.foundation.lazy.layout.a_2. The real class is final, so this holds the real
// animator: field h mirrors its disappearingItems list (the same list object, read by reflection
// as Kotlin keeps it private), d() is reset().
package androidx.compose.foundation.lazy.layout;

import java.util.List;

public final class a_2 {
    private final LazyLayoutItemAnimator<?> real;
    public final List h;

    public a_2(LazyLayoutItemAnimator<?> real) {
        this.real = real;
        this.h = disappearingItems(real);
    }

    // The list is private in Kotlin and its accessor synthetic (javac can't name it): read it once here.
    private static List disappearingItems(LazyLayoutItemAnimator<?> real) {
        try {
            java.lang.reflect.Field field = LazyLayoutItemAnimator.class.getDeclaredField("disappearingItems");
            field.setAccessible(true);
            return (List) field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The real animator behind this holder. */
    public LazyLayoutItemAnimator<?> a() {
        return real;
    }

    public void d() {
        real.reset();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof a_2 && real.equals(((a_2) other).real);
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
