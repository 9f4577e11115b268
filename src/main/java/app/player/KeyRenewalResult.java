/*
 * Outcomes a key renewal attempt reports, from success to no answer.
 */
package app.player;

public enum KeyRenewalResult {
    RENEWED,
    NO_PASSWORD,
    KEY_LOST,
    REFUSED,
    NO_ANSWER
}
