// Stands for R8-outlined snippets (invented name app.text.HashMath): a three-part string template.
package app.text;

public final class HashMath {
    private HashMath() {
    }

    /** The template "$a$b$c". */
    public static String concat(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
