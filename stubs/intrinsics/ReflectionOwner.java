// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin (the owner class that function references to
// local functions name) under the invented name intrinsics.ReflectionOwner; only `ReflectionOwner.class` is used. The real class has
// a private constructor, so this can't extend it.
package intrinsics;

public final class ReflectionOwner {
    private ReflectionOwner() {
    }
}
