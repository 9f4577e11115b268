/*
 * Describes one settings row by key, title, subtitle, two flags and an action; equals and hashCode
 * cover all six fields.
 */
package app.player;

public final class SettingsRow {
    public final String key;
    public final String title;
    public final String sub;
    public final boolean adjust;
    public final boolean enabled;
    public final j4.a_2 action;

    /**
     * Each set mask bit replaces the matching argument with a default: 4 gives an empty sub, 8
     * sets adjust false, 0x10 sets enabled true and 0x20 uses a new ProviderLambdaB(1) as action.
     * With mask 0x30 a row is enabled and gets the default action while sub and adjust come from
     * the arguments; bits 1 and 2 change nothing.
     */
    public SettingsRow(String key, String title, String sub, boolean adjust, boolean enabled, j4.a_2 action, int mask) {
        if ((mask & 4) != 0) {
            sub = "";
        }
        if ((mask & 8) != 0) {
            adjust = false;
        }
        if ((mask & 0x10) != 0) {
            enabled = true;
        }
        if ((mask & 0x20) != 0) {
            action = new ProviderLambdaB(1);
        }
        k4.h_2.e(key, "key");
        k4.h_2.e(title, "title");
        k4.h_2.e(sub, "sub");
        k4.h_2.e(action, "act");
        this.key = key;
        this.title = title;
        this.sub = sub;
        this.adjust = adjust;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsRow)) {
            return false;
        }
        SettingsRow other = (SettingsRow) o;
        String otherKey = other.key;
        if (!k4.h_2.a(key, otherKey)) {
            return false;
        }
        if (!k4.h_2.a(title, other.title)) {
            return false;
        }
        if (!k4.h_2.a(this.sub, other.sub)) {
            return false;
        }
        if (adjust != other.adjust) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        // Actions are compared through k4.h_2.a, so two rows built with separate default actions
        // match only if that comparison treats the two ProviderLambdaB objects as equal.
        if (!k4.h_2.a(action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = key.hashCode() * 31;
        int titleHash = A.u_2.a(title, h, 31);
        int hash = J1.v.d(J1.v.d(A.u_2.a(sub, titleHash, 31), 31, this.adjust), 31, enabled);
        return action.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PRow(key=" + key + ", title=" + title + ", sub=" + sub + ", adjust=" + adjust + ", enabled=" + enabled + ", act=" + action + ")";
    }
}
