// Stand-in for an R8 outline (string concatenation prefix + number + suffix) under the invented name
// media.Joins; serves the playlist importers merged into android.support.v4.media.session.p_2.
package media;

public final class Joins {
    private Joins() {
    }

    public static String wrapNumber(String prefix, String suffix, int number) {
        return prefix + number + suffix;
    }
}
