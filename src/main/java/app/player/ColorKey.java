package app.player;

import java.util.List;

/**
 * The four colour keys of a remote (key codes 183 to 186). menuForColor and ButtonMapping.toButton
 * branch on the ordinals, so the order must stay RED, GREEN, YELLOW, BLUE.
 */
public enum ColorKey {
    RED,
    GREEN,
    YELLOW,
    BLUE;

    /** All four keys in order (the self-test walks them). */
    public static final List<ColorKey> entries = List.of(values());
}
