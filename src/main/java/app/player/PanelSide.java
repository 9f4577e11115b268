/*
 * Two placements for a panel: at the side or along the bottom.
 */
package app.player;

public enum PanelSide {
    SIDE,
    BOTTOM
}
