/*
 * Three constants, STEP, CLOSE and NONE, with no fields or methods.
 */
package app.player;

public enum StepAction {
   STEP,
   CLOSE,
   NONE;
}
