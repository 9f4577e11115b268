/*
 * A single shared function object that maps a Movie to CategoryStore.normalizeDate of its released
 * and year fields; the constructor only forwards metadata to k4.f_2.
 */
package app.player;

import app.guide.Movie;

public final class ReleaseLabelFn extends k4.f_2 implements j4.c_2 {
    public static final ReleaseLabelFn INSTANCE = new ReleaseLabelFn(1, PlaybackUtils.class, "mRel", "mRel(Lorg/jallero/player/catalog/Movie;)Ljava/lang/String;", 1);

    @Override
    public final Object c(Object obj) {
        Movie movie = (Movie) obj;
        return CategoryStore.normalizeDate(movie.released, movie.year);
    }

    public ReleaseLabelFn(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
