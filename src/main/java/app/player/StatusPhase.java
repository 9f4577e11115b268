/*
 * Four status phases; their ordinals follow the declared order IDLE, WAIT, ON, OFF.
 */
package app.player;

public enum StatusPhase { IDLE, WAIT, ON, OFF }
