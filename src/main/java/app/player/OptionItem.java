package app.player;

/**
 * One entry of an option list; picking it stores its value (PlayerActions kind 4).
 */
public final class OptionItem {
    public final Object value;

    public OptionItem(Object value) {
        this.value = value;
    }
}
