// Stand-in for androidx.compose.foundation.ScrollState under the invented name scrolling.ScrollController. The real class
// is final: t.q0_2 (and z.ScrollController), the holder of a real one, implements this.
package scrolling;

public interface ScrollController {
}
