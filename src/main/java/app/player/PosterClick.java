package app.player;

/** Click on a poster of a home row (HomeListContent, kind 1): hands its tile to onClick. */
public final class PosterClick implements functions.Callback {
    public final functions.Consumer onClick;
    public final int kind;
    public final Tile entry;

    public PosterClick(functions.Consumer onClick, int kind, Tile entry) {
        this.onClick = onClick;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.entry);
        return kotlin.Unit.INSTANCE;
    }
}
