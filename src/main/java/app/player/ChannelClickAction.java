package app.player;

import java.util.List;

/** Click on a channel tile of a home row (HomeListContent): hands (the row, the tile's position) to onClick. */
public final class ChannelClickAction implements functions.Callback {
    public final j4.e onClick;
    public final List channels;
    public final int index;

    public ChannelClickAction(j4.e onClick, List channels, int index) {
        this.onClick = onClick;
        this.channels = channels;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.onClick.i(this.channels, this.index);
        return kotlin.Unit.INSTANCE;
    }
}
