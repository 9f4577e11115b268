package app.player;

/**
 * The semantics block of a group row's "more" glyph: it names the glyph after the group, so a
 * screen reader (and the screen dump) says whose menu it opens.
 */
public final class GroupKeyHandler implements j4.Function1 {
    public final int kind;
    public final GroupItem item;

    public GroupKeyHandler(int kind, GroupItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object c(Object obj) {
        A0.j semanticsScope = (A0.j) obj;
        k4.h_2.e(semanticsScope, "$this$semantics");
        A0.t_2.c(semanticsScope, "More options for " + this.item.name);
        return W3.n_2.a;
    }
}
