/*
 * Binds one staged row into a precompiled insert for the bulk loads in ProviderSync, picking the
 * layout by kind. Kind 0 treats the item as a Show and fills twelve parameters in the order of the
 * ser_new column list. Kind 1, and any other value, treats it as a Movie and fills thirteen
 * parameters in the order of the vod_new list.
 */
package app.guide;

import android.database.sqlite.SQLiteStatement;

public final class StatementBinder implements j4.e {
    public final int kind;

    public final long pid;

    public StatementBinder(long pid, int kind) {
        this.kind = kind;
        this.pid = pid;
    }

    @Override
    public final Object i(Object statement, Object item) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Movie m = (Movie) item;
                SQLiteStatement st = (SQLiteStatement) statement;
                // Parameter 1 is always this binder's pid, so every staged row belongs to the
                // provider the binder was built for.
                st.bindLong(1, this.pid);
                st.bindString(2, m.id);
                st.bindString(3, m.name);
                st.bindString(4, m.group);
                st.bindLong(5, m.order);
                st.bindString(6, m.icon);
                st.bindDouble(7, m.rating);
                st.bindLong(8, m.added);
                st.bindString(9, m.ext);
                st.bindString(10, m.year);
                st.bindString(11, m.url);
                st.bindString(12, m.released);
                // The last parameter is the nm column, derived from the name by
                // TitleNormalizer.buildLabel, as for live channels.
                st.bindString(13, TitleNormalizer.buildLabel(m.name));
                return W3.n_2.a;
            }
            SQLiteStatement st2 = (SQLiteStatement) statement;
            Movie movie = (Movie) item;
            st2.bindLong(1, this.pid);
            st2.bindString(2, movie.id);
            st2.bindString(3, movie.name);
            st2.bindString(4, movie.group);
            st2.bindLong(5, movie.order);
            st2.bindString(6, movie.icon);
            st2.bindDouble(7, movie.rating);
            st2.bindLong(8, movie.added);
            st2.bindString(9, movie.ext);
            st2.bindString(10, movie.year);
            st2.bindString(11, movie.url);
            st2.bindString(12, movie.released);
            st2.bindString(13, TitleNormalizer.buildLabel(movie.name));
            return W3.n_2.a;
        }
        SQLiteStatement st3 = (SQLiteStatement) statement;
        Show show = (Show) item;
        st3.bindLong(1, this.pid);
        st3.bindString(2, show.id);
        st3.bindString(3, show.name);
        st3.bindString(4, show.group);
        st3.bindLong(5, show.order);
        st3.bindString(6, show.cover);
        st3.bindDouble(7, show.rating);
        // Series rows have no added or ext columns, so year moves to parameter 8 and the list ends
        // at 12.
        st3.bindString(8, show.year);
        st3.bindString(9, show.plot);
        st3.bindString(10, show.genre);
        st3.bindString(11, show.released);
        st3.bindString(12, TitleNormalizer.buildLabel(show.name));
        return W3.n_2.a;
    }
}
