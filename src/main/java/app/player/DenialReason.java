/*
 * Six reason constants; any code using their ordinals depends on this order.
 */
package app.player;

public enum DenialReason {
    MAXCONN,
    EXPIRED,
    DISABLED,
    GEO,
    BLOCKED,
    NOTFOUND
}
