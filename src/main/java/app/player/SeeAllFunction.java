/*
 * Function object that takes a section string. It first sets the search state to an empty string,
 * then passes the provider, the section, items, loading, sort, filter, genre, year and page
 * holders, and the string to CategoryStore.onSettingSelected. The superclass receives arity 1, the
 * name "seeAll" and a signature string describing these parameters.
 */
package app.player;

import app.guide.Provider;

public final class SeeAllFunction extends k4.f_2 implements j4.c_2 {
    public final J.e0_2 $search;
    public final Provider $provider;
    public final J.e0_2 $section;
    public final J.e0_2 $items;
    public final J.e0_2 $loading;
    public final J.e0_2 $sort;
    public final J.e0_2 $filter;
    public final J.e0_2 $genre;
    public final J.e0_2 $year;
    public final J.i0_2 $page;

    public SeeAllFunction(J.e0_2 search, Provider provider, J.e0_2 section, J.e0_2 items, J.e0_2 loading, J.e0_2 sort, J.e0_2 filter, J.e0_2 genre, J.e0_2 year, J.i0_2 page) {
        super(1, k4.g.class, "seeAll", "VodHome$seeAll(Landroidx/compose/runtime/MutableState;Lorg/jallero/player/catalog/Provider;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/lang/String;)V", 0);
        this.$search = search;
        this.$provider = provider;
        this.$section = section;
        this.$items = items;
        this.$loading = loading;
        this.$sort = sort;
        this.$filter = filter;
        this.$genre = genre;
        this.$year = year;
        this.$page = page;
    }

    @Override // j4.c_2
    public final Object c(Object obj) {
        String str = (String) obj;
        k4.h_2.e(str, "p0");
        // Search is cleared before the call, so onSettingSelected already sees an empty search
        // value.
        this.$search.setValue("");
        // The string argument is passed last, after all nine captured holders.
        CategoryStore.onSettingSelected(this.$provider, this.$section, this.$items, this.$loading, this.$sort, this.$filter, this.$genre, this.$year, this.$page, str);
        return W3.n_2.a;
    }
}
