// Stand-in for androidx.media3.extractor.SeekMap under its shrunk name W1.z_2. The app's seek maps implement
// g() = isSeekable, i(timeUs) = getSeekPoints (as W1.y_2), l() = getDurationUs; the real members call them.
package W1;

import androidx.media3.extractor.SeekMap;

public interface z_2 extends SeekMap {
    boolean g();

    y_2 i(long timeUs);

    long l();

    @Override
    default boolean isSeekable() { return g(); }

    @Override
    default SeekMap.SeekPoints getSeekPoints(long timeUs) { return i(timeUs).real; }

    @Override
    default long getDurationUs() { return l(); }
}
