/*
 * Nine named touch-gesture states; the enum holds no data or behaviour.
 */
package app.player;

public enum TouchState { IDLE, DOWN1, DRAG, WAIT2, DOWN2, PINCH, LONG, DEAD, EARLY }
