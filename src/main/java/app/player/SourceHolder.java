/*
 * Holds one t2.e source; the constructor's string argument is not stored.
 */
package app.player;

public final class SourceHolder {
    public final t2.e source;

    public SourceHolder(t2.e eVar, String str) {
        this.source = eVar;
    }
}
