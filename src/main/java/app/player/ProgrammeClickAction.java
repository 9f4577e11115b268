package app.player;

/**
 * Click on a row of a channel's programme list (GuideItemContent): kind 0 hands the row's index
 * to the reminder toggle.
 */
public final class ProgrammeClickAction implements functions.Callback {
    public final int index;
    public final int kind;
    public final functions.Consumer onToggle;

    public ProgrammeClickAction(int index, int kind, functions.Consumer onToggle) {
        this.index = index;
        this.kind = kind;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        onToggle.invoke(Integer.valueOf(index));
        return kotlin.Unit.INSTANCE;
    }
}
