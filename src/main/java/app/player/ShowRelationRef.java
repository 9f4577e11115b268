/*
 * A function-reference object whose c takes a Show and returns CategoryStore.normalizeDate applied
 * to its released value and year. INSTANCE is the shared copy, and the constructor only forwards
 * its arguments to k4.f_2.
 */
package app.player;

import app.guide.Show;

import java.util.List;

public final class ShowRelationRef extends k4.f_2 implements j4.c_2 {
    public static final ShowRelationRef INSTANCE = new ShowRelationRef(1, PlaybackUtils.class, "sRel", "sRel(Lorg/jallero/player/catalog/Show;)Ljava/lang/String;", 1);

    @Override
    public final Object c(Object obj) {
        Show show = (Show) obj;
        k4.h_2.e(show, "p0");
        List resolvePlayUrl = PlaybackUtils.emptyItems;
        String year = show.year;
        // released is passed first and year second, which is the order normalizeDate receives them
        // in.
        return CategoryStore.normalizeDate(show.released, year);
    }

    public ShowRelationRef(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
