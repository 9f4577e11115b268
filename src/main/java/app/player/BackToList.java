package app.player;

/** Leave the shows and go back to the channel list (Left or Back). */
public final class BackToList implements ShowsKeyAction {
    public static final BackToList INSTANCE = new BackToList();

    private BackToList() {
    }

    @Override
    public String toString() {
        return "BackToList";
    }
}
