package app.guide;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.geometry.Rect;
import search.SearchEngine;

/** Function reference shared by the guide database queries and the search hit lookup; {@link #kind} picks the target. */
public final class DbQueryFunction extends k4.f_2 implements j4.e {
    public final int kind;

    /**
     * kind must match the receiver type: 0 and 1 need a PlayerDatabase, and any other value needs a
     * SearchEngine. A mismatch throws ClassCastException.
     */
    public DbQueryFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        // kind 0 runs a plain query and kind 1 a filter query, both taking SQL text and its
        // arguments. Any other kind looks up a search hit, which may be null.
        switch (kind) {
            case 0:
                {
                    String string = (String) p0;
                    String[] objectArray = (String[]) p1;
                    k4.h_2.e(string, "p0");
                    k4.h_2.e(objectArray, "p1");
                    return ((PlayerDatabase) this.k).queryVod(string, objectArray);
                }
            case 1:
                {
                    String string = (String) p0;
                    String[] objectArray = (String[]) p1;
                    k4.h_2.e(string, "p0");
                    k4.h_2.e(objectArray, "p1");
                    return ((PlayerDatabase) this.k).querySeries(string, objectArray);
                }
            default:
                {
                    FocusDirection searchContext = (FocusDirection) p0;
                    Rect queryResult = (Rect) p1;
                    return SearchEngine.hitOrNull(k, searchContext, queryResult);
                }
        }
    }

}
