// Stands for R8-outlined snippets (invented name strings.StringHash): a data-class hashCode step
// for a String field.
package strings;

public final class StringHash {
    private StringHash() {
    }

    /** (h + value.hashCode()) * m for a String field. */
    public static int mix(String value, int h, int m) {
        return (value.hashCode() + h) * m;
    }

    public static int mixString(String value, int h, int m) {
        return (value.hashCode() + h) * m;
    }
}
