// Stand-in for androidx.compose.runtime.ComposerImpl (Composer) under the invented name J.ComposerImpl: the same
// wrapper as J.r_2. The aliases form one chain of subclasses, so the one wrapper J.r_2.of hands out (a compose.Composer)
// is each of them.
package J;

public class ComposerImpl extends J.r_2 {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
