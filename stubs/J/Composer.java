// Stand-in for androidx.compose.runtime.ComposerImpl (Composer) under the invented name J.Composer: the same
// wrapper as J.r_2. The aliases form one chain of subclasses, so the one wrapper J.r_2.of hands out (a compose.Composer)
// is each of them.
package J;

public class Composer extends J.ComposerImpl {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
