// Stand-in for androidx.media3.extractor.FlacSeekTableSeekMap under its shrunk name W1.r_2 (R8 merged seek maps
// into this name; the int argument is the merged class's kind, 0 = FlacSeekTableSeekMap). The real class is
// final, so this is a W1.z_2 seek map holding one: new W1.r_2(metadata, firstFrameOffset, 0) =
// new FlacSeekTableSeekMap(metadata, firstFrameOffset); g / i / l hand on to isSeekable / getSeekPoints /
// getDurationUs.
package W1;

import androidx.media3.extractor.FlacSeekTableSeekMap;
import androidx.media3.extractor.SeekMap;

public final class r_2 implements z_2 {
    public final int kind;
    public final FlacSeekTableSeekMap real;

    public r_2(s_2 metadata, long firstFrameOffset, int kind) {
        this.kind = kind;
        this.real = new FlacSeekTableSeekMap(metadata.real, firstFrameOffset);
    }

    @Override
    public boolean g() {
        return real.isSeekable();
    }

    @Override
    public y_2 i(long timeUs) {
        SeekMap.SeekPoints points = real.getSeekPoints(timeUs);
        return new y_2(new A_2(points.first.timeUs, points.first.position),
                new A_2(points.second.timeUs, points.second.position));
    }

    @Override
    public long l() {
        return real.getDurationUs();
    }
}
