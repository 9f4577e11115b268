/*
 * Pairs a name with a value; the constructor takes the value first and the name second.
 */
package app.player;

public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(Object obj, String str) {
        this.name = str;
        this.value = obj;
    }
}
