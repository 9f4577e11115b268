/*
 * Result value carrying a failure reason as text; two instances are equal exactly when their
 * reasons are equal, and the hash is the reason's hash.
 */
package app.guide;

public final class FailedOutcome extends common.ResultBase {
    public final String why;

    public FailedOutcome(String why) {
        super(0);
        k4.h_2.e(why, "why");
        this.why = why;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome that = (FailedOutcome) other;
        if (!k4.h_2.a(this.why, that.why)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.why.hashCode();
    }

    public String toString() {
        return "Failed(why=" + this.why + ")";
    }
}
