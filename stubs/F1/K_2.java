// Stand-in for kotlin.NoWhenBranchMatchedException under the shrunk name F1.K_2, which R8 merged with
// media3's ExoTimeoutException (the message constructor, used as a playback-error cause).
package F1;

import kotlin.NoWhenBranchMatchedException;

public class K_2 extends NoWhenBranchMatchedException {
    /** new NoWhenBranchMatchedException(). */
    public K_2() {
        super();
    }

    /** The merged class's discriminator constructor: kind 0 is NoWhenBranchMatchedException. */
    public K_2(int kind) {
        super();
    }

    /** The timeout exception with its message. */
    public K_2(String message) {
        super(message);
    }
}
