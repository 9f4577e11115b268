// Stands for R8-outlined snippets (invented name formatting.Texts): the template
// "$prefix$value$suffix" for an int value.
package formatting;

public final class Texts {
    private Texts() {
    }

    public static String wrap(String prefix, String suffix, int value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
