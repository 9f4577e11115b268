/*
 * Immutable value holding a panel side, a width, a height and a minimum width in dp, with
 * equality, hashing and text built field by field.
 */
package app.player;

import helpers.CommonCalls;

public final class PanelSpec {

    public final PanelSide kind;
    public final float width;
    public final float height;
    public final int minWidthDp;

    public PanelSpec(PanelSide kind, float width, float height, int minWidthDp) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.minWidthDp = minWidthDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelSpec)) {
            return false;
        }
        PanelSpec spec = (PanelSpec) obj;
        // Floats are compared with Float.compare, so two NaN widths count as equal while 0.0 and
        // -0.0 do not.
        if (this.kind != spec.kind || Float.compare(this.width, spec.width) != 0 || Float.compare(this.height, spec.height) != 0 || this.minWidthDp != spec.minWidthDp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds kind, width and height in that order with multiplier 31 through the helper, then
        // adds minWidthDp last without multiplying it.
        return Integer.hashCode(this.minWidthDp) + CommonCalls.hashStep(this.height, CommonCalls.hashStep(this.width, this.kind.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PanelSpec(kind=" + this.kind + ", width=" + this.width + ", height=" + this.height + ", minWidthDp=" + this.minWidthDp + ")";
    }
}
