/*
 * Holds one shared content value, built from FlexDefaultsContent when the class loads.
 */
package app.player;

public abstract class FlexDefaults {
    public static final R.a_2 content;

    static {
        FlexDefaultsContent flexDefaultsContent = FlexDefaultsContent.instance;
        content = new R.a_2(flexDefaultsContent, false, 852923886);
    }
}
