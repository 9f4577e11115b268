// Stands for R8-outlined snippets (invented name concat.StringConcat): the start of a string
// template, left open for the caller to append to.
package concat;

public final class StringConcat {
    private StringConcat() {
    }

    /** new StringBuilder().append(a).append(b).append(c).append(d).append(e). */
    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
