package player;

/**
 * Where a one-finger vertical slide stands: IDLE before a touch, ARMED after a down that may become
 * a slide, ON while it slides, OFF once the touch has turned into something else.
 */
public enum SlidePhase { IDLE, ARMED, ON, OFF }
