/*
 * Pairs a title with a list of lines and compares by value. equals checks both fields through
 * k4.h_2.a, and hashCode computes title hash times 31 plus lines hash.
 */
package app.player;

import java.util.List;

public final class Tip {
    public final List<String> lines;
    public final String title;

    public Tip(String title, List lines) {
        this.title = title;
        this.lines = lines;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Tip)) {
                return false;
            }
            Tip tip = (Tip) obj;
            if (!k4.h_2.a(this.title, tip.title) || !k4.h_2.a(this.lines, tip.lines)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // title.hashCode() is called directly, so a null title makes hashCode throw.
        return this.lines.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "Tip(title=" + this.title + ", lines=" + this.lines + ")";
    }
}
