// Stand-in for kotlin.NoWhenBranchMatchedException under the invented name errors.NoBranchMatchedException
// (the int is the R8 constructor-merge selector, as in F1.K_2); serves p_2.L.
package errors;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException(int kind) {
        super();
    }
}
