// Stand-in for kotlin.Result.Failure under the invented name base.FailedResult: Result.Failure is final, so
// this is a marker that the failure holder W3.i_2 implements (the code only tests `instanceof`).
package base;

public interface FailedResult {
}
