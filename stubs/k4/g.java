// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin (the owner class that function references to
// local functions name) under its shrunk name k4.g; only `k4.g.class` is used. The real class has a
// private constructor, so this can't extend it.
package k4;

public final class g {
    private g() {
    }
}
