// Stand-in for androidx.media3.extractor.ogg.OggSeeker under its shrunk name r2.g: a() = createSeekMap (as W1.z_2),
// c(input) = read(input), d(timeUs) = startSeek(timeUs). The real interface is package-private in
// androidx.media3.extractor.ogg, so this type can't extend it; the app's seekers implement these three members.
package r2;

public interface g {
    W1.z_2 a();

    long c(W1.k_2 input);

    void d(long timeUs);
}
