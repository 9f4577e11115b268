/*
 * Value type under PlayerDialogs that carries one int direction and compares by it: equals and
 * hashCode depend only on dir, so equal objects hash alike, and a dir of -1 prints as Day(dir=-1).
 */
package app.player;

public final class DayDirection extends PlayerDialogs {
    public final int dir;

    public DayDirection(int dir) {
        this.dir = dir;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DayDirection) && this.dir == ((DayDirection) other).dir;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.dir);
    }

    public final int getDir() {
        return this.dir;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.dir;
        StringBuilder sba = new StringBuilder("Day(dir=");
        sba.append(i);
        sba.append(")");
        return sba.toString();
    }
}
