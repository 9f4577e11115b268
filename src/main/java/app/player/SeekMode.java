/*
 * Three constants, in ordinal order SEEK, START_AT and CANT.
 */
package app.player;

public enum SeekMode {

    SEEK,
    START_AT,
    CANT;

    private SeekMode() {
    }
}
