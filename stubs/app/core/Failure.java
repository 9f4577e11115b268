// Stand-in for kotlin.Result.Failure under the invented name app.core.Failure: Result.Failure is final, so
// this is a marker that the failure holder W3.i_2 implements (the code only tests `instanceof`).
package app.core;

public interface Failure {
}
