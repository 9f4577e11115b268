// Stand-in for androidx.media3.extractor.SeekMap.SeekPoints under its shrunk name W1.y_2. SeekPoints is final,
// so this wraps one: new W1.y_2(first, second) = new SeekPoints(first, second); a mirrors first.
package W1;

import androidx.media3.extractor.SeekMap;

public final class y_2 {
    public final SeekMap.SeekPoints real;
    public final A_2 a;

    public y_2(A_2 first, A_2 second) {
        this.real = new SeekMap.SeekPoints(first.real, second.real);
        this.a = first;
    }
}
