// Stand-in for the shrunk k3.e under the invented name k3.ClipboardKt: y(programme) is the app's programme-title
// formatter (k3.e.y).
package k3;

public final class ClipboardKt {
    private ClipboardKt() {
    }

    public static String y(app.guide.Programme programme) {
        return e.y(programme);
    }
}
