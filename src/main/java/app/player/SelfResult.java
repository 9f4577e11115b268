/*
 * Immutable result record holding a state code, detail text, a kind, an extra map and a reason,
 * plus two 0/1 flags derived from state. The masked constructor fills in defaults, and equals,
 * hashCode and toString cover all seven fields.
 */
package app.player;

import java.util.Map;
import java.util.Objects;

public final class SelfResult {
    public final int state;
    public final String detail;
    public final String kind;
    /**
     * 1 only when state is 2, else 0; derived in the constructor.
     */
    public final int ok;
    /**
     * 1 for every state except 4. For example, state 2 gives ok 1 and of 1, state 4 gives ok 0 and
     * of 0, and state 0 gives ok 0 and of 1.
     */
    public final int of;
    public final Map extra;
    public final String reason;

    /** Kotlin callers' form: a null extra map or reason takes its default (empty). */
    public SelfResult(int state, String detail, String kind, Map map, String str) {
        this(state, detail, kind, map, str, (map == null ? 32 : 0) | (str == null ? 64 : 0));
    }

    /**
     * Bits in i override the arguments: bit 32 replaces map with X3.x_2.j and bit 64 replaces str
     * with "" even when they are non-null, so i = 96 resets both. Other bits have no effect.
     */
    public SelfResult(int state, String detail, String kind, Map map, String str, int i) {
        int isError;
        int isSuccess;

        if ((i & 32) != 0) {
            map = X3.x_2.j;
        }
        if ((i & 64) != 0) {
            str = "";
        }

        k4.h_2.e(detail, "detail");
        k4.h_2.e(map, "extra");
        k4.h_2.e(str, "r");

        isError = state == 2 ? 1 : 0;
        isSuccess = state != 4 ? 1 : 0;

        this.state = state;
        this.detail = detail;
        this.kind = kind;
        this.ok = isError;
        this.of = isSuccess;
        this.extra = map;
        this.reason = str;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final Map getExtra() {
        return this.extra;
    }

    public final String getKind() {
        return this.kind;
    }

    public final int getOf() {
        return this.of;
    }

    public final int getOk() {
        return this.ok;
    }

    public final String getReason() {
        return this.reason;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelfResult)) {
            return false;
        }

        SelfResult o = (SelfResult) other;

        if (this.state != o.state) {
            return false;
        }
        if (!k4.h_2.a(this.detail, o.detail)) {
            return false;
        }
        // kind alone uses Objects.equals, so two null kinds compare equal.
        if (!Objects.equals(this.kind, o.kind)) {
            return false;
        }
        if (this.ok != o.ok) {
            return false;
        }
        if (this.of != o.of) {
            return false;
        }
        if (!this.extra.equals(o.extra)) {
            return false;
        }
        return this.reason.equals(o.reason);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; reason's
        // hash is added last with no further multiply.
        int stateHash = Integer.hashCode(this.state) * 31;
        int detailHash = A.u_2.a(this.detail, stateHash, 31);
        int kindHash = A.u_2.a(this.kind, detailHash, 31);
        int okHash = J1.v.v(this.ok, kindHash, 31);
        int ofHash = J1.v.v(this.of, okHash, 31);
        int extraHash = (this.extra.hashCode() + ofHash) * 31;
        return this.reason.hashCode() + extraHash;
    }

    @Override
    public final String toString() {
        // reason is printed under the label r=.
        return J1.v.m(new StringBuilder("SelfResult(state=").append(this.state).append(", detail=").append(this.detail)
                .append(", kind=").append(this.kind).append(", ok=").append(this.ok).append(", of=").append(this.of)
                .append(", extra=").append(this.extra).append(", r="), this.reason, ")");
    }
}
