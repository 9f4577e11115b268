/*
 * Common base type that LoginResult and RefusedFailure extend; it declares nothing itself.
 */
package app.guide;

public abstract class Outcome {
}
