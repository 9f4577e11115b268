/*
 * Builds single-path vector icons from path strings. It also holds four icon fields, each made
 * through a.a_2.J with a DefaultValueProvider numbered 9 to 12.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

public abstract class VectorIcons {

    public static final W3.k_2 iconFirst;
    public static final W3.k_2 iconSecond;
    public static final W3.k_2 iconThird;
    public static final W3.k_2 iconFourth;

    static {
        iconFirst = a.a_2.J(new DefaultValueProvider(9));
        iconSecond = a.a_2.J(new DefaultValueProvider(10));
        iconThird = a.a_2.J(new DefaultValueProvider(11));
        iconFourth = a.a_2.J(new DefaultValueProvider(12));
    }

    public static i0.e buildIcon(String name, String pathData) {
        // All four float sizes are 24, and each call creates a new builder.
        i0.d_2 builder = new i0.d_2(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultFillType = i0.F_2.a;
        List emptyPath = X3.w_2.j;
        com.google.android.gms.internal.cast.q_2 parser = new com.google.android.gms.internal.cast.q_2(4);
        // The parser's k list is reused: it is cleared if present and created otherwise, then
        // filled by parsing pathData. If k is null afterwards, X3.w_2.j is used instead.
        ArrayList it = (ArrayList) parser.k;
        if (it == null) {
            it = new ArrayList();
            parser.k = it;
        } else {
            it.clear();
        }
        parser.o(pathData, it);
        ArrayList it2 = (ArrayList) parser.k;
        List list = it2 != null ? it2 : emptyPath;
        c0.M_2 monotoneBrush = new c0.M_2(c0.s_2.b);

        // The message says a builder can produce only one image. buildIcon always works on the
        // builder it has just created.
        if (builder.k) {
            m4.a_2.W("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        }
        ArrayList arrayList = builder.i;
        i0.c_2 group = (i0.c_2) arrayList.get(arrayList.size() - 1);
        // The single path, filled with c0.s_2.b, is added to the last group in builder.i before
        // the icon is built.
        group.j.add(new i0.I_2("", list, 0, monotoneBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 0.0f, 1.0f, 0.0f));
        return builder.a();
    }
}
