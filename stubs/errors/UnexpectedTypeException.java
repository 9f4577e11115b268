// Stand-in for kotlin.NoWhenBranchMatchedException under the invented name errors.UnexpectedTypeException
// (the int is the R8 constructor-merge selector, as in F1.K_2); serves WatchNextManager.credentialValues.
package errors;

public class UnexpectedTypeException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedTypeException(int kind) {
        super();
    }
}
