// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter under the shrunk name o0.u_2: c is its
// disallowIntercept, which R8 turned into a field write (RequestDisallowInterceptTouchEvent.invoke, merged into
// app.player.KeyNavigationHandler2 kind 3, which nothing constructs). A field write cannot reach the real, final
// filter; this type only lets that line compile.
package o0;

public final class u_2 {
    public boolean c;

    private u_2() {
    }
}
