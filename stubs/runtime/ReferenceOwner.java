// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin (the owner class that function references to
// local functions name) under the invented name runtime.ReferenceOwner; only `ReferenceOwner.class` is used. The real class has
// a private constructor, so this can't extend it.
package runtime;

public final class ReferenceOwner {
    private ReferenceOwner() {
    }
}
