package app.player;

import app.guide.Show;

import java.util.ArrayList;

public final class ItemCollector implements j4.c_2 {
    public final int kind;
    public final ArrayList items;

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                String str = ((GroupItem) this.items.get((Integer) obj)).name;
                return str.length() == 0 ? "\u0000" : str;
            default:
                Show show = (Show) obj;
                this.items.add(show);
                return W3.n_2.a;
        }
    }

    public ItemCollector(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }
}
