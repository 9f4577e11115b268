// Stands for R8-outlined snippets (invented name app.strings.HashMath): a four-part string template.
package app.strings;

public final class HashMath {
    private HashMath() {
    }

    /** The template "$a$b$c$d". */
    public static String joinStrings(String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
}
