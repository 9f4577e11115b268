// Stand-in for kotlin.Result.Failure under the invented name tuples.Failed: Result.Failure is final, so
// this is a marker that the failure holder W3.i_2 implements (the code only tests `instanceof`).
package tuples;

public interface Failed {
}
