package app.player;

/**
 * Whether the up-next card is on screen (kind 20): a next item is offered (its index is 0 or
 * more) and no options menu covers the player.
 */
public final class CardShownAction implements j4.a_2 {
    public final J.e0_2 upNextIndex;
    public final J.e0_2 menuOpen;
    public final int kind;

    public CardShownAction(J.e0_2 upNextIndex, J.e0_2 menuOpen, int kind) {
        this.upNextIndex = upNextIndex;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        Object index = this.upNextIndex.getValue();
        boolean offered = index instanceof Number && ((Number) index).intValue() >= 0;
        return offered && !Boolean.TRUE.equals(this.menuOpen.getValue());
    }
}
