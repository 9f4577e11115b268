// Stand-in under the invented name color.ColorDefaults for the static int the shrunk build reads (and drops)
// before a Color constant is used (token). The real Color value class has no such field; nothing reads the
// value, so it is 0.
package color;

public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static final int token = 0;
}
