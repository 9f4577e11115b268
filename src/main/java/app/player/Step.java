/*
 * An immutable step with a key, label, integer state and detail, compared and hashed over all four
 * fields. copy derives a new Step that always keeps the original key and always takes the new
 * detail.
 */
package app.player;

public final class Step {
    public final String key;
    public final String detail;
    public final int state;
    public final String label;

    /**
     * Checks key, label, state, then detail, returning false at the first mismatch; the same
     * instance is equal at once.
     */
    public final boolean equals(Object object) {
        if(this != object) {
            if(!(object instanceof Step)) {
                return false;
            }

            if(!k4.h_2.a(this.key, ((Step)object).key)) {
                return false;
            }

            if(!k4.h_2.a(this.label, ((Step)object).label)) {
                return false;
            }

            if(this.state != ((Step)object).state) {
                return false;
            }

            if(!k4.h_2.a(this.detail, ((Step)object).detail)) {
                return false;
            }
        }

        return true;
    }

    public final String toString() {
        return J1.v.m(new StringBuilder("Step(key=").append(this.key).append(", label=").append(this.label).append(", state=").append(this.state)
                .append(", detail="), this.detail, ")");
    }

    public final int hashCode() {
        // Starts from key's hash times 31, folds in label via A.u_2.a and state via J1.v.v, then
        // adds detail's hash; a null key, label or detail throws.
        int hash = A.u_2.a(this.label, this.key.hashCode() * 0x1F, 0x1F);
        return this.detail.hashCode() + J1.v.v(this.state, hash, 0x1F);
    }

    /**
     * The constructor takes state first, unlike the field declaration order.
     */
    public Step(int state, String key, String label, String detail) {
        super();
        this.key = key;
        this.label = label;
        this.state = state;
        this.detail = detail;
    }

    // Bit 2 of the mask keeps the old label, bit 4 keeps the old state.
    public static Step copy(Step step, String label, int state, String detail, int mask) {
        // Example: mask 6 keeps both the old label and the old state so only detail changes; mask
        // 0 takes all three new values.
        if((mask & 2) != 0) {
            label = step.label;
        }
        int newState = (mask & 4) != 0 ? step.state : state;
        // The key always comes from the original step and cannot be changed through copy.
        return new Step(newState, step.key, label, detail);
    }
}
