// Stand-in for media3's MediaCodecUtil.ScoreProvider (a private interface, so not reachable) under its
// shrunk name M1.x_2: the score a decoder list is sorted by, best first (g = getScore).
package M1;

public interface x_2 {
    int g(Object item);
}
