/*
 * Three modes, so ordinal() gives START 0, KEEP 1 and STOP 2.
 */
package app.player;

public enum ServiceStartMode {
    START,
    KEEP,
    STOP
}
