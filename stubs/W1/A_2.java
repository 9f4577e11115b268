// Stand-in for androidx.media3.extractor.SeekPoint under its shrunk name W1.A_2. SeekPoint is final, so this
// wraps one: new W1.A_2(timeUs, position) = new SeekPoint(timeUs, position); b mirrors position.
package W1;

import androidx.media3.extractor.SeekPoint;

public final class A_2 {
    public final SeekPoint real;
    public final long b;

    public A_2(long timeUs, long position) {
        this.real = new SeekPoint(timeUs, position);
        this.b = this.real.position;
    }
}
