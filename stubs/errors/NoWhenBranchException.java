// Stand-in for kotlin.NoWhenBranchMatchedException under the invented name errors.NoWhenBranchException
// (the int is the R8 constructor-merge selector, as in F1.K_2).
package errors;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException(int kind) {
        super();
    }
}
