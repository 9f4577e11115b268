/*
 * Immutable value type for one check that compares, hashes and prints by its name, state and
 * detail fields.
 */
package app.player;

/** Result of one named check: its state and a detail text. */
public final class CheckResult {
    public final String name;
    public final int state;
    public final String detail;

    public CheckResult(String name, String detail, int state) {
        super();
        // Both strings go through k4.h_2.e with their parameter names before anything is stored.
        k4.h_2.e(name, "name");
        k4.h_2.e(detail, "detail");
        this.name = name;
        this.state = state;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise type, name, state and detail must all
        // match, checked in that order.
        if (this != other) {
            if (!(other instanceof CheckResult)) {
                return false;
            }
            CheckResult that = (CheckResult) other;
            if (!k4.h_2.a(name, that.name)) {
                return false;
            }
            if (state != that.state) {
                return false;
            }
            if (!k4.h_2.a(detail, that.detail)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 and the state go to J1.v.v, and the detail hash is added to its
        // result, so all three fields affect the hash.
        int result = name.hashCode() * 31;
        return detail.hashCode() + J1.v.v(state, result, 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Check(", not the class name.
        StringBuilder builder = new StringBuilder("Check(name=");
        builder.append(name);
        builder.append(", state=");
        builder.append(state);
        builder.append(", detail=");
        return J1.v.m(builder, detail, ")");
    }
}
