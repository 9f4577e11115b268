package app.player;

import java.util.List;

/**
 * A remote button whose action the user can choose (Settings › Button actions). ButtonMapping
 * stores one slot per button by ordinal and its defaultAction / listFor switch on the ordinals,
 * so the order must stay: the four colour keys (0–3), the held OK and arrows (4–8), CH+ / CH−
 * (9, 10) and Info (11). key is the name saved in the "btnActs" preference.
 */
public enum ChannelParseHandler {
    RED("red", "Red button"),
    GREEN("green", "Green button"),
    YELLOW("yellow", "Yellow button"),
    BLUE("blue", "Blue button"),
    HOLD_OK("holdOk", "Hold OK"),
    HOLD_LEFT("holdLeft", "Hold \u25c0"),
    HOLD_RIGHT("holdRight", "Hold \u25b6"),
    HOLD_UP("holdUp", "Hold \u25b2"),
    HOLD_DOWN("holdDown", "Hold \u25bc"),
    CH_UP("chUp", "Channel up (CH+)"),
    CH_DOWN("chDown", "Channel down (CH\u2212)"),
    INFO("info", "Info button");

    /** All buttons in order (ButtonMapping keeps one slot per entry). */
    public static final d4.a_2 ENTRIES = new d4.a_2(values());
    public static final List<ChannelParseHandler> entries = List.of(values());

    public final String key;
    public final String label;

    ChannelParseHandler(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
