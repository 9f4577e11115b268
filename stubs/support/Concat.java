// Stands for R8-outlined snippets (invented name support.Concat): the template "$prefix$id" for a
// long id (the outline takes the id first).
package support;

public final class Concat {
    private Concat() {
    }

    public static String of(long value, String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }
}
