// Stand-in for kotlin.NoWhenBranchMatchedException under the invented name app.errors.Exception
// (`new Exception(0)`: kind 0 of the class R8 merged it into, as F1.K_2).
package app.errors;

public class Exception extends kotlin.NoWhenBranchMatchedException {
    /** new NoWhenBranchMatchedException(); kind 0 is the only one the code uses. */
    public Exception(int kind) {
        super();
    }
}
